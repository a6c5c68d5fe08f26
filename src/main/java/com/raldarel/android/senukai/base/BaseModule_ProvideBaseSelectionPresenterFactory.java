/*
 * Wraps BaseModule.provideBaseSelectionPresenter as a javax.inject Provider. Both paths call the
 * module with an AnalyticsLogger and a Dispatcher. The get method resolves these from the stored
 * providers at call time, and the static provideBaseSelectionPresenter takes them directly. A null
 * from the module becomes a NullPointerException with a fixed message instead of being returned.
 */
package com.raldarel.android.senukai.base;

import com.raldarel.android.senukai.base.selection.BaseSelectionPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Objects;

import javax.inject.Provider;

public final class BaseModule_ProvideBaseSelectionPresenterFactory
    implements Provider<BaseSelectionPresenter> {
  public final BaseModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public BaseModule_ProvideBaseSelectionPresenterFactory(
      BaseModule module,
      Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Each time get runs, the dependencies are resolved in order, the logger before the dispatcher,
   * and nothing is kept between calls.
   */
  @Override
  public BaseSelectionPresenter get() {
    return Objects.requireNonNull(
        module.provideBaseSelectionPresenter(loggerProvider.get(), dispatcherProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores its arguments, and no provider is called until get runs.
   */
  public static BaseModule_ProvideBaseSelectionPresenterFactory create(
      BaseModule module,
      Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider) {
    return new BaseModule_ProvideBaseSelectionPresenterFactory(module, loggerProvider, dispatcherProvider);
  }

  public static BaseSelectionPresenter provideBaseSelectionPresenter(
      BaseModule instance,
      AnalyticsLogger logger,
      Dispatcher dispatcher) {
    return Objects.requireNonNull(
        instance.provideBaseSelectionPresenter(logger, dispatcher),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
