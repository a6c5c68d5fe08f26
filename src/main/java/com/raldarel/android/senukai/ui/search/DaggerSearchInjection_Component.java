/*
 * Builds the dependency graph for the search screen. The Builder collects an ActivityModule and
 * the application-wide ApplicationComponent and supplies a default SearchModule if none was set,
 * and the constructor wires every provider once in initialize. Application-level objects
 * (analytics logger, prefs, remote config, search repository, Firebase tracker) are fetched from
 * ApplicationComponent through small adapter providers that reject null. Activity- and
 * search-level objects are wrapped in DoubleCheck, so each is created at most once per component.
 * The inject methods then fill SearchActivity, SearchSuggestionFragment, InfoStateView and
 * LoyaltyClubBanner, handing presenters over as Lazy handles so they are built only on first get.
 */
package com.raldarel.android.senukai.ui.search;

import android.app.Activity;

import com.raldarel.android.senukai.base.BaseModule;
import com.raldarel.android.senukai.base.infostate.InfoStateView;
import com.raldarel.android.senukai.base.infostate.InfoStateView_MembersInjector;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ActivityModule_ActivityFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideDispatcherFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideLoyaltyClubBannerPresenterFactory;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.data.repository.SearchRepository;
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

/**
 * Caching is per component instance: two activities that each build a component hold separate
 * dispatchers, activities and presenters.
 */
public final class DaggerSearchInjection_Component implements SearchInjection.Component {
    /**
     * All provider fields are assigned only in initialize, which the constructor calls, so they
     * are non-null on any instance a caller can reach.
     */
    public Provider<Activity> activityProvider;
    public Provider<AnalyticsLogger> analyticsLoggerProvider;
    /**
     * Kept so that injectSearchActivity can ask it directly for an AnalyticsLogger instead of
     * going through analyticsLoggerProvider.
     */
    public final ApplicationComponent applicationComponent;
    public Provider<Dispatcher> dispatcherProvider;
    public Provider<LoyaltyClubBannerPresenter> loyaltyClubBannerPresenterProvider;
    public Provider<AppRemoteConfig> appRemoteConfigProvider;
    public Provider<Prefs> prefsProvider;
    public Provider<FirebaseTracker> firebaseTrackerProvider;
    public Provider<SearchInputPresenter> searchInputPresenterProvider;
    public Provider<SearchRepository> searchRepositoryProvider;
    public Provider<SearchSuggestionPresenter> searchSuggestionPresenterProvider;

    /**
     * Obtained only through builder(), because its constructor is private. Each setter rejects
     * null immediately, and build checks that the required parts are present.
     */
    public static final class Builder {
        public ActivityModule activityModule;
        public ApplicationComponent applicationComponent;
        public SearchInjection.SearchModule searchModule;

        private Builder() {
        }

        /**
         * activityModule and applicationComponent are required, and build throws if either is
         * unset. searchModule is optional and gets a fresh SearchModule when missing. The
         * ActivityModule check runs first, so when both required parts are absent, the missing
         * ActivityModule is the one reported.
         */
        public SearchInjection.Component build() {
            Preconditions.checkBuilderRequirement(this.activityModule, ActivityModule.class);
            if (this.searchModule == null) {
                this.searchModule = new SearchInjection.SearchModule();
            }
            Preconditions.checkBuilderRequirement(this.applicationComponent, ApplicationComponent.class);
            return new DaggerSearchInjection_Component(this.activityModule, this.searchModule, this.applicationComponent);
        }

        public Builder activityModule(ActivityModule activityModule) {
            Objects.requireNonNull(activityModule);
            this.activityModule = activityModule;
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            Objects.requireNonNull(applicationComponent);
            this.applicationComponent = applicationComponent;
            return this;
        }

        /**
         * Null-checks the BaseModule and then discards it. Nothing in this graph reads it, so
         * calling this has no effect beyond that check.
         */
        @Deprecated
        public Builder baseModule(BaseModule baseModule) {
            Objects.requireNonNull(baseModule);
            return this;
        }

        /**
         * Replaces the default SearchModule that build would otherwise create.
         */
        public Builder searchModule(SearchInjection.SearchModule searchModule) {
            Objects.requireNonNull(searchModule);
            this.searchModule = searchModule;
            return this;
        }
    }

    /**
     * Asks ApplicationComponent for the logger on every get instead of caching it, so any reuse of
     * the instance is left to the application component. A null result throws NullPointerException
     * with the message shown.
     */
    public static class com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger
            implements Provider<AnalyticsLogger> {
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
     * Same pattern as the logger adapter: a fresh lookup on each get, and null is rejected.
     */
    public static class com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig
            implements Provider<AppRemoteConfig> {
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

    public static class com_raldarel_android_senukai_dagger_ApplicationComponent_firebaseTracker
            implements Provider<FirebaseTracker> {
        public final ApplicationComponent applicationComponent;

        public com_raldarel_android_senukai_dagger_ApplicationComponent_firebaseTracker(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public FirebaseTracker get() {
            FirebaseTracker firebaseTracker = this.applicationComponent.firebaseTracker();
            Objects.requireNonNull(firebaseTracker, "Cannot return null from a non-@Nullable component method");
            return firebaseTracker;
        }
    }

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
     * Same lookup-on-each-get pattern. Both search presenters in initialize receive this provider.
     */
    public static class com_raldarel_android_senukai_dagger_ApplicationComponent_searchRepository
            implements Provider<SearchRepository> {
        public final ApplicationComponent applicationComponent;

        public com_raldarel_android_senukai_dagger_ApplicationComponent_searchRepository(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public SearchRepository get() {
            SearchRepository searchRepository = this.applicationComponent.searchRepository();
            Objects.requireNonNull(searchRepository, "Cannot return null from a non-@Nullable component method");
            return searchRepository;
        }
    }

    /**
     * The only way to obtain a Builder.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each DoubleCheck provider is built from providers assigned earlier in this
     * method. For example, the loyalty banner presenter needs the logger, dispatcher, prefs and
     * remote config providers set just above it, and moving its line higher would pass null fields
     * into its factory.
     */
    private void initialize(ActivityModule activityModule, SearchInjection.SearchModule searchModuleParam, ApplicationComponent applicationComponentParam) {
        // Wrapped in DoubleCheck, so dispatcher(), InfoStateView injection, the loyalty banner
        // presenter and both search presenters share one Dispatcher per component.
        this.dispatcherProvider = DoubleCheck.provider(ActivityModule_ProvideDispatcherFactory.create(activityModule));
        this.analyticsLoggerProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(applicationComponentParam);
        this.prefsProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(applicationComponentParam);
        this.appRemoteConfigProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(applicationComponentParam);
        this.loyaltyClubBannerPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideLoyaltyClubBannerPresenterFactory.create(activityModule, this.analyticsLoggerProvider, this.dispatcherProvider, this.prefsProvider, this.appRemoteConfigProvider));
        // Cached, so every call to activity() returns the same instance for this component's life.
        this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModule));
        this.searchRepositoryProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_searchRepository(applicationComponentParam);
        // Both search presenters share the analytics, dispatcher and repository providers. The
        // input presenter also gets prefs, while the suggestion presenter below gets the Firebase
        // tracker.
        this.searchInputPresenterProvider = DoubleCheck.provider(SearchInjection_SearchModule_ProvideSearchInputPresenterFactory.create(searchModuleParam, this.analyticsLoggerProvider, this.dispatcherProvider, this.searchRepositoryProvider, this.prefsProvider));
        this.firebaseTrackerProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_firebaseTracker(applicationComponentParam);
        this.searchSuggestionPresenterProvider = DoubleCheck.provider(SearchInjection_SearchModule_ProvideSearchSuggestionPresenterFactory.create(searchModuleParam, this.analyticsLoggerProvider, this.dispatcherProvider, this.searchRepositoryProvider, this.firebaseTrackerProvider));
    }

    /**
     * Resolves the Dispatcher at injection time, unlike the presenters below, which are handed
     * over as Lazy.
     */
    private InfoStateView injectInfoStateView(InfoStateView infoStateView) {
        InfoStateView_MembersInjector.injectDispatcher(infoStateView, this.dispatcherProvider.get());
        return infoStateView;
    }

    private LoyaltyClubBanner injectLoyaltyClubBanner(LoyaltyClubBanner loyaltyClubBanner) {
        // The Lazy wraps an already cached provider, so the presenter is created on the first get
        // and then reused by every banner injected from this component.
        LoyaltyClubBanner_MembersInjector.injectLazyPresenter(loyaltyClubBanner, DoubleCheck.lazy(this.loyaltyClubBannerPresenterProvider));
        return loyaltyClubBanner;
    }

    /**
     * The presenter Lazy wraps a cached provider, while a new view-state Lazy is made on each
     * call. So each injected SearchActivity gets its own view state, created on first get and then
     * kept by that Lazy. The logger is fetched straight from applicationComponent and injected as
     * a plain instance.
     */
    private SearchActivity injectSearchActivity(SearchActivity searchActivity) {
        SearchActivity_MembersInjector.injectLazyPresenter(searchActivity, DoubleCheck.lazy(this.searchInputPresenterProvider));
        SearchActivity_MembersInjector.injectLazyViewState(searchActivity, DoubleCheck.lazy(SearchInputViewState_Factory.create()));
        AnalyticsLogger analyticsLogger = this.applicationComponent.analyticsLogger();
        Objects.requireNonNull(analyticsLogger, "Cannot return null from a non-@Nullable component method");
        SearchActivity_MembersInjector.injectAnalyticsLogger(searchActivity, analyticsLogger);
        return searchActivity;
    }

    /**
     * Same split as for SearchActivity: a shared cached presenter, and a view state created per
     * injected fragment on first use.
     */
    private SearchSuggestionFragment injectSearchSuggestionFragment(SearchSuggestionFragment searchSuggestionFragment) {
        SearchSuggestionFragment_MembersInjector.injectLazyPresenter(searchSuggestionFragment, DoubleCheck.lazy(this.searchSuggestionPresenterProvider));
        SearchSuggestionFragment_MembersInjector.injectLazyViewState(searchSuggestionFragment, DoubleCheck.lazy(SearchSuggestionViewState_Factory.create()));
        return searchSuggestionFragment;
    }

    /**
     * Private, so instances come only from Builder.build, which has already validated its
     * arguments.
     */
    private DaggerSearchInjection_Component(ActivityModule activityModule, SearchInjection.SearchModule searchModuleParam, ApplicationComponent applicationComponentParam) {
        this.applicationComponent = applicationComponentParam;
        initialize(activityModule, searchModuleParam, applicationComponentParam);
    }

    @Override
    public Activity activity() {
        return this.activityProvider.get();
    }

    @Override
    public Dispatcher dispatcher() {
        return this.dispatcherProvider.get();
    }

    @Override
    public void inject(LoyaltyClubBanner loyaltyClubBanner) {
        injectLoyaltyClubBanner(loyaltyClubBanner);
    }

    @Override
    public void inject(InfoStateView infoStateView) {
        injectInfoStateView(infoStateView);
    }

    @Override
    public void inject(SearchActivity searchActivity) {
        injectSearchActivity(searchActivity);
    }

    @Override
    public void inject(SearchSuggestionFragment searchSuggestionFragment) {
        injectSearchSuggestionFragment(searchSuggestionFragment);
    }
}
