/*
 * Provider that builds a BarcodePresenter by passing an AnalyticsLogger from loggerProvider to the
 * module's provideBarcodePresenter. Each get() fetches a logger and calls the module again, and
 * keeps no instance of its own. If the module returns null, a NullPointerException is thrown at
 * once instead of injecting null.
 */
package com.raldarel.android.senukai.ui.barcode;

import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import java.util.Objects;

import javax.inject.Provider;

public final class BarcodeInjection_BarcodeModule_ProvideBarcodePresenterFactory implements Provider<BarcodePresenter> {
  public final BarcodeInjection.BarcodeModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public BarcodeInjection_BarcodeModule_ProvideBarcodePresenterFactory(BarcodeInjection.BarcodeModule module,
      Provider<AnalyticsLogger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public BarcodePresenter get() {
    return provideBarcodePresenter(module, loggerProvider.get());
  }

  /**
   * Static create and provide methods let a component build or call this factory without holding
   * an instance.
   */
  public static BarcodeInjection_BarcodeModule_ProvideBarcodePresenterFactory create(
      BarcodeInjection.BarcodeModule module, Provider<AnalyticsLogger> loggerProvider) {
    return new BarcodeInjection_BarcodeModule_ProvideBarcodePresenterFactory(module, loggerProvider);
  }

  public static BarcodePresenter provideBarcodePresenter(BarcodeInjection.BarcodeModule instance,
      AnalyticsLogger logger) {
    return Objects.requireNonNull(instance.provideBarcodePresenter(logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
