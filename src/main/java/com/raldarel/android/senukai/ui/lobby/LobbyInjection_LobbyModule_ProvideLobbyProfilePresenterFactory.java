/*
 * Produces LobbyProfilePresenter instances through javax.inject.Provider. It holds the LobbyModule
 * and providers for analytics, the dispatcher, the user repository and the push manager. get()
 * resolves each provider in that order and passes the values to the static
 * provideLobbyProfilePresenter. That method calls the module and turns a null result into a
 * NullPointerException.
 */
package com.raldarel.android.senukai.ui.lobby;

import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.services.push.PushManager;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Objects;

import javax.inject.Provider;

public final class LobbyInjection_LobbyModule_ProvideLobbyProfilePresenterFactory implements Provider<LobbyProfilePresenter> {
    public final LobbyInjection.LobbyModule module;
    public final Provider<AnalyticsLogger> analyticsLoggerProvider;
    public final Provider<Dispatcher> dispatcherProvider;
    public final Provider<UserRepository> userRepositoryProvider;
    public final Provider<PushManager> pushManagerProvider;

    public LobbyInjection_LobbyModule_ProvideLobbyProfilePresenterFactory(
            LobbyInjection.LobbyModule module,
            Provider<AnalyticsLogger> analyticsLoggerProvider,
            Provider<Dispatcher> dispatcherProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<PushManager> pushManagerProvider) {
        this.module = module;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.pushManagerProvider = pushManagerProvider;
    }

    @Override
    public LobbyProfilePresenter get() {
        // Provider values are fetched on every call, so each get() reaches the module again. The
        // argument order must match the module method, which takes userRepository before
        // pushManager.
        return provideLobbyProfilePresenter(module, analyticsLoggerProvider.get(), dispatcherProvider.get(), userRepositoryProvider.get(), pushManagerProvider.get());
    }

    /**
     * This is the static counterpart of the constructor. It does no validation, so null providers
     * surface only when get() runs.
     */
    public static LobbyInjection_LobbyModule_ProvideLobbyProfilePresenterFactory create(
            LobbyInjection.LobbyModule module,
            Provider<AnalyticsLogger> analyticsLoggerProvider,
            Provider<Dispatcher> dispatcherProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<PushManager> pushManagerProvider) {
        return new LobbyInjection_LobbyModule_ProvideLobbyProfilePresenterFactory(module, analyticsLoggerProvider, dispatcherProvider, userRepositoryProvider, pushManagerProvider);
    }

    public static LobbyProfilePresenter provideLobbyProfilePresenter(
            LobbyInjection.LobbyModule instance,
            AnalyticsLogger analyticsLogger,
            Dispatcher dispatcher,
            UserRepository userRepository,
            PushManager pushManager) {
        // requireNonNull enforces the non-null contract of the module's @Provides method. A null
        // therefore fails at construction time rather than when the presenter is first used.
        return Objects.requireNonNull(instance.provideLobbyProfilePresenter(analyticsLogger, dispatcher, userRepository, pushManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
