/*
 * Supplies ARModelRepository to Dagger: on each get() it pulls a Context from its provider and
 * passes it to RepositoryModule.provideARModelRepository, which rejects a null result.
 */
package com.raldarel.android.senukai.data.repository;

import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

public final class RepositoryModule_ProvideARModelRepositoryFactory implements Provider<ARModelRepository> {
  public final RepositoryModule module;

  public final Provider<Context> contextProvider;

  public RepositoryModule_ProvideARModelRepositoryFactory(RepositoryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static RepositoryModule_ProvideARModelRepositoryFactory create(RepositoryModule module,
      Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideARModelRepositoryFactory(module, contextProvider);
  }

  public static ARModelRepository provideARModelRepository(RepositoryModule instance,
      Context context) {
    // requireNonNull throws NullPointerException with this message when the module method returns
    // null, so a broken binding fails here instead of later at the injection site.
    return Objects.requireNonNull(instance.provideARModelRepository(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ARModelRepository get() {
    // The Context is fetched on every call, so each call builds a new repository from whatever
    // cache directory that context reports.
    return provideARModelRepository(module, contextProvider.get());
  }
}
