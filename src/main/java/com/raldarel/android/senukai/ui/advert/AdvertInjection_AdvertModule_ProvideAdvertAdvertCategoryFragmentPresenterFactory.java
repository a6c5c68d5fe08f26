/*
 * Builds an AdvertCategoryFragmentPresenter by resolving an AnalyticsLogger and passing it to
 * AdvertModule's provide method. get() resolves the logger again on each call and hands off to the
 * static provide method. That method turns a null result into a NullPointerException with a fixed
 * message. create is a static alias for the constructor.
 */
package com.raldarel.android.senukai.ui.advert;

import com.raldarel.android.senukai.ui.advert.AdvertInjection.AdvertModule;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import java.util.Objects;

import javax.inject.Provider;

public final class AdvertInjection_AdvertModule_ProvideAdvertAdvertCategoryFragmentPresenterFactory implements
        Provider<AdvertCategoryFragmentPresenter> {
  public final AdvertModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public AdvertInjection_AdvertModule_ProvideAdvertAdvertCategoryFragmentPresenterFactory(
      AdvertModule module, Provider<AnalyticsLogger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AdvertCategoryFragmentPresenter get() {
    // Each get() produces a fresh presenter unless the module itself caches one.
    return provideAdvertAdvertCategoryFragmentPresenter(module, loggerProvider.get());
  }

  public static AdvertInjection_AdvertModule_ProvideAdvertAdvertCategoryFragmentPresenterFactory create(
      AdvertModule module, Provider<AnalyticsLogger> loggerProvider) {
    return new AdvertInjection_AdvertModule_ProvideAdvertAdvertCategoryFragmentPresenterFactory(module, loggerProvider);
  }

  public static AdvertCategoryFragmentPresenter provideAdvertAdvertCategoryFragmentPresenter(
      AdvertModule instance, AnalyticsLogger logger) {
    // requireNonNull throws NullPointerException with this message if the module returns null, so
    // get() never hands out null.
    return Objects.requireNonNull(instance.provideAdvertAdvertCategoryFragmentPresenter(logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
