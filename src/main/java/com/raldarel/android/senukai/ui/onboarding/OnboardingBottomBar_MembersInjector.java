/*
 * Sets OnboardingBottomBar.presenterLazy from a Dagger provider wrapped by DoubleCheck.lazy. The
 * presenter is therefore requested on the first get(), and that same instance is returned
 * afterwards.
 */
package com.raldarel.android.senukai.ui.onboarding;

import dagger.Lazy;
import dagger.MembersInjector;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class OnboardingBottomBar_MembersInjector implements MembersInjector<OnboardingBottomBar> {
    public final Provider<OnboardingBottomBarPresenter> presenterProvider;

    public OnboardingBottomBar_MembersInjector(Provider<OnboardingBottomBarPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<OnboardingBottomBar> create(Provider<OnboardingBottomBarPresenter> presenterProvider) {
        return new OnboardingBottomBar_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(OnboardingBottomBar instance) {
        injectLazyPresenter(instance, DoubleCheck.lazy(this.presenterProvider));
    }

    /**
     * Static, so the field can also be set without an injector instance.
     */
    public static void injectLazyPresenter(OnboardingBottomBar instance, Lazy<OnboardingBottomBarPresenter> lazyPresenter) {
        instance.presenterLazy = lazyPresenter;
    }
}
