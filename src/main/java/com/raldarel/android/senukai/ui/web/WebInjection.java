/*
 * Dagger wiring for the web screens: a per-activity component injects the activity and the
 * fragment, and its nested StoresModule builds a CustomTabActivityHelper and the
 * WebContentPresenter.
 */
package com.raldarel.android.senukai.ui.web;

import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.dagger.PerActivity;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.web.CustomTabActivityHelper;

import dagger.Provides;

public class WebInjection {

  /**
   * The module listed here is the nested WebInjection.StoresModule, not the one in
   * StoresInjection; the per-activity scope gives the activity and the fragment one shared helper
   * and presenter.
   */
  @PerActivity
  @dagger.Component(dependencies = ApplicationComponent.class,
      modules = {
          ActivityModule.class,
          StoresModule.class
      })
  public interface Component extends BaseActivityComponent {
    void inject(WebContentActivity activity);

    void inject(WebContentFragment fragment);
  }

  @dagger.Module
  public static class StoresModule {

    @Provides
    @PerActivity
    public CustomTabActivityHelper provideCustomTabActivityHelper() {
      return new CustomTabActivityHelper();
    }

    @Provides
    @PerActivity
    public WebContentPresenter provideWebContentPresenter(AnalyticsLogger logger) {
      return new WebContentPresenter(logger);
    }
  }
}
