/*
 * Creates PaymentInfoFormPresenter objects for javax.inject by way of
 * CheckoutInjection.CheckoutModule, using an AnalyticsLogger and a Dispatcher. The stored
 * providers are resolved only inside get(), which forwards the instances and the module to the
 * static providePaymentInfoFormPresenter. That method makes the module call and enforces a
 * non-null result.
 */
package com.raldarel.android.senukai.ui.checkout;

import com.raldarel.android.senukai.ui.checkout.payment.PaymentInfoFormPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Objects;

import javax.inject.Provider;

public final class CheckoutInjection_CheckoutModule_ProvidePaymentInfoFormPresenterFactory implements Provider {
    /**
     * Assigned once in the constructor without validation, so a null dependency first appears as a
     * NullPointerException in get().
     */
    public final CheckoutInjection.CheckoutModule module;
    public final Provider<AnalyticsLogger> analyticsLoggerProvider;
    public final Provider<Dispatcher> dispatcherProvider;

    public CheckoutInjection_CheckoutModule_ProvidePaymentInfoFormPresenterFactory(CheckoutInjection.CheckoutModule checkoutModule, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<Dispatcher> dispatcherProvider) {
        this.module = checkoutModule;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * Re-resolves both providers and calls the module on every invocation. The logger is requested
     * before the dispatcher.
     */
    @Override
    public PaymentInfoFormPresenter get() {
        return providePaymentInfoFormPresenter(this.module, this.analyticsLoggerProvider.get(), this.dispatcherProvider.get());
    }

    /**
     * Static equivalent of the constructor, arguments in the same order.
     */
    public static CheckoutInjection_CheckoutModule_ProvidePaymentInfoFormPresenterFactory create(CheckoutInjection.CheckoutModule checkoutModule, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<Dispatcher> dispatcherProvider) {
        return new CheckoutInjection_CheckoutModule_ProvidePaymentInfoFormPresenterFactory(checkoutModule, analyticsLoggerProvider, dispatcherProvider);
    }

    /**
     * Needs no Provider when instances are at hand. A null from the module triggers a
     * NullPointerException with the given message.
     */
    public static PaymentInfoFormPresenter providePaymentInfoFormPresenter(CheckoutInjection.CheckoutModule checkoutModule, AnalyticsLogger analyticsLogger, Dispatcher dispatcher) {
        PaymentInfoFormPresenter providePaymentInfoFormPresenter = checkoutModule.providePaymentInfoFormPresenter(analyticsLogger, dispatcher);
        Objects.requireNonNull(providePaymentInfoFormPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return providePaymentInfoFormPresenter;
    }
}
