/*
 * Fills OrderListFragment's injected fields with double-checked lazies around the presenter and
 * view-state providers. Each is created at most once per injection, on the first get, and not
 * during injection itself.
 */
package com.raldarel.android.senukai.ui.orders;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class OrderListFragment_MembersInjector implements MembersInjector<OrderListFragment> {
    public final Provider<OrderListPresenter> presenterProvider;
    public final Provider<OrderListViewState> viewStateProvider;

    public OrderListFragment_MembersInjector(Provider<OrderListPresenter> presenterProvider, Provider<OrderListViewState> viewStateProvider) {
        this.presenterProvider = presenterProvider;
        this.viewStateProvider = viewStateProvider;
    }

    public static MembersInjector<OrderListFragment> create(Provider<OrderListPresenter> presenterProvider, Provider<OrderListViewState> viewStateProvider) {
        return new OrderListFragment_MembersInjector(presenterProvider, viewStateProvider);
    }

    /**
     * Plain field writes with no checks; a null lazy would only fail later, when the fragment asks
     * for its presenter.
     */
    public static void injectLazyPresenter(OrderListFragment instance, Lazy<OrderListPresenter> lazy) {
        instance.lazyPresenter = lazy;
    }

    public static void injectLazyViewState(OrderListFragment instance, Lazy<OrderListViewState> lazy) {
        instance.lazyViewState = lazy;
    }

    /**
     * Each call makes fresh lazies, so injecting the same fragment again replaces its existing
     * presenter and view-state handles.
     */
    @Override
    public void injectMembers(OrderListFragment instance) {
        injectLazyPresenter(instance, DoubleCheck.lazy(this.presenterProvider));
        injectLazyViewState(instance, DoubleCheck.lazy(this.viewStateProvider));
    }
}
