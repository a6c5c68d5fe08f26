package com.raldarel.android.senukai.ui.stores;

import dagger.Lazy;
import dagger.MembersInjector;

public final class StoreDetailsFragment_MembersInjector implements MembersInjector<StoreDetailsFragment> {
    public final nc.a_2<StoreDetailsPresenter> presenterProvider;

    public StoreDetailsFragment_MembersInjector(nc.a_2<StoreDetailsPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<StoreDetailsFragment> create(nc.a_2<StoreDetailsPresenter> presenterProvider) {
        return new StoreDetailsFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(StoreDetailsFragment instance) {
        // Injects a Lazy, so the presenter is only obtained when createPresenter calls get().
        injectLazyPresenter(instance, fb.a_2.a(presenterProvider));
    }

    public static void injectLazyPresenter(StoreDetailsFragment instance, Lazy<StoreDetailsPresenter> presenterLazy) {
        instance.presenterLazy = presenterLazy;
    }
}
