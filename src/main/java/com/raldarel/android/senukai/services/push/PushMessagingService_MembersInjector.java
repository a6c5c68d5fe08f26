/*
 * Members injector for PushMessagingService. The component hands it a Provider, and injectMembers
 * asks that provider for a PushManager and stores it in the service's public field. create is a
 * plain factory around the constructor, and the static injectPushManager does the field write and
 * can be called on its own.
 */
package com.raldarel.android.senukai.services.push;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the push manager into the service's public field.
 */
public final class PushMessagingService_MembersInjector implements MembersInjector<PushMessagingService> {
  public final Provider<PushManager> pushManagerProvider;

  public PushMessagingService_MembersInjector(Provider<PushManager> pushManagerProvider) {
    this.pushManagerProvider = pushManagerProvider;
  }

  public static MembersInjector<PushMessagingService> create(Provider<PushManager> pushManagerProvider) {
    return new PushMessagingService_MembersInjector(pushManagerProvider);
  }

  public static void injectPushManager(PushMessagingService instance, PushManager pushManager) {
    instance.pushManager = pushManager;
  }

  @Override
  public void injectMembers(PushMessagingService instance) {
    // The provider is asked again on every injection; whether it returns the same PushManager
    // depends on the provider's scope.
    injectPushManager(instance, pushManagerProvider.get());
  }
}
