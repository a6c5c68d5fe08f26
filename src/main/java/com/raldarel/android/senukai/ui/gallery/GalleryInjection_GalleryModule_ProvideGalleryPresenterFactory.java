/*
 * Supplies a GalleryPresenter by asking the gallery module to build one from an AnalyticsLogger
 * taken from the logger provider on each get call. The static create and provideGalleryPresenter
 * helpers let a component either hold this provider or call the module directly, and both routes
 * share the same null check.
 */
package com.raldarel.android.senukai.ui.gallery;

import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import java.util.Objects;

import javax.inject.Provider;

public final class GalleryInjection_GalleryModule_ProvideGalleryPresenterFactory implements Provider<GalleryPresenter> {
  public final GalleryInjection.GalleryModule module;

  public final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public GalleryInjection_GalleryModule_ProvideGalleryPresenterFactory(
      GalleryInjection.GalleryModule module, Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.module = module;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public GalleryPresenter get() {
    // Each call builds a new presenter; nothing is cached here, so one instance per scope needs a
    // wrapper such as DoubleCheck.
    return provideGalleryPresenter(module, analyticsLoggerProvider.get());
  }

  public static GalleryInjection_GalleryModule_ProvideGalleryPresenterFactory create(
      GalleryInjection.GalleryModule module, Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new GalleryInjection_GalleryModule_ProvideGalleryPresenterFactory(module, analyticsLoggerProvider);
  }

  public static GalleryPresenter provideGalleryPresenter(GalleryInjection.GalleryModule instance,
      AnalyticsLogger analyticsLogger) {
    GalleryPresenter presenter = instance.provideGalleryPresenter(analyticsLogger);
    // A null from the module fails at once with NullPointerException instead of reaching the
    // consumer.
    Objects.requireNonNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
