/*
 * Provider that builds a new, empty ListItemsContainerViewState on each get call. create returns
 * one shared factory instance held in the nested holder class, which is initialised on first
 * access. The factory is shared, but each view state it hands out is a separate object.
 */
package com.raldarel.android.senukai.ui.lists;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class ListItemsContainerViewState_Factory implements Provider<ListItemsContainerViewState> {
    @Override
    public ListItemsContainerViewState get() {
        return newInstance();
    }

    public static ListItemsContainerViewState_Factory create() {
        return InstanceHolder.instance;
    }

    public static ListItemsContainerViewState newInstance() {
        return new ListItemsContainerViewState();
    }

    public static final class InstanceHolder {
        public static final ListItemsContainerViewState_Factory instance = new ListItemsContainerViewState_Factory();

        private InstanceHolder() { }
    }
}
