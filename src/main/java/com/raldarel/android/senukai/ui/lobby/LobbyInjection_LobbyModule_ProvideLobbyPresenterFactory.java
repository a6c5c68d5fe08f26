/*
 * Builds a LobbyPresenter on demand through the javax.inject Provider interface. The constructor,
 * or create, stores the LobbyModule and nine dependency providers. Each get() pulls one value from
 * every provider and hands them to the static provideLobbyPresenter. That method calls the
 * module's own provideLobbyPresenter and rejects a null result with a NullPointerException.
 * Nothing here caches, so whether get() yields a fresh presenter depends on the module and the
 * providers.
 */
package com.raldarel.android.senukai.ui.lobby;

import com.raldarel.android.senukai.data.repository.SupportRepository;
import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.services.push.PushManager;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.FirebaseTracker;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Objects;

import javax.inject.Provider;

public final class LobbyInjection_LobbyModule_ProvideLobbyPresenterFactory implements Provider<LobbyPresenter> {
    public final LobbyInjection.LobbyModule module;
    public final Provider<AnalyticsLogger> analyticsLoggerProvider;
    public final Provider<Dispatcher> dispatcherProvider;
    /**
     * This field has the same type as dispatcherProvider, so the compiler cannot catch the two
     * being swapped. The constructor, create and get() must keep dispatcher before
     * globalDispatcher to match the LobbyPresenter constructor order.
     */
    public final Provider<Dispatcher> globalDispatcherProvider;
    public final Provider<Prefs> prefsProvider;
    public final Provider<PushManager> pushManagerProvider;
    public final Provider<FirebaseTracker> firebaseTrackerProvider;
    public final Provider<Features> featuresProvider;
    public final Provider<UserRepository> userRepositoryProvider;
    public final Provider<SupportRepository> supportRepositoryProvider;

    public LobbyInjection_LobbyModule_ProvideLobbyPresenterFactory(
            LobbyInjection.LobbyModule module,
            Provider<AnalyticsLogger> analyticsLoggerProvider,
            Provider<Dispatcher> dispatcherProvider,
            Provider<Dispatcher> globalDispatcherProvider,
            Provider<Prefs> prefsProvider,
            Provider<PushManager> pushManagerProvider,
            Provider<FirebaseTracker> firebaseTrackerProvider,
            Provider<Features> featuresProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<SupportRepository> supportRepositoryProvider) {
        this.module = module;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.globalDispatcherProvider = globalDispatcherProvider;
        this.prefsProvider = prefsProvider;
        this.pushManagerProvider = pushManagerProvider;
        this.firebaseTrackerProvider = firebaseTrackerProvider;
        this.featuresProvider = featuresProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.supportRepositoryProvider = supportRepositoryProvider;
    }

    @Override
    public LobbyPresenter get() {
        // Every call resolves all nine providers, in parameter order, before the module is
        // invoked. A provider that throws stops construction before the module runs.
        return provideLobbyPresenter(module, analyticsLoggerProvider.get(), dispatcherProvider.get(), globalDispatcherProvider.get(), prefsProvider.get(), pushManagerProvider.get(), firebaseTrackerProvider.get(), featuresProvider.get(), userRepositoryProvider.get(), supportRepositoryProvider.get());
    }

    /**
     * This static factory is equivalent to the constructor. It stores the arguments without null
     * checks, so a null provider only fails later, when get() dereferences it.
     */
    public static LobbyInjection_LobbyModule_ProvideLobbyPresenterFactory create(
            LobbyInjection.LobbyModule module,
            Provider<AnalyticsLogger> analyticsLoggerProvider,
            Provider<Dispatcher> dispatcherProvider,
            Provider<Dispatcher> globalDispatcherProvider,
            Provider<Prefs> prefsProvider,
            Provider<PushManager> pushManagerProvider,
            Provider<FirebaseTracker> firebaseTrackerProvider,
            Provider<Features> featuresProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<SupportRepository> supportRepositoryProvider) {
        return new LobbyInjection_LobbyModule_ProvideLobbyPresenterFactory(module, analyticsLoggerProvider, dispatcherProvider, globalDispatcherProvider, prefsProvider, pushManagerProvider, firebaseTrackerProvider, featuresProvider, userRepositoryProvider, supportRepositoryProvider);
    }

    /**
     * Callers that already hold resolved dependencies can use this without a Provider. It passes
     * the arguments unchanged, in the same order, to the module.
     */
    public static LobbyPresenter provideLobbyPresenter(
            LobbyInjection.LobbyModule instance,
            AnalyticsLogger analyticsLogger,
            Dispatcher dispatcher,
            Dispatcher globalDispatcher,
            Prefs prefs,
            PushManager pushManager,
            FirebaseTracker firebaseTracker,
            Features features,
            UserRepository userRepository,
            SupportRepository supportRepository) {
        // Objects.requireNonNull throws a NullPointerException with this message if the module
        // returns null, so get() never returns null.
        return Objects.requireNonNull(instance.provideLobbyPresenter(analyticsLogger, dispatcher, globalDispatcher, prefs, pushManager, firebaseTracker, features, userRepository, supportRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
