/*
 * Builds CourierFormPresenter objects for javax.inject consumers by routing four dependencies into
 * CheckoutInjection.CheckoutModule. The constructor stores the module and the providers for
 * AnalyticsLogger, Dispatcher, MobileAPI and Prefs. On each get() these are resolved in that order
 * and handed to the static provideCourierFormPresenter, which invokes the module and rejects a
 * null return. create mirrors the constructor for callers that prefer a static factory.
 */
package com.raldarel.android.senukai.ui.checkout;

import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.ui.checkout.shipping.CourierFormPresenter;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Objects;

import javax.inject.Provider;

public final class CheckoutInjection_CheckoutModule_ProvideCourierFormPresenterFactory implements Provider {
    /**
     * Stored exactly as received and never reassigned. Nothing is validated here, so a null
     * argument goes unnoticed until the first get().
     */
    public final CheckoutInjection.CheckoutModule module;
    public final Provider<AnalyticsLogger> analyticsLoggerProvider;
    public final Provider<Dispatcher> dispatcherProvider;
    public final Provider<MobileAPI> mobileApiProvider;
    public final Provider<Prefs> prefsProvider;

    public CheckoutInjection_CheckoutModule_ProvideCourierFormPresenterFactory(CheckoutInjection.CheckoutModule checkoutModule, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<Dispatcher> dispatcherProvider, Provider<MobileAPI> mobileApiProvider, Provider<Prefs> prefsProvider) {
        this.module = checkoutModule;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.mobileApiProvider = mobileApiProvider;
        this.prefsProvider = prefsProvider;
    }

    /**
     * Each call resolves all four providers afresh, left to right (logger, dispatcher, API,
     * prefs), then calls the module. An exception from any provider stops the chain before the
     * module is invoked.
     */
    @Override
    public CourierFormPresenter get() {
        return provideCourierFormPresenter(this.module, this.analyticsLoggerProvider.get(), this.dispatcherProvider.get(), this.mobileApiProvider.get(), this.prefsProvider.get());
    }

    /**
     * Plain pass-through to the constructor with the argument order unchanged.
     */
    public static CheckoutInjection_CheckoutModule_ProvideCourierFormPresenterFactory create(CheckoutInjection.CheckoutModule checkoutModule, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<Dispatcher> dispatcherProvider, Provider<MobileAPI> mobileApiProvider, Provider<Prefs> prefsProvider) {
        return new CheckoutInjection_CheckoutModule_ProvideCourierFormPresenterFactory(checkoutModule, analyticsLoggerProvider, dispatcherProvider, mobileApiProvider, prefsProvider);
    }

    /**
     * Works directly on resolved instances, so it can be called without going through the
     * providers. A null presenter from the module makes requireNonNull throw NullPointerException
     * instead of returning null.
     */
    public static CourierFormPresenter provideCourierFormPresenter(CheckoutInjection.CheckoutModule checkoutModule, AnalyticsLogger analyticsLogger, Dispatcher dispatcher, MobileAPI mobileAPI, Prefs prefs) {
        CourierFormPresenter provideCourierFormPresenter = checkoutModule.provideCourierFormPresenter(analyticsLogger, dispatcher, mobileAPI, prefs);
        Objects.requireNonNull(provideCourierFormPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return provideCourierFormPresenter;
    }
}
