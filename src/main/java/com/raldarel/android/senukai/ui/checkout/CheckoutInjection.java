/*
 * Wires the checkout flow for Dagger. CheckoutModule builds each checkout presenter with a plain
 * constructor call from shared services such as the analytics logger, dispatcher, API client,
 * preferences and repositories. Component joins that module with ActivityModule and the
 * city-layout module, on top of ApplicationComponent. Screens get their presenters by calling one
 * of Component's inject methods, which fills their injected members from these bindings. A
 * Component must therefore be built with its ApplicationComponent before any activity, fragment or
 * CitySelectLayout asks to be injected. Presenters under the @PerActivity scope are shared by
 * everything injected through the same Component instance.
 */
package com.raldarel.android.senukai.ui.checkout;

import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.dagger.PerActivity;
import com.raldarel.android.senukai.data.repository.AddressRepository;
import com.raldarel.android.senukai.data.repository.SupportRepository;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.RetryUnauthorized;
import com.raldarel.android.senukai.ui.checkout.address.AddressSelectionActivity;
import com.raldarel.android.senukai.ui.checkout.address.AddressSelectionFragment;
import com.raldarel.android.senukai.ui.checkout.address.AddressSelectionPresenter;
import com.raldarel.android.senukai.ui.checkout.city.CityLayoutInjection;
import com.raldarel.android.senukai.ui.checkout.city.CitySelectLayout;
import com.raldarel.android.senukai.ui.checkout.payment.BankLinkSelectionActivity;
import com.raldarel.android.senukai.ui.checkout.payment.BankLinkSelectionFragment;
import com.raldarel.android.senukai.ui.checkout.payment.BankLinkSelectionPresenter;
import com.raldarel.android.senukai.ui.checkout.payment.BillPaymentFragment;
import com.raldarel.android.senukai.ui.checkout.payment.BillPaymentPresenter;
import com.raldarel.android.senukai.ui.checkout.payment.PaymentInfoFormFragment;
import com.raldarel.android.senukai.ui.checkout.payment.PaymentInfoFormPresenter;
import com.raldarel.android.senukai.ui.checkout.payment.PaymentMethodSelectionActivity;
import com.raldarel.android.senukai.ui.checkout.payment.PaymentMethodSelectionFragment;
import com.raldarel.android.senukai.ui.checkout.payment.PaymentMethodSelectionPresenter;
import com.raldarel.android.senukai.ui.checkout.payment.WebPayContainerActivity;
import com.raldarel.android.senukai.ui.checkout.payment.WebPayContainerPresenter;
import com.raldarel.android.senukai.ui.checkout.payment.WebPayFragment;
import com.raldarel.android.senukai.ui.checkout.payment.WebPayPresenter;
import com.raldarel.android.senukai.ui.checkout.pickup.PickupDeliveryFragment;
import com.raldarel.android.senukai.ui.checkout.pickup.PickupDeliveryPresenter;
import com.raldarel.android.senukai.ui.checkout.pickup.point.PickUpPointSelectionActivity;
import com.raldarel.android.senukai.ui.checkout.pickup.point.PickUpPointSelectionFragment;
import com.raldarel.android.senukai.ui.checkout.pickup.point.PickUpPointSelectionPresenter;
import com.raldarel.android.senukai.ui.checkout.pickup.terminal.ParcelTerminalSelectionActivity;
import com.raldarel.android.senukai.ui.checkout.pickup.terminal.ParcelTerminalSelectionActivityPresenter;
import com.raldarel.android.senukai.ui.checkout.pickup.terminal.ParcelTerminalSelectionFragment;
import com.raldarel.android.senukai.ui.checkout.pickup.terminal.ParcelTerminalSelectionPresenter;
import com.raldarel.android.senukai.ui.checkout.shipping.CourierDeliveryFragment;
import com.raldarel.android.senukai.ui.checkout.shipping.CourierDeliveryPresenter;
import com.raldarel.android.senukai.ui.checkout.shipping.CourierFormFragment;
import com.raldarel.android.senukai.ui.checkout.shipping.CourierFormPresenter;
import com.raldarel.android.senukai.ui.checkout.shipping.DeliveryTimeSelectionActivity;
import com.raldarel.android.senukai.ui.checkout.shipping.DeliveryTimeSelectionFragment;
import com.raldarel.android.senukai.ui.checkout.shipping.DeliveryTimeSelectionPresenter;
import com.raldarel.android.senukai.ui.checkout.shipping.ShippingMethodSelectionFragment;
import com.raldarel.android.senukai.ui.checkout.shipping.ShippingMethodSelectionPresenter;
import com.raldarel.android.senukai.ui.checkout.summary.ConfirmationFragment;
import com.raldarel.android.senukai.ui.checkout.summary.ConfirmationPresenter;
import com.raldarel.android.senukai.ui.checkout.summary.ItemListActivity;
import com.raldarel.android.senukai.ui.checkout.summary.ItemListFragment;
import com.raldarel.android.senukai.ui.checkout.summary.ItemListPresenter;
import com.raldarel.android.senukai.ui.checkout.summary.SummaryFragment;
import com.raldarel.android.senukai.ui.checkout.summary.SummaryPresenter;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import banklink.BankLinkIntentFactory;
import dagger.Provides;

/**
 * Holder type only: it has no members of its own and groups the module and component under one
 * name, which the generated factories refer to as CheckoutInjection.CheckoutModule.
 */
public class CheckoutInjection {

    /**
     * Every provider here returns a new presenter built from its arguments, and the module has no
     * fields. Its dependencies come from the other modules or, through Component, from
     * ApplicationComponent.
     */
    @dagger.Module
    public static class CheckoutModule {

        @PerActivity @Provides
        public CheckoutPresenter provideCheckoutPresenter(AnalyticsLogger analyticsLogger,
                                                          Dispatcher dispatcher,
                                                          MobileAPI mobileAPI,
                                                          Prefs prefs,
                                                          RetryUnauthorized retryUnauthorized,
                                                          BankLinkIntentFactory bankLinkIntentFactory) {
            return new CheckoutPresenter(analyticsLogger, dispatcher, mobileAPI, prefs, retryUnauthorized, bankLinkIntentFactory);
        }

        /**
         * AddressRepository is handed to four presenters in this module: this one, bill payment,
         * courier delivery and pickup delivery. A change to how it is constructed or scoped
         * affects all four.
         */
        @PerActivity @Provides
        public AddressSelectionPresenter provideAddressSelectionPresenter(AnalyticsLogger logger,
                                                                          Dispatcher dispatcher,
                                                                          AddressRepository addressRepository) {
            return new AddressSelectionPresenter(logger, dispatcher, addressRepository);
        }

        @PerActivity @Provides
        public PaymentMethodSelectionPresenter providePaymentMethodSelectionPresenter(AnalyticsLogger logger,
                                                                                      Dispatcher dispatcher) {
            return new PaymentMethodSelectionPresenter(logger, dispatcher);
        }

        /**
         * Needs only the logger, as do DeliveryTimeSelectionPresenter and
         * PickUpPointSelectionPresenter; none of these three is given the Dispatcher.
         */
        @PerActivity @Provides
        public BankLinkSelectionPresenter provideBankLinkSelectionPresenter(AnalyticsLogger logger) {
            return new BankLinkSelectionPresenter(logger);
        }

        @PerActivity @Provides
        public WebPayContainerPresenter provideWebPayContainerPresenter(AnalyticsLogger logger,
                                                                        Dispatcher dispatcher) {
            return new WebPayContainerPresenter(logger, dispatcher);
        }

        @PerActivity @Provides
        public ShippingMethodSelectionPresenter provideShippingMethodSelectionPresenter(AnalyticsLogger logger,
                                                                                        Dispatcher dispatcher) {
            return new ShippingMethodSelectionPresenter(logger, dispatcher);
        }

        @PerActivity @Provides
        public DeliveryTimeSelectionPresenter provideDeliveryTimeSelectionPresenter(AnalyticsLogger logger) {
            return new DeliveryTimeSelectionPresenter(logger);
        }

        /**
         * WebPayPresenter and WebPayContainerPresenter take identical dependencies but are
         * distinct bindings, so each injected screen gets the one matching its field type.
         */
        @PerActivity @Provides
        public WebPayPresenter provideWebPayPresenter(AnalyticsLogger logger, Dispatcher dispatcher) {
            return new WebPayPresenter(logger, dispatcher);
        }

        @PerActivity @Provides
        public PaymentInfoFormPresenter providePaymentInfoFormPresenter(AnalyticsLogger logger, Dispatcher dispatcher) {
            return new PaymentInfoFormPresenter(logger, dispatcher);
        }

        /**
         * Receives Features besides the address repository; ConfirmationPresenter is the only
         * other presenter here that is given Features.
         */
        @PerActivity @Provides
        public BillPaymentPresenter provideBillPaymentPresenter(AnalyticsLogger logger, Dispatcher dispatcher, Features features, AddressRepository addressRepository) {
            return new BillPaymentPresenter(logger, dispatcher, features, addressRepository);
        }

        @PerActivity @Provides
        public CourierDeliveryPresenter provideCourierDeliveryPresenter(AnalyticsLogger logger, Dispatcher dispatcher, AddressRepository addressRepository) {
            return new CourierDeliveryPresenter(logger, dispatcher, addressRepository);
        }

        /**
         * Apart from CheckoutPresenter, this is the only presenter here given MobileAPI and Prefs
         * directly.
         */
        @PerActivity @Provides
        public CourierFormPresenter provideCourierFormPresenter(AnalyticsLogger logger, Dispatcher dispatcher, MobileAPI mobileAPI, Prefs prefs) {
            return new CourierFormPresenter(logger, dispatcher, mobileAPI, prefs);
        }

        /**
         * The fragment-level and activity-level parcel terminal presenters are separate bindings
         * with the same two dependencies, so each is built on its own.
         */
        @PerActivity @Provides
        public ParcelTerminalSelectionPresenter provideParcelTerminalSelectionPresenter(AnalyticsLogger logger, Dispatcher dispatcher) {
            return new ParcelTerminalSelectionPresenter(logger, dispatcher);
        }

        @PerActivity @Provides
        public ParcelTerminalSelectionActivityPresenter provideParcelTerminalSelectionActivityPresenter(AnalyticsLogger logger, Dispatcher dispatcher){
            return new ParcelTerminalSelectionActivityPresenter(logger, dispatcher);
        }

        /**
         * Dagger matches this binding by its return type, PickupDeliveryPresenter, not by the
         * method name.
         */
        @PerActivity @Provides
        public PickupDeliveryPresenter providePickUpPointDeliveryPresenter(AnalyticsLogger logger, Dispatcher dispatcher, AddressRepository addressRepository) {
            return new PickupDeliveryPresenter(logger, dispatcher, addressRepository);
        }

        @PerActivity @Provides
        public PickUpPointSelectionPresenter providePickUpPointSelectionPresenter(AnalyticsLogger logger) {
            return new PickUpPointSelectionPresenter(logger);
        }

        @PerActivity @Provides
        public ConfirmationPresenter provideConfirmationPresenter(AnalyticsLogger logger, Features features) {
            return new ConfirmationPresenter(logger, features);
        }

        @PerActivity @Provides
        public ItemListPresenter provideItemListPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher) {
            return new ItemListPresenter(analyticsLogger, dispatcher);
        }

        /**
         * SummaryPresenter is the only consumer of SupportRepository in this module.
         */
        @PerActivity @Provides
        public SummaryPresenter provideSummaryPresenter(AnalyticsLogger logger, Dispatcher dispatcher, SupportRepository supportRepository) {
            return new SummaryPresenter(logger, dispatcher, supportRepository);
        }
    }

    @PerActivity
    @dagger.Component(modules = {ActivityModule.class, CheckoutModule.class, CityLayoutInjection.CityLayoutModule.class}, dependencies = ApplicationComponent.class)
    public interface Component extends BaseActivityComponent, CityLayoutInjection.Component {
        // Each inject method performs members injection on the object passed in, and it must be
        // called before that object uses its injected fields. One method is needed per concrete
        // class, because Dagger chooses what to inject from the declared parameter type.
        void inject(CheckoutActivity checkoutActivity);

        void inject(AddressSelectionActivity addressSelectionActivity);

        void inject(AddressSelectionFragment addressSelectionFragment);

        // Overrides the method inherited from CityLayoutInjection.Component, so this component can
        // be passed wherever that interface is expected while still serving the checkout bindings
        // to the layout.
        @Override
        void inject(CitySelectLayout citySelectLayout);

        void inject(BankLinkSelectionActivity bankLinkSelectionActivity);

        void inject(BankLinkSelectionFragment bankLinkSelectionFragment);

        void inject(BillPaymentFragment billPaymentFragment);

        void inject(PaymentInfoFormFragment paymentInfoFormFragment);

        void inject(PaymentMethodSelectionActivity paymentMethodSelectionActivity);

        void inject(PaymentMethodSelectionFragment paymentMethodSelectionFragment);

        void inject(WebPayContainerActivity webPayContainerActivity);

        void inject(WebPayFragment webPayFragment);

        void inject(PickupDeliveryFragment pickupDeliveryFragment);

        void inject(PickUpPointSelectionActivity pickUpPointSelectionActivity);

        void inject(PickUpPointSelectionFragment pickUpPointSelectionFragment);

        void inject(ParcelTerminalSelectionActivity parcelTerminalSelectionActivity);

        void inject(ParcelTerminalSelectionFragment parcelTerminalSelectionFragment);

        void inject(CourierDeliveryFragment courierDeliveryFragment);

        void inject(CourierFormFragment courierFormFragment);

        void inject(DeliveryTimeSelectionActivity deliveryTimeSelectionActivity);

        void inject(DeliveryTimeSelectionFragment deliveryTimeSelectionFragment);

        void inject(ShippingMethodSelectionFragment shippingMethodSelectionFragment);

        void inject(ConfirmationFragment confirmationFragment);

        void inject(ItemListActivity itemListActivity);

        void inject(ItemListFragment itemListFragment);

        void inject(SummaryFragment summaryFragment);
    }
}
