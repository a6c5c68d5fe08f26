/*
 * Gives javax.inject consumers a ParcelTerminalSelectionActivityPresenter by calling
 * CheckoutInjection.CheckoutModule with an AnalyticsLogger and a Dispatcher. The constructor
 * records the module and both providers. get() resolves the providers on demand and hands the
 * results to the static provideParcelTerminalSelectionActivityPresenter. That method performs the
 * module call and the null check, so a null from the module becomes an exception rather than a
 * returned value.
 */
package com.raldarel.android.senukai.ui.checkout;

import com.raldarel.android.senukai.ui.checkout.pickup.terminal.ParcelTerminalSelectionActivityPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Objects;

import javax.inject.Provider;

public final class CheckoutInjection_CheckoutModule_ProvideParcelTerminalSelectionActivityPresenterFactory implements Provider {
    /**
     * Final and set only in the constructor. No argument is checked for null at construction time.
     */
    public final CheckoutInjection.CheckoutModule module;
    public final Provider<AnalyticsLogger> analyticsLoggerProvider;
    public final Provider<Dispatcher> dispatcherProvider;

    public CheckoutInjection_CheckoutModule_ProvideParcelTerminalSelectionActivityPresenterFactory(CheckoutInjection.CheckoutModule checkoutModule, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<Dispatcher> dispatcherProvider) {
        this.module = checkoutModule;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * Holds no cached presenter, so each call obtains a fresh logger and dispatcher from the
     * providers and asks the module again. Arguments resolve left to right, so a failing logger
     * provider skips the dispatcher.
     */
    @Override
    public ParcelTerminalSelectionActivityPresenter get() {
        return provideParcelTerminalSelectionActivityPresenter(this.module, this.analyticsLoggerProvider.get(), this.dispatcherProvider.get());
    }

    /**
     * Static wrapper around the constructor taking the same arguments in the same order.
     */
    public static CheckoutInjection_CheckoutModule_ProvideParcelTerminalSelectionActivityPresenterFactory create(CheckoutInjection.CheckoutModule checkoutModule, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<Dispatcher> dispatcherProvider) {
        return new CheckoutInjection_CheckoutModule_ProvideParcelTerminalSelectionActivityPresenterFactory(checkoutModule, analyticsLoggerProvider, dispatcherProvider);
    }

    /**
     * Takes concrete instances, so it needs no providers. If the module yields null,
     * requireNonNull throws NullPointerException with the fixed message.
     */
    public static ParcelTerminalSelectionActivityPresenter provideParcelTerminalSelectionActivityPresenter(CheckoutInjection.CheckoutModule checkoutModule, AnalyticsLogger analyticsLogger, Dispatcher dispatcher) {
        ParcelTerminalSelectionActivityPresenter provideParcelTerminalSelectionActivityPresenter = checkoutModule.provideParcelTerminalSelectionActivityPresenter(analyticsLogger, dispatcher);
        Objects.requireNonNull(provideParcelTerminalSelectionActivityPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return provideParcelTerminalSelectionActivityPresenter;
    }
}
