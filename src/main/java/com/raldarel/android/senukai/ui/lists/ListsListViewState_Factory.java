/*
 * Dagger factory for ListsListViewState. The factory itself is a single instance created lazily
 * through the holder class, while get and newInstance build a fresh view state on every call.
 */
package com.raldarel.android.senukai.ui.lists;

import javax.inject.Provider;

public final class ListsListViewState_Factory implements Provider<ListsListViewState> {

    public static final class InstanceHolder {
        public static final ListsListViewState_Factory INSTANCE = new ListsListViewState_Factory();

        private InstanceHolder() {}
    }

    public static ListsListViewState_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ListsListViewState newInstance() {
        return new ListsListViewState();
    }

    @Override
    public ListsListViewState get() {
        return newInstance();
    }
}
