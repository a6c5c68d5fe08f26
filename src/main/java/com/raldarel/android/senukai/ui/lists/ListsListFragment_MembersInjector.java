/*
 * Dagger members injector for ListsListFragment. It holds providers for the presenter and the view
 * state, and injectMembers writes each into the fragment as a Lazy. The static inject methods set
 * the public fields directly, so createPresenter and createViewState can use them only after
 * injection.
 */
package com.raldarel.android.senukai.ui.lists;

import dagger.Lazy;
import dagger.MembersInjector;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ListsListFragment_MembersInjector implements MembersInjector<ListsListFragment> {

    public final Provider<ListsListPresenter> presenterProvider;
    public final Provider<ListsListViewState> viewStateProvider;

    public ListsListFragment_MembersInjector(Provider<ListsListPresenter> presenterProvider, Provider<ListsListViewState> viewStateProvider) {
        this.presenterProvider = presenterProvider;
        this.viewStateProvider = viewStateProvider;
    }

    public static MembersInjector<ListsListFragment> create(Provider<ListsListPresenter> presenterProvider, Provider<ListsListViewState> viewStateProvider) {
        return new ListsListFragment_MembersInjector(presenterProvider, viewStateProvider);
    }

    public static void injectLazyPreseneter(ListsListFragment listsListFragment, Lazy<ListsListPresenter> lazy) {
        listsListFragment.lazyPresenter = lazy;
    }

    public static void injectLazyViewState(ListsListFragment listsListFragment, Lazy<ListsListViewState> lazy) {
        listsListFragment.lazyViewState = lazy;
    }

    @Override
    public void injectMembers(ListsListFragment listsListFragment) {
        // DoubleCheck.lazy calls the provider at most once and returns the same instance
        // afterwards, so repeated get calls share one presenter and one view state.
        injectLazyPreseneter(listsListFragment, DoubleCheck.lazy(this.presenterProvider));
        injectLazyViewState(listsListFragment, DoubleCheck.lazy(this.viewStateProvider));
    }
}
