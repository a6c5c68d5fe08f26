package com.raldarel.android.senukai.ui.consent;

import com.raldarel.android.senukai.utils.AppRemoteConfig;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * This injects the presenter as a Lazy. The remote config is fetched eagerly, once per
 * injectMembers call.
 */
public final class ConsentActivity_MembersInjector implements MembersInjector<ConsentActivity> {
    public final Provider<ConsentPresenter> presenterProvider;
    public final Provider<AppRemoteConfig> remoteConfigProvider;

    public ConsentActivity_MembersInjector(Provider<ConsentPresenter> provider, Provider<AppRemoteConfig> provider2) {
        this.presenterProvider = provider;
        this.remoteConfigProvider = provider2;
    }

    public static MembersInjector<ConsentActivity> create(Provider<ConsentPresenter> provider, Provider<AppRemoteConfig> provider2) {
        return new ConsentActivity_MembersInjector(provider, provider2);
    }

    /**
     * This overwrites any earlier value. Calling it again replaces the presenter source for the
     * activity.
     */
    public static void injectLazyPresenter(ConsentActivity consentActivity, Lazy<ConsentPresenter> lazy) {
        consentActivity.lazyPresenter = lazy;
    }

    public static void injectRemoteConfig(ConsentActivity consentActivity, AppRemoteConfig appRemoteConfig) {
        consentActivity.remoteConfig = appRemoteConfig;
    }

    @Override
    public void injectMembers(ConsentActivity consentActivity) {
        injectLazyPresenter(consentActivity, DoubleCheck.lazy(this.presenterProvider));
        injectRemoteConfig(consentActivity, this.remoteConfigProvider.get());
    }
}
