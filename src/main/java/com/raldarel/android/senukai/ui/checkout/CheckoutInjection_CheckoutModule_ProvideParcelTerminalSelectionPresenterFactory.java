/*
 * Exposes ParcelTerminalSelectionPresenter through a javax.inject Provider, building it from
 * CheckoutInjection.CheckoutModule with an AnalyticsLogger and a Dispatcher. get() resolves the
 * two stored providers and delegates to the static provideParcelTerminalSelectionPresenter. That
 * method invokes the module and rejects null. create constructs the factory from the same three
 * arguments.
 */
package com.raldarel.android.senukai.ui.checkout;

import com.raldarel.android.senukai.ui.checkout.pickup.terminal.ParcelTerminalSelectionPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Objects;

import javax.inject.Provider;

public final class CheckoutInjection_CheckoutModule_ProvideParcelTerminalSelectionPresenterFactory implements Provider {
    /**
     * Held for the factory's lifetime and never replaced. Null arguments are accepted here and
     * only fail later, in get().
     */
    public final CheckoutInjection.CheckoutModule module;
    public final Provider<AnalyticsLogger> analyticsLoggerProvider;
    public final Provider<Dispatcher> dispatcherProvider;

    public CheckoutInjection_CheckoutModule_ProvideParcelTerminalSelectionPresenterFactory(CheckoutInjection.CheckoutModule checkoutModule, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<Dispatcher> dispatcherProvider) {
        this.module = checkoutModule;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * Each call resolves the logger, then the dispatcher, then calls the module; nothing is cached
     * between calls.
     */
    @Override
    public ParcelTerminalSelectionPresenter get() {
        return provideParcelTerminalSelectionPresenter(this.module, this.analyticsLoggerProvider.get(), this.dispatcherProvider.get());
    }

    /**
     * Passes its arguments through to the constructor unchanged.
     */
    public static CheckoutInjection_CheckoutModule_ProvideParcelTerminalSelectionPresenterFactory create(CheckoutInjection.CheckoutModule checkoutModule, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<Dispatcher> dispatcherProvider) {
        return new CheckoutInjection_CheckoutModule_ProvideParcelTerminalSelectionPresenterFactory(checkoutModule, analyticsLoggerProvider, dispatcherProvider);
    }

    /**
     * Can be called directly with resolved dependencies. requireNonNull throws
     * NullPointerException if the module's provider method returns null, so callers never see a
     * null presenter.
     */
    public static ParcelTerminalSelectionPresenter provideParcelTerminalSelectionPresenter(CheckoutInjection.CheckoutModule checkoutModule, AnalyticsLogger analyticsLogger, Dispatcher dispatcher) {
        ParcelTerminalSelectionPresenter provideParcelTerminalSelectionPresenter = checkoutModule.provideParcelTerminalSelectionPresenter(analyticsLogger, dispatcher);
        Objects.requireNonNull(provideParcelTerminalSelectionPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return provideParcelTerminalSelectionPresenter;
    }
}
