/*
 * Builds and holds the object graph for the advert and promotion screens. A Builder collects an
 * activity module, an optional advert module and the application component, and the constructor
 * wires all providers once. Providers wrapped in DoubleCheck.provider return the same instance for
 * the life of the component, while the nested adapter classes call the application component on
 * each get. The inject methods then give each screen, view or banner its members, mostly as
 * DoubleCheck.lazy wrappers, so presenters and view states are created on first use.
 */
package com.raldarel.android.senukai.ui.advert;

import android.app.Activity;

import com.raldarel.android.senukai.base.BaseModule;
import com.raldarel.android.senukai.base.infostate.InfoStateView;
import com.raldarel.android.senukai.base.infostate.InfoStateView_MembersInjector;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ActivityModule_ActivityFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideDispatcherFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideLoyaltyClubBannerPresenterFactory;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.data.repository.ProductRepository;
import com.raldarel.android.senukai.data.repository.PromotionRepository;
import com.raldarel.android.senukai.ui.promotion.PromotionActivity;
import com.raldarel.android.senukai.ui.promotion.PromotionActivity_MembersInjector;
import com.raldarel.android.senukai.ui.promotion.PromotionFragment;
import com.raldarel.android.senukai.ui.promotion.PromotionFragment_MembersInjector;
import com.raldarel.android.senukai.ui.promotion.PromotionPresenter;
import com.raldarel.android.senukai.ui.promotion.PromotionViewState_Factory;
import com.raldarel.android.senukai.utils.AppRemoteConfig;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import com.raldarel.android.senukai.utils.widgets.loyaltyclub.LoyaltyClubBanner;
import com.raldarel.android.senukai.utils.widgets.loyaltyclub.LoyaltyClubBannerPresenter;
import com.raldarel.android.senukai.utils.widgets.loyaltyclub.LoyaltyClubBanner_MembersInjector;

import java.util.Objects;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerAdvertInjection_Component implements AdvertInjection.Component {
  /**
   * Kept so the promotion screens can read the logger and remote config straight from the
   * application component during injection, outside the provider fields.
   */
  public final ApplicationComponent applicationComponent;

  /**
   * The provider fields are assigned only in initialize and then read by the accessor and inject
   * methods.
   */
  public Provider<AdvertCategoryActivityPresenter> advertCategoryActivityPresenterProvider;

  public Provider<AdvertCategoryFragmentPresenter> advertCategoryFragmentPresenterProvider;

  public Provider<Activity> activityProvider;

  public Provider<PromotionPresenter> promotionPresenterProvider;

  public Provider<PromotionRepository> promotionRepositoryProvider;

  public Provider<ProductRepository> productRepositoryProvider;

  public Provider<Prefs> prefsProvider;

  public Provider<Dispatcher> dispatcherProvider;

  public Provider<AppRemoteConfig> appRemoteConfigProvider;

  public Provider<AnalyticsLogger> analyticsLoggerProvider;

  public Provider<LoyaltyClubBannerPresenter> loyaltyClubBannerPresenterProvider;

  /**
   * Reached only through Builder.build, which has already checked that the required inputs are
   * present.
   */
  private DaggerAdvertInjection_Component(
      ActivityModule activityModuleParam,
      AdvertInjection.AdvertModule advertModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(activityModuleParam, advertModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final ActivityModule activityModuleParam,
      final AdvertInjection.AdvertModule advertModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Order matters: a provider field must be assigned before any factory that takes it, because
    // Java passes the field's current value, so an unset one would reach the factory as null.
    this.dispatcherProvider = DoubleCheck.provider(ActivityModule_ProvideDispatcherFactory.create(activityModuleParam));
    // The adapters over the application component do no caching here; each get asks the
    // application component again.
    this.analyticsLoggerProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(applicationComponentParam);
    this.prefsProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(applicationComponentParam);
    this.appRemoteConfigProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(applicationComponentParam);
    // Scoped, so every LoyaltyClubBanner injected by this component gets a Lazy that resolves to
    // the same presenter.
    this.loyaltyClubBannerPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideLoyaltyClubBannerPresenterFactory.create(activityModuleParam, analyticsLoggerProvider, dispatcherProvider, prefsProvider, appRemoteConfigProvider));
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));
    // Scoped like the banner presenter: all AdvertCategoryActivity injections from this component
    // share one presenter.
    this.advertCategoryActivityPresenterProvider = DoubleCheck.provider(AdvertInjection_AdvertModule_ProvideAdvertCategoryActivityPresenterFactory.create(advertModuleParam, analyticsLoggerProvider, prefsProvider));
    // Unlike the activity presenter on the line above, this factory is used without being passed
    // through DoubleCheck.provider.
    this.advertCategoryFragmentPresenterProvider = AdvertInjection_AdvertModule_ProvideAdvertAdvertCategoryFragmentPresenterFactory.create(advertModuleParam, analyticsLoggerProvider);
    this.promotionRepositoryProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_promotionRepository(applicationComponentParam);
    this.productRepositoryProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_productRepository(applicationComponentParam);
    // Takes both repository adapters from the two lines above, so those must stay assigned first.
    this.promotionPresenterProvider = DoubleCheck.provider(AdvertInjection_AdvertModule_ProvidePromotionPresenterFactory.create(advertModuleParam, analyticsLoggerProvider, dispatcherProvider, promotionRepositoryProvider, productRepositoryProvider));
  }

  /**
   * The activity provider is scoped, so repeated calls return the same object.
   */
  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  /**
   * The same scoped dispatcher that InfoStateView and the presenters receive.
   */
  @Override
  public Dispatcher dispatcher() {
    return dispatcherProvider.get();
  }

  /**
   * Each inject overload delegates to a private helper that fills fields on an instance the caller
   * has already created, and builds nothing new.
   */
  @Override
  public void inject(AdvertCategoryActivity activity) {
    injectAdvertCategoryActivity(activity);
  }

  @Override
  public void inject(PromotionActivity activity) {
    injectPromotionActivity(activity);
  }

  @Override
  public void inject(InfoStateView infoStateView) {
    injectInfoStateView(infoStateView);
  }

  @Override
  public void inject(AdvertCategoryFragment advertCategoryFragment) {
    injectAdvertCategoryFragment(advertCategoryFragment);
  }

  @Override
  public void inject(PromotionFragment promotionFragment) {
    injectPromotionFragment(promotionFragment);
  }

  @Override
  public void inject(LoyaltyClubBanner loyaltyClubBanner) {
    injectLoyaltyClubBanner(loyaltyClubBanner);
  }

  private AdvertCategoryActivity injectAdvertCategoryActivity(
      AdvertCategoryActivity instance) {
    // DoubleCheck.lazy defers the first get on the presenter provider until the activity asks its
    // Lazy, then keeps that result in the Lazy.
    AdvertCategoryActivity_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(advertCategoryActivityPresenterProvider));
    // The view state factory is a shared singleton, but its get builds a new view state, so each
    // injected activity resolves its own one.
    AdvertCategoryActivity_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(AdvertCategoryActivityViewState_Factory.create()));
    return instance;
  }

  private AdvertCategoryFragment injectAdvertCategoryFragment(AdvertCategoryFragment instance) {
    // Since this provider is unscoped, each injected fragment's Lazy creates its own presenter on
    // first get, and later gets on that Lazy return the same one.
    AdvertCategoryFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(advertCategoryFragmentPresenterProvider));
    AdvertCategoryFragment_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(AdvertCategoryFragmentViewState_Factory.create()));
    return instance;
  }

  private InfoStateView injectInfoStateView(InfoStateView instance) {
    // Resolved eagerly, not lazily: if the scoped dispatcher does not exist yet, this call creates
    // it.
    InfoStateView_MembersInjector.injectDispatcher(instance, dispatcherProvider.get());
    return instance;
  }

  private LoyaltyClubBanner injectLoyaltyClubBanner(LoyaltyClubBanner instance) {
    LoyaltyClubBanner_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(loyaltyClubBannerPresenterProvider));
    return instance;
  }

  private PromotionActivity injectPromotionActivity(PromotionActivity instance) {
    // Calls the application component directly, and a null result throws NullPointerException with
    // the given message.
    PromotionActivity_MembersInjector.injectAnalyticsLogger(instance, Objects.requireNonNull(applicationComponent.analyticsLogger(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private PromotionFragment injectPromotionFragment(PromotionFragment instance) {
    // Scoped provider: every PromotionFragment from this component shares one promotion presenter
    // once its Lazy is resolved.
    PromotionFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(promotionPresenterProvider));
    PromotionFragment_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(PromotionViewState_Factory.create()));
    // Injected eagerly, not through a Lazy; a null from the application component stops injection
    // with NullPointerException.
    PromotionFragment_MembersInjector.injectRemoteConfig(instance, Objects.requireNonNull(applicationComponent.appRemoteConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the inputs for build. Each setter rejects null straight away, and calling a setter
   * twice keeps the last value.
   */
  public static final class Builder {
    public ActivityModule activityModule;

    public AdvertInjection.AdvertModule advertModule;

    public ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Objects.requireNonNull(activityModule);
      return this;
    }

    public Builder advertModule(AdvertInjection.AdvertModule advertModule) {
      this.advertModule = Objects.requireNonNull(advertModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Objects.requireNonNull(applicationComponent);
      return this;
    }

    /**
     * The module is checked for null and then dropped; nothing in this component reads it.
     */
    @Deprecated
    public Builder baseModule(BaseModule baseModule) {
      Objects.requireNonNull(baseModule);
      return this;
    }

    public AdvertInjection.Component build() {
      // The two required values are passed to Preconditions.checkBuilderRequirement together with their class, while a missing
      // advertModule is replaced by a default instance.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (advertModule == null) {
        this.advertModule = new AdvertInjection.AdvertModule();
      }
      // Checked after the default advert module is filled in; a missing activity module or
      // application component makes build throw IllegalStateException before any component exists.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerAdvertInjection_Component(activityModule, advertModule, applicationComponent);
    }
  }

  /**
   * Exposes one application component method as a Provider so the generated factories can take it;
   * each get calls through and throws NullPointerException on a null result.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_promotionRepository implements Provider<PromotionRepository> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_promotionRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PromotionRepository get() {
      return Objects.requireNonNull(applicationComponent.promotionRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as the promotion repository adapter, for the product repository used by the
   * promotion presenter.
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
   * Same pattern, for the preferences used by the banner and advert category presenters.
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
   * Same pattern, for the remote config used by the loyalty club banner presenter.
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
   * Same pattern, for the analytics logger that is passed to every presenter factory in
   * initialize.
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
}
