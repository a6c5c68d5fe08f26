/*
 * Dagger provider for BaseSelectionViewState: create returns one shared raw factory held in
 * InstanceHolder, while get builds a new view state on each call.
 */
package com.raldarel.android.senukai.base.selection;

import javax.inject.Provider;

public final class BaseSelectionViewState_Factory<T> implements Provider<BaseSelectionViewState<T>> {

    @SuppressWarnings("rawtypes")
    public static final class InstanceHolder {

        /**
         * Held in a nested class, so it is built only when InstanceHolder is first touched, which
         * here is through create.
         */
        public static final BaseSelectionViewState_Factory INSTANCE = new BaseSelectionViewState_Factory();

        private InstanceHolder() {
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> BaseSelectionViewState_Factory<T> create() {
        return InstanceHolder.INSTANCE;
    }

    public static <T> BaseSelectionViewState<T> newInstance() {
        return new BaseSelectionViewState<T>();
    }

    @Override
    public BaseSelectionViewState<T> get() {
        return newInstance();
    }
}
