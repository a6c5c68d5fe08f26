/*
 * Injects DeliveryInfoActivity's presenterLazy field from a presenter provider. The provider is
 * wrapped with DoubleCheck.lazy, so the presenter is created on the first get and the same
 * instance is returned afterwards.
 */
package com.raldarel.android.senukai.ui.products.delivery;

import dagger.Lazy;
import dagger.MembersInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

public final class DeliveryInfoActivity_MembersInjector implements MembersInjector<DeliveryInfoActivity> {
  public final Provider<DeliveryInfoPresenter> presenterProvider;

  public DeliveryInfoActivity_MembersInjector(Provider<DeliveryInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeliveryInfoActivity> create(
      Provider<DeliveryInfoPresenter> presenterProvider) {
    return new DeliveryInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DeliveryInfoActivity instance) {
    // A new Lazy is made for each injected activity, so each activity caches its own presenter.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectLazyPresenter(DeliveryInfoActivity instance,
      Lazy<DeliveryInfoPresenter> presenter) {
    instance.presenterLazy = presenter;
  }
}
