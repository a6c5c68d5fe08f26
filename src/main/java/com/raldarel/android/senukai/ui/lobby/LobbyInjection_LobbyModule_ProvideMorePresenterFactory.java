/*
 * Supplies MorePresenter instances from the lobby's module through javax.inject.Provider. The
 * LobbyModule and providers for analytics, dispatcher and MobileAPI are stored. Each get()
 * resolves the three and delegates to the module's provideMorePresenter through a static helper
 * that rejects null.
 */
package com.raldarel.android.senukai.ui.lobby;

import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.ui.more.MorePresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Objects;

import javax.inject.Provider;

public final class LobbyInjection_LobbyModule_ProvideMorePresenterFactory implements Provider<MorePresenter> {
    public final LobbyInjection.LobbyModule module;
    public final Provider<AnalyticsLogger> analyticsLoggerProvider;
    public final Provider<Dispatcher> dispatcherProvider;
    public final Provider<MobileAPI> mobileApiProvider;

    public LobbyInjection_LobbyModule_ProvideMorePresenterFactory(
            LobbyInjection.LobbyModule module,
            Provider<AnalyticsLogger> analyticsLoggerProvider,
            Provider<Dispatcher> dispatcherProvider,
            Provider<MobileAPI> mobileApiProvider) {
        this.module = module;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.mobileApiProvider = mobileApiProvider;
    }

    @Override
    public MorePresenter get() {
        // Every call resolves analytics, dispatcher and MobileAPI in that order. Nothing is
        // cached, so each call reaches the module again.
        return provideMorePresenter(module, analyticsLoggerProvider.get(), dispatcherProvider.get(), mobileApiProvider.get());
    }

    public static LobbyInjection_LobbyModule_ProvideMorePresenterFactory create(
            LobbyInjection.LobbyModule module,
            Provider<AnalyticsLogger> analyticsLoggerProvider,
            Provider<Dispatcher> dispatcherProvider,
            Provider<MobileAPI> mobileApiProvider) {
        // Null arguments are accepted here and only fail when get() dereferences them.
        return new LobbyInjection_LobbyModule_ProvideMorePresenterFactory(module, analyticsLoggerProvider, dispatcherProvider, mobileApiProvider);
    }

    public static MorePresenter provideMorePresenter(
            LobbyInjection.LobbyModule instance,
            AnalyticsLogger analyticsLogger,
            Dispatcher dispatcher,
            MobileAPI mobileApi) {
        // Throws a NullPointerException with this message when the module returns null, so this
        // class never hands out a null MorePresenter.
        return Objects.requireNonNull(instance.provideMorePresenter(analyticsLogger, dispatcher, mobileApi), "Cannot return null from a non-@Nullable @Provides method");
    }
}
