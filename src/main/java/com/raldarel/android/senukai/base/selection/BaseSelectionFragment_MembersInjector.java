package com.raldarel.android.senukai.base.selection;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * Fills the fragment's two Lazy fields. Each provider is passed through fb.a_2.a before it is
 * assigned.
 */
public final class BaseSelectionFragment_MembersInjector<V extends BaseSelectionView<T>, T> implements
    MembersInjector<BaseSelectionFragment<V, T>> {

    public final nc.a_2<BaseSelectionPresenter> presenterProvider;
    public final nc.a_2<BaseSelectionViewState> viewStateProvider;

    public BaseSelectionFragment_MembersInjector(nc.a_2<BaseSelectionPresenter> presenterProvider, nc.a_2<BaseSelectionViewState> viewStateProvider) {
        this.presenterProvider = presenterProvider;
        this.viewStateProvider = viewStateProvider;
    }

    public static <V extends BaseSelectionView<T>, T> MembersInjector<BaseSelectionFragment<V, T>> create(nc.a_2<BaseSelectionPresenter> presenterProvider, nc.a_2<BaseSelectionViewState> viewStateProvider) {
        return new BaseSelectionFragment_MembersInjector<V, T>(presenterProvider, viewStateProvider);
    }

    @Override
    public void injectMembers(BaseSelectionFragment<V, T> instance) {
        // The two fields do not depend on each other, so the order of these calls does not matter.
        injectLazyPresenter(instance, fb.a_2.a(presenterProvider));
        injectLazyViewState(instance, fb.a_2.a(viewStateProvider));
    }

    /**
     * These static setters write the public fields directly, so they work on any
     * BaseSelectionFragment subtype.
     */
    public static <V extends BaseSelectionView<T>, T> void injectLazyPresenter(BaseSelectionFragment<V, T> instance, Lazy<BaseSelectionPresenter> lazyPresenter) {
        instance.presenterProvider = lazyPresenter;
    }

    public static <V extends BaseSelectionView<T>, T> void injectLazyViewState(BaseSelectionFragment<V, T> instance, Lazy<BaseSelectionViewState> lazyViewState) {
        instance.viewStateProvider = lazyViewState;
    }
}
