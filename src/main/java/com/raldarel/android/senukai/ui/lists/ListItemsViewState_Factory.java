/*
 * Provider that returns a new ListItemsViewState on each get. create hands out one shared factory
 * held by the nested InstanceHolder, which the JVM initialises on first access.
 */
package com.raldarel.android.senukai.ui.lists;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class ListItemsViewState_Factory implements Provider<ListItemsViewState> {
    @Override
    public ListItemsViewState get() {
        return newInstance();
    }

    public static ListItemsViewState_Factory create() {
        return InstanceHolder.instance;
    }

    public static ListItemsViewState newInstance() {
        return new ListItemsViewState();
    }

    public static final class InstanceHolder {
        public static final ListItemsViewState_Factory instance = new ListItemsViewState_Factory();

        private InstanceHolder() { }
    }
}
