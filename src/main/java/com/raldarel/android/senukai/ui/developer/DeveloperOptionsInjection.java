/*
 * Dagger wiring for the developer options screen: the per-activity component draws on
 * ApplicationComponent and its modules to inject DeveloperOptionsActivity, and the module creates
 * the presenter from the analytics logger and Prefs.
 */
package com.raldarel.android.senukai.ui.developer;

import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.dagger.PerActivity;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import dagger.Provides;

public class DeveloperOptionsInjection {

  @PerActivity
  @dagger.Component(dependencies = ApplicationComponent.class,
      modules = {
          ActivityModule.class,
          DeveloperOptionsModule.class
      })
  public interface Component extends BaseActivityComponent {
    void inject(DeveloperOptionsActivity developerOptionsActivity);
  }

  @dagger.Module
  public static class DeveloperOptionsModule {

    @Provides
    @PerActivity
    public DeveloperOptionsPresenter provideDeveloperOptionsPresenter(AnalyticsLogger analyticsLogger,
        Prefs prefs) {
      return new DeveloperOptionsPresenter(analyticsLogger, prefs);
    }
  }
}
