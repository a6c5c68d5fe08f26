/*
 * Supplies a PickupDeliveryPresenter, though the factory and method names use PickUpPoint, through
 * javax.inject Provider. The constructor stores CheckoutInjection.CheckoutModule and providers for
 * AnalyticsLogger, Dispatcher and AddressRepository. get() resolves all three in that order and
 * hands them to the static providePickUpPointDeliveryPresenter. That method invokes the module's
 * method of the same name and rejects null. create is a static form of the constructor.
 */
package com.raldarel.android.senukai.ui.checkout;

import com.raldarel.android.senukai.data.repository.AddressRepository;
import com.raldarel.android.senukai.ui.checkout.pickup.PickupDeliveryPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Objects;

import javax.inject.Provider;

public final class CheckoutInjection_CheckoutModule_ProvidePickUpPointDeliveryPresenterFactory implements Provider {
    /**
     * Stored as given and never reassigned. A null module or provider passes construction and only
     * fails when get() dereferences it.
     */
    public final CheckoutInjection.CheckoutModule module;
    public final Provider<AnalyticsLogger> analyticsLoggerProvider;
    public final Provider<Dispatcher> dispatcherProvider;
    public final Provider<AddressRepository> addressRepositoryProvider;

    public CheckoutInjection_CheckoutModule_ProvidePickUpPointDeliveryPresenterFactory(CheckoutInjection.CheckoutModule checkoutModule, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<Dispatcher> dispatcherProvider, Provider<AddressRepository> addressRepositoryProvider) {
        this.module = checkoutModule;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.addressRepositoryProvider = addressRepositoryProvider;
    }

    /**
     * Each call asks every provider again and calls the module again. Because arguments evaluate
     * left to right, an exception from the logger provider prevents the dispatcher and repository
     * from being requested.
     */
    @Override
    public PickupDeliveryPresenter get() {
        return providePickUpPointDeliveryPresenter(this.module, this.analyticsLoggerProvider.get(), this.dispatcherProvider.get(), this.addressRepositoryProvider.get());
    }

    /**
     * Hands its four arguments to the constructor in the same positions.
     */
    public static CheckoutInjection_CheckoutModule_ProvidePickUpPointDeliveryPresenterFactory create(CheckoutInjection.CheckoutModule checkoutModule, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<Dispatcher> dispatcherProvider, Provider<AddressRepository> addressRepositoryProvider) {
        return new CheckoutInjection_CheckoutModule_ProvidePickUpPointDeliveryPresenterFactory(checkoutModule, analyticsLoggerProvider, dispatcherProvider, addressRepositoryProvider);
    }

    /**
     * Usable without providers when the caller has the three instances. The module's result passes
     * through requireNonNull, so a null becomes a NullPointerException with the fixed message.
     */
    public static PickupDeliveryPresenter providePickUpPointDeliveryPresenter(CheckoutInjection.CheckoutModule checkoutModule, AnalyticsLogger analyticsLogger, Dispatcher dispatcher, AddressRepository addressRepository) {
        PickupDeliveryPresenter providePickUpPointDeliveryPresenter = checkoutModule.providePickUpPointDeliveryPresenter(analyticsLogger, dispatcher, addressRepository);
        Objects.requireNonNull(providePickUpPointDeliveryPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return providePickUpPointDeliveryPresenter;
    }
}
