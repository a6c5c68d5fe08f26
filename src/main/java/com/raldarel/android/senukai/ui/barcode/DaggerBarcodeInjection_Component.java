/*
 * Builds the barcode screen's object graph: a Builder collects the activity module, an optional
 * barcode module and the application component, and build() hands them to the private constructor,
 * which wires every Provider once in initialize(). The dispatcher, activity, loyalty banner
 * presenter and barcode presenter are wrapped in DoubleCheck, so each is created at most once per
 * component instance. The analytics logger, prefs and remote config are fetched from the
 * application component on every get(). The inject methods then fill fields of a loyalty banner,
 * the barcode activity or an info-state view from these shared providers.
 */
package com.raldarel.android.senukai.ui.barcode;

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

import java.util.Objects;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class DaggerBarcodeInjection_Component implements BarcodeInjection.Component {

    /**
     * Builder fields stay null until set, and each setter rejects null with NullPointerException,
     * so a module that was never supplied is only caught in build().
     */
    public static final class Builder {
        public ActivityModule activityModule;
        public BarcodeInjection.BarcodeModule barcodeModule;
        public ApplicationComponent applicationComponent;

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

        public Builder barcodeModule(BarcodeInjection.BarcodeModule barcodeModule) {
            this.barcodeModule = Objects.requireNonNull(barcodeModule);
            return this;
        }

        /**
         * Accepted only so callers can still pass the module: it is null-checked and then
         * discarded, and the built component never uses it.
         */
        @Deprecated
        public Builder baseModule(BaseModule baseModule) {
            Objects.requireNonNull(baseModule);
            return this;
        }

        /**
         * The activity module and the application component are mandatory, and build() throws
         * IllegalStateException when either is unset; the barcode module is optional and gets a
         * fresh default instance when none was supplied.
         */
        public BarcodeInjection.Component build() {
            Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
            if (barcodeModule == null) {
                this.barcodeModule = new BarcodeInjection.BarcodeModule();
            }
            Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
            return new DaggerBarcodeInjection_Component(activityModule, barcodeModule, applicationComponent);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Every provider is assigned once in initialize() and then read by the accessor and inject
     * methods.
     */
    public Provider<Dispatcher> dispatcherProvider;

    public Provider<AnalyticsLogger> analyticsLoggerProvider;

    public Provider<Prefs> prefsProvider;

    public Provider<AppRemoteConfig> appRemoteConfigProvider;

    public Provider<LoyaltyClubBannerPresenter> loyaltyClubBannerPresenterProvider;

    public Provider<Activity> activityProvider;

    public Provider<BarcodePresenter> barcodePresenterProvider;

    private DaggerBarcodeInjection_Component(
            ActivityModule activityModuleParam,
            BarcodeInjection.BarcodeModule barcodeModuleParam,
            ApplicationComponent applicationComponentParam) {

        initialize(activityModuleParam, barcodeModuleParam, applicationComponentParam);
    }

    /**
     * Order matters: the dispatcher and the three application-level providers must be assigned
     * before the loyalty presenter factory is created, because the factory keeps the provider
     * references it is given and a field still null at that point would be kept as null.
     */
    private void initialize(
            final ActivityModule activityModuleParam,
            final BarcodeInjection.BarcodeModule barcodeModuleParam,
            final ApplicationComponent applicationComponentParam) {
        // DoubleCheck.provider memoizes the first get(), so every user of this component shares
        // one Dispatcher; the info-state view and the loyalty presenter receive the same instance.
        this.dispatcherProvider =
                DoubleCheck.provider(ActivityModule_ProvideDispatcherFactory.create(activityModuleParam));
        // Not memoized here: each get() calls the application component again, and that component
        // decides whether it returns a shared instance.
        this.analyticsLoggerProvider =
                new com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(applicationComponentParam);
        this.prefsProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(applicationComponentParam);
        this.appRemoteConfigProvider =
                new com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(applicationComponentParam);
        this.loyaltyClubBannerPresenterProvider =
                DoubleCheck.provider(
                        ActivityModule_ProvideLoyaltyClubBannerPresenterFactory.create(
                                activityModuleParam,
                                analyticsLoggerProvider,
                                dispatcherProvider,
                                prefsProvider,
                                appRemoteConfigProvider));
        this.activityProvider =
                DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));
        // The barcode presenter depends only on the analytics logger; the DoubleCheck wrapper
        // keeps a single presenter for the life of this component, even if the activity is
        // injected more than once.
        this.barcodePresenterProvider =
                DoubleCheck.provider(
                        BarcodeInjection_BarcodeModule_ProvideBarcodePresenterFactory.create(
                                barcodeModuleParam, analyticsLoggerProvider));
    }

    /**
     * Returns the component-scoped activity, creating it on the first call.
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
    public void inject(LoyaltyClubBanner banner) {
        injectLoyaltyClubBanner(banner);
    }

    @Override
    public void inject(BarcodeActivity barcodeActivity) {
        injectBarcodeActivity(barcodeActivity);
    }

    @Override
    public void inject(InfoStateView infoStateView) {
        injectInfoStateView(infoStateView);
    }

    /**
     * The banner gets the provider passed through DoubleCheck.lazy, not a presenter obtained from get().
     */
    private LoyaltyClubBanner injectLoyaltyClubBanner(LoyaltyClubBanner instance) {
        LoyaltyClubBanner_MembersInjector.injectLazyPresenter(
                instance, DoubleCheck.lazy(loyaltyClubBannerPresenterProvider));
        return instance;
    }

    /**
     * The presenter Lazy wraps the memoized provider, so its first get() yields the component-wide
     * presenter. The view-state factory is not wrapped in DoubleCheck.provider, so only the Lazy
     * caches its value and each injected activity gets its own view state.
     */
    private BarcodeActivity injectBarcodeActivity(BarcodeActivity instance) {
        BarcodeActivity_MembersInjector.injectLazyPresenter(
                instance, DoubleCheck.lazy(barcodePresenterProvider));
        BarcodeActivity_MembersInjector.injectLazyViewState(
                instance, DoubleCheck.lazy(BarcodeViewState_Factory.create()));
        return instance;
    }

    /**
     * Unlike the other inject methods, this one resolves the dispatcher at once, so injecting an
     * info-state view forces the dispatcher to be created if nothing has done so yet.
     */
    private InfoStateView injectInfoStateView(InfoStateView instance) {
        InfoStateView_MembersInjector.injectDispatcher(instance, dispatcherProvider.get());
        return instance;
    }

    /**
     * Exposes one application-component method as a Provider; get() throws NullPointerException
     * with the given message when that method returns null, so a null never reaches the loyalty
     * presenter factory.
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
            return Objects.requireNonNull(applicationComponent.appRemoteConfig(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same contract for the analytics logger, which feeds both the loyalty banner presenter and
     * the barcode presenter.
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
            return Objects.requireNonNull(applicationComponent.analyticsLogger(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same contract for preferences, which only the loyalty banner presenter factory uses.
     */
    public static class com_raldarel_android_senukai_dagger_ApplicationComponent_prefs implements Provider<Prefs> {

        public final ApplicationComponent applicationComponent;

        public com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public Prefs get() {
            return Objects.requireNonNull(applicationComponent.prefs(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
