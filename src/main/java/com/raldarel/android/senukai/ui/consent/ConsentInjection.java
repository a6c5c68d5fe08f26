/*
 * Dagger wiring for the consent screen: the component takes its bindings from ApplicationComponent
 * and the two listed modules and fills ConsentActivity's injected fields, while the module builds
 * the presenter from the analytics logger, user repository and Features object.
 */
package com.raldarel.android.senukai.ui.consent;

import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.dagger.PerActivity;
import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import dagger.Provides;

public class ConsentInjection {

  @PerActivity
  @dagger.Component(dependencies = ApplicationComponent.class,
      modules = {
          ActivityModule.class,
          ConsentModule.class
      })
  public interface Component extends BaseActivityComponent {
    void inject(ConsentActivity consentActivity);
  }

  @dagger.Module
  public static class ConsentModule {

    @Provides
    @PerActivity
    public ConsentPresenter provideConsentPresenter(AnalyticsLogger analyticsLogger,
        UserRepository userRepository,
        Features features) {
      return new ConsentPresenter(analyticsLogger, userRepository, features);
    }
  }
}
