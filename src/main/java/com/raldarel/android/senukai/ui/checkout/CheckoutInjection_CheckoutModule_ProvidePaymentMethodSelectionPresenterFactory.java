/*
 * Resolves PaymentMethodSelectionPresenter for javax.inject users by delegating to
 * CheckoutInjection.CheckoutModule with an AnalyticsLogger and a Dispatcher. The factory stores
 * the module and both providers at construction. get() asks the providers for current instances
 * and passes them to the static providePaymentMethodSelectionPresenter, which calls the module and
 * refuses a null return.
 */
package com.raldarel.android.senukai.ui.checkout;

import com.raldarel.android.senukai.ui.checkout.payment.PaymentMethodSelectionPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Objects;

import javax.inject.Provider;

public final class CheckoutInjection_CheckoutModule_ProvidePaymentMethodSelectionPresenterFactory implements Provider {
    /**
     * Final fields set only in the constructor. Nothing is null-checked until get() calls into
     * them.
     */
    public final CheckoutInjection.CheckoutModule module;
    public final Provider<AnalyticsLogger> analyticsLoggerProvider;
    public final Provider<Dispatcher> dispatcherProvider;

    public CheckoutInjection_CheckoutModule_ProvidePaymentMethodSelectionPresenterFactory(CheckoutInjection.CheckoutModule checkoutModule, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<Dispatcher> dispatcherProvider) {
        this.module = checkoutModule;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * No caching: each call requests the logger, then the dispatcher, then the module's presenter.
     * If an earlier step throws, the later ones do not run.
     */
    @Override
    public PaymentMethodSelectionPresenter get() {
        return providePaymentMethodSelectionPresenter(this.module, this.analyticsLoggerProvider.get(), this.dispatcherProvider.get());
    }

    /**
     * Forwards to the constructor with identical arguments and ordering.
     */
    public static CheckoutInjection_CheckoutModule_ProvidePaymentMethodSelectionPresenterFactory create(CheckoutInjection.CheckoutModule checkoutModule, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<Dispatcher> dispatcherProvider) {
        return new CheckoutInjection_CheckoutModule_ProvidePaymentMethodSelectionPresenterFactory(checkoutModule, analyticsLoggerProvider, dispatcherProvider);
    }

    /**
     * Operates on already resolved instances. requireNonNull turns a null module result into a
     * NullPointerException instead of passing it on.
     */
    public static PaymentMethodSelectionPresenter providePaymentMethodSelectionPresenter(CheckoutInjection.CheckoutModule checkoutModule, AnalyticsLogger analyticsLogger, Dispatcher dispatcher) {
        PaymentMethodSelectionPresenter providePaymentMethodSelectionPresenter = checkoutModule.providePaymentMethodSelectionPresenter(analyticsLogger, dispatcher);
        Objects.requireNonNull(providePaymentMethodSelectionPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return providePaymentMethodSelectionPresenter;
    }
}
