/*
 * Sets ARPromoLayout's presenterLazy field, wrapping the presenter provider in a DoubleCheck Lazy
 * so the presenter is created only when the layout first asks for it.
 */
package com.raldarel.android.senukai.ui.ar;

import dagger.Lazy;
import dagger.MembersInjector;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ARPromoLayout_MembersInjector implements MembersInjector<ARPromoLayout> {
  public final Provider<ARPromoPresenter> presenterProvider;

  public ARPromoLayout_MembersInjector(Provider<ARPromoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ARPromoLayout instance) {
    // A new Lazy is made on every call, so each injected layout resolves its presenter
    // independently of the others.
    injectPresenter(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static MembersInjector<ARPromoLayout> create(
      Provider<ARPromoPresenter> presenterProvider) {
    return new ARPromoLayout_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(ARPromoLayout instance, Lazy<ARPromoPresenter> presenter) {
    instance.presenterLazy = presenter;
  }
}
