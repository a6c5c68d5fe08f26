/*
 * Wires the checkout screens' object graph: factories from the activity, base, checkout and
 * city-layout modules are joined to services read from a parent ApplicationComponent, and the
 * results are placed into activities, fragments and views on request. The Builder gathers the
 * modules and the parent, build() fills in defaults and checks the required ones, and the
 * constructor then runs initialize() once to assign every provider field. The activity, the
 * dispatcher and each module-backed presenter are wrapped in DoubleCheck.provider, so each is
 * created at most once per component and shared by every target injected from it. Each public
 * inject overload forwards to a private helper that hands the target Lazy handles or direct values
 * through its MembersInjector class, so most objects are not built until a target first asks for
 * them.
 */
package com.raldarel.android.senukai.ui.checkout;

import android.app.Activity;

import com.raldarel.android.senukai.base.BaseModule;
import com.raldarel.android.senukai.base.BaseModule_ProvideBaseFormPresenterFactory;
import com.raldarel.android.senukai.base.BaseModule_ProvideBaseSelectionPresenterFactory;
import com.raldarel.android.senukai.base.BaseModule_ProvideBaseSelectionViewStateFactory;
import com.raldarel.android.senukai.base.form.BaseFormFragment_MembersInjector;
import com.raldarel.android.senukai.base.form.BaseFormPresenter;
import com.raldarel.android.senukai.base.form.BaseFormViewState_Factory;
import com.raldarel.android.senukai.base.infostate.InfoStateView;
import com.raldarel.android.senukai.base.infostate.InfoStateView_MembersInjector;
import com.raldarel.android.senukai.base.selection.BaseSelectionFragment_MembersInjector;
import com.raldarel.android.senukai.base.selection.BaseSelectionPresenter;
import com.raldarel.android.senukai.base.selection.BaseSelectionViewState;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ActivityModule_ActivityFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideDispatcherFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideLoyaltyClubBannerPresenterFactory;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.data.repository.AddressRepository;
import com.raldarel.android.senukai.data.repository.SupportRepository;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.RetryUnauthorized;
import com.raldarel.android.senukai.ui.checkout.address.AddressSelectionActivity;
import com.raldarel.android.senukai.ui.checkout.address.AddressSelectionFragment;
import com.raldarel.android.senukai.ui.checkout.address.AddressSelectionFragment_MembersInjector;
import com.raldarel.android.senukai.ui.checkout.address.AddressSelectionPresenter;
import com.raldarel.android.senukai.ui.checkout.address.AddressSelectionViewState_Factory;
import com.raldarel.android.senukai.ui.checkout.city.CityLayoutInjection;
import com.raldarel.android.senukai.ui.checkout.city.CityLayoutInjection_CityLayoutModule_ProvideCitySelectPresenterFactory;
import com.raldarel.android.senukai.ui.checkout.city.CitySelectLayout;
import com.raldarel.android.senukai.ui.checkout.city.CitySelectLayout_MembersInjector;
import com.raldarel.android.senukai.ui.checkout.city.CitySelectPresenter;
import com.raldarel.android.senukai.ui.checkout.city.CitySelectViewState_Factory;
import com.raldarel.android.senukai.ui.checkout.payment.BankLinkSelectionActivity;
import com.raldarel.android.senukai.ui.checkout.payment.BankLinkSelectionFragment;
import com.raldarel.android.senukai.ui.checkout.payment.BankLinkSelectionFragment_MembersInjector;
import com.raldarel.android.senukai.ui.checkout.payment.BankLinkSelectionPresenter;
import com.raldarel.android.senukai.ui.checkout.payment.BankLinkSelectionViewState_Factory;
import com.raldarel.android.senukai.ui.checkout.payment.BillPaymentFragment;
import com.raldarel.android.senukai.ui.checkout.payment.BillPaymentFragment_MembersInjector;
import com.raldarel.android.senukai.ui.checkout.payment.BillPaymentPresenter;
import com.raldarel.android.senukai.ui.checkout.payment.BillPaymentViewState_Factory;
import com.raldarel.android.senukai.ui.checkout.payment.PaymentInfoFormFragment;
import com.raldarel.android.senukai.ui.checkout.payment.PaymentInfoFormFragment_MembersInjector;
import com.raldarel.android.senukai.ui.checkout.payment.PaymentInfoFormPresenter;
import com.raldarel.android.senukai.ui.checkout.payment.PaymentMethodSelectionActivity;
import com.raldarel.android.senukai.ui.checkout.payment.PaymentMethodSelectionFragment;
import com.raldarel.android.senukai.ui.checkout.payment.PaymentMethodSelectionFragment_MembersInjector;
import com.raldarel.android.senukai.ui.checkout.payment.PaymentMethodSelectionPresenter;
import com.raldarel.android.senukai.ui.checkout.payment.PaymentMethodSelectionViewState_Factory;
import com.raldarel.android.senukai.ui.checkout.payment.WebPayContainerActivity;
import com.raldarel.android.senukai.ui.checkout.payment.WebPayContainerActivity_MembersInjector;
import com.raldarel.android.senukai.ui.checkout.payment.WebPayContainerPresenter;
import com.raldarel.android.senukai.ui.checkout.payment.WebPayFragment;
import com.raldarel.android.senukai.ui.checkout.payment.WebPayFragment_MembersInjector;
import com.raldarel.android.senukai.ui.checkout.payment.WebPayPresenter;
import com.raldarel.android.senukai.ui.checkout.pickup.PickupDeliveryFragment;
import com.raldarel.android.senukai.ui.checkout.pickup.PickupDeliveryFragment_MembersInjector;
import com.raldarel.android.senukai.ui.checkout.pickup.PickupDeliveryPresenter;
import com.raldarel.android.senukai.ui.checkout.pickup.PickupDeliveryViewState_Factory;
import com.raldarel.android.senukai.ui.checkout.pickup.point.PickUpPointSelectionActivity;
import com.raldarel.android.senukai.ui.checkout.pickup.point.PickUpPointSelectionFragment;
import com.raldarel.android.senukai.ui.checkout.pickup.point.PickUpPointSelectionFragment_MembersInjector;
import com.raldarel.android.senukai.ui.checkout.pickup.point.PickUpPointSelectionPresenter;
import com.raldarel.android.senukai.ui.checkout.pickup.point.PickUpPointSelectionViewState_Factory;
import com.raldarel.android.senukai.ui.checkout.pickup.terminal.ParcelTerminalSelectionActivity;
import com.raldarel.android.senukai.ui.checkout.pickup.terminal.ParcelTerminalSelectionActivityPresenter;
import com.raldarel.android.senukai.ui.checkout.pickup.terminal.ParcelTerminalSelectionActivity_MembersInjector;
import com.raldarel.android.senukai.ui.checkout.pickup.terminal.ParcelTerminalSelectionFragment;
import com.raldarel.android.senukai.ui.checkout.pickup.terminal.ParcelTerminalSelectionFragment_MembersInjector;
import com.raldarel.android.senukai.ui.checkout.pickup.terminal.ParcelTerminalSelectionPresenter;
import com.raldarel.android.senukai.ui.checkout.pickup.terminal.ParcelTerminalSelectionViewState_Factory;
import com.raldarel.android.senukai.ui.checkout.shipping.CourierDeliveryFragment;
import com.raldarel.android.senukai.ui.checkout.shipping.CourierDeliveryFragment_MembersInjector;
import com.raldarel.android.senukai.ui.checkout.shipping.CourierDeliveryPresenter;
import com.raldarel.android.senukai.ui.checkout.shipping.CourierDeliveryViewState_Factory;
import com.raldarel.android.senukai.ui.checkout.shipping.CourierFormFragment;
import com.raldarel.android.senukai.ui.checkout.shipping.CourierFormFragment_MembersInjector;
import com.raldarel.android.senukai.ui.checkout.shipping.CourierFormPresenter;
import com.raldarel.android.senukai.ui.checkout.shipping.DeliveryTimeSelectionActivity;
import com.raldarel.android.senukai.ui.checkout.shipping.DeliveryTimeSelectionFragment;
import com.raldarel.android.senukai.ui.checkout.shipping.DeliveryTimeSelectionFragment_MembersInjector;
import com.raldarel.android.senukai.ui.checkout.shipping.DeliveryTimeSelectionPresenter;
import com.raldarel.android.senukai.ui.checkout.shipping.DeliveryTimeSelectionViewState_Factory;
import com.raldarel.android.senukai.ui.checkout.shipping.ShippingMethodSelectionAdapter_Factory;
import com.raldarel.android.senukai.ui.checkout.shipping.ShippingMethodSelectionFragment;
import com.raldarel.android.senukai.ui.checkout.shipping.ShippingMethodSelectionFragment_MembersInjector;
import com.raldarel.android.senukai.ui.checkout.shipping.ShippingMethodSelectionPresenter;
import com.raldarel.android.senukai.ui.checkout.summary.ConfirmationFragment;
import com.raldarel.android.senukai.ui.checkout.summary.ConfirmationFragment_MembersInjector;
import com.raldarel.android.senukai.ui.checkout.summary.ConfirmationPresenter;
import com.raldarel.android.senukai.ui.checkout.summary.ConfirmationViewState_Factory;
import com.raldarel.android.senukai.ui.checkout.summary.ItemListActivity;
import com.raldarel.android.senukai.ui.checkout.summary.ItemListFragment;
import com.raldarel.android.senukai.ui.checkout.summary.ItemListFragment_MembersInjector;
import com.raldarel.android.senukai.ui.checkout.summary.ItemListPresenter;
import com.raldarel.android.senukai.ui.checkout.summary.SummaryFragment;
import com.raldarel.android.senukai.ui.checkout.summary.SummaryFragment_MembersInjector;
import com.raldarel.android.senukai.ui.checkout.summary.SummaryPresenter;
import com.raldarel.android.senukai.ui.checkout.summary.SummaryViewState_Factory;
import com.raldarel.android.senukai.utils.AppRemoteConfig;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import com.raldarel.android.senukai.utils.widgets.loyaltyclub.LoyaltyClubBanner;
import com.raldarel.android.senukai.utils.widgets.loyaltyclub.LoyaltyClubBannerPresenter;
import com.raldarel.android.senukai.utils.widgets.loyaltyclub.LoyaltyClubBanner_MembersInjector;

import java.util.Objects;

import banklink.BankLinkIntentFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * One instance of this class is one scope: everything cached by its DoubleCheck providers lives as
 * long as the component object, and a second component built from the same or a new Builder gets
 * separate instances.
 */
public final class DaggerCheckoutInjection_Component implements CheckoutInjection.Component {
  /**
   * Scoped checkout presenter, built from the checkout module with the analytics, dispatcher,
   * mobile API, prefs, retry and bank-link providers; CheckoutActivity receives it only through a
   * Lazy.
   */
  public Provider<CheckoutPresenter> checkoutPresenterProvider;

  /**
   * Scoped dispatcher shared by the loyalty banner presenter, most checkout presenters,
   * dispatcher() and every InfoStateView injected here, so all of them see the same instance.
   */
  public Provider<Dispatcher> dispatcherProvider;

  /**
   * Scoped banner presenter built from the analytics, dispatcher, prefs and remote config
   * providers; all banners injected from one component share it.
   */
  public Provider<LoyaltyClubBannerPresenter> loyaltyClubBannerPresenterProvider;

  /**
   * Scoped: the activity module's factory is asked once, and activity() returns that cached result
   * on every later call.
   */
  public Provider<Activity> activityProvider;

  /**
   * Unscoped pass-through to the parent; every presenter factory in initialize() takes it, so it
   * has to be assigned before any of them.
   */
  public Provider<AnalyticsLogger> analyticsLoggerProvider;

  public Provider<Prefs> prefsProvider;

  public Provider<AppRemoteConfig> appRemoteConfigProvider;

  /**
   * Unscoped pass-through taken by the checkout, courier form and city select presenter factories.
   */
  public Provider<MobileAPI> mobileApiProvider;

  /**
   * Taken only by the checkout presenter factory.
   */
  public Provider<RetryUnauthorized> retryUnauthorizedProvider;

  /**
   * Bank-link intent factory from the parent, taken only by the checkout presenter factory.
   */
  public Provider<BankLinkIntentFactory> banklinkClientProvider;

  public Provider<WebPayContainerPresenter> webPayContainerPresenterProvider;

  public Provider<ParcelTerminalSelectionActivityPresenter> parcelTerminalSelectionActivityPresenterProvider;

  /**
   * Taken by the address selection, bill payment, pickup delivery and courier delivery presenter
   * factories; the payment form, courier form and summary fragment helpers read the repository
   * from applicationComponent instead.
   */
  public Provider<AddressRepository> addressRepositoryProvider;

  public Provider<AddressSelectionPresenter> addressSelectionPresenterProvider;

  public Provider<BankLinkSelectionPresenter> bankLinkSelectionPresenterProvider;

  /**
   * A single scoped base form presenter serves both PaymentInfoFormFragment and
   * CourierFormFragment through their base-class injection, so both forms injected from one
   * component get the same instance.
   */
  public Provider<BaseFormPresenter> baseFormPresenterProvider;

  public Provider<PaymentInfoFormPresenter> paymentInfoFormPresenterProvider;

  public Provider<PaymentMethodSelectionPresenter> paymentMethodSelectionPresenterProvider;

  /**
   * Feature flags from the parent, taken by the bill payment and confirmation presenter factories.
   */
  public Provider<Features> featuresProvider;

  public Provider<BillPaymentPresenter> billPaymentPresenterProvider;

  public Provider<WebPayPresenter> webPayPresenterProvider;

  public Provider<PickUpPointSelectionPresenter> pickUpPointSelectionPresenterProvider;

  public Provider<PickupDeliveryPresenter> pickupDeliveryPresenterProvider;

  public Provider<CourierFormPresenter> courierFormPresenterProvider;

  public Provider<CourierDeliveryPresenter> courierDeliveryPresenterProvider;

  public Provider<DeliveryTimeSelectionPresenter> deliveryTimeSelectionPresenterProvider;

  /**
   * Scoped presenter for the base-class members of ShippingMethodSelectionFragment.
   */
  public Provider<BaseSelectionPresenter> baseSelectionPresenterProvider;

  /**
   * The only view state built by a module and cached per component; every other view state comes
   * from an unscoped factory and is cached only inside each target's own Lazy.
   */
  public Provider<BaseSelectionViewState> baseSelectionViewStateProvider;

  public Provider<ShippingMethodSelectionPresenter> shippingMethodSelectionPresenterProvider;

  public Provider<ConfirmationPresenter> confirmationPresenterProvider;

  /**
   * Taken only by the summary presenter factory.
   */
  public Provider<SupportRepository> supportRepositoryProvider;

  public Provider<SummaryPresenter> summaryPresenterProvider;

  public Provider<ItemListPresenter> itemListPresenterProvider;

  public Provider<ParcelTerminalSelectionPresenter> parcelTerminalSelectionPresenterProvider;

  /**
   * Built from the city-layout module with analytics and the mobile API; it takes no dispatcher.
   */
  public Provider<CitySelectPresenter> citySelectPresenterProvider;

  /**
   * Kept alongside the wrapper providers because three fragment helpers call addressRepository()
   * on it directly at injection time.
   */
  public final ApplicationComponent applicationComponent;

  /**
   * Private, so instances come only from Builder.build(), which has already checked or defaulted
   * every argument; the parent is stored before initialize() so the field is set when providers
   * are wired.
   */
  private DaggerCheckoutInjection_Component(ActivityModule activityModuleParam,
      BaseModule baseModuleParam, CheckoutInjection.CheckoutModule checkoutModuleParam,
      CityLayoutInjection.CityLayoutModule cityLayoutModuleParam, ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(activityModuleParam, baseModuleParam, checkoutModuleParam, cityLayoutModuleParam, applicationComponentParam);
  }

  /**
   * Each Builder is independent; calling build() on it creates a new component with its own scoped
   * instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once, from the constructor, and only wires providers: DoubleCheck.provider defers
   * creation to the first get(), so no presenter, dispatcher or activity exists when this returns.
   * Parent services are wrapped in plain providers that call the parent on each get(), while
   * module-backed objects are scoped.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final BaseModule baseModuleParam, final CheckoutInjection.CheckoutModule checkoutModuleParam,
      final CityLayoutInjection.CityLayoutModule cityLayoutModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Assignment order in this method matters. Each create call receives the field's value at that
    // moment, so a provider must be assigned above every line that passes it on. Moving this line
    // below the loyalty banner line would give the banner factory a null dispatcher, and it would
    // fail on its first get().
    this.dispatcherProvider = DoubleCheck.provider(ActivityModule_ProvideDispatcherFactory.create(activityModuleParam));
    // These three wrappers are needed by the banner presenter below; they hold the parent and
    // cache nothing, so the parent decides whether repeated get() calls share an instance.
    this.analyticsLoggerProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(applicationComponentParam);
    this.prefsProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(applicationComponentParam);
    this.appRemoteConfigProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(applicationComponentParam);
    // Uses all four providers assigned above; the banner presenter is created on the first get()
    // of this field or of a Lazy built on it.
    this.loyaltyClubBannerPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideLoyaltyClubBannerPresenterFactory.create(activityModuleParam, analyticsLoggerProvider, dispatcherProvider, prefsProvider, appRemoteConfigProvider));
    // Scoped so activity() keeps returning the first result from the activity module.
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));
    // The mobile API, retry and bank-link wrappers are assigned just before the checkout presenter
    // factory, which is the only one taking all three.
    this.mobileApiProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_mobileApi(applicationComponentParam);
    this.retryUnauthorizedProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_retryUnauthorized(applicationComponentParam);
    this.banklinkClientProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_banklinkClient(applicationComponentParam);
    // The widest dependency set in this component: six providers, all assigned above, with
    // dispatcher from the top of the method.
    this.checkoutPresenterProvider = DoubleCheck.provider(CheckoutInjection_CheckoutModule_ProvideCheckoutPresenterFactory.create(checkoutModuleParam, analyticsLoggerProvider, dispatcherProvider, mobileApiProvider, prefsProvider, retryUnauthorizedProvider, banklinkClientProvider));
    this.webPayContainerPresenterProvider = DoubleCheck.provider(CheckoutInjection_CheckoutModule_ProvideWebPayContainerPresenterFactory.create(checkoutModuleParam, analyticsLoggerProvider, dispatcherProvider));
    this.parcelTerminalSelectionActivityPresenterProvider = DoubleCheck.provider(CheckoutInjection_CheckoutModule_ProvideParcelTerminalSelectionActivityPresenterFactory.create(checkoutModuleParam, analyticsLoggerProvider, dispatcherProvider));
    // Assigned here because the address selection presenter factory on the next line is the first
    // to take it.
    this.addressRepositoryProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_addressRepository(applicationComponentParam);
    this.addressSelectionPresenterProvider = DoubleCheck.provider(CheckoutInjection_CheckoutModule_ProvideAddressSelectionPresenterFactory.create(checkoutModuleParam, analyticsLoggerProvider, dispatcherProvider, addressRepositoryProvider));
    this.bankLinkSelectionPresenterProvider = DoubleCheck.provider(CheckoutInjection_CheckoutModule_ProvideBankLinkSelectionPresenterFactory.create(checkoutModuleParam, analyticsLoggerProvider));
    // Comes from the base module, not the checkout module, and is shared by both form fragments.
    this.baseFormPresenterProvider = DoubleCheck.provider(BaseModule_ProvideBaseFormPresenterFactory.create(baseModuleParam, analyticsLoggerProvider, dispatcherProvider));
    this.paymentInfoFormPresenterProvider = DoubleCheck.provider(CheckoutInjection_CheckoutModule_ProvidePaymentInfoFormPresenterFactory.create(checkoutModuleParam, analyticsLoggerProvider, dispatcherProvider));
    this.paymentMethodSelectionPresenterProvider = DoubleCheck.provider(CheckoutInjection_CheckoutModule_ProvidePaymentMethodSelectionPresenterFactory.create(checkoutModuleParam, analyticsLoggerProvider, dispatcherProvider));
    // Assigned just before the bill payment presenter, the first factory that takes feature flags.
    this.featuresProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_features(applicationComponentParam);
    // Takes both features and the address repository, so both wrappers must already be assigned
    // above.
    this.billPaymentPresenterProvider = DoubleCheck.provider(CheckoutInjection_CheckoutModule_ProvideBillPaymentPresenterFactory.create(checkoutModuleParam, analyticsLoggerProvider, dispatcherProvider, featuresProvider, addressRepositoryProvider));
    this.webPayPresenterProvider = DoubleCheck.provider(CheckoutInjection_CheckoutModule_ProvideWebPayPresenterFactory.create(checkoutModuleParam, analyticsLoggerProvider, dispatcherProvider));
    this.pickUpPointSelectionPresenterProvider = DoubleCheck.provider(CheckoutInjection_CheckoutModule_ProvidePickUpPointSelectionPresenterFactory.create(checkoutModuleParam, analyticsLoggerProvider));
    this.pickupDeliveryPresenterProvider = DoubleCheck.provider(CheckoutInjection_CheckoutModule_ProvidePickUpPointDeliveryPresenterFactory.create(checkoutModuleParam, analyticsLoggerProvider, dispatcherProvider, addressRepositoryProvider));
    this.courierFormPresenterProvider = DoubleCheck.provider(CheckoutInjection_CheckoutModule_ProvideCourierFormPresenterFactory.create(checkoutModuleParam, analyticsLoggerProvider, dispatcherProvider, mobileApiProvider, prefsProvider));
    this.courierDeliveryPresenterProvider = DoubleCheck.provider(CheckoutInjection_CheckoutModule_ProvideCourierDeliveryPresenterFactory.create(checkoutModuleParam, analyticsLoggerProvider, dispatcherProvider, addressRepositoryProvider));
    this.deliveryTimeSelectionPresenterProvider = DoubleCheck.provider(CheckoutInjection_CheckoutModule_ProvideDeliveryTimeSelectionPresenterFactory.create(checkoutModuleParam, analyticsLoggerProvider));
    this.baseSelectionPresenterProvider = DoubleCheck.provider(BaseModule_ProvideBaseSelectionPresenterFactory.create(baseModuleParam, analyticsLoggerProvider, dispatcherProvider));
    // Takes only the base module, so it can be created without any parent service.
    this.baseSelectionViewStateProvider = DoubleCheck.provider(BaseModule_ProvideBaseSelectionViewStateFactory.create(baseModuleParam));
    this.shippingMethodSelectionPresenterProvider = DoubleCheck.provider(CheckoutInjection_CheckoutModule_ProvideShippingMethodSelectionPresenterFactory.create(checkoutModuleParam, analyticsLoggerProvider, dispatcherProvider));
    this.confirmationPresenterProvider = DoubleCheck.provider(CheckoutInjection_CheckoutModule_ProvideConfirmationPresenterFactory.create(checkoutModuleParam, analyticsLoggerProvider, featuresProvider));
    // Assigned right before the summary presenter, its only consumer.
    this.supportRepositoryProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_supportRepository(applicationComponentParam);
    this.summaryPresenterProvider = DoubleCheck.provider(CheckoutInjection_CheckoutModule_ProvideSummaryPresenterFactory.create(checkoutModuleParam, analyticsLoggerProvider, dispatcherProvider, supportRepositoryProvider));
    this.itemListPresenterProvider = DoubleCheck.provider(CheckoutInjection_CheckoutModule_ProvideItemListPresenterFactory.create(checkoutModuleParam, analyticsLoggerProvider, dispatcherProvider));
    this.parcelTerminalSelectionPresenterProvider = DoubleCheck.provider(CheckoutInjection_CheckoutModule_ProvideParcelTerminalSelectionPresenterFactory.create(checkoutModuleParam, analyticsLoggerProvider, dispatcherProvider));
    // The city-layout module is used only here; its presenter serves CitySelectLayout.
    this.citySelectPresenterProvider = DoubleCheck.provider(CityLayoutInjection_CityLayoutModule_ProvideCitySelectPresenterFactory.create(cityLayoutModuleParam, analyticsLoggerProvider, mobileApiProvider));
  }

  /**
   * Returns the scoped activity; repeated calls return the same object for the life of this
   * component.
   */
  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  /**
   * Returns the same dispatcher that injected views and presenters receive, created on the first
   * call if nothing has asked for it yet.
   */
  @Override
  public Dispatcher dispatcher() {
    return dispatcherProvider.get();
  }

  /**
   * Each overload below forwards to a private helper; the helper's return value is dropped because
   * the target is filled in place.
   */
  @Override
  public void inject(LoyaltyClubBanner loyaltyClubBanner) {
    injectLoyaltyClubBanner(loyaltyClubBanner);
  }

  /**
   * Unlike the other targets, InfoStateView gets its dispatcher directly rather than as a Lazy;
   * see its helper.
   */
  @Override
  public void inject(InfoStateView infoStateView) {
    injectInfoStateView(infoStateView);
  }

  @Override
  public void inject(CheckoutActivity activity) {
    injectCheckoutActivity(activity);
  }

  @Override
  public void inject(WebPayContainerActivity activity) {
    injectWebPayContainerActivity(activity);
  }

  @Override
  public void inject(ParcelTerminalSelectionActivity activity) {
    injectParcelTerminalSelectionActivity(activity);
  }

  /**
   * This overload and the five after it have empty bodies, so calling them before or after any
   * other inject method changes nothing.
   */
  @Override
  public void inject(AddressSelectionActivity activity) {
    // No members to inject
  }

  @Override
  public void inject(BankLinkSelectionActivity activity) {
    // No members to inject
  }

  @Override
  public void inject(PaymentMethodSelectionActivity activity) {
    // No members to inject
  }

  @Override
  public void inject(PickUpPointSelectionActivity activity) {
    // No members to inject
  }

  @Override
  public void inject(DeliveryTimeSelectionActivity activity) {
    // No members to inject
  }

  @Override
  public void inject(ItemListActivity activity) {
    // No members to inject
  }

  @Override
  public void inject(AddressSelectionFragment fragment) {
    injectAddressSelectionFragment(fragment);
  }

  @Override
  public void inject(BankLinkSelectionFragment fragment) {
    injectBankLinkSelectionFragment(fragment);
  }

  @Override
  public void inject(PaymentInfoFormFragment fragment) {
    injectPaymentInfoFormFragment(fragment);
  }

  @Override
  public void inject(PaymentMethodSelectionFragment fragment) {
    injectPaymentMethodSelectionFragment(fragment);
  }

  @Override
  public void inject(BillPaymentFragment fragment) {
    injectBillPaymentFragment(fragment);
  }

  @Override
  public void inject(WebPayFragment fragment) {
    injectWebPayFragment(fragment);
  }

  @Override
  public void inject(PickUpPointSelectionFragment fragment) {
    injectPickUpPointSelectionFragment(fragment);
  }

  @Override
  public void inject(PickupDeliveryFragment fragment) {
    injectPickupDeliveryFragment(fragment);
  }

  @Override
  public void inject(CourierFormFragment fragment) {
    injectCourierFormFragment(fragment);
  }

  @Override
  public void inject(CourierDeliveryFragment fragment) {
    injectCourierDeliveryFragment(fragment);
  }

  @Override
  public void inject(DeliveryTimeSelectionFragment fragment) {
    injectDeliveryTimeSelectionFragment(fragment);
  }

  @Override
  public void inject(ShippingMethodSelectionFragment fragment) {
    injectShippingMethodSelectionFragment(fragment);
  }

  @Override
  public void inject(ConfirmationFragment fragment) {
    injectConfirmationFragment(fragment);
  }

  @Override
  public void inject(SummaryFragment fragment) {
    injectSummaryFragment(fragment);
  }

  @Override
  public void inject(ItemListFragment fragment) {
    injectItemListFragment(fragment);
  }

  @Override
  public void inject(ParcelTerminalSelectionFragment fragment) {
    injectParcelTerminalSelectionFragment(fragment);
  }

  @Override
  public void inject(CitySelectLayout layout) {
    injectCitySelectLayout(layout);
  }

  /**
   * Hands the banner a Lazy over the scoped presenter, so the presenter and its four dependencies
   * are built only when a banner first calls get(), and every banner injected from this component
   * then shares it.
   */
  private LoyaltyClubBanner injectLoyaltyClubBanner(LoyaltyClubBanner instance) {
    LoyaltyClubBanner_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(loyaltyClubBannerPresenterProvider));
    return instance;
  }

  /**
   * The only helper that calls get() right away: injecting an InfoStateView builds the dispatcher
   * at once if nothing else has.
   */
  private InfoStateView injectInfoStateView(InfoStateView instance) {
    InfoStateView_MembersInjector.injectDispatcher(instance, dispatcherProvider.get());
    return instance;
  }

  /**
   * The view state factory is not scoped here, so each injected activity gets its own Lazy: with
   * two CheckoutActivity injections, each first get() on the view state asks the factory
   * separately, while the presenter Lazy in both resolves to the one scoped presenter.
   */
  private CheckoutActivity injectCheckoutActivity(CheckoutActivity instance) {
    CheckoutActivity_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(checkoutPresenterProvider));
    CheckoutActivity_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(CheckoutViewState_Factory.create()));
    return instance;
  }

  /**
   * Presenter only; this activity receives no view state from the component.
   */
  private WebPayContainerActivity injectWebPayContainerActivity(WebPayContainerActivity instance) {
    WebPayContainerActivity_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(webPayContainerPresenterProvider));
    return instance;
  }

  /**
   * Uses the activity-level parcel terminal presenter, which is separate from the fragment-level
   * one injected into ParcelTerminalSelectionFragment.
   */
  private ParcelTerminalSelectionActivity injectParcelTerminalSelectionActivity(
      ParcelTerminalSelectionActivity instance) {
    ParcelTerminalSelectionActivity_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(parcelTerminalSelectionActivityPresenterProvider));
    return instance;
  }

  /**
   * Same pattern as the other selection fragments: a shared scoped presenter and a view state
   * cached only in this fragment's Lazy.
   */
  private AddressSelectionFragment injectAddressSelectionFragment(AddressSelectionFragment instance) {
    AddressSelectionFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(addressSelectionPresenterProvider));
    AddressSelectionFragment_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(AddressSelectionViewState_Factory.create()));
    return instance;
  }

  private BankLinkSelectionFragment injectBankLinkSelectionFragment(
      BankLinkSelectionFragment instance) {
    // The bank-link selection presenter takes only the analytics provider.
    BankLinkSelectionFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(bankLinkSelectionPresenterProvider));
    BankLinkSelectionFragment_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(BankLinkSelectionViewState_Factory.create()));
    return instance;
  }

  /**
   * Base-class members are injected first, then the subclass's: the base form presenter is the one
   * shared with CourierFormFragment, while the subclass presenter is its own scoped instance.
   */
  private PaymentInfoFormFragment injectPaymentInfoFormFragment(PaymentInfoFormFragment instance) {
    BaseFormFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(baseFormPresenterProvider));
    BaseFormFragment_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(BaseFormViewState_Factory.create()));
    PaymentInfoFormFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(paymentInfoFormPresenterProvider));
    // Read straight from the parent at injection time rather than lazily, so a null from the
    // parent makes this injection throw NullPointerException with the given message.
    PaymentInfoFormFragment_MembersInjector.injectAddressRepository(instance, Objects.requireNonNull(applicationComponent.addressRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The payment method presenter is scoped; the view state is per fragment.
   */
  private PaymentMethodSelectionFragment injectPaymentMethodSelectionFragment(
      PaymentMethodSelectionFragment instance) {
    PaymentMethodSelectionFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(paymentMethodSelectionPresenterProvider));
    PaymentMethodSelectionFragment_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(PaymentMethodSelectionViewState_Factory.create()));
    return instance;
  }

  /**
   * The bill payment presenter is first built only when this fragment's Lazy is read, and that
   * also triggers the features and address repository lookups its factory needs.
   */
  private BillPaymentFragment injectBillPaymentFragment(BillPaymentFragment instance) {
    BillPaymentFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(billPaymentPresenterProvider));
    BillPaymentFragment_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(BillPaymentViewState_Factory.create()));
    return instance;
  }

  /**
   * Presenter only; no view state is injected into this fragment.
   */
  private WebPayFragment injectWebPayFragment(WebPayFragment instance) {
    WebPayFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(webPayPresenterProvider));
    return instance;
  }

  /**
   * The pick-up point presenter takes only analytics, so reading it does not touch the dispatcher.
   */
  private PickUpPointSelectionFragment injectPickUpPointSelectionFragment(
      PickUpPointSelectionFragment instance) {
    PickUpPointSelectionFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(pickUpPointSelectionPresenterProvider));
    PickUpPointSelectionFragment_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(PickUpPointSelectionViewState_Factory.create()));
    return instance;
  }

  /**
   * Pickup delivery presenter and a per-fragment view state.
   */
  private PickupDeliveryFragment injectPickupDeliveryFragment(PickupDeliveryFragment instance) {
    PickupDeliveryFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(pickupDeliveryPresenterProvider));
    PickupDeliveryFragment_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(PickupDeliveryViewState_Factory.create()));
    return instance;
  }

  /**
   * Same four-step sequence as the payment info form: shared base form presenter and per-fragment
   * base view state, then the courier form presenter, then an eager address repository lookup that
   * fails on null.
   */
  private CourierFormFragment injectCourierFormFragment(CourierFormFragment instance) {
    BaseFormFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(baseFormPresenterProvider));
    BaseFormFragment_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(BaseFormViewState_Factory.create()));
    CourierFormFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(courierFormPresenterProvider));
    CourierFormFragment_MembersInjector.injectAddressRepository(instance, Objects.requireNonNull(applicationComponent.addressRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Courier delivery presenter and a per-fragment view state.
   */
  private CourierDeliveryFragment injectCourierDeliveryFragment(CourierDeliveryFragment instance) {
    CourierDeliveryFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(courierDeliveryPresenterProvider));
    CourierDeliveryFragment_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(CourierDeliveryViewState_Factory.create()));
    return instance;
  }

  /**
   * The delivery time presenter takes only analytics.
   */
  private DeliveryTimeSelectionFragment injectDeliveryTimeSelectionFragment(
      DeliveryTimeSelectionFragment instance) {
    DeliveryTimeSelectionFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(deliveryTimeSelectionPresenterProvider));
    DeliveryTimeSelectionFragment_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(DeliveryTimeSelectionViewState_Factory.create()));
    return instance;
  }

  /**
   * Four members: the base-class presenter and module-built view state, both scoped, then this
   * class's presenter and an adapter. The adapter factory is not scoped, so each fragment's Lazy
   * caches its own adapter.
   */
  private ShippingMethodSelectionFragment injectShippingMethodSelectionFragment(
      ShippingMethodSelectionFragment instance) {
    BaseSelectionFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(baseSelectionPresenterProvider));
    BaseSelectionFragment_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(baseSelectionViewStateProvider));
    ShippingMethodSelectionFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(shippingMethodSelectionPresenterProvider));
    ShippingMethodSelectionFragment_MembersInjector.injectLazyAdapter(instance, DoubleCheck.lazy(ShippingMethodSelectionAdapter_Factory.create()));
    return instance;
  }

  /**
   * The confirmation presenter takes analytics and feature flags but no dispatcher.
   */
  private ConfirmationFragment injectConfirmationFragment(ConfirmationFragment instance) {
    ConfirmationFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(confirmationPresenterProvider));
    ConfirmationFragment_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(ConfirmationViewState_Factory.create()));
    return instance;
  }

  /**
   * Presenter and view state are lazy, but the address repository is fetched now, so a null from
   * the parent makes this injection throw NullPointerException.
   */
  private SummaryFragment injectSummaryFragment(SummaryFragment instance) {
    SummaryFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(summaryPresenterProvider));
    SummaryFragment_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(SummaryViewState_Factory.create()));
    SummaryFragment_MembersInjector.injectAddressRepository(instance, Objects.requireNonNull(applicationComponent.addressRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Presenter only; this fragment receives no view state.
   */
  private ItemListFragment injectItemListFragment(ItemListFragment instance) {
    ItemListFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(itemListPresenterProvider));
    return instance;
  }

  /**
   * Uses the fragment-level parcel terminal presenter, not the activity-level one.
   */
  private ParcelTerminalSelectionFragment injectParcelTerminalSelectionFragment(
      ParcelTerminalSelectionFragment instance) {
    ParcelTerminalSelectionFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(parcelTerminalSelectionPresenterProvider));
    ParcelTerminalSelectionFragment_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(ParcelTerminalSelectionViewState_Factory.create()));
    return instance;
  }

  /**
   * A view, not a fragment or activity, but injected the same way: a scoped presenter and a
   * per-view view state.
   */
  private CitySelectLayout injectCitySelectLayout(CitySelectLayout instance) {
    CitySelectLayout_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(citySelectPresenterProvider));
    CitySelectLayout_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(CitySelectViewState_Factory.create()));
    return instance;
  }

  /**
   * Collects the constructor arguments; each setter returns the builder for chaining, and a later
   * call replaces the earlier value.
   */
  public static final class Builder {
    public ActivityModule activityModule;

    public BaseModule baseModule;

    public CheckoutInjection.CheckoutModule checkoutModule;

    public CityLayoutInjection.CityLayoutModule cityLayoutModule;

    public ApplicationComponent applicationComponent;

    /**
     * Private, so builder() is the only way to obtain one.
     */
    private Builder() {}

    /**
     * Required: a null argument throws NullPointerException here, and leaving it unset makes
     * build() fail.
     */
    public Builder activityModule(ActivityModule activityModuleParam) {
      this.activityModule = Objects.requireNonNull(activityModuleParam);
      return this;
    }

    /**
     * Optional; when never set, build() supplies a new module.
     */
    public Builder checkoutModule(CheckoutInjection.CheckoutModule checkoutModuleParam) {
      this.checkoutModule = Objects.requireNonNull(checkoutModuleParam);
      return this;
    }

    /**
     * Optional; defaults in build() like the checkout module.
     */
    public Builder baseModule(BaseModule baseModuleParam) {
      this.baseModule = Objects.requireNonNull(baseModuleParam);
      return this;
    }

    /**
     * Optional; defaults in build() like the other two modules.
     */
    public Builder cityLayoutModule(CityLayoutInjection.CityLayoutModule cityLayoutModuleParam) {
      this.cityLayoutModule = Objects.requireNonNull(cityLayoutModuleParam);
      return this;
    }

    /**
     * Required like the activity module; the null check here rejects an explicit null at once.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponentParam) {
      this.applicationComponent = Objects.requireNonNull(applicationComponentParam);
      return this;
    }

    /**
     * A missing activity module or parent component makes checkBuilderRequirement throw
     * IllegalStateException; the activity module is checked before the defaults are applied and
     * the parent after. The other three modules default to new instances from their no-arg
     * constructors and are written back, so a second build() reuses those module objects. Example:
     * builder().activityModule(m).applicationComponent(a).build() receives fresh base, checkout
     * and city-layout modules.
     */
    public CheckoutInjection.Component build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      if (checkoutModule == null) {
        this.checkoutModule = new CheckoutInjection.CheckoutModule();
      }
      if (cityLayoutModule == null) {
        this.cityLayoutModule = new CityLayoutInjection.CityLayoutModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerCheckoutInjection_Component(activityModule, baseModule, checkoutModule, cityLayoutModule, applicationComponent);
    }
  }

  /**
   * Adapts the parent's analyticsLogger() to a Provider; it holds no cached value and calls the
   * parent again on each get().
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger implements Provider<AnalyticsLogger> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AnalyticsLogger get() {
      // A null from the parent throws NullPointerException with this message instead of reaching a
      // presenter factory.
      return Objects.requireNonNull(applicationComponent.analyticsLogger(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts the parent's prefs() to a Provider; taken by the banner, checkout and courier form
   * presenter factories.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_prefs implements Provider<Prefs> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Prefs get() {
      // Same null rule as the analytics wrapper: a null result fails here, on the get() call.
      return Objects.requireNonNull(applicationComponent.prefs(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts the parent's appRemoteConfig(); only the banner presenter factory takes it.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig implements Provider<AppRemoteConfig> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppRemoteConfig get() {
      // Fails with NullPointerException on a null result, so the banner presenter is never built
      // with a missing config.
      return Objects.requireNonNull(applicationComponent.appRemoteConfig(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts the parent's mobileApi() to a Provider, with no caching of its own.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_mobileApi implements Provider<MobileAPI> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_mobileApi(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public MobileAPI get() {
      // The null check runs on every get(), not once, because nothing is cached here.
      return Objects.requireNonNull(applicationComponent.mobileApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts the parent's retryUnauthorized(); used only for the checkout presenter.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_retryUnauthorized implements Provider<RetryUnauthorized> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_retryUnauthorized(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public RetryUnauthorized get() {
      // A null result fails here, when the checkout presenter is first built.
      return Objects.requireNonNull(applicationComponent.retryUnauthorized(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts the parent's banklinkClient(), whose type is the bank-link intent factory.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_banklinkClient implements Provider<BankLinkIntentFactory> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_banklinkClient(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public BankLinkIntentFactory get() {
      // Fails with NullPointerException on null, so the checkout presenter factory never receives
      // a missing client.
      return Objects.requireNonNull(applicationComponent.banklinkClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts the parent's addressRepository(); the three fragment helpers that need a repository
   * bypass this wrapper but apply the same null check.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_addressRepository implements Provider<AddressRepository> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_addressRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AddressRepository get() {
      // Fails with NullPointerException on null, like the direct lookups in the fragment helpers.
      return Objects.requireNonNull(applicationComponent.addressRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts the parent's features() for the bill payment and confirmation presenter factories.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_features implements Provider<Features> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_features(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Features get() {
      // A null result fails here, when one of those two presenters is first built.
      return Objects.requireNonNull(applicationComponent.features(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts the parent's supportRepository(); only the summary presenter factory takes it.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_supportRepository implements Provider<SupportRepository> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_supportRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SupportRepository get() {
      // Fails with NullPointerException on null, when the summary presenter is first built.
      return Objects.requireNonNull(applicationComponent.supportRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
