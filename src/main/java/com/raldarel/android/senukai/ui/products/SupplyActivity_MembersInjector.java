/*
 * Dagger members injector that fills SupplyActivity's presenterLazy and viewStateLazy fields from
 * two providers. injectMembers wraps each Provider in DoubleCheck.lazy, so the activity receives
 * Lazy handles: the first get asks the provider, and later calls return that same instance.
 * Nothing is created during injection itself. The static inject methods each set one field and can
 * be called separately with any Lazy.
 */
package com.raldarel.android.senukai.ui.products;

import com.raldarel.android.senukai.base.location.LocationPresenter;
import com.raldarel.android.senukai.base.location.LocationView;
import com.raldarel.android.senukai.base.location.LocationViewState;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class SupplyActivity_MembersInjector implements MembersInjector<SupplyActivity> {
    public final Provider<LocationPresenter> presenterProvider;
    public final Provider<LocationViewState<LocationView>> viewStateProvider;

    public SupplyActivity_MembersInjector(Provider<LocationPresenter> provider, Provider<LocationViewState<LocationView>> provider2) {
        this.presenterProvider = provider;
        this.viewStateProvider = provider2;
    }

    public static MembersInjector<SupplyActivity> create(Provider<LocationPresenter> provider, Provider<LocationViewState<LocationView>> provider2) {
        return new SupplyActivity_MembersInjector(provider, provider2);
    }

    @Override
    public void injectMembers(SupplyActivity supplyActivity) {
        // Each injectMembers call builds fresh Lazy wrappers, so injecting twice gives the
        // activity new handles rather than sharing the earlier ones.
        injectLazyPresenter(supplyActivity, DoubleCheck.lazy(this.presenterProvider));
        injectLazyViewState(supplyActivity, DoubleCheck.lazy(this.viewStateProvider));
    }

    public static void injectLazyPresenter(SupplyActivity supplyActivity, Lazy<LocationPresenter> lazy) {
        supplyActivity.presenterLazy = lazy;
    }

    public static void injectLazyViewState(SupplyActivity supplyActivity, Lazy<LocationViewState<LocationView>> lazy) {
        supplyActivity.viewStateLazy = lazy;
    }
}
