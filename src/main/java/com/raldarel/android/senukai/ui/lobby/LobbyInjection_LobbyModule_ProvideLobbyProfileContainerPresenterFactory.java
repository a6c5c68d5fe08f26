/*
 * Supplies LobbyProfileContainerPresenter instances through javax.inject.Provider. It keeps the
 * LobbyModule plus analytics, dispatcher and prefs providers and resolves all three on each get().
 * It then delegates to the module's provideLobbyProfileContainerPresenter through a static helper
 * that rejects a null result.
 */
package com.raldarel.android.senukai.ui.lobby;

import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Objects;

import javax.inject.Provider;

public final class LobbyInjection_LobbyModule_ProvideLobbyProfileContainerPresenterFactory implements Provider<LobbyProfileContainerPresenter> {
    public final LobbyInjection.LobbyModule module;
    public final Provider<AnalyticsLogger> analyticsLoggerProvider;
    public final Provider<Dispatcher> dispatcherProvider;
    public final Provider<Prefs> prefsProvider;

    public LobbyInjection_LobbyModule_ProvideLobbyProfileContainerPresenterFactory(
            LobbyInjection.LobbyModule module,
            Provider<AnalyticsLogger> analyticsLoggerProvider,
            Provider<Dispatcher> dispatcherProvider,
            Provider<Prefs> prefsProvider) {
        this.module = module;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public LobbyProfileContainerPresenter get() {
        // Each call resolves the three providers afresh and invokes the module again. No instance
        // is cached here; reuse comes from the caller, such as the DoubleCheck.lazy wrapper in
        // LobbyProfileContainerFragment_MembersInjector.
        return provideLobbyProfileContainerPresenter(module, analyticsLoggerProvider.get(), dispatcherProvider.get(), prefsProvider.get());
    }

    public static LobbyInjection_LobbyModule_ProvideLobbyProfileContainerPresenterFactory create(
            LobbyInjection.LobbyModule module,
            Provider<AnalyticsLogger> analyticsLoggerProvider,
            Provider<Dispatcher> dispatcherProvider,
            Provider<Prefs> prefsProvider) {
        return new LobbyInjection_LobbyModule_ProvideLobbyProfileContainerPresenterFactory(module, analyticsLoggerProvider, dispatcherProvider, prefsProvider);
    }

    public static LobbyProfileContainerPresenter provideLobbyProfileContainerPresenter(
            LobbyInjection.LobbyModule instance,
            AnalyticsLogger analyticsLogger,
            Dispatcher dispatcher,
            Prefs prefs) {
        // If the module returns null, this throws a NullPointerException with this message instead
        // of handing null to callers.
        return Objects.requireNonNull(instance.provideLobbyProfileContainerPresenter(analyticsLogger, dispatcher, prefs), "Cannot return null from a non-@Nullable @Provides method");
    }
}
