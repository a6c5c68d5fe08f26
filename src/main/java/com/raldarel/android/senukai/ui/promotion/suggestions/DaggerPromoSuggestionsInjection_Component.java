/*
 * Wiring for the promotion suggestions screen: the Builder collects an ActivityModule, an
 * ApplicationComponent and an optional PromoSuggestionsModule, and build checks them and creates
 * the component. The constructor calls initialize once, which creates every provider the component
 * uses. Activity-level objects (dispatcher, activity, loyalty banner presenter, suggestions
 * presenter) are wrapped in DoubleCheck, so each is made once per component. Application-level
 * services are fetched from the ApplicationComponent on every get through small adapter providers
 * that reject null. The inject methods hand these objects to an InfoStateView, a LoyaltyClubBanner
 * or a PromoSuggestionsActivity.
 */
package com.raldarel.android.senukai.ui.promotion.suggestions;

import android.app.Activity;

import com.raldarel.android.senukai.base.BaseModule;
import com.raldarel.android.senukai.base.infostate.InfoStateView;
import com.raldarel.android.senukai.base.infostate.InfoStateView_MembersInjector;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ActivityModule_ActivityFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideDispatcherFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideLoyaltyClubBannerPresenterFactory;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.data.repository.PromotionRepository;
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

public final class DaggerPromoSuggestionsInjection_Component implements PromoSuggestionsInjection.Component {
    /**
     * Assigned once in initialize and read by the accessor and inject methods.
     */
    public Provider<Activity> activityProvider;
    public Provider<AnalyticsLogger> analyticsLoggerProvider;
    public Provider<AppRemoteConfig> appRemoteConfigProvider;
    public Provider<Dispatcher> dispatcherProvider;
    public Provider<LoyaltyClubBannerPresenter> loyaltyClubBannerPresenterProvider;
    public Provider<PromoSuggestionsPresenter> promoSuggestionsPresenterProvider;
    public Provider<PromotionRepository> promotionRepositoryProvider;
    public Provider<Prefs> prefsProvider;

    /**
     * Each setter rejects null at once, so a missing module shows up as an exception in build, not
     * as a null module.
     */
    public static final class Builder {
        public ActivityModule activityModule;
        public ApplicationComponent applicationComponent;
        public PromoSuggestionsInjection.PromoSuggestionsModule promoSuggestionsModule;

        private Builder() {
        }

        public Builder activityModule(ActivityModule activityModule) {
            this.activityModule = Objects.requireNonNull(activityModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Objects.requireNonNull(applicationComponent);
            return this;
        }

        /**
         * The module is null-checked but not stored, so calling this has no effect on the built
         * component.
         */
        @Deprecated
        public Builder baseModule(BaseModule baseModule) {
            Objects.requireNonNull(baseModule);
            return this;
        }

        public PromoSuggestionsInjection.Component build() {
            // ActivityModule and ApplicationComponent are required, and build throws if either is
            // unset. The suggestions module is optional: a fresh default instance is used when
            // none was given.
            Preconditions.checkBuilderRequirement(this.activityModule, ActivityModule.class);
            if (this.promoSuggestionsModule == null) {
                this.promoSuggestionsModule = new PromoSuggestionsInjection.PromoSuggestionsModule();
            }
            Preconditions.checkBuilderRequirement(this.applicationComponent, ApplicationComponent.class);
            return new DaggerPromoSuggestionsInjection_Component(this.activityModule, this.promoSuggestionsModule, this.applicationComponent);
        }

        public Builder promoSuggestionsModule(PromoSuggestionsInjection.PromoSuggestionsModule promoSuggestionsModule) {
            this.promoSuggestionsModule = Objects.requireNonNull(promoSuggestionsModule);
            return this;
        }
    }

    /**
     * Adapter provider: each get calls the ApplicationComponent again and caches nothing. A null
     * result becomes a NullPointerException carrying the message below.
     */
    public static class com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger implements Provider<AnalyticsLogger> {
        public final ApplicationComponent applicationComponent;

        public com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AnalyticsLogger get() {
            return Objects.requireNonNull(this.applicationComponent.analyticsLogger(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pass-through pattern for the remote config.
     */
    public static class com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig implements Provider<AppRemoteConfig> {
        public final ApplicationComponent applicationComponent;

        public com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AppRemoteConfig get() {
            return Objects.requireNonNull(this.applicationComponent.appRemoteConfig(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pass-through pattern for the preferences.
     */
    public static class com_raldarel_android_senukai_dagger_ApplicationComponent_prefs implements Provider<Prefs> {
        public final ApplicationComponent applicationComponent;

        public com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public Prefs get() {
            return Objects.requireNonNull(this.applicationComponent.prefs(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pass-through pattern for the promotion repository, which the suggestions presenter
     * needs.
     */
    public static class com_raldarel_android_senukai_dagger_ApplicationComponent_promotionRepository implements Provider<PromotionRepository> {
        public final ApplicationComponent applicationComponent;

        public com_raldarel_android_senukai_dagger_ApplicationComponent_promotionRepository(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public PromotionRepository get() {
            return Objects.requireNonNull(this.applicationComponent.promotionRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters because later factories take earlier providers as arguments. The dispatcher,
     * analytics, prefs and remote config providers must exist before the banner presenter's
     * factory, and analytics and the repository must exist before the suggestions presenter's
     * factory.
     */
    private void initialize(ActivityModule activityModule, PromoSuggestionsInjection.PromoSuggestionsModule promoSuggestionsModule, ApplicationComponent applicationComponent) {
        // DoubleCheck caches the first result, so dispatcher() and InfoStateView injection share
        // one Dispatcher per component.
        this.dispatcherProvider = DoubleCheck.provider(ActivityModule_ProvideDispatcherFactory.create(activityModule));
        this.analyticsLoggerProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(applicationComponent);
        this.prefsProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(applicationComponent);
        this.appRemoteConfigProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(applicationComponent);
        // The banner presenter gets the cached dispatcher but fresh calls to the application-level
        // providers.
        this.loyaltyClubBannerPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideLoyaltyClubBannerPresenterFactory.create(activityModule, this.analyticsLoggerProvider, this.dispatcherProvider, this.prefsProvider, this.appRemoteConfigProvider));
        this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModule));
        this.promotionRepositoryProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_promotionRepository(applicationComponent);
        // The suggestions presenter is built from the suggestions module with analytics and the
        // repository, and cached once created.
        this.promoSuggestionsPresenterProvider = DoubleCheck.provider(PromoSuggestionsInjection_PromoSuggestionsModule_ProvideSuggestionsPresenterFactory.create(promoSuggestionsModule, this.analyticsLoggerProvider, this.promotionRepositoryProvider));
    }

    private InfoStateView injectInfoStateView(InfoStateView infoStateView) {
        // The view gets the shared dispatcher immediately, so injection creates it if no one has
        // yet.
        InfoStateView_MembersInjector.injectDispatcher(infoStateView, this.dispatcherProvider.get());
        return infoStateView;
    }

    private LoyaltyClubBanner injectLoyaltyClubBanner(LoyaltyClubBanner loyaltyClubBanner) {
        // The presenter is not created until the banner first asks the Lazy for it. Because the
        // underlying provider is cached, every banner injected by this component gets the same
        // presenter.
        LoyaltyClubBanner_MembersInjector.injectLazyPresenter(loyaltyClubBanner, DoubleCheck.lazy(this.loyaltyClubBannerPresenterProvider));
        return loyaltyClubBanner;
    }

    private PromoSuggestionsActivity injectPromoSuggestionsActivity(PromoSuggestionsActivity promoSuggestionsActivity) {
        // Same deferred creation for the activity, so the presenter is built on first use, not
        // during injection.
        PromoSuggestionsActivity_MembersInjector.injectLazyPresenter(promoSuggestionsActivity, DoubleCheck.lazy(this.promoSuggestionsPresenterProvider));
        return promoSuggestionsActivity;
    }

    /**
     * Private, so build is the only way to create the component.
     */
    private DaggerPromoSuggestionsInjection_Component(ActivityModule activityModule, PromoSuggestionsInjection.PromoSuggestionsModule promoSuggestionsModule, ApplicationComponent applicationComponent) {
        initialize(activityModule, promoSuggestionsModule, applicationComponent);
    }

    @Override
    public Activity activity() {
        // Returns the same Activity on every call because the provider is cached.
        return this.activityProvider.get();
    }

    @Override
    public Dispatcher dispatcher() {
        return this.dispatcherProvider.get();
    }

    @Override
    public void inject(InfoStateView infoStateView) {
        // Only the dispatcher is injected into this view.
        injectInfoStateView(infoStateView);
    }

    @Override
    public void inject(LoyaltyClubBanner loyaltyClubBanner) {
        injectLoyaltyClubBanner(loyaltyClubBanner);
    }

    @Override
    public void inject(PromoSuggestionsActivity promoSuggestionsActivity) {
        injectPromoSuggestionsActivity(promoSuggestionsActivity);
    }
}
