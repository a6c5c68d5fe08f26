/*
 * Injects a ProductFilter by storing a lazy presenter in its lazyPresenter field. DoubleCheck.lazy
 * wraps the provider so that the presenter is not created until the first get, and later calls on
 * that same Lazy return the same instance; each injectMembers call makes a new Lazy.
 */
package com.raldarel.android.senukai.ui.filter.products;

import dagger.Lazy;
import dagger.MembersInjector;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class ProductFilter_MembersInjector implements MembersInjector<ProductFilter> {

    public static MembersInjector<ProductFilter> create(
            Provider<ProductFilterPresenter> presenterProvider) {
        return new ProductFilter_MembersInjector(presenterProvider);
    }

    public final Provider<ProductFilterPresenter> presenterProvider;

    public ProductFilter_MembersInjector(Provider<ProductFilterPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(ProductFilter instance) {
        injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    }

    public static void injectLazyPresenter(ProductFilter instance, Lazy<ProductFilterPresenter> presenterLazy) {
        instance.lazyPresenter = presenterLazy;
    }
}
