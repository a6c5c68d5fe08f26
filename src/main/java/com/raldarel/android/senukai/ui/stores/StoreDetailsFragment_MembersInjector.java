/*
 * Sets StoreDetailsFragment's presenterLazy from a presenter provider. injectMembers wraps the
 * provider with DoubleCheck.lazy, so the presenter is created on the first get() call, made from
 * the fragment's createPresenter. Later get() calls return that same instance.
 */
package com.raldarel.android.senukai.ui.stores;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class StoreDetailsFragment_MembersInjector implements MembersInjector<StoreDetailsFragment> {
    public final Provider<StoreDetailsPresenter> presenterProvider;

    public StoreDetailsFragment_MembersInjector(Provider<StoreDetailsPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<StoreDetailsFragment> create(Provider<StoreDetailsPresenter> presenterProvider) {
        return new StoreDetailsFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(StoreDetailsFragment instance) {
        injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    }

    public static void injectLazyPresenter(StoreDetailsFragment instance, Lazy<StoreDetailsPresenter> presenterLazy) {
        instance.presenterLazy = presenterLazy;
    }
}
