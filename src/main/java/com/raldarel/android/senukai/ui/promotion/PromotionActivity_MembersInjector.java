/*
 * Sets the AnalyticsLogger on a PromotionActivity. It holds a provider, and each injectMembers
 * call asks that provider for a logger and writes it into the activity's public field.
 */
package com.raldarel.android.senukai.ui.promotion;

import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PromotionActivity_MembersInjector implements MembersInjector<PromotionActivity> {
  public final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public PromotionActivity_MembersInjector(Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector<PromotionActivity> create(
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new PromotionActivity_MembersInjector(analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(PromotionActivity instance) {
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  /**
   * Static, so a logger can be assigned to an activity directly without building an injector.
   */
  public static void injectAnalyticsLogger(PromotionActivity instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
