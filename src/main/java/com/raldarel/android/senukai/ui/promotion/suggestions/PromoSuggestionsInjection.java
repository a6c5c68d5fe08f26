/*
 * Dagger wiring for the promotion suggestions activity. The component takes AnalyticsLogger and
 * PromotionRepository from its dependencies, and its module builds the presenter from them.
 */
package com.raldarel.android.senukai.ui.promotion.suggestions;

import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.dagger.PerActivity;
import com.raldarel.android.senukai.data.repository.PromotionRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import dagger.Provides;

public class PromoSuggestionsInjection {

  @PerActivity
  @dagger.Component(dependencies = ApplicationComponent.class,
      modules = {
          ActivityModule.class,
          PromoSuggestionsModule.class
      })
  public interface Component extends BaseActivityComponent {
    void inject(PromoSuggestionsActivity promoSuggestionsActivity);
  }

  @dagger.Module
  public static class PromoSuggestionsModule {

    @Provides
    @PerActivity
    public PromoSuggestionsPresenter provideSuggestionsPresenter(AnalyticsLogger analyticsLogger,
        PromotionRepository promotionRepository) {
      return new PromoSuggestionsPresenter(analyticsLogger, promotionRepository);
    }
  }
}
