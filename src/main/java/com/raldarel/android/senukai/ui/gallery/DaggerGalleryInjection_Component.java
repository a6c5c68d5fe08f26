/*
 * Wires the gallery screen's objects together. The builder collects an ActivityModule, an
 * ApplicationComponent and an optional GalleryModule, and the constructor turns them into
 * providers once. Application-wide objects (analytics logger, prefs, remote config) are fetched
 * from the ApplicationComponent on every request through small adapter providers. The dispatcher,
 * activity, loyalty-club banner presenter and gallery presenter are each wrapped in DoubleCheck,
 * so one instance of each is kept per component. The inject methods for the info-state view, the
 * banner and the fragment fill their fields, mostly with lazy handles rather than ready objects.
 */
package com.raldarel.android.senukai.ui.gallery;

import android.app.Activity;

import com.raldarel.android.senukai.base.BaseModule;
import com.raldarel.android.senukai.base.infostate.InfoStateView;
import com.raldarel.android.senukai.base.infostate.InfoStateView_MembersInjector;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ActivityModule_ActivityFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideDispatcherFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideLoyaltyClubBannerPresenterFactory;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.utils.AppRemoteConfig;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import com.raldarel.android.senukai.utils.widgets.loyaltyclub.LoyaltyClubBanner;
import com.raldarel.android.senukai.utils.widgets.loyaltyclub.LoyaltyClubBannerPresenter;
import com.raldarel.android.senukai.utils.widgets.loyaltyclub.LoyaltyClubBanner_MembersInjector;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class DaggerGalleryInjection_Component implements GalleryInjection.Component {

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is assigned once, in initialize, during construction.
     */
    public Provider<Activity> activityProvider;
    public Provider<Dispatcher> dispatcherProvider;
    public Provider<AnalyticsLogger> analyticsLoggerProvider;
    public Provider<Prefs> prefsProvider;
    public Provider<AppRemoteConfig> appRemoteConfigProvider;
    public Provider<LoyaltyClubBannerPresenter> loyaltyClubBannerPresenterProvider;
    public Provider<GalleryPresenter> galleryPresenterProvider;

    private DaggerGalleryInjection_Component(
            ActivityModule activityModuleParam,
            GalleryInjection.GalleryModule galleryModuleParam,
            ApplicationComponent applicationComponentParam) {
        initialize(activityModuleParam, galleryModuleParam, applicationComponentParam);
    }

    /**
     * Both accessors go through DoubleCheck providers, so repeated calls return the same Activity
     * and the same Dispatcher for this component.
     */
    @Override
    public Activity activity() {
        return activityProvider.get();
    }

    @Override
    public Dispatcher dispatcher() {
        return dispatcherProvider.get();
    }

    /**
     * Order matters here. The banner presenter's factory receives the analytics, dispatcher, prefs
     * and remote config providers, so those fields must be assigned before it, or it would capture
     * null. The gallery presenter needs only the gallery module and the analytics logger.
     */
    private void initialize(
            final ActivityModule activityModuleParam,
            final GalleryInjection.GalleryModule galleryModuleParam,
            final ApplicationComponent applicationComponentParam) {
        this.dispatcherProvider =
                DoubleCheck.provider(ActivityModule_ProvideDispatcherFactory.create(activityModuleParam));
        // Not scoped here: each get asks the ApplicationComponent again, so whatever scoping that
        // component applies is what callers get.
        this.analyticsLoggerProvider =
                new com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(
                        applicationComponentParam);
        this.prefsProvider =
                new com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(
                        applicationComponentParam);
        this.appRemoteConfigProvider =
                new com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(
                        applicationComponentParam);
        this.loyaltyClubBannerPresenterProvider =
                DoubleCheck.provider(
                        ActivityModule_ProvideLoyaltyClubBannerPresenterFactory.create(
                                activityModuleParam,
                                analyticsLoggerProvider,
                                dispatcherProvider,
                                prefsProvider,
                                appRemoteConfigProvider));
        this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));
        this.galleryPresenterProvider =
                DoubleCheck.provider(
                        GalleryInjection_GalleryModule_ProvideGalleryPresenterFactory.create(
                                galleryModuleParam, analyticsLoggerProvider));
    }

    @Override
    public void inject(GalleryActivity activity) {
    }

    private InfoStateView injectInfoStateView(InfoStateView infoStateView) {
        // Passes the dispatcher directly rather than lazily, so the shared dispatcher is created
        // at injection time if it does not exist yet.
        InfoStateView_MembersInjector.injectDispatcher(infoStateView, dispatcher());
        return infoStateView;
    }

    @Override
    public void inject(InfoStateView infoStateView) {
        injectInfoStateView(infoStateView);
    }

    private LoyaltyClubBanner injectLoyaltyClubBanner(LoyaltyClubBanner loyaltyClubBanner) {
        // The banner gets a Lazy over the scoped provider, so the presenter is built on first use
        // and then shared with every other banner injected by this component.
        LoyaltyClubBanner_MembersInjector.injectLazyPresenter(
                loyaltyClubBanner, DoubleCheck.lazy(loyaltyClubBannerPresenterProvider));
        return loyaltyClubBanner;
    }

    @Override
    public void inject(LoyaltyClubBanner loyaltyClubBanner) {
        injectLoyaltyClubBanner(loyaltyClubBanner);
    }

    private GalleryFragment injectGalleryFragment(GalleryFragment galleryFragment) {
        GalleryFragment_MembersInjector.injectLazyPresenter(
                galleryFragment, DoubleCheck.lazy(galleryPresenterProvider));
        // The view state comes straight from GalleryViewState_Factory, not from a scoped provider,
        // so each injected fragment gets its own GalleryViewState on first use.
        GalleryFragment_MembersInjector.injectLazyViewState(
                galleryFragment, DoubleCheck.lazy(GalleryViewState_Factory.create()));
        return galleryFragment;
    }

    @Override
    public void inject(GalleryFragment galleryFragment) {
        injectGalleryFragment(galleryFragment);
    }

    /**
     * Collects the inputs; each setter rejects null with a NullPointerException, and build checks
     * the required ones.
     */
    public static final class Builder {

        public ActivityModule activityModule;

        public GalleryInjection.GalleryModule galleryModule;

        public ApplicationComponent applicationComponent;

        private Builder() {
        }

        public Builder activityModule(ActivityModule module) {
            this.activityModule = Objects.requireNonNull(module);
            return this;
        }

        public Builder galleryModule(GalleryInjection.GalleryModule module) {
            this.galleryModule = Objects.requireNonNull(module);
            return this;
        }

        /**
         * Accepts a BaseModule only to check that it is non-null; the module is neither stored nor
         * used.
         */
        @Deprecated
        public Builder baseModule(BaseModule module) {
            Objects.requireNonNull(module);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent component) {
            this.applicationComponent = Objects.requireNonNull(component);
            return this;
        }

        /**
         * ActivityModule and ApplicationComponent are required, and Preconditions throws if either
         * is missing; the gallery module defaults to a new instance when none was given, which is
         * how GalleryActivity builds the component.
         */
        public GalleryInjection.Component build() {
            Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
            if (galleryModule == null) {
                this.galleryModule = new GalleryInjection.GalleryModule();
            }
            Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
            return new DaggerGalleryInjection_Component(
                    activityModule, galleryModule, applicationComponent);
        }
    }

    /**
     * Adapts the ApplicationComponent's analyticsLogger accessor to a Provider; a null result
     * throws a NullPointerException with the given message instead of being passed on.
     */
    public static class com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger
            implements Provider<AnalyticsLogger> {
        public final ApplicationComponent applicationComponent;

        public com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(
                ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AnalyticsLogger get() {
            return Objects.requireNonNull(
                    applicationComponent.analyticsLogger(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same adapter for the remote config accessor, with the same null check.
     */
    public static class com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig
            implements Provider<AppRemoteConfig> {
        public final ApplicationComponent applicationComponent;

        public com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(
                ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AppRemoteConfig get() {
            return Objects.requireNonNull(
                    applicationComponent.appRemoteConfig(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same adapter for the prefs accessor, with the same null check.
     */
    public static class com_raldarel_android_senukai_dagger_ApplicationComponent_prefs
            implements Provider<Prefs> {
        public final ApplicationComponent applicationComponent;

        public com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(
                ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public Prefs get() {
            return Objects.requireNonNull(
                    applicationComponent.prefs(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
