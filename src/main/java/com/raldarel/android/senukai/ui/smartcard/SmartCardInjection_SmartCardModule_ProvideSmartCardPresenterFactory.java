/*
 * Adapts SmartCardModule's presenter method to a Provider. On every call, get pulls the logger,
 * prefs and repository from their providers and passes them to the module, so it yields a new
 * presenter each time. The component wraps this factory in DoubleCheck to keep only one. The
 * static provideSmartCardPresenter turns a null from the module into a NullPointerException.
 */
package com.raldarel.android.senukai.ui.smartcard;

import com.raldarel.android.senukai.data.repository.SmartCardRepository;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import java.util.Objects;

import javax.inject.Provider;

public final class SmartCardInjection_SmartCardModule_ProvideSmartCardPresenterFactory implements Provider<SmartCardPresenter> {
  public final SmartCardInjection.SmartCardModule module;

  public final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public final Provider<Prefs> prefsProvider;

  public final Provider<SmartCardRepository> smartCardRepositoryProvider;

  public SmartCardInjection_SmartCardModule_ProvideSmartCardPresenterFactory(SmartCardInjection.SmartCardModule module,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<Prefs> prefsProvider,
      Provider<SmartCardRepository> smartCardRepositoryProvider) {
    this.module = module;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.prefsProvider = prefsProvider;
    this.smartCardRepositoryProvider = smartCardRepositoryProvider;
  }

  @Override
  public SmartCardPresenter get() {
    // Dependencies are resolved here, at get time, not when the factory is built. A dependency
    // whose provider throws therefore fails only when a presenter is first requested.
    return provideSmartCardPresenter(
        module, analyticsLoggerProvider.get(), prefsProvider.get(), smartCardRepositoryProvider.get());
  }

  /**
   * Static factory used by the component. It stores the providers and calls none of them.
   */
  public static SmartCardInjection_SmartCardModule_ProvideSmartCardPresenterFactory create(
      SmartCardInjection.SmartCardModule module,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<Prefs> prefsProvider,
      Provider<SmartCardRepository> smartCardRepositoryProvider) {
    return new SmartCardInjection_SmartCardModule_ProvideSmartCardPresenterFactory(module, analyticsLoggerProvider, prefsProvider, smartCardRepositoryProvider);
  }

  public static SmartCardPresenter provideSmartCardPresenter(SmartCardInjection.SmartCardModule instance,
      AnalyticsLogger analyticsLogger,
      Prefs prefs,
      SmartCardRepository smartCardRepository) {
    // Rejects a null presenter from the module with a NullPointerException carrying this message.
    return Objects.requireNonNull(instance.provideSmartCardPresenter(analyticsLogger, prefs, smartCardRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
