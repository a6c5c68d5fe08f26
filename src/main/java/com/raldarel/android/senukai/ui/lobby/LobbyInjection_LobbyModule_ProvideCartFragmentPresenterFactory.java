/*
 * Supplies a CartFragmentPresenter to the lobby graph. It holds the module and one provider per
 * dependency. Each get() takes a fresh value from every provider and passes them to
 * LobbyModule.provideCartFragmentPresenter. The factory keeps no instance of its own, so any reuse
 * across calls must come from whatever wraps it. A null result from the module is turned into a
 * NullPointerException.
 */
package com.raldarel.android.senukai.ui.lobby;

import com.raldarel.android.senukai.data.repository.CartRepository;
import com.raldarel.android.senukai.data.repository.ListRepository;
import com.raldarel.android.senukai.data.repository.ProductRepository;
import com.raldarel.android.senukai.ui.cart.CartFragmentPresenter;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Objects;

import javax.inject.Provider;

public final class LobbyInjection_LobbyModule_ProvideCartFragmentPresenterFactory
    implements Provider {
  public final LobbyInjection.LobbyModule module;

  public final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<Prefs> prefsProvider;

  public final Provider<CartRepository> cartRepositoryProvider;

  public final Provider<ListRepository> listRepositoryProvider;

  public final Provider<ProductRepository> productRepositoryProvider;

  public LobbyInjection_LobbyModule_ProvideCartFragmentPresenterFactory(
      LobbyInjection.LobbyModule module, Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<Prefs> prefsProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<ListRepository> listRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.module = module;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.prefsProvider = prefsProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.listRepositoryProvider = listRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  /**
   * Builds a factory around the module and providers; nothing is resolved until get() is called.
   */
  public static LobbyInjection_LobbyModule_ProvideCartFragmentPresenterFactory create(
      LobbyInjection.LobbyModule module, Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<Prefs> prefsProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<ListRepository> listRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new LobbyInjection_LobbyModule_ProvideCartFragmentPresenterFactory(module, analyticsLoggerProvider, dispatcherProvider, prefsProvider, cartRepositoryProvider, listRepositoryProvider, productRepositoryProvider);
  }

  /**
   * Calls the module directly with values already resolved.
   */
  public static CartFragmentPresenter provideCartFragmentPresenter(
      LobbyInjection.LobbyModule instance, AnalyticsLogger analyticsLogger, Dispatcher uiDispatcher,
      Prefs prefs, CartRepository cartRepository, ListRepository listRepository,
      ProductRepository productRepository) {
    // Objects.requireNonNull throws NullPointerException with this message if the module method
    // returns null.
    return Objects.requireNonNull(instance.provideCartFragmentPresenter(analyticsLogger, uiDispatcher, prefs, cartRepository, listRepository, productRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CartFragmentPresenter get() {
    // Each call reads every provider again. Argument order must match the module method, with
    // dispatcherProvider supplying the uiDispatcher parameter.
    return provideCartFragmentPresenter(module, analyticsLoggerProvider.get(), dispatcherProvider.get(), prefsProvider.get(), cartRepositoryProvider.get(), listRepositoryProvider.get(), productRepositoryProvider.get());
  }
}
