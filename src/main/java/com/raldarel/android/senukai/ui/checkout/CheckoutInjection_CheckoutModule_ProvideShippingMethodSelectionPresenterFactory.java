/*
 * Hands ShippingMethodSelectionPresenter instances to javax.inject consumers, built by
 * CheckoutInjection.CheckoutModule from an AnalyticsLogger and a Dispatcher. The constructor
 * records the module and both providers. get() resolves them on each call and delegates to the
 * static provideShippingMethodSelectionPresenter, which performs the module call and the non-null
 * check. create wraps the constructor.
 */
package com.raldarel.android.senukai.ui.checkout;

import com.raldarel.android.senukai.ui.checkout.shipping.ShippingMethodSelectionPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Objects;

import javax.inject.Provider;

public final class CheckoutInjection_CheckoutModule_ProvideShippingMethodSelectionPresenterFactory implements Provider {
    /**
     * Set once in the constructor; no argument is validated there, so a null shows up later in
     * get().
     */
    public final CheckoutInjection.CheckoutModule module;
    public final Provider<AnalyticsLogger> analyticsLoggerProvider;
    public final Provider<Dispatcher> dispatcherProvider;

    public CheckoutInjection_CheckoutModule_ProvideShippingMethodSelectionPresenterFactory(CheckoutInjection.CheckoutModule checkoutModule, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<Dispatcher> dispatcherProvider) {
        this.module = checkoutModule;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * Each call fetches the logger first, then the dispatcher, then asks the module. Nothing is
     * cached, and a throwing provider stops the sequence before the module is called.
     */
    @Override
    public ShippingMethodSelectionPresenter get() {
        return provideShippingMethodSelectionPresenter(this.module, this.analyticsLoggerProvider.get(), this.dispatcherProvider.get());
    }

    /**
     * Returns a new factory built from exactly these arguments in the same order.
     */
    public static CheckoutInjection_CheckoutModule_ProvideShippingMethodSelectionPresenterFactory create(CheckoutInjection.CheckoutModule checkoutModule, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<Dispatcher> dispatcherProvider) {
        return new CheckoutInjection_CheckoutModule_ProvideShippingMethodSelectionPresenterFactory(checkoutModule, analyticsLoggerProvider, dispatcherProvider);
    }

    /**
     * Works directly on resolved instances. requireNonNull throws NullPointerException rather than
     * returning a null from the module.
     */
    public static ShippingMethodSelectionPresenter provideShippingMethodSelectionPresenter(CheckoutInjection.CheckoutModule checkoutModule, AnalyticsLogger analyticsLogger, Dispatcher dispatcher) {
        ShippingMethodSelectionPresenter provideShippingMethodSelectionPresenter = checkoutModule.provideShippingMethodSelectionPresenter(analyticsLogger, dispatcher);
        Objects.requireNonNull(provideShippingMethodSelectionPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return provideShippingMethodSelectionPresenter;
    }
}
