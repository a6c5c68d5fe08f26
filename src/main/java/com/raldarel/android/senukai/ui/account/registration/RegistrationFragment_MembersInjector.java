/*
 * Fills the fragment's injected fields. The presenter provider is wrapped in a DoubleCheck lazy,
 * so no presenter is created until the first get, and that instance is reused afterwards. The
 * remote config is fetched from its provider right away during injection.
 */
package com.raldarel.android.senukai.ui.account.registration;

import com.raldarel.android.senukai.utils.AppRemoteConfig;

import javax.inject.Provider;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

public final class RegistrationFragment_MembersInjector implements MembersInjector<RegistrationFragment> {
    public final Provider<RegistrationPresenter> presenterProvider;
    public final Provider<AppRemoteConfig> remoteConfigProvider;

    public RegistrationFragment_MembersInjector(Provider<RegistrationPresenter> presenterProvider, Provider<AppRemoteConfig> remoteConfigProvider) {
        this.presenterProvider = presenterProvider;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    public static MembersInjector<RegistrationFragment> create(Provider<RegistrationPresenter> presenterProvider, Provider<AppRemoteConfig> remoteConfigProvider) {
        return new RegistrationFragment_MembersInjector(presenterProvider, remoteConfigProvider);
    }

    public static void injectLazyPresenter(RegistrationFragment instance, Lazy<RegistrationPresenter> lazyPresenter) {
        instance.lazyPresenter = lazyPresenter;
    }

    public static void injectRemoteConfig(RegistrationFragment instance, AppRemoteConfig remoteConfig) {
        instance.remoteConfig = remoteConfig;
    }

    @Override
    public void injectMembers(RegistrationFragment instance) {
        // A new lazy wrapper is made per injection, so each fragment instance gets its own
        // presenter once it asks.
        injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
        // Resolved at injection time, unlike the presenter.
        injectRemoteConfig(instance, remoteConfigProvider.get());
    }
}
