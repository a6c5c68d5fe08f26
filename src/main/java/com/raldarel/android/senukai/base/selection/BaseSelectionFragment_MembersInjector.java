/*
 * Dagger members injector for BaseSelectionFragment: create builds one from the two providers, and
 * injectMembers assigns both Lazy fields on a fragment instance through the static inject methods.
 */
package com.raldarel.android.senukai.base.selection;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Fills the fragment's two Lazy fields. Each provider is wrapped by DoubleCheck.lazy before it is
 * assigned.
 */
public final class BaseSelectionFragment_MembersInjector<V extends BaseSelectionView<T>, T> implements
    MembersInjector<BaseSelectionFragment<V, T>> {

    /**
     * Raw-typed providers, matching the raw Lazy fields on the fragment.
     */
    public final Provider<BaseSelectionPresenter> presenterProvider;
    public final Provider<BaseSelectionViewState> viewStateProvider;

    public BaseSelectionFragment_MembersInjector(Provider<BaseSelectionPresenter> presenterProvider, Provider<BaseSelectionViewState> viewStateProvider) {
        this.presenterProvider = presenterProvider;
        this.viewStateProvider = viewStateProvider;
    }

    public static <V extends BaseSelectionView<T>, T> MembersInjector<BaseSelectionFragment<V, T>> create(Provider<BaseSelectionPresenter> presenterProvider, Provider<BaseSelectionViewState> viewStateProvider) {
        return new BaseSelectionFragment_MembersInjector<V, T>(presenterProvider, viewStateProvider);
    }

    @Override
    public void injectMembers(BaseSelectionFragment<V, T> instance) {
        // Each call makes new Lazy wrappers, so each injected fragment caches its own first
        // presenter and view state, and repeated get calls on one Lazy return that cached object.
        injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
        injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
    }

    /**
     * Static so an already built Lazy can be assigned directly; it writes the public field with no
     * checks.
     */
    public static <V extends BaseSelectionView<T>, T> void injectLazyPresenter(BaseSelectionFragment<V, T> instance, Lazy<BaseSelectionPresenter> lazyPresenter) {
        instance.lazyPresenter = lazyPresenter;
    }

    public static <V extends BaseSelectionView<T>, T> void injectLazyViewState(BaseSelectionFragment<V, T> instance, Lazy<BaseSelectionViewState> lazyViewState) {
        instance.lazyViewState = lazyViewState;
    }
}
