/*
 * Copies Dagger providers into OnboardingActivity's presenterLazy and viewStateLazy fields by
 * direct assignment, which is why those fields are public. injectMembers wraps each provider in
 * DoubleCheck.lazy. The first get() on a field asks the provider once, and later calls return that
 * same object.
 */
package com.raldarel.android.senukai.ui.onboarding;

import dagger.Lazy;
import dagger.MembersInjector;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
    public final Provider<OnboardingContainerPresenter> presenterProvider;
    public final Provider<OnboardingContainerViewState> viewStateProvider;

    public OnboardingActivity_MembersInjector(Provider<OnboardingContainerPresenter> presenterProvider, Provider<OnboardingContainerViewState> viewStateProvider) {
        this.presenterProvider = presenterProvider;
        this.viewStateProvider = viewStateProvider;
    }

    public static MembersInjector<OnboardingActivity> create(Provider<OnboardingContainerPresenter> presenterProvider, Provider<OnboardingContainerViewState> viewStateProvider) {
        return new OnboardingActivity_MembersInjector(presenterProvider, viewStateProvider);
    }

    @Override
    public void injectMembers(OnboardingActivity instance) {
        // Each injectMembers call creates new Lazy wrappers, so injecting again would yield a
        // fresh presenter and view state on the next get().
        injectLazyPresenter(instance, DoubleCheck.lazy(this.presenterProvider));
        injectLazyViewState(instance, DoubleCheck.lazy(this.viewStateProvider));
    }

    public static void injectLazyPresenter(OnboardingActivity instance, Lazy<OnboardingContainerPresenter> lazyPresenter) {
        instance.presenterLazy = lazyPresenter;
    }

    public static void injectLazyViewState(OnboardingActivity instance, Lazy<OnboardingContainerViewState> lazyViewState) {
        instance.viewStateLazy = lazyViewState;
    }
}
