/*
 * Supplies DeliveryTimeSelectionPresenter through javax.inject Provider, with an AnalyticsLogger
 * as the only dependency. get() resolves the logger and passes it with the stored module to the
 * static provideDeliveryTimeSelectionPresenter. That method calls CheckoutInjection.CheckoutModule
 * and throws if the result is null.
 */
package com.raldarel.android.senukai.ui.checkout;

import com.raldarel.android.senukai.ui.checkout.shipping.DeliveryTimeSelectionPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import java.util.Objects;

import javax.inject.Provider;

public final class CheckoutInjection_CheckoutModule_ProvideDeliveryTimeSelectionPresenterFactory implements Provider {
    /**
     * Module and logger provider are fixed at construction; neither is null-checked until get()
     * dereferences them.
     */
    public final CheckoutInjection.CheckoutModule module;
    public final Provider<AnalyticsLogger> analyticsLoggerProvider;

    public CheckoutInjection_CheckoutModule_ProvideDeliveryTimeSelectionPresenterFactory(CheckoutInjection.CheckoutModule checkoutModule, Provider<AnalyticsLogger> analyticsLoggerProvider) {
        this.module = checkoutModule;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
    }

    /**
     * Fetches the logger again and calls the module again on every call, with no caching in this
     * class.
     */
    @Override
    public DeliveryTimeSelectionPresenter get() {
        return provideDeliveryTimeSelectionPresenter(this.module, this.analyticsLoggerProvider.get());
    }

    /**
     * Equivalent to calling the constructor with the same two arguments.
     */
    public static CheckoutInjection_CheckoutModule_ProvideDeliveryTimeSelectionPresenterFactory create(CheckoutInjection.CheckoutModule checkoutModule, Provider<AnalyticsLogger> analyticsLoggerProvider) {
        return new CheckoutInjection_CheckoutModule_ProvideDeliveryTimeSelectionPresenterFactory(checkoutModule, analyticsLoggerProvider);
    }

    /**
     * Fails fast with NullPointerException if the module's provider method returns null.
     */
    public static DeliveryTimeSelectionPresenter provideDeliveryTimeSelectionPresenter(CheckoutInjection.CheckoutModule checkoutModule, AnalyticsLogger analyticsLogger) {
        DeliveryTimeSelectionPresenter provideDeliveryTimeSelectionPresenter = checkoutModule.provideDeliveryTimeSelectionPresenter(analyticsLogger);
        Objects.requireNonNull(provideDeliveryTimeSelectionPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return provideDeliveryTimeSelectionPresenter;
    }
}
