/*
 * Dagger wiring for the onboarding activity. The component depends on ApplicationComponent and
 * ActivityModule for AnalyticsLogger, Dispatcher and Prefs, and OnboardingModule builds the
 * presenters from them. The container and bottom bar presenters are @PerActivity, so everything
 * injected from one component instance shares one of each.
 */
package com.raldarel.android.senukai.ui.onboarding;

import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.dagger.PerActivity;
import com.raldarel.android.senukai.ui.onboarding.content.OnboardingGenericLayout;
import com.raldarel.android.senukai.ui.onboarding.content.OnboardingGenericPresenter;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.Provides;

public class OnboardingInjection {

  @PerActivity
  @dagger.Component(dependencies = ApplicationComponent.class,
      modules = {
          ActivityModule.class,
          OnboardingModule.class
      })
  public interface Component extends BaseActivityComponent {
    // The activity, the bottom bar and the page layouts must be injected from the same component
    // instance to receive the same scoped presenters.
    void inject(OnboardingActivity onboardingActivity);

    void inject(OnboardingBottomBar onboardingBottomBar);

    void inject(OnboardingGenericLayout onboardingGenericLayout);
  }

  @dagger.Module
  public static class OnboardingModule {

    /**
     * The container and bottom bar presenters take the same three dependencies but are separate
     * instances.
     */
    @Provides
    @PerActivity
    public OnboardingContainerPresenter provideOnboadringContainerPresenter(AnalyticsLogger logger,
        Dispatcher dispatcher,
        Prefs prefs) {
      return new OnboardingContainerPresenter(logger, dispatcher, prefs);
    }

    @Provides
    @PerActivity
    public OnboardingBottomBarPresenter provideOnboardingBottomBarPresenter(AnalyticsLogger logger,
        Dispatcher dispatcher,
        Prefs prefs) {
      return new OnboardingBottomBarPresenter(logger, dispatcher, prefs);
    }

    /**
     * Unscoped, so every injection builds a new presenter and each onboarding page layout gets its
     * own.
     */
    @Provides
    public OnboardingGenericPresenter provideOnboardingGenericPresenter(AnalyticsLogger logger,
        Dispatcher dispatcher) {
      return new OnboardingGenericPresenter(logger, dispatcher);
    }
  }
}
