/*
 * Dagger members injector for SupplyFragment's single injected field. injectMembers wraps the
 * presenter Provider in DoubleCheck.lazy, so no presenter exists until the fragment first calls
 * get, and that first instance is returned from then on. injectLazyPresenter sets the field
 * directly for any given Lazy.
 */
package com.raldarel.android.senukai.ui.products;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class SupplyFragment_MembersInjector implements MembersInjector<SupplyFragment> {
    public final Provider<SupplyPresenter> presenterProvider;

    public SupplyFragment_MembersInjector(Provider<SupplyPresenter> provider) {
        this.presenterProvider = provider;
    }

    public static MembersInjector<SupplyFragment> create(Provider<SupplyPresenter> provider) {
        return new SupplyFragment_MembersInjector(provider);
    }

    @Override
    public void injectMembers(SupplyFragment supplyFragment) {
        injectLazyPresenter(supplyFragment, DoubleCheck.lazy(this.presenterProvider));
    }

    public static void injectLazyPresenter(SupplyFragment supplyFragment, Lazy<SupplyPresenter> lazy) {
        supplyFragment.presenterFactory = lazy;
    }
}
