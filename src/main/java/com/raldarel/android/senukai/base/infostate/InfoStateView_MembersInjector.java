/*
 * Dagger members injector for InfoStateView: injectMembers takes a Dispatcher from the provider
 * and assigns it straight to the public field through injectDispatcher.
 */
package com.raldarel.android.senukai.base.infostate;

import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the view's dispatcher field from the provider on each injection.
 */
public final class InfoStateView_MembersInjector implements MembersInjector<InfoStateView> {
  private final Provider<Dispatcher> dispatcherProvider;

  public InfoStateView_MembersInjector(Provider<Dispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  public static MembersInjector<InfoStateView> create(Provider<Dispatcher> dispatcherProvider) {
    return new InfoStateView_MembersInjector(dispatcherProvider);
  }

  @Override
  public void injectMembers(InfoStateView instance) {
    // The provider is asked on every call, so each attach may hand the view a new instance,
    // depending on how the provider is scoped.
    injectDispatcher(instance, dispatcherProvider.get());
  }

  public static void injectDispatcher(InfoStateView instance, Dispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }
}
