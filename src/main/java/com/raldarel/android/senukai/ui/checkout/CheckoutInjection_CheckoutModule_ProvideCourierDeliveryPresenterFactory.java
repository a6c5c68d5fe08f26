/*
 * Hands out CourierDeliveryPresenter instances through the javax.inject Provider interface by
 * delegating construction to CheckoutInjection.CheckoutModule. The factory keeps the module and
 * one Provider for each dependency. get() pulls an AnalyticsLogger, a Dispatcher and an
 * AddressRepository from those providers and passes them to the static
 * provideCourierDeliveryPresenter. That method calls the module and refuses a null result. create
 * is a static route to the same constructor.
 */
package com.raldarel.android.senukai.ui.checkout;

import com.raldarel.android.senukai.data.repository.AddressRepository;
import com.raldarel.android.senukai.ui.checkout.shipping.CourierDeliveryPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Objects;

import javax.inject.Provider;

public final class CheckoutInjection_CheckoutModule_ProvideCourierDeliveryPresenterFactory implements Provider {
    /**
     * Set once by the constructor as passed, with no null check, so a null module or provider only
     * surfaces as a NullPointerException when get() runs.
     */
    public final CheckoutInjection.CheckoutModule module;
    public final Provider<AnalyticsLogger> analyticsLoggerProvider;
    public final Provider<Dispatcher> dispatcherProvider;
    public final Provider<AddressRepository> addressRepositoryProvider;

    public CheckoutInjection_CheckoutModule_ProvideCourierDeliveryPresenterFactory(CheckoutInjection.CheckoutModule checkoutModule, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<Dispatcher> dispatcherProvider, Provider<AddressRepository> addressRepositoryProvider) {
        this.module = checkoutModule;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.addressRepositoryProvider = addressRepositoryProvider;
    }

    /**
     * Keeps no instance of its own: each call asks all three providers again and calls the module
     * again. Arguments are evaluated left to right, so if the logger provider throws, the
     * dispatcher and repository providers and the module are never reached.
     */
    @Override
    public CourierDeliveryPresenter get() {
        return provideCourierDeliveryPresenter(this.module, this.analyticsLoggerProvider.get(), this.dispatcherProvider.get(), this.addressRepositoryProvider.get());
    }

    /**
     * Forwards its four arguments to the constructor unchanged and in the same order.
     */
    public static CheckoutInjection_CheckoutModule_ProvideCourierDeliveryPresenterFactory create(CheckoutInjection.CheckoutModule checkoutModule, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<Dispatcher> dispatcherProvider, Provider<AddressRepository> addressRepositoryProvider) {
        return new CheckoutInjection_CheckoutModule_ProvideCourierDeliveryPresenterFactory(checkoutModule, analyticsLoggerProvider, dispatcherProvider, addressRepositoryProvider);
    }

    /**
     * Callable without any Provider when the caller already holds the three instances.
     * requireNonNull turns a null from the module into a NullPointerException carrying the given
     * message, so null never reaches the caller.
     */
    public static CourierDeliveryPresenter provideCourierDeliveryPresenter(CheckoutInjection.CheckoutModule checkoutModule, AnalyticsLogger analyticsLogger, Dispatcher dispatcher, AddressRepository addressRepository) {
        CourierDeliveryPresenter provideCourierDeliveryPresenter = checkoutModule.provideCourierDeliveryPresenter(analyticsLogger, dispatcher, addressRepository);
        Objects.requireNonNull(provideCourierDeliveryPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return provideCourierDeliveryPresenter;
    }
}
