/*
 * Wires the orders screens' dependencies from an ActivityModule, an OrdersInjection.ListModule and
 * an ApplicationComponent. Builder collects the three inputs, and build checks them and creates
 * the component, whose initialize sets up every provider once, in dependency order. App-wide
 * objects are fetched through small adapter classes that call the ApplicationComponent on each
 * request, while the dispatcher, activity, loyalty banner presenter and the four order presenters
 * are wrapped in DoubleCheck, so each is created once per component. The inject methods then hand
 * those providers, as Lazy values or instances, to the views and fragments that ask for them.
 */
package com.raldarel.android.senukai.ui.orders;

import android.app.Activity;

import banklink.BankLinkIntentFactory;

import com.raldarel.android.senukai.base.BaseModule;
import com.raldarel.android.senukai.base.infostate.InfoStateView;
import com.raldarel.android.senukai.base.infostate.InfoStateView_MembersInjector;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ActivityModule_ActivityFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideDispatcherFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideLoyaltyClubBannerPresenterFactory;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.data.repository.OrderRepository;
import com.raldarel.android.senukai.utils.AppRemoteConfig;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import com.raldarel.android.senukai.utils.widgets.loyaltyclub.LoyaltyClubBanner;
import com.raldarel.android.senukai.utils.widgets.loyaltyclub.LoyaltyClubBannerPresenter;
import com.raldarel.android.senukai.utils.widgets.loyaltyclub.LoyaltyClubBanner_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.Objects;

public final class DaggerOrdersInjection_Component implements OrdersInjection.Component {
  /**
   * Cached per component, so the same Dispatcher goes to dispatcher(), to the banner and list
   * presenters, and to every InfoStateView injected here.
   */
  public Provider<Dispatcher> dispatcherProvider;

  /**
   * This and the other ApplicationComponent-backed providers (prefs, remote config, order
   * repository, bank link) hold no cache of their own; each get() calls the matching
   * ApplicationComponent method again.
   */
  public Provider<AnalyticsLogger> analyticsLoggerProvider;

  public Provider<Prefs> prefsProvider;

  public Provider<AppRemoteConfig> appRemoteConfigProvider;

  /**
   * Built from the module plus the logger, dispatcher, prefs and remote config providers, so those
   * four must already be assigned when this line runs.
   */
  public Provider<LoyaltyClubBannerPresenter> loyaltyClubBannerPresenterProvider;

  public Provider<Activity> activityProvider;

  public Provider<OrderRepository> orderRepositoryProvider;

  /**
   * Among the presenters, only the order details presenter depends on this provider.
   */
  public Provider<BankLinkIntentFactory> banklinkClientProvider;

  public Provider<OrderDetailsPresenter> orderDetailsPresenterProvider;

  public Provider<OrderItemsPresenter> orderItemsPresenterProvider;

  public Provider<OrderListPresenter> orderListPresenterProvider;

  public Provider<OrderHelpPresenter> orderHelpPresenterProvider;

  /**
   * Reachable only through Builder.build, which ensures that all three arguments are non-null.
   */
  private DaggerOrdersInjection_Component(ActivityModule activityModuleParam,
      OrdersInjection.ListModule listModuleParam,
      ApplicationComponent applicationComponentParam) {

    initialize(activityModuleParam, listModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters: each factory receives the current value of the provider
   * fields it is given, so any provider used as an argument must be assigned above it; moving the
   * dispatcher line below the banner line, for example, would pass null into the banner factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final OrdersInjection.ListModule listModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.dispatcherProvider = DoubleCheck.provider(ActivityModule_ProvideDispatcherFactory.create(activityModuleParam));
    this.analyticsLoggerProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(applicationComponentParam);
    this.prefsProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(applicationComponentParam);
    this.appRemoteConfigProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(applicationComponentParam);
    this.loyaltyClubBannerPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideLoyaltyClubBannerPresenterFactory.create(activityModuleParam, analyticsLoggerProvider, dispatcherProvider, prefsProvider, appRemoteConfigProvider));
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));
    this.orderRepositoryProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_orderRepository(applicationComponentParam);
    this.banklinkClientProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_banklinkClient(applicationComponentParam);
    // Each presenter provider is wrapped in DoubleCheck, so every fragment or layout injected from
    // this component shares one presenter of each type, created on the first get().
    this.orderDetailsPresenterProvider = DoubleCheck.provider(OrdersInjection_ListModule_ProvideOrderDetailsPresenterFactory.create(listModuleParam, analyticsLoggerProvider, orderRepositoryProvider, banklinkClientProvider));
    this.orderItemsPresenterProvider = DoubleCheck.provider(OrdersInjection_ListModule_ProvideOrderItemsPresenterFactory.create(listModuleParam, analyticsLoggerProvider));
    this.orderListPresenterProvider = DoubleCheck.provider(OrdersInjection_ListModule_ProvideOrderListPresenterFactory.create(listModuleParam, analyticsLoggerProvider, dispatcherProvider, orderRepositoryProvider));
    this.orderHelpPresenterProvider = DoubleCheck.provider(OrdersInjection_ListModule_ProvideOrderHelpPresenterFactory.create(listModuleParam, analyticsLoggerProvider));
  }

  /**
   * Returns the same Activity on every call because activityProvider is cached.
   */
  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public Dispatcher dispatcher() {
    return dispatcherProvider.get();
  }

  @Override
  public void inject(InfoStateView view) {
    injectInfoStateView(view);
  }

  @Override
  public void inject(LoyaltyClubBanner banner) {
    injectLoyaltyClubBanner(banner);
  }

  /**
   * The three activity inject methods assign nothing; OrderDetailsActivity calls this from
   * injectComponent but receives no fields.
   */
  @Override
  public void inject(OrderDetailsActivity activity) {
  }

  @Override
  public void inject(OrderItemsActivity activity) {
  }

  @Override
  public void inject(OrderListActivity activity) {
  }

  @Override
  public void inject(OrderDetailsFragment fragment) {
    injectOrderDetailsFragment(fragment);
  }

  @Override
  public void inject(OrderItemsFragment fragment) {
    injectOrderItemsFragment(fragment);
  }

  @Override
  public void inject(OrderListFragment fragment) {
    injectOrderListFragment(fragment);
  }

  @Override
  public void inject(OrderHelpLayout layout) {
    injectOrderHelpLayout(layout);
  }

  /**
   * Takes the dispatcher eagerly, unlike the other members below, which receive a Lazy and create
   * their object only when first asked.
   */
  private InfoStateView injectInfoStateView(InfoStateView instance) {
    InfoStateView_MembersInjector.injectDispatcher(instance, dispatcherProvider.get());
    return instance;
  }

  private LoyaltyClubBanner injectLoyaltyClubBanner(LoyaltyClubBanner instance) {
    LoyaltyClubBanner_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(loyaltyClubBannerPresenterProvider));
    return instance;
  }

  private OrderDetailsFragment injectOrderDetailsFragment(OrderDetailsFragment instance) {
    OrderDetailsFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(orderDetailsPresenterProvider));
    // A new Lazy is made for each injection, so the view state is held per fragment rather than
    // cached by the component, unlike the presenter.
    OrderDetailsFragment_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(OrderDetailsViewState_Factory.create()));
    return instance;
  }

  private OrderItemsFragment injectOrderItemsFragment(OrderItemsFragment instance) {
    OrderItemsFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(orderItemsPresenterProvider));
    OrderItemsFragment_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(OrderItemsViewState_Factory.create()));
    return instance;
  }

  private OrderListFragment injectOrderListFragment(OrderListFragment instance) {
    OrderListFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(orderListPresenterProvider));
    OrderListFragment_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(OrderListViewState_Factory.create()));
    return instance;
  }

  private OrderHelpLayout injectOrderHelpLayout(OrderHelpLayout instance) {
    OrderHelpLayout_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(orderHelpPresenterProvider));
    OrderHelpLayout_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(OrderHelpViewState_Factory.create()));
    return instance;
  }

  /**
   * activityModule and applicationComponent are required; listModule is optional and build falls
   * back to a new ListModule when it was not set.
   */
  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    public OrdersInjection.ListModule listModule;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Objects.requireNonNull(activityModule);
      return this;
    }

    /**
     * Only null-checks its argument and stores nothing, so passing a BaseModule has no effect on
     * the built component.
     */
    @Deprecated
    public Builder baseModule(BaseModule baseModule) {
      Objects.requireNonNull(baseModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Objects.requireNonNull(applicationComponent);
      return this;
    }

    public Builder listModule(OrdersInjection.ListModule listModule) {
      this.listModule = Objects.requireNonNull(listModule);
      return this;
    }

    /**
     * The setters already reject null with NullPointerException; these checks throw
     * IllegalStateException naming the missing class when activityModule or applicationComponent
     * was never set. Calling build twice gives two independent components, each with its own
     * cached instances.
     */
    public OrdersInjection.Component build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (listModule == null) {
        this.listModule = new OrdersInjection.ListModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerOrdersInjection_Component(activityModule, listModule, applicationComponent);
    }
  }

  /**
   * Adapts the ApplicationComponent's appRemoteConfig() into a Provider, and a null result throws
   * NullPointerException with the given message instead of being passed on; the four adapter
   * classes below follow the same pattern for their own methods.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig implements Provider<AppRemoteConfig> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppRemoteConfig get() {
      AppRemoteConfig proxiedInstance = applicationComponent.appRemoteConfig();
      return Objects.requireNonNull(proxiedInstance, "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_banklinkClient implements Provider<BankLinkIntentFactory> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_banklinkClient(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public BankLinkIntentFactory get() {
      BankLinkIntentFactory proxiedInstance = applicationComponent.banklinkClient();
      return Objects.requireNonNull(proxiedInstance, "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger implements Provider<AnalyticsLogger> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AnalyticsLogger get() {
      AnalyticsLogger proxiedInstance = applicationComponent.analyticsLogger();
      return Objects.requireNonNull(proxiedInstance, "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_orderRepository implements Provider<OrderRepository> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_orderRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public OrderRepository get() {
      OrderRepository proxiedInstance = applicationComponent.orderRepository();
      return Objects.requireNonNull(proxiedInstance, "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_prefs implements Provider<Prefs> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Prefs get() {
      Prefs proxiedInstance = applicationComponent.prefs();
      return Objects.requireNonNull(proxiedInstance, "Cannot return null from a non-@Nullable component method");
    }
  }
}
