/*
 * Fills an activity's injected fields from two providers. The presenter is wrapped so it is
 * created only when first asked for, while the remote config is fetched at once.
 */
package com.raldarel.android.senukai.ui.consent;

import com.raldarel.android.senukai.utils.AppRemoteConfig;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ConsentActivity_MembersInjector implements MembersInjector<ConsentActivity> {
    public final Provider<ConsentPresenter> presenterProvider;
    public final Provider<AppRemoteConfig> remoteConfigProvider;

    public ConsentActivity_MembersInjector(Provider<ConsentPresenter> presenterProvider, Provider<AppRemoteConfig> remoteConfigProvider) {
        this.presenterProvider = presenterProvider;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    public static MembersInjector<ConsentActivity> create(Provider<ConsentPresenter> presenterProvider, Provider<AppRemoteConfig> remoteConfigProvider) {
        return new ConsentActivity_MembersInjector(presenterProvider, remoteConfigProvider);
    }

    /**
     * These static setters let a component write the fields directly, without going through this
     * provider-holding instance.
     */
    public static void injectLazyPresenter(ConsentActivity consentActivity, Lazy<ConsentPresenter> lazyPresenter) {
        consentActivity.lazyPresenter = lazyPresenter;
    }

    public static void injectRemoteConfig(ConsentActivity consentActivity, AppRemoteConfig appRemoteConfig) {
        consentActivity.remoteConfig = appRemoteConfig;
    }

    @Override
    public void injectMembers(ConsentActivity consentActivity) {
        // DoubleCheck.lazy defers the presenter provider until createPresenter calls get, then
        // returns that same instance on every later get. The remote config provider, by contrast,
        // is called here during injection.
        injectLazyPresenter(consentActivity, DoubleCheck.lazy(this.presenterProvider));
        injectRemoteConfig(consentActivity, this.remoteConfigProvider.get());
    }
}
