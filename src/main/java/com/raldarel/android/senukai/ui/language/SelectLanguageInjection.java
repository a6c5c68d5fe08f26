/*
 * Dagger wiring for the language screen. An activity-scoped component depends on the application
 * component and injects both the activity and its fragment. The module builds the presenter from
 * the logger, the language repository and prefs.
 */
package com.raldarel.android.senukai.ui.language;

import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.dagger.PerActivity;
import com.raldarel.android.senukai.data.repository.LanguageRepository;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import dagger.Provides;

public class SelectLanguageInjection {

  @PerActivity
  @dagger.Component(dependencies = ApplicationComponent.class,
      modules = {
          ActivityModule.class,
          SelectLanguageModule.class
      })
  public interface Component extends BaseActivityComponent {
    void inject(SelectLanguageActivity selectLanguageActivity);

    void inject(SelectLanguageFragment selectLanguageFragment);
  }

  @dagger.Module
  public static class SelectLanguageModule {

    /**
     * Scoped per activity, so the activity and fragment injected by one component instance get the
     * same presenter.
     */
    @Provides
    @PerActivity
    public SelectLanguagePresenter provideSelectLanguagePresenter(AnalyticsLogger logger,
        LanguageRepository repository,
        Prefs prefs) {
      return new SelectLanguagePresenter(logger, repository, prefs);
    }
  }
}
