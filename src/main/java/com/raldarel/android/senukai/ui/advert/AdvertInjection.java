/*
 * Dagger wiring for the advert screens and, in the same activity scope, the promotion screens. The
 * logger, dispatcher, API, tracker, Prefs and repositories the providers take must be obtainable
 * from ApplicationComponent or ActivityModule. @PerActivity providers give one presenter per
 * component instance, so an activity and its fragments injected from the same component share it.
 */
package com.raldarel.android.senukai.ui.advert;

import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.dagger.PerActivity;
import com.raldarel.android.senukai.data.repository.ProductRepository;
import com.raldarel.android.senukai.data.repository.PromotionRepository;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.ui.promotion.PromotionActivity;
import com.raldarel.android.senukai.ui.promotion.PromotionFragment;
import com.raldarel.android.senukai.ui.promotion.PromotionPresenter;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.FirebaseTracker;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.Provides;

public class AdvertInjection {

  @PerActivity
  @dagger.Component(dependencies = ApplicationComponent.class,
      modules = {
          ActivityModule.class,
          AdvertModule.class
      })
  public interface Component extends BaseActivityComponent {
    void inject(AdvertCategoryActivity activity);

    void inject(AdvertCategoryFragment advertCategoryFragment);

    void inject(PromotionActivity activity);

    void inject(PromotionFragment promotionFragment);
  }

  public interface AdvertFragmentComponent {
    void inject(AdvertFragment advertFragment);
  }

  @dagger.Module
  public static class AdvertModule {

    @Provides
    @PerActivity
    public AdvertPresenter provideAdvertPresenter(AnalyticsLogger logger,
        Dispatcher dispatcher,
        MobileAPI api,
        FirebaseTracker tracker) {
      return new AdvertPresenter(logger, dispatcher, api, tracker);
    }

    @Provides
    @PerActivity
    public AdvertCategoryActivityPresenter provideAdvertCategoryActivityPresenter(AnalyticsLogger logger,
        Prefs prefs) {
      return new AdvertCategoryActivityPresenter(logger, prefs);
    }

    /**
     * Unscoped, so every injection gets a new presenter. Each AdvertCategoryFragment in the pager
     * therefore has its own, while the activity presenter above is shared.
     */
    @Provides
    public AdvertCategoryFragmentPresenter provideAdvertAdvertCategoryFragmentPresenter(AnalyticsLogger logger) {
      return new AdvertCategoryFragmentPresenter(logger);
    }

    /**
     * PromotionPresenter is provided here because PromotionActivity and PromotionFragment are
     * injected by this same Component.
     */
    @Provides
    @PerActivity
    public PromotionPresenter providePromotionPresenter(AnalyticsLogger logger,
        Dispatcher dispatcher,
        PromotionRepository promotionRepository,
        ProductRepository productRepository) {
      return new PromotionPresenter(logger, dispatcher, promotionRepository, productRepository);
    }
  }
}
