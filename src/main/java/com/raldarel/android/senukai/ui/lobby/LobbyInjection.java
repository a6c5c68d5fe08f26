/*
 * Declares the Dagger graph for the lobby screen. Its per-activity Component depends on the
 * application component, combines the activity, lobby and several feature modules, and injects the
 * activity and several of its fragments. LobbyModule builds the presenters those classes receive.
 * Each provider is @PerActivity, so within one component, and so within the one
 * LobbyActivity.getComponent caches, each presenter type is built only once.
 */
package com.raldarel.android.senukai.ui.lobby;

import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.dagger.PerActivity;
import com.raldarel.android.senukai.data.repository.CartRepository;
import com.raldarel.android.senukai.data.repository.ListRepository;
import com.raldarel.android.senukai.data.repository.ProductRepository;
import com.raldarel.android.senukai.data.repository.SupportRepository;
import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.push.PushManager;
import com.raldarel.android.senukai.ui.account.AccountInjection;
import com.raldarel.android.senukai.ui.advert.AdvertInjection;
import com.raldarel.android.senukai.ui.ar.ARInjection;
import com.raldarel.android.senukai.ui.cart.CartFragment;
import com.raldarel.android.senukai.ui.cart.CartFragmentPresenter;
import com.raldarel.android.senukai.ui.categories.CategoryInjection;
import com.raldarel.android.senukai.ui.more.MoreFragment;
import com.raldarel.android.senukai.ui.more.MorePresenter;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.FirebaseTracker;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import com.raldarel.android.senukai.utils.widgets.error.ErrorInjection;

import dagger.Provides;

public class LobbyInjection {

  /**
   * Extending the feature component interfaces lets this one graph serve injection for those
   * features too; bindings not made in the listed modules must come from ApplicationComponent.
   */
  @PerActivity
  @dagger.Component(dependencies = ApplicationComponent.class,
      modules = {
          ActivityModule.class,
          LobbyModule.class,
          CategoryInjection.CategoryModule.class,
          AccountInjection.AccountModule.class,
          AdvertInjection.AdvertModule.class,
          ErrorInjection.ErrorModule.class,
          ARInjection.ARModule.class
      })
  public interface Component extends BaseActivityComponent,
      CategoryInjection.CategoryFragmentComponent,
      AccountInjection.LoginFragmentComponent,
      AdvertInjection.AdvertFragmentComponent,
      ErrorInjection.Component,
      ARInjection.Component {
    // Each injection target needs its own method, because members injection is chosen by the
    // argument's declared type.
    void inject(LobbyActivity lobbyActivity);

    void inject(LobbyProfileContainerFragment lobbyProfileContainerFragment);

    void inject(LobbyProfileFragment lobbyProfileFragment);

    void inject(CartFragment cartFragment);

    void inject(MoreFragment moreFragment);
  }

  @dagger.Module
  public static class LobbyModule {

    @Provides
    @PerActivity
    public LobbyPresenter provideLobbyPresenter(AnalyticsLogger analyticsLogger,
        Dispatcher uiDispatcher,
        Dispatcher globalDispatcher,
        Prefs prefs,
        PushManager pushManager,
        FirebaseTracker firebaseTracker,
        Features features,
        UserRepository userRepository,
        SupportRepository supportRepository) {
      return new LobbyPresenter(analyticsLogger,
          uiDispatcher,
          globalDispatcher,
          prefs,
          pushManager,
          firebaseTracker,
          features,
          userRepository,
          supportRepository);
    }

    @Provides
    @PerActivity
    public LobbyProfilePresenter provideLobbyProfilePresenter(AnalyticsLogger analyticsLogger,
        Dispatcher uiDispatcher,
        UserRepository userRepository,
        PushManager pushManager) {
      return new LobbyProfilePresenter(analyticsLogger, uiDispatcher, userRepository, pushManager);
    }


    @Provides
    @PerActivity
    public LobbyProfileContainerPresenter provideLobbyProfileContainerPresenter(AnalyticsLogger analyticsLogger,
        Dispatcher uiDispatcher,
        Prefs prefs) {
      return new LobbyProfileContainerPresenter(analyticsLogger, uiDispatcher, prefs);
    }

    @Provides
    @PerActivity
    public CartFragmentPresenter provideCartFragmentPresenter(AnalyticsLogger analyticsLogger,
        Dispatcher uiDispatcher,
        Prefs prefs,
        CartRepository cartRepository,
        ListRepository listRepository,
        ProductRepository productRepository) {
      return new CartFragmentPresenter(analyticsLogger, uiDispatcher, prefs, cartRepository, listRepository,
          productRepository);
    }

    @Provides
    @PerActivity
    public MorePresenter provideMorePresenter(AnalyticsLogger analyticsLogger,
        Dispatcher uiDispatcher,
        MobileAPI mobileAPI) {
      return new MorePresenter(analyticsLogger, uiDispatcher, mobileAPI);
    }
  }
}
