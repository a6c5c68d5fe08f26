/*
 * Fills OrderItemsFragment's injected fields. injectMembers wraps each provider in a
 * double-checked lazy, so the presenter and the view state are each created at most once per
 * injection, on the first get, and not at injection time.
 */
package com.raldarel.android.senukai.ui.orders;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class OrderItemsFragment_MembersInjector implements MembersInjector<OrderItemsFragment> {
    public final Provider<OrderItemsPresenter> presenterProvider;
    public final Provider<OrderItemsViewState> viewStateProvider;

    public OrderItemsFragment_MembersInjector(Provider<OrderItemsPresenter> presenterProvider, Provider<OrderItemsViewState> viewStateProvider) {
        this.presenterProvider = presenterProvider;
        this.viewStateProvider = viewStateProvider;
    }

    public static MembersInjector<OrderItemsFragment> create(Provider<OrderItemsPresenter> presenterProvider, Provider<OrderItemsViewState> viewStateProvider) {
        return new OrderItemsFragment_MembersInjector(presenterProvider, viewStateProvider);
    }

    /**
     * Plain field writes with no checks; a null lazy would only fail later, when the fragment asks
     * for its presenter.
     */
    public static void injectLazyPresenter(OrderItemsFragment instance, Lazy<OrderItemsPresenter> lazy) {
        instance.lazyPresenter = lazy;
    }

    public static void injectLazyViewState(OrderItemsFragment instance, Lazy<OrderItemsViewState> lazy) {
        instance.lazyViewState = lazy;
    }

    /**
     * Each call creates new lazies, so injecting the same fragment twice replaces its earlier
     * presenter and view-state handles.
     */
    @Override
    public void injectMembers(OrderItemsFragment instance) {
        injectLazyPresenter(instance, DoubleCheck.lazy(this.presenterProvider));
        injectLazyViewState(instance, DoubleCheck.lazy(this.viewStateProvider));
    }
}
