/*
 * Wires the dependencies of the product, supply, delivery-info and recommendation views. The
 * Builder collects an ActivityModule and an ApplicationComponent, plus two modules that default to
 * new instances, and build() runs the constructor, which creates every provider once in
 * initialize. Objects owned by the application, such as repositories, analytics and preferences,
 * are reached through small Provider adapters that ask the ApplicationComponent again on every
 * get(). The presenters, dispatcher, activity and recommendation view states are wrapped in
 * DoubleCheck.provider, so one component hands out a single instance of each. The inject methods
 * then give each view its presenter, mostly through DoubleCheck.lazy, so creation waits until
 * first use and views injected by the same component share those instances.
 */
package com.raldarel.android.senukai.ui.products;

import android.app.Activity;

import com.raldarel.android.senukai.base.BaseModule;
import com.raldarel.android.senukai.base.infostate.InfoStateView;
import com.raldarel.android.senukai.base.infostate.InfoStateView_MembersInjector;
import com.raldarel.android.senukai.base.location.LocationPresenter;
import com.raldarel.android.senukai.base.location.LocationViewState_Factory;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ActivityModule_ActivityFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideDispatcherFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideLoyaltyClubBannerPresenterFactory;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.data.repository.CartRepository;
import com.raldarel.android.senukai.data.repository.ListRepository;
import com.raldarel.android.senukai.data.repository.ProductRepository;
import com.raldarel.android.senukai.ui.products.attributes.AttributesActivity;
import com.raldarel.android.senukai.ui.products.attributes.AttributesFragment;
import com.raldarel.android.senukai.ui.products.delivery.DeliveryInfoActivity;
import com.raldarel.android.senukai.ui.products.delivery.DeliveryInfoActivity_MembersInjector;
import com.raldarel.android.senukai.ui.products.delivery.DeliveryInfoPresenter;
import com.raldarel.android.senukai.ui.products.recommendations.BoughtRecommendationPresenter;
import com.raldarel.android.senukai.ui.products.recommendations.BoughtRecommendationsLayout;
import com.raldarel.android.senukai.ui.products.recommendations.BoughtRecommendationsLayout_MembersInjector;
import com.raldarel.android.senukai.ui.products.recommendations.ProductRecommendationsViewState;
import com.raldarel.android.senukai.ui.products.recommendations.RecommendationsInjection;
import com.raldarel.android.senukai.ui.products.recommendations.RecommendationsInjection_RecommendationsModule_ProvideBoughtProductRecommendationsViewStateFactory;
import com.raldarel.android.senukai.ui.products.recommendations.RecommendationsInjection_RecommendationsModule_ProvideBoughtRecommendationPresenterFactory;
import com.raldarel.android.senukai.ui.products.recommendations.RecommendationsInjection_RecommendationsModule_ProvideViewedProductRecommendationsViewStateFactory;
import com.raldarel.android.senukai.ui.products.recommendations.RecommendationsInjection_RecommendationsModule_ProvideViewedRecommendationPresenterFactory;
import com.raldarel.android.senukai.ui.products.recommendations.ViewedRecommendationPresenter;
import com.raldarel.android.senukai.ui.products.recommendations.ViewedRecommendationsLayout;
import com.raldarel.android.senukai.ui.products.recommendations.ViewedRecommendationsLayout_MembersInjector;
import com.raldarel.android.senukai.utils.AppRemoteConfig;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.FirebaseTracker;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import com.raldarel.android.senukai.utils.widgets.loyaltyclub.LoyaltyClubBanner;
import com.raldarel.android.senukai.utils.widgets.loyaltyclub.LoyaltyClubBannerPresenter;
import com.raldarel.android.senukai.utils.widgets.loyaltyclub.LoyaltyClubBanner_MembersInjector;

import java.util.Objects;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerProductInjection_Component implements ProductInjection.Component {
  /**
   * Kept as a field because initialize reads this field, not its parameter, when it creates the
   * adapters. injectProductActivity also calls its accessors directly during injection.
   */
  public final ApplicationComponent applicationComponent;

  /**
   * Each Provider field is assigned once in initialize. A field that holds an adapter over the
   * ApplicationComponent fetches again on each get(). A field that holds a DoubleCheck.provider
   * keeps the first object it creates and returns that object to every later caller through this
   * component.
   */
  public Provider<AnalyticsLogger> analyticsLoggerProvider;

  public Provider<Prefs> prefsProvider;

  public Provider<AppRemoteConfig> appRemoteConfigProvider;

  public Provider<Dispatcher> dispatcherProvider;

  public Provider<LoyaltyClubBannerPresenter> loyaltyClubBannerPresenterProvider;

  public Provider<Activity> activityProvider;

  public Provider<ProductRepository> productRepositoryProvider;

  public Provider<FirebaseTracker> firebaseTrackerProvider;

  /**
   * The bought and viewed presenters come from separate module factories with separate DoubleCheck
   * wrappers, so the object cached by one provider is never returned by the other.
   */
  public Provider<BoughtRecommendationPresenter> boughtRecommendationPresenterProvider;

  public Provider<ProductRecommendationsViewState> boughtRecommendationsViewStateProvider;

  public Provider<ViewedRecommendationPresenter> viewedRecommendationPresenterProvider;

  public Provider<ProductRecommendationsViewState> viewedRecommendationsViewStateProvider;

  public Provider<CartRepository> cartRepositoryProvider;

  public Provider<ListRepository> listRepositoryProvider;

  /**
   * Depends on eight other providers. Nothing is built until the first get(), which in practice
   * comes from the Lazy handed to ProductActivity.
   */
  public Provider<ProductActivityPresenter> productActivityPresenterProvider;

  public Provider<LocationPresenter> locationPresenterProvider;

  public Provider<SupplyPresenter> supplyPresenterProvider;

  public Provider<DeliveryInfoPresenter> deliveryInfoPresenterProvider;

  /**
   * Private, so it is reached only through Builder.build(), which has already checked
   * activityModule and applicationComponent for null.
   */
  private DaggerProductInjection_Component(ActivityModule activityModuleParam,
      ProductInjection.ProductModule productModuleParam,
      RecommendationsInjection.RecommendationsModule recommendationsModuleParam,
      ApplicationComponent applicationComponentParam) {
    // Must run before initialize, because the adapter constructors there receive
    // this.applicationComponent. If initialize ran first, each adapter would store null and every
    // later get() would throw NullPointerException.
    this.applicationComponent = applicationComponentParam;
    initialize(activityModuleParam, productModuleParam, recommendationsModuleParam, applicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final ProductInjection.ProductModule productModuleParam,
      final RecommendationsInjection.RecommendationsModule recommendationsModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Order matters throughout this method: each create call receives the current value of the
    // provider fields it takes, so a field must be assigned before any line that passes it. For
    // example, the loyalty club banner presenter factory takes the analytics, dispatcher, prefs
    // and remote config providers, all set just above it. Moved above them, it would receive null
    // references, because unassigned fields are still null.
    this.dispatcherProvider = DoubleCheck.provider(ActivityModule_ProvideDispatcherFactory.create(activityModuleParam));
    this.analyticsLoggerProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(applicationComponent);
    this.prefsProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(applicationComponent);
    this.appRemoteConfigProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(applicationComponent);
    this.loyaltyClubBannerPresenterProvider =DoubleCheck.provider(ActivityModule_ProvideLoyaltyClubBannerPresenterFactory.create(activityModuleParam, analyticsLoggerProvider, dispatcherProvider, prefsProvider, appRemoteConfigProvider));
    // Cached like the dispatcher, so activity() returns the same object on every call.
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));
    this.productRepositoryProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_productRepository(applicationComponent);
    this.firebaseTrackerProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_firebaseTracker(applicationComponent);
    // Reuses the analytics and dispatcher providers already built for the banner presenter, plus
    // the product repository and Firebase tracker adapters set on the two lines above.
    this.boughtRecommendationPresenterProvider =DoubleCheck.provider(RecommendationsInjection_RecommendationsModule_ProvideBoughtRecommendationPresenterFactory.create(recommendationsModuleParam, analyticsLoggerProvider, dispatcherProvider, productRepositoryProvider, firebaseTrackerProvider));
    // The bought and viewed view states share the type ProductRecommendationsViewState. The
    // module's @Named qualifiers keep them apart, so swapping these fields would still compile.
    this.boughtRecommendationsViewStateProvider =DoubleCheck.provider(RecommendationsInjection_RecommendationsModule_ProvideBoughtProductRecommendationsViewStateFactory.create(recommendationsModuleParam));
    this.viewedRecommendationPresenterProvider =DoubleCheck.provider(RecommendationsInjection_RecommendationsModule_ProvideViewedRecommendationPresenterFactory.create(recommendationsModuleParam, analyticsLoggerProvider, dispatcherProvider, productRepositoryProvider, firebaseTrackerProvider));
    this.viewedRecommendationsViewStateProvider =DoubleCheck.provider(RecommendationsInjection_RecommendationsModule_ProvideViewedProductRecommendationsViewStateFactory.create(recommendationsModuleParam));
    this.cartRepositoryProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_cartRepository(applicationComponent);
    this.listRepositoryProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_listRepository(applicationComponent);
    // The cart and list repository adapters are assigned on the two lines above, and this factory
    // is the only one in the method that takes them.
    this.productActivityPresenterProvider =DoubleCheck.provider(ProductInjection_ProductModule_ProvideProductActivityPresenterFactory.create(productModuleParam, analyticsLoggerProvider, dispatcherProvider, prefsProvider, productRepositoryProvider, cartRepositoryProvider, listRepositoryProvider, firebaseTrackerProvider));
    // The location and supply presenters take only the analytics and dispatcher providers. The
    // delivery info presenter below takes only the analytics provider.
    this.locationPresenterProvider =DoubleCheck.provider(ProductInjection_ProductModule_ProvideLocationPresenterFactory.create(productModuleParam, analyticsLoggerProvider, dispatcherProvider));
    this.supplyPresenterProvider =DoubleCheck.provider(ProductInjection_ProductModule_ProvideSupplyPresenterFactory.create(productModuleParam, analyticsLoggerProvider, dispatcherProvider));
    this.deliveryInfoPresenterProvider =DoubleCheck.provider(ProductInjection_ProductModule_ProvideDeliveryInfoPresenterFactory.create(productModuleParam, analyticsLoggerProvider));
  }

  /**
   * Each inject overload delegates to a private method that returns the instance it filled, and
   * that return value is dropped here.
   */
  @Override
  public void inject(ProductActivity productActivity) {
    injectProductActivity(productActivity);
  }

  @Override
  public void inject(SupplyActivity supplyActivity) {
    injectSupplyActivity(supplyActivity);
  }

  @Override
  public void inject(SupplyFragment supplyFragment) {
    injectSupplyFragment(supplyFragment);
  }

  @Override
  public void inject(DeliveryInfoActivity deliveryInfoActivity) {
    injectDeliveryInfoActivity(deliveryInfoActivity);
  }

  @Override
  public void inject(AttributesActivity attributesActivity) {
    // do nothing
  }

  @Override
  public void inject(AttributesFragment attributesFragment) {
    // do nothing
  }

  @Override
  public void inject(BoughtRecommendationsLayout boughtRecommendationsLayout) {
    injectBoughtRecommendationsLayout(boughtRecommendationsLayout);
  }

  @Override
  public void inject(ViewedRecommendationsLayout viewedRecommendationsLayout) {
    injectViewedRecommendationsLayout(viewedRecommendationsLayout);
  }

  @Override
  public void inject(InfoStateView infoStateView) {
    injectInfoStateView(infoStateView);
  }

  @Override
  public void inject(LoyaltyClubBanner loyaltyClubBanner) {
    injectLoyaltyClubBanner(loyaltyClubBanner);
  }

  /**
   * Because the presenter arrives as a Lazy, it and its eight dependencies are created only when
   * the activity first calls get(). The provider is scoped, so a second ProductActivity injected
   * by the same component would receive the same presenter. The analytics logger and prefs are
   * fetched right away instead, and a null from either throws NullPointerException with that
   * message during injection.
   */
  private ProductActivity injectProductActivity(ProductActivity instance) {
    ProductActivity_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(productActivityPresenterProvider));
    ProductActivity_MembersInjector.injectAnalyticsLogger(instance, Objects.requireNonNull(applicationComponent.analyticsLogger(), "Cannot return null from a non-@Nullable component method"));
    ProductActivity_MembersInjector.injectPrefs(instance, Objects.requireNonNull(applicationComponent.prefs(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private SupplyActivity injectSupplyActivity(SupplyActivity instance) {
    SupplyActivity_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(locationPresenterProvider));
    // The view state Lazy wraps LocationViewState_Factory.create() directly rather than a scoped
    // field of this component. It is therefore not shared through the component: each injection
    // builds its own Lazy, which keeps whatever object it obtains first.
    SupplyActivity_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(LocationViewState_Factory.create()));
    return instance;
  }

  private SupplyFragment injectSupplyFragment(SupplyFragment instance) {
    // The fragment receives the component's single supply presenter, which is created on the first
    // get() of the Lazy.
    SupplyFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(supplyPresenterProvider));
    return instance;
  }

  private DeliveryInfoActivity injectDeliveryInfoActivity(DeliveryInfoActivity instance) {
    DeliveryInfoActivity_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(deliveryInfoPresenterProvider));
    return instance;
  }

  /**
   * Each layout receives its presenter and view state from its own pair of providers. Crossing the
   * pairs would still compile, so only the fields each line reads keep the pairing correct.
   */
  private BoughtRecommendationsLayout injectBoughtRecommendationsLayout(
      BoughtRecommendationsLayout instance) {
    BoughtRecommendationsLayout_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(boughtRecommendationPresenterProvider));
    BoughtRecommendationsLayout_MembersInjector.injectViewState(instance, DoubleCheck.lazy(boughtRecommendationsViewStateProvider));
    return instance;
  }

  private ViewedRecommendationsLayout injectViewedRecommendationsLayout(
      ViewedRecommendationsLayout instance) {
    ViewedRecommendationsLayout_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(viewedRecommendationPresenterProvider));
    ViewedRecommendationsLayout_MembersInjector.injectViewState(instance, DoubleCheck.lazy(viewedRecommendationsViewStateProvider));
    return instance;
  }

  private InfoStateView injectInfoStateView(InfoStateView instance) {
    // This hands over the dispatcher object itself, fetched during injection. The other inject
    // methods pass their provider through DoubleCheck.lazy instead.
    InfoStateView_MembersInjector.injectDispatcher(instance, dispatcherProvider.get());
    return instance;
  }

  private LoyaltyClubBanner injectLoyaltyClubBanner(LoyaltyClubBanner instance) {
    // On the first get() of the Lazy, the banner presenter is built from the analytics,
    // dispatcher, prefs and remote config providers.
    LoyaltyClubBanner_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(loyaltyClubBannerPresenterProvider));
    return instance;
  }

  /**
   * Returns the component's cached dispatcher, the same object passed to the presenters and to
   * InfoStateView.
   */
  @Override
  public Dispatcher dispatcher() {
    return dispatcherProvider.get();
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  public static final class Builder {
    /**
     * The setters reject null at once through requireNonNull, so a null argument fails at the
     * setter call rather than at build().
     */
    public ActivityModule activityModule;

    public ProductInjection.ProductModule productModule;

    public RecommendationsInjection.RecommendationsModule recommendationsModule;

    public ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(final ActivityModule activityModule) {
      this.activityModule = Objects.requireNonNull(activityModule);
      return this;
    }

    public Builder productModule(final ProductInjection.ProductModule productModule) {
      this.productModule = Objects.requireNonNull(productModule);
      return this;
    }

    @Deprecated
    public Builder baseModule(final BaseModule baseModule) {
      Objects.requireNonNull(baseModule);
      return this;
    }

    public Builder recommendationsModule(final RecommendationsInjection.RecommendationsModule recommendationsModule) {
      this.recommendationsModule = Objects.requireNonNull(recommendationsModule);
      return this;
    }

    public Builder applicationComponent(final ApplicationComponent applicationComponent) {
      this.applicationComponent = Objects.requireNonNull(applicationComponent);
      return this;
    }

    /**
     * ProductModule and RecommendationsModule fall back to new instances when unset.
     * ActivityModule and ApplicationComponent have no fallback and are passed to Preconditions.checkBuilderRequirement with
     * their class.
     */
    public ProductInjection.Component build() {
      // checkBuilderRequirement throws IllegalStateException naming the class when the value is
      // null. ActivityModule is checked first, so a builder missing both it and the
      // ApplicationComponent reports ActivityModule.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // The default is written back into the builder field, so a second build() on the same
      // builder reuses this ProductModule instance.
      if (productModule == null) {
        this.productModule = new ProductInjection.ProductModule();
      }
      if (recommendationsModule == null) {
        this.recommendationsModule = new RecommendationsInjection.RecommendationsModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // Each build() returns a new component with its own DoubleCheck wrappers, so presenters and
      // dispatchers are never shared between components.
      return new DaggerProductInjection_Component(activityModule, productModule, recommendationsModule, applicationComponent);
    }
  }

  /**
   * Adapts one ApplicationComponent accessor to Provider. Nothing is cached: each get() calls the
   * accessor again and throws NullPointerException if it returns null. The adapters below follow
   * the same pattern.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger implements Provider<AnalyticsLogger> {
    public final ApplicationComponent applicationComponent;

    /**
     * No null check here; the Builder has already rejected a null ApplicationComponent before any
     * adapter is created.
     */
    public com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AnalyticsLogger get() {
      return Objects.requireNonNull(applicationComponent.analyticsLogger(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_prefs implements Provider<Prefs> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Prefs get() {
      return Objects.requireNonNull(applicationComponent.prefs(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig implements Provider<AppRemoteConfig> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppRemoteConfig get() {
      return Objects.requireNonNull(applicationComponent.appRemoteConfig(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_productRepository implements Provider<ProductRepository> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_productRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ProductRepository get() {
      return Objects.requireNonNull(applicationComponent.productRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_firebaseTracker implements Provider<FirebaseTracker> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_firebaseTracker(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FirebaseTracker get() {
      return Objects.requireNonNull(applicationComponent.firebaseTracker(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_cartRepository implements Provider<CartRepository> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_cartRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CartRepository get() {
      return Objects.requireNonNull(applicationComponent.cartRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_listRepository implements Provider<ListRepository> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_listRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ListRepository get() {
      return Objects.requireNonNull(applicationComponent.listRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
