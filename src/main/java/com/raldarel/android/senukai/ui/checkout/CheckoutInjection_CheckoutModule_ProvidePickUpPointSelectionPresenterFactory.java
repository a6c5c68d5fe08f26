/*
 * Provides PickUpPointSelectionPresenter through javax.inject, needing only an AnalyticsLogger.
 * get() resolves that logger and passes it with the stored module to the static
 * providePickUpPointSelectionPresenter, which calls CheckoutInjection.CheckoutModule and rejects a
 * null result.
 */
package com.raldarel.android.senukai.ui.checkout;

import com.raldarel.android.senukai.ui.checkout.pickup.point.PickUpPointSelectionPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import java.util.Objects;

import javax.inject.Provider;

public final class CheckoutInjection_CheckoutModule_ProvidePickUpPointSelectionPresenterFactory implements Provider {
    /**
     * Fixed at construction and not null-checked there, so problems appear only when get() runs.
     */
    public final CheckoutInjection.CheckoutModule module;
    public final Provider<AnalyticsLogger> analyticsLoggerProvider;

    public CheckoutInjection_CheckoutModule_ProvidePickUpPointSelectionPresenterFactory(CheckoutInjection.CheckoutModule checkoutModule, Provider<AnalyticsLogger> analyticsLoggerProvider) {
        this.module = checkoutModule;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
    }

    /**
     * Resolves the logger and calls the module afresh on each call, keeping nothing between calls.
     */
    @Override
    public PickUpPointSelectionPresenter get() {
        return providePickUpPointSelectionPresenter(this.module, this.analyticsLoggerProvider.get());
    }

    /**
     * Same effect as calling the constructor with these two arguments.
     */
    public static CheckoutInjection_CheckoutModule_ProvidePickUpPointSelectionPresenterFactory create(CheckoutInjection.CheckoutModule checkoutModule, Provider<AnalyticsLogger> analyticsLoggerProvider) {
        return new CheckoutInjection_CheckoutModule_ProvidePickUpPointSelectionPresenterFactory(checkoutModule, analyticsLoggerProvider);
    }

    /**
     * Throws NullPointerException with the given message if the module returns null, so a null
     * presenter never reaches the caller.
     */
    public static PickUpPointSelectionPresenter providePickUpPointSelectionPresenter(CheckoutInjection.CheckoutModule checkoutModule, AnalyticsLogger analyticsLogger) {
        PickUpPointSelectionPresenter providePickUpPointSelectionPresenter = checkoutModule.providePickUpPointSelectionPresenter(analyticsLogger);
        Objects.requireNonNull(providePickUpPointSelectionPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return providePickUpPointSelectionPresenter;
    }
}
