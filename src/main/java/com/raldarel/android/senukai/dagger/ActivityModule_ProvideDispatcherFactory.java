/*
 * Exposes ActivityModule.provideDispatcher() as a Provider and rejects a null result with
 * NullPointerException.
 */
package com.raldarel.android.senukai.dagger;

import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Objects;

import javax.inject.Provider;

public final class ActivityModule_ProvideDispatcherFactory implements Provider {
  public final ActivityModule module;

  public ActivityModule_ProvideDispatcherFactory(ActivityModule module) {
    this.module = module;
  }

  public static ActivityModule_ProvideDispatcherFactory create(ActivityModule module) {
    return new ActivityModule_ProvideDispatcherFactory(module);
  }

  public static Dispatcher provideDispatcher(ActivityModule instance) {
    return Objects.requireNonNull(instance.provideDispatcher(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Dispatcher get() {
    // Each get() reaches the module, which builds a new Dispatcher, so reusing one instance per
    // activity depends on the caller caching this result.
    return provideDispatcher(module);
  }
}
