/*
 * Sets the fragment's presenter and view state fields. Each provider is wrapped in
 * DoubleCheck.lazy, so it is called only when get is first used. The result is then cached, which
 * means repeated get calls on one fragment return the same presenter and view state. The static
 * inject methods can also be called one at a time.
 */
package com.raldarel.android.senukai.ui.checkout.pickup.point;

import dagger.Lazy;
import dagger.MembersInjector;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class PickUpPointSelectionFragment_MembersInjector implements MembersInjector<PickUpPointSelectionFragment> {

    public final Provider<PickUpPointSelectionPresenter> presenterProvider;
    public final Provider<PickUpPointSelectionViewState> viewStateProvider;

    public PickUpPointSelectionFragment_MembersInjector(Provider<PickUpPointSelectionPresenter> presenterProvider, Provider<PickUpPointSelectionViewState> viewStateProvider) {
        this.presenterProvider = presenterProvider;
        this.viewStateProvider = viewStateProvider;
    }

    public static MembersInjector<PickUpPointSelectionFragment> create(Provider<PickUpPointSelectionPresenter> presenterProvider, Provider<PickUpPointSelectionViewState> viewStateProvider) {
        return new PickUpPointSelectionFragment_MembersInjector(presenterProvider, viewStateProvider);
    }

    public static void injectLazyPresenter(PickUpPointSelectionFragment instance, Lazy<PickUpPointSelectionPresenter> presenterLazy) {
        instance.presenterLazy = presenterLazy;
    }

    public static void injectLazyViewState(PickUpPointSelectionFragment instance, Lazy<PickUpPointSelectionViewState> viewStateLazy) {
        instance.viewStateLazy = viewStateLazy;
    }

    @Override
    public void injectMembers(PickUpPointSelectionFragment instance) {
        // A new Lazy is made on each injectMembers call, so a fresh fragment instance gets its own
        // presenter and view state.
        injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
        injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
    }
}
