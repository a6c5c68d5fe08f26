package com.raldarel.android.senukai.ui.lobby;

import com.raldarel.android.senukai.data.repository.CartRepository;
import com.raldarel.android.senukai.data.repository.ListRepository;
import com.raldarel.android.senukai.data.repository.ProductRepository;
import com.raldarel.android.senukai.ui.cart.CartFragmentPresenter;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Objects;

import nc.a_2;

public final class LobbyInjection_LobbyModule_ProvideCartFragmentPresenterFactory
    implements a_2 {
  public final LobbyInjection.LobbyModule module;

  public final a_2<AnalyticsLogger> analyticsLoggerProvider;

  public final a_2<Dispatcher> dispatcherProvider;

  public final a_2<Prefs> prefsProvider;

  public final a_2<CartRepository> cartRepositoryProvider;

  public final a_2<ListRepository> listRepositoryProvider;

  public final a_2<ProductRepository> productRepositoryProvider;

  /**
   * create and this constructor take the same arguments; create only forwards them.
   */
  public LobbyInjection_LobbyModule_ProvideCartFragmentPresenterFactory(
      LobbyInjection.LobbyModule module, a_2<AnalyticsLogger> analyticsLoggerProvider,
      a_2<Dispatcher> dispatcherProvider, a_2<Prefs> prefsProvider,
      a_2<CartRepository> cartRepositoryProvider,
      a_2<ListRepository> listRepositoryProvider,
      a_2<ProductRepository> productRepositoryProvider) {
    this.module = module;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.prefsProvider = prefsProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.listRepositoryProvider = listRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  public static LobbyInjection_LobbyModule_ProvideCartFragmentPresenterFactory create(
      LobbyInjection.LobbyModule module, a_2<AnalyticsLogger> analyticsLoggerProvider,
      a_2<Dispatcher> dispatcherProvider, a_2<Prefs> prefsProvider,
      a_2<CartRepository> cartRepositoryProvider,
      a_2<ListRepository> listRepositoryProvider,
      a_2<ProductRepository> productRepositoryProvider) {
    return new LobbyInjection_LobbyModule_ProvideCartFragmentPresenterFactory(module, analyticsLoggerProvider, dispatcherProvider, prefsProvider, cartRepositoryProvider, listRepositoryProvider, productRepositoryProvider);
  }

  public static CartFragmentPresenter provideCartFragmentPresenter(
      LobbyInjection.LobbyModule instance, AnalyticsLogger analyticsLogger, Dispatcher uiDispatcher,
      Prefs prefs, CartRepository cartRepository, ListRepository listRepository,
      ProductRepository productRepository) {
    // The method is not marked @Nullable, so a null from the module fails here with a
    // NullPointerException.
    return Objects.requireNonNull(instance.provideCartFragmentPresenter(analyticsLogger, uiDispatcher, prefs, cartRepository, listRepository, productRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CartFragmentPresenter get() {
    // Provider values are passed in the same order as the module method's parameters, so
    // reordering either side must be mirrored in the other.
    return provideCartFragmentPresenter(module, analyticsLoggerProvider.get(), dispatcherProvider.get(), prefsProvider.get(), cartRepositoryProvider.get(), listRepositoryProvider.get(), productRepositoryProvider.get());
  }
}
