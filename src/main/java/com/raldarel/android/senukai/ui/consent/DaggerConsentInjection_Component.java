/*
 * Wires the consent screen's dependencies for one activity. Activity-scoped objects come from the
 * activity module, shared services are read from the application component, and the consent
 * presenter comes from the consent module. The builder checks the required parts, and the
 * constructor creates every provider once in initialize. The inject methods then copy values from
 * those providers into an activity, a loyalty club banner or an info-state view. Providers wrapped
 * in DoubleCheck.provider cache their first result, so the dispatcher, banner presenter, activity
 * and consent presenter are each created at most once per component.
 */
package com.raldarel.android.senukai.ui.consent;

import android.app.Activity;

import com.raldarel.android.senukai.base.BaseModule;
import com.raldarel.android.senukai.base.infostate.InfoStateView;
import com.raldarel.android.senukai.base.infostate.InfoStateView_MembersInjector;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ActivityModule_ActivityFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideDispatcherFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideLoyaltyClubBannerPresenterFactory;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.utils.AppRemoteConfig;
import com.raldarel.android.senukai.utils.Features;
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

public final class DaggerConsentInjection_Component implements ConsentInjection.Component {
    public Provider<Activity> activityProvider;
    public Provider<AnalyticsLogger> analyticsLoggerProvider;
    /**
     * The application component is kept beside the providers because injectConsentActivity asks it
     * for the remote config directly.
     */
    public final ApplicationComponent applicationComponent;
    /**
     * This provider is cached, so every lazy handle given to the activity resolves to the same
     * presenter.
     */
    public Provider<ConsentPresenter> consentPresenterProvider;
    public Provider<Dispatcher> dispatcherProvider;
    public Provider<Features> featuresProvider;
    public Provider<LoyaltyClubBannerPresenter> loyaltyClubBannerPresenterProvider;
    public Provider<Prefs> prefsProvider;
    public Provider<AppRemoteConfig> remoteConfigProvider;
    public Provider<UserRepository> userRepositoryProvider;

    /**
     * Collects the modules and the parent component. activityModule and applicationComponent must
     * be set; consentModule may be left out.
     */
    public static final class Builder {
        public ActivityModule activityModule;
        public ApplicationComponent applicationComponent;
        public ConsentInjection.ConsentModule consentModule;

        @Deprecated
        public Builder baseModule(BaseModule baseModule) {
            Objects.requireNonNull(baseModule);
            return this;
        }

        public ConsentInjection.Component build() {
            // Fails with an IllegalStateException naming ActivityModule if that module was never
            // set.
            Preconditions.checkBuilderRequirement(this.activityModule, ActivityModule.class);
            // The consent module has a no-argument constructor, so a default one is created when
            // the caller gave none.
            if (this.consentModule == null) {
                this.consentModule = new ConsentInjection.ConsentModule();
            }
            Preconditions.checkBuilderRequirement(this.applicationComponent, ApplicationComponent.class);
            return new DaggerConsentInjection_Component(this.activityModule, this.consentModule, this.applicationComponent);
        }

        /**
         * Each setter rejects null at once, so a null argument fails at the setter call rather
         * than at build.
         */
        public Builder activityModule(ActivityModule activityModule) {
            Objects.requireNonNull(activityModule);
            this.activityModule = activityModule;
            return this;
        }

        public Builder consentModule(ConsentInjection.ConsentModule consentModule) {
            Objects.requireNonNull(consentModule);
            this.consentModule = consentModule;
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            Objects.requireNonNull(applicationComponent);
            this.applicationComponent = applicationComponent;
            return this;
        }

        /**
         * The constructor is private, so builder() is the entry point.
         */
        private Builder() {
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Adapts one application component method to a Provider. Each get calls the application
     * component again, with no caching here, and a null result throws a NullPointerException.
     */
    public static class com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger implements Provider<AnalyticsLogger> {
        public final ApplicationComponent applicationComponent;

        public com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AnalyticsLogger get() {
            AnalyticsLogger analyticsLogger = this.applicationComponent.analyticsLogger();
            Objects.requireNonNull(analyticsLogger, "Cannot return null from a non-@Nullable component method");
            return analyticsLogger;
        }
    }

    /**
     * Same pattern for the remote config, which feeds the banner presenter factory.
     */
    public static class com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig implements Provider<AppRemoteConfig> {
        public final ApplicationComponent applicationComponent;

        public com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AppRemoteConfig get() {
            AppRemoteConfig appRemoteConfig = this.applicationComponent.appRemoteConfig();
            Objects.requireNonNull(appRemoteConfig, "Cannot return null from a non-@Nullable component method");
            return appRemoteConfig;
        }
    }

    /**
     * Same pattern for feature flags, used only by the consent presenter factory.
     */
    public static class com_raldarel_android_senukai_dagger_ApplicationComponent_features implements Provider<Features> {
        public final ApplicationComponent applicationComponent;

        public com_raldarel_android_senukai_dagger_ApplicationComponent_features(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public Features get() {
            Features features = this.applicationComponent.features();
            Objects.requireNonNull(features, "Cannot return null from a non-@Nullable component method");
            return features;
        }
    }

    /**
     * Same pattern for preferences, used by the banner presenter factory.
     */
    public static class com_raldarel_android_senukai_dagger_ApplicationComponent_prefs implements Provider<Prefs> {
        public final ApplicationComponent applicationComponent;

        public com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public Prefs get() {
            Prefs prefs = this.applicationComponent.prefs();
            Objects.requireNonNull(prefs, "Cannot return null from a non-@Nullable component method");
            return prefs;
        }
    }

    /**
     * Same pattern for the user repository, passed to the consent presenter factory.
     */
    public static class com_raldarel_android_senukai_dagger_ApplicationComponent_userRepository implements Provider<UserRepository> {
        public final ApplicationComponent applicationComponent;

        public com_raldarel_android_senukai_dagger_ApplicationComponent_userRepository(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public UserRepository get() {
            UserRepository userRepository = this.applicationComponent.userRepository();
            Objects.requireNonNull(userRepository, "Cannot return null from a non-@Nullable component method");
            return userRepository;
        }
    }

    /**
     * Returns the activity held by the activity module, through a cached provider.
     */
    @Override
    public Activity activity() {
        return this.activityProvider.get();
    }

    @Override
    public Dispatcher dispatcher() {
        return this.dispatcherProvider.get();
    }

    /**
     * Each provider is assigned before a later factory receives it. The dispatcher, logger, prefs
     * and remote config feed the banner presenter, while the logger, user repository and features
     * feed the consent presenter.
     */
    private void initialize(ActivityModule activityModule, ConsentInjection.ConsentModule consentModule, ApplicationComponent applicationComponent) {
        this.dispatcherProvider = DoubleCheck.provider(ActivityModule_ProvideDispatcherFactory.create(activityModule));
        this.analyticsLoggerProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(applicationComponent);
        this.prefsProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(applicationComponent);
        // The remote config wrapper goes to the banner factory through this local variable and is
        // also stored in the field.
        com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig appRemoteConfig = new com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(applicationComponent);
        this.remoteConfigProvider = appRemoteConfig;
        // The banner presenter is built at most once per component, on the first get through any
        // lazy handle.
        this.loyaltyClubBannerPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideLoyaltyClubBannerPresenterFactory.create(activityModule, this.analyticsLoggerProvider, this.dispatcherProvider, this.prefsProvider, appRemoteConfig));
        this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModule));
        this.userRepositoryProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_userRepository(applicationComponent);
        com_raldarel_android_senukai_dagger_ApplicationComponent_features featuresProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_features(applicationComponent);
        this.featuresProvider = featuresProvider;
        // The presenter itself is not created here. The module method runs on the first get, and
        // its result is reused after that.
        this.consentPresenterProvider = DoubleCheck.provider(ConsentInjection_ConsentModule_ProvideConsentPresenterFactory.create(consentModule, this.analyticsLoggerProvider, this.userRepositoryProvider, featuresProvider));
    }

    private ConsentActivity injectConsentActivity(ConsentActivity consentActivity) {
        ConsentActivity_MembersInjector.injectLazyPresenter(consentActivity, DoubleCheck.lazy(this.consentPresenterProvider));
        // The remote config comes straight from the application component at injection time rather
        // than from remoteConfigProvider. A null result throws before the field is set, with the
        // lazy presenter already assigned.
        AppRemoteConfig appRemoteConfig = this.applicationComponent.appRemoteConfig();
        Objects.requireNonNull(appRemoteConfig, "Cannot return null from a non-@Nullable component method");
        ConsentActivity_MembersInjector.injectRemoteConfig(consentActivity, appRemoteConfig);
        return consentActivity;
    }

    private InfoStateView injectInfoStateView(InfoStateView infoStateView) {
        // The view gets the component's single dispatcher instance, which is created on the first
        // call if it does not exist yet.
        InfoStateView_MembersInjector.injectDispatcher(infoStateView, this.dispatcherProvider.get());
        return infoStateView;
    }

    private LoyaltyClubBanner injectLoyaltyClubBanner(LoyaltyClubBanner loyaltyClubBanner) {
        // Each banner gets its own lazy handle, but all handles resolve to the one cached banner
        // presenter.
        LoyaltyClubBanner_MembersInjector.injectLazyPresenter(loyaltyClubBanner, DoubleCheck.lazy(this.loyaltyClubBannerPresenterProvider));
        return loyaltyClubBanner;
    }

    /**
     * Each inject overload only fills fields. ConsentActivity reaches this one through
     * injectComponent after casting its component.
     */
    @Override
    public void inject(ConsentActivity consentActivity) {
        injectConsentActivity(consentActivity);
    }

    @Override
    public void inject(LoyaltyClubBanner loyaltyClubBanner) {
        injectLoyaltyClubBanner(loyaltyClubBanner);
    }

    @Override
    public void inject(InfoStateView infoStateView) {
        injectInfoStateView(infoStateView);
    }

    /**
     * Reached only through Builder.build, which has already checked activityModule and
     * applicationComponent and filled in consentModule.
     */
    private DaggerConsentInjection_Component(ActivityModule activityModule, ConsentInjection.ConsentModule consentModule, ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
        initialize(activityModule, consentModule, applicationComponent);
    }
}
