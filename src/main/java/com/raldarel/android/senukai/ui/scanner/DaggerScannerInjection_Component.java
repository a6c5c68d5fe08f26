/*
 * Builds the object graph for the scanner screen. A Builder collects an ActivityModule and an
 * ApplicationComponent; the scanner and recommendations modules are optional. The private
 * constructor runs initialize once to create a Provider for every dependency, and the inject
 * methods hand those providers to the activity, fragment, dialog and view members. App-wide
 * objects are fetched from the ApplicationComponent through small nested adapter providers on each
 * get. Activity-scoped and screen-scoped objects are wrapped in DoubleCheck, so each is shared for
 * the life of this component. A provider must be assigned before any factory that takes it, so the
 * order of steps in initialize matters.
 */
package com.raldarel.android.senukai.ui.scanner;

import android.app.Activity;
import android.app.Application;

import com.raldarel.android.senukai.base.BaseModule;
import com.raldarel.android.senukai.base.infostate.InfoStateView;
import com.raldarel.android.senukai.base.infostate.InfoStateView_MembersInjector;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ActivityModule_ActivityFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideDispatcherFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideLoyaltyClubBannerPresenterFactory;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.data.repository.ListRepository;
import com.raldarel.android.senukai.data.repository.ProductRepository;
import com.raldarel.android.senukai.data.repository.SearchRepository;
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

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.google.android.gms.vision.barcode.BarcodeDetector;

/**
 * One instance is made per ProductScannerActivity, which caches it in getComponent, so the
 * DoubleCheck-wrapped objects below live as long as that activity's component.
 */
public final class DaggerScannerInjection_Component implements ScannerInjection.Component {
  /**
   * The provider fields are assigned only in initialize, and factories capture the field values at
   * the moment they are created, so a provider still null at that point would be passed on as
   * null.
   */
  public Provider<ProductRepository> productRepositoryProvider;

  public Provider<Application> applicationProvider;

  public Provider<ListRepository> listRepositoryProvider;

  public Provider<FirebaseTracker> firebaseTrackerProvider;

  public Provider<Dispatcher> dispatcherProvider;

  public Provider<Prefs> prefsProvider;

  public Provider<AnalyticsLogger> analyticsLoggerProvider;

  public Provider<LoyaltyClubBannerPresenter> loyaltyClubBannerPresenterProvider;

  public Provider<AppRemoteConfig> appRemoteConfigProvider;

  public Provider<Activity> activityProvider;

  public Provider<BoughtRecommendationPresenter> boughtRecommendationPresenterProvider;

  public Provider<ProductRecommendationsViewState> boughtRecommendationsViewStateProvider;

  public Provider<ViewedRecommendationPresenter> viewedRecommendationPresenterProvider;

  public Provider<ProductRecommendationsViewState> viewedRecommendationsViewStateProvider;

  public Provider<ProductScannerPresenter> productScannerPresenterProvider;

  public Provider<ScannerPresenter> scannerPresenterProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  public Provider<BarcodeTracker> barcodeTrackerProvider;

  public Provider<BarcodeDetector> barcodeDetectorProvider;

  public Provider<ScannerResultPresenter> scannerResultPresenterProvider;

  /**
   * Reachable only through Builder.build, which has already required a non-null activity module
   * and application component and filled in default modules.
   */
  private DaggerScannerInjection_Component(ActivityModule activityModuleParam, ScannerInjection.ScannerModule scannerModuleParam, RecommendationsInjection.RecommendationsModule recommendationsModuleParam, ApplicationComponent applicationComponentParam) {
    initialize(activityModuleParam, scannerModuleParam, recommendationsModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam, final ScannerInjection.ScannerModule scannerModuleParam, final RecommendationsInjection.RecommendationsModule recommendationsModuleParam, final ApplicationComponent applicationComponentParam) {
    // Adapter providers do not cache: every get calls the application component accessor again, so
    // any sharing depends on that component.
    this.productRepositoryProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_productRepository(applicationComponentParam);
    this.applicationProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_application(applicationComponentParam);
    this.listRepositoryProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_listRepository(applicationComponentParam);
    this.firebaseTrackerProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_firebaseTracker(applicationComponentParam);
    // DoubleCheck.provider memoizes. The first get builds the dispatcher through the module
    // factory, and later calls return the same object. Most factories below take this provider, so
    // it must be set before them.
    this.dispatcherProvider = DoubleCheck.provider(ActivityModule_ProvideDispatcherFactory.create(activityModuleParam));
    this.prefsProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(applicationComponentParam);
    this.analyticsLoggerProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(applicationComponentParam);
    this.appRemoteConfigProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(applicationComponentParam);
    // The loyalty banner presenter needs the analytics, dispatcher, prefs and remote config
    // providers, all of which are assigned above this line.
    this.loyaltyClubBannerPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideLoyaltyClubBannerPresenterFactory.create(activityModuleParam, analyticsLoggerProvider, dispatcherProvider, prefsProvider, appRemoteConfigProvider));
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));
    // Bought and viewed recommendation presenters take the same four inputs but are memoized in
    // separate providers, so each layout type gets its own cached presenter.
    this.boughtRecommendationPresenterProvider = DoubleCheck.provider(RecommendationsInjection_RecommendationsModule_ProvideBoughtRecommendationPresenterFactory.create(recommendationsModuleParam, analyticsLoggerProvider, dispatcherProvider, productRepositoryProvider, firebaseTrackerProvider));
    // The view states are likewise cached separately for the bought and viewed lists.
    this.boughtRecommendationsViewStateProvider = DoubleCheck.provider(RecommendationsInjection_RecommendationsModule_ProvideBoughtProductRecommendationsViewStateFactory.create(recommendationsModuleParam));
    this.viewedRecommendationPresenterProvider = DoubleCheck.provider(RecommendationsInjection_RecommendationsModule_ProvideViewedRecommendationPresenterFactory.create(recommendationsModuleParam, analyticsLoggerProvider, dispatcherProvider, productRepositoryProvider, firebaseTrackerProvider));
    this.viewedRecommendationsViewStateProvider = DoubleCheck.provider(RecommendationsInjection_RecommendationsModule_ProvideViewedProductRecommendationsViewStateFactory.create(recommendationsModuleParam));
    this.productScannerPresenterProvider = DoubleCheck.provider(ScannerInjection_ScannerModule_ProvideProductScannerPresenterFactory.create(scannerModuleParam, analyticsLoggerProvider, dispatcherProvider));
    this.scannerPresenterProvider = DoubleCheck.provider(ScannerInjection_ScannerModule_ProvideScannerPresenterFactory.create(scannerModuleParam, analyticsLoggerProvider, dispatcherProvider));
    // The search repository is assigned here, just before the barcode tracker factory, which is
    // its only user.
    this.searchRepositoryProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_searchRepository(applicationComponentParam);
    // The tracker is memoized, so the instance injected eagerly into ScannerFragment is the same
    // one the detector below is built with.
    this.barcodeTrackerProvider = DoubleCheck.provider(ScannerInjection_ScannerModule_ProvideBarcodeTrackerFactory.create(scannerModuleParam, analyticsLoggerProvider, dispatcherProvider, searchRepositoryProvider, productRepositoryProvider));
    // The detector needs the application and the shared tracker, so both must already be assigned.
    this.barcodeDetectorProvider = DoubleCheck.provider(ScannerInjection_ScannerModule_ProvideBarcodeDetectorFactory.create(scannerModuleParam, applicationProvider, barcodeTrackerProvider));
    // The result presenter takes seven inputs; all of them are assigned earlier in this method.
    this.scannerResultPresenterProvider = DoubleCheck.provider(ScannerInjection_ScannerModule_ProvideScannerResultPresenterFactory.create(scannerModuleParam, analyticsLoggerProvider, dispatcherProvider, prefsProvider, productRepositoryProvider, listRepositoryProvider, firebaseTrackerProvider));
  }

  /**
   * Returns the memoized activity from the ActivityModule, which is the same object on every call.
   */
  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  /**
   * Returns the single dispatcher shared by all presenters and by InfoStateView.
   */
  @Override
  public Dispatcher dispatcher() {
    return dispatcherProvider.get();
  }

  /**
   * Each public inject overload delegates to a private method that sets that type's fields.
   */
  @Override
  public void inject(BoughtRecommendationsLayout view) {
    injectBoughtRecommendationsLayout(view);
  }

  @Override
  public void inject(InfoStateView view) {
    injectInfoStateView(view);
  }

  @Override
  public void inject(LoyaltyClubBanner view) {
    injectLoyaltyClubBanner(view);
  }

  @Override
  public void inject(ViewedRecommendationsLayout view) {
    injectViewedRecommendationsLayout(view);
  }

  @Override
  public void inject(ProductScannerActivity activity) {
    injectProductScannerActivity(activity);
  }

  @Override
  public void inject(ScannerFragment fragment) {
    injectScannerFragment(fragment);
  }

  @Override
  public void inject(ScannerResultDialog dialog) {
    injectScannerResultDialog(dialog);
  }

  /**
   * Lazy wrappers delay building the presenter and view state until the layout first calls get.
   * Because they wrap memoized providers, every BoughtRecommendationsLayout injected by this
   * component shares one presenter and one view state.
   */
  private BoughtRecommendationsLayout injectBoughtRecommendationsLayout(
      BoughtRecommendationsLayout instance) {
    BoughtRecommendationsLayout_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(boughtRecommendationPresenterProvider));
    BoughtRecommendationsLayout_MembersInjector.injectViewState(instance, DoubleCheck.lazy(boughtRecommendationsViewStateProvider));
    return instance;
  }

  /**
   * This is an eager get, so injecting an InfoStateView creates the dispatcher now if nothing has
   * created it yet.
   */
  private InfoStateView injectInfoStateView(InfoStateView instance) {
    InfoStateView_MembersInjector.injectDispatcher(instance, dispatcherProvider.get());
    return instance;
  }

  private LoyaltyClubBanner injectLoyaltyClubBanner(LoyaltyClubBanner instance) {
    LoyaltyClubBanner_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(loyaltyClubBannerPresenterProvider));
    return instance;
  }

  private ViewedRecommendationsLayout injectViewedRecommendationsLayout(
      ViewedRecommendationsLayout instance) {
    ViewedRecommendationsLayout_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(viewedRecommendationPresenterProvider));
    ViewedRecommendationsLayout_MembersInjector.injectViewState(instance, DoubleCheck.lazy(viewedRecommendationsViewStateProvider));
    return instance;
  }

  /**
   * The view state factory is unscoped. Each injection therefore gets a new Lazy and, on its first
   * get, a new ProductScannerViewState, while the presenter stays shared.
   */
  private ProductScannerActivity injectProductScannerActivity(ProductScannerActivity instance) {
    ProductScannerActivity_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(productScannerPresenterProvider));
    ProductScannerActivity_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(ProductScannerViewState_Factory.create()));
    return instance;
  }

  /**
   * The tracker is fetched eagerly, which builds it and its repositories during injection. The
   * detector stays lazy and is built only when the fragment first asks for it, reusing the same
   * tracker.
   */
  private ScannerFragment injectScannerFragment(ScannerFragment instance) {
    ScannerFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(scannerPresenterProvider));
    ScannerFragment_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(ScannerViewState_Factory.create()));
    ScannerFragment_MembersInjector.injectTracker(instance, barcodeTrackerProvider.get());
    ScannerFragment_MembersInjector.injectLazyDetector(instance, DoubleCheck.lazy(barcodeDetectorProvider));
    return instance;
  }

  /**
   * The result presenter is memoized, so every ScannerResultDialog shown from this activity shares
   * one presenter.
   */
  private ScannerResultDialog injectScannerResultDialog(ScannerResultDialog instance) {
    ScannerResultDialog_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(scannerResultPresenterProvider));
    return instance;
  }

  /**
   * Each setter rejects null with a NullPointerException and returns the builder for chaining; the
   * fields stay null until set.
   */
  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    public ScannerInjection.ScannerModule scannerModule;

    public RecommendationsInjection.RecommendationsModule recommendationsModule;

    private Builder() {
    }

    @Deprecated
    public Builder baseModule(BaseModule baseModule) {
      Objects.requireNonNull(baseModule);
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Objects.requireNonNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Objects.requireNonNull(applicationComponent);
      return this;
    }

    public Builder scannerModule(ScannerInjection.ScannerModule scannerModule) {
      this.scannerModule = Objects.requireNonNull(scannerModule);
      return this;
    }

    public Builder recommendationsModule(RecommendationsInjection.RecommendationsModule recommendationsModule) {
      this.recommendationsModule = Objects.requireNonNull(recommendationsModule);
      return this;
    }

    /**
     * Example: builder().applicationComponent(c).activityModule(m).build() fills in new scanner
     * and recommendations modules. If the activity module is missing, checkBuilderRequirement
     * throws IllegalStateException. The activity module is checked first, so when both required
     * parts are missing the error names ActivityModule.
     */
    public ScannerInjection.Component build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (scannerModule == null) {
        this.scannerModule = new ScannerInjection.ScannerModule();
      }
      if (recommendationsModule == null) {
        this.recommendationsModule = new RecommendationsInjection.RecommendationsModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerScannerInjection_Component(activityModule, scannerModule, recommendationsModule, applicationComponent);
    }
  }

  /**
   * Used only by the barcode detector factory.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_application implements Provider<Application> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_application(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Application get() {
      // A null from the component accessor fails here with NullPointerException instead of
      // reaching a factory.
      return Objects.requireNonNull(applicationComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed to every presenter factory and to the barcode tracker factory.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger implements Provider<AnalyticsLogger> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AnalyticsLogger get() {
      return Objects.requireNonNull(applicationComponent.analyticsLogger(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read by both recommendation presenters, the barcode tracker and the scanner result presenter.
   */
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

  /**
   * Used only by the barcode tracker factory.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_searchRepository implements Provider<SearchRepository> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_searchRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SearchRepository get() {
      return Objects.requireNonNull(applicationComponent.searchRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by both recommendation presenters and the scanner result presenter.
   */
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

  /**
   * Used by the loyalty banner presenter and the scanner result presenter.
   */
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

  /**
   * Used only by the loyalty banner presenter.
   */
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

  /**
   * Used only by the scanner result presenter.
   */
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
