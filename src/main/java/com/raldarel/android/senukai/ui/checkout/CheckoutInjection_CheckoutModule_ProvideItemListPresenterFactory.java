/*
 * Produces ItemListPresenter instances for javax.inject by delegating to
 * CheckoutInjection.CheckoutModule. The factory holds providers for AnalyticsLogger and Dispatcher
 * alongside the module. get() resolves both and forwards them to the static
 * provideItemListPresenter, which calls the module and refuses a null presenter. create offers the
 * constructor as a static call.
 */
package com.raldarel.android.senukai.ui.checkout;

import com.raldarel.android.senukai.ui.checkout.summary.ItemListPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Objects;

import javax.inject.Provider;

public final class CheckoutInjection_CheckoutModule_ProvideItemListPresenterFactory implements Provider {
    /**
     * All three references are assigned once in the constructor. A null here shows up only as a
     * NullPointerException inside get().
     */
    public final CheckoutInjection.CheckoutModule module;
    public final Provider<AnalyticsLogger> analyticsLoggerProvider;
    public final Provider<Dispatcher> dispatcherProvider;

    public CheckoutInjection_CheckoutModule_ProvideItemListPresenterFactory(CheckoutInjection.CheckoutModule checkoutModule, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<Dispatcher> dispatcherProvider) {
        this.module = checkoutModule;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * Every call resolves the logger, then the dispatcher, then calls the module. If the logger
     * provider throws, the dispatcher is never requested.
     */
    @Override
    public ItemListPresenter get() {
        return provideItemListPresenter(this.module, this.analyticsLoggerProvider.get(), this.dispatcherProvider.get());
    }

    /**
     * Passes both providers and the module straight to the constructor, order preserved.
     */
    public static CheckoutInjection_CheckoutModule_ProvideItemListPresenterFactory create(CheckoutInjection.CheckoutModule checkoutModule, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<Dispatcher> dispatcherProvider) {
        return new CheckoutInjection_CheckoutModule_ProvideItemListPresenterFactory(checkoutModule, analyticsLoggerProvider, dispatcherProvider);
    }

    /**
     * Usable with already resolved instances. requireNonNull converts a null result from the
     * module into a NullPointerException with the stated message.
     */
    public static ItemListPresenter provideItemListPresenter(CheckoutInjection.CheckoutModule checkoutModule, AnalyticsLogger analyticsLogger, Dispatcher dispatcher) {
        ItemListPresenter provideItemListPresenter = checkoutModule.provideItemListPresenter(analyticsLogger, dispatcher);
        Objects.requireNonNull(provideItemListPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return provideItemListPresenter;
    }
}
