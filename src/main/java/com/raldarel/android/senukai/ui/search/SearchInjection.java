/*
 * Dagger wiring for the search screen: a per-activity component injects the search activity and
 * the suggestion fragment, and a module builds their two presenters from dependencies that reach
 * the component through ApplicationComponent or ActivityModule.
 */
package com.raldarel.android.senukai.ui.search;

import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.dagger.PerActivity;
import com.raldarel.android.senukai.data.repository.SearchRepository;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.FirebaseTracker;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.Provides;

public class SearchInjection {

  @PerActivity
  @dagger.Component(dependencies = ApplicationComponent.class,
      modules = {
          ActivityModule.class,
          SearchModule.class
      })
  public interface Component extends BaseActivityComponent {
    void inject(SearchActivity searchActivity);

    void inject(SearchSuggestionFragment searchSuggestionFragment);
  }

  @dagger.Module
  public static class SearchModule {

    /**
     * Prefs goes to the input presenter only; the suggestion presenter gets a FirebaseTracker
     * instead.
     */
    @Provides
    @PerActivity
    public SearchInputPresenter provideSearchInputPresenter(AnalyticsLogger analyticsLogger,
        Dispatcher dispatcher,
        SearchRepository searchRepository,
        Prefs prefs) {
      return new SearchInputPresenter(analyticsLogger, dispatcher, searchRepository, prefs);
    }

    @Provides
    @PerActivity
    public SearchSuggestionPresenter provideSearchSuggestionPresenter(AnalyticsLogger analyticsLogger,
        Dispatcher dispatcher,
        SearchRepository searchRepository,
        FirebaseTracker firebaseTracker) {
      return new SearchSuggestionPresenter(analyticsLogger, dispatcher, searchRepository, firebaseTracker);
    }
  }
}
