/*
 * Provider of AddressCreationPresenter that delegates to
 * AddressInjection.AddressModule.provideAddressCreationPresenter. On each get it pulls the
 * analytics logger, the address repository and the user repository from their providers and passes
 * them to the module method. A null result is rejected with a NullPointerException. Nothing is
 * cached here, so every get calls the module method again, and any reuse of the presenter depends
 * on the module or a scope that wraps this provider.
 */
package com.raldarel.android.senukai.ui.address;

import com.raldarel.android.senukai.data.repository.AddressRepository;
import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import java.util.Objects;

import javax.inject.Provider;

public final class AddressInjection_AddressModule_ProvideAddressCreationPresenterFactory implements Provider<AddressCreationPresenter> {
  public final AddressInjection.AddressModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<AddressRepository> repositoryProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public AddressInjection_AddressModule_ProvideAddressCreationPresenterFactory(
      AddressInjection.AddressModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<AddressRepository> repositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.repositoryProvider = repositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static AddressInjection_AddressModule_ProvideAddressCreationPresenterFactory create(
      AddressInjection.AddressModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<AddressRepository> repositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AddressInjection_AddressModule_ProvideAddressCreationPresenterFactory(module,
        loggerProvider, repositoryProvider, userRepositoryProvider);
  }

  public static AddressCreationPresenter provideAddressCreationPresenter(
      AddressInjection.AddressModule instance, AnalyticsLogger logger, AddressRepository repository,
      UserRepository userRepository) {
    // Objects.requireNonNull throws NullPointerException with this message if the module method
    // returns null.
    return Objects.requireNonNull(instance.provideAddressCreationPresenter(logger, repository, userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AddressCreationPresenter get() {
    // Each dependency is resolved from its provider on every call, in argument order, before the
    // module method runs.
    return provideAddressCreationPresenter(module, loggerProvider.get(), repositoryProvider.get(), userRepositoryProvider.get());
  }
}
