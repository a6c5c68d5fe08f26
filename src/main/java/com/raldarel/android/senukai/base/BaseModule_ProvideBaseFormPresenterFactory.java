/*
 * Supplies BaseFormPresenter instances through the javax.inject Provider interface by delegating
 * to BaseModule.provideBaseFormPresenter. The get method pulls a logger and a dispatcher from
 * their stored providers on every call, while the static method takes objects that are already
 * built. Both paths turn a null result from the module into a NullPointerException.
 */
package com.raldarel.android.senukai.base;

import com.raldarel.android.senukai.base.form.BaseFormPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Objects;

import javax.inject.Provider;

public final class BaseModule_ProvideBaseFormPresenterFactory implements Provider<BaseFormPresenter> {
  public final BaseModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public BaseModule_ProvideBaseFormPresenterFactory(
      BaseModule module,
      Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Nothing is cached here: each call asks the module again, so whether instances are shared
   * depends on the module and on the providers passed in.
   */
  @Override
  public BaseFormPresenter get() {
    return Objects.requireNonNull(
        module.provideBaseFormPresenter(loggerProvider.get(), dispatcherProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseModule_ProvideBaseFormPresenterFactory create(
      BaseModule module,
      Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider) {
    return new BaseModule_ProvideBaseFormPresenterFactory(module, loggerProvider, dispatcherProvider);
  }

  public static BaseFormPresenter provideBaseFormPresenter(
      BaseModule instance,
      AnalyticsLogger logger,
      Dispatcher dispatcher) {
    return Objects.requireNonNull(
        instance.provideBaseFormPresenter(logger, dispatcher),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
