/*
 * Injects ShippingMethodSelectionFragment in two layers: injectMembers first fills the
 * BaseSelectionFragment fields through BaseSelectionFragment_MembersInjector with the base
 * presenter and view state, then sets this class's own presenter and adapter fields. Every
 * provider is wrapped in DoubleCheck.lazy, so nothing is built until the fragment calls get(), and
 * later calls return that same object. The constructor and create take the four providers in the
 * same order, base ones first.
 */
package com.raldarel.android.senukai.ui.checkout.shipping;

import com.raldarel.android.senukai.base.selection.BaseSelectionFragment_MembersInjector;
import com.raldarel.android.senukai.base.selection.BaseSelectionPresenter;
import com.raldarel.android.senukai.base.selection.BaseSelectionViewState;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ShippingMethodSelectionFragment_MembersInjector
    implements MembersInjector<ShippingMethodSelectionFragment> {
  public final Provider<BaseSelectionPresenter> basePresenterProvider;

  public final Provider<BaseSelectionViewState> baseViewStateProvider;

  public final Provider<ShippingMethodSelectionPresenter> presenterProvider;

  public final Provider<ShippingMethodSelectionAdapter> adapterProvider;

  public ShippingMethodSelectionFragment_MembersInjector(
      Provider<BaseSelectionPresenter> basePresenterProvider,
      Provider<BaseSelectionViewState> baseViewStateProvider,
      Provider<ShippingMethodSelectionPresenter> presenterProvider,
      Provider<ShippingMethodSelectionAdapter> adapterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.baseViewStateProvider = baseViewStateProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ShippingMethodSelectionFragment> create(
      Provider<BaseSelectionPresenter> basePresenterProvider,
      Provider<BaseSelectionViewState> baseViewStateProvider,
      Provider<ShippingMethodSelectionPresenter> presenterProvider,
      Provider<ShippingMethodSelectionAdapter> adapterProvider) {
    return new ShippingMethodSelectionFragment_MembersInjector(
        basePresenterProvider, baseViewStateProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ShippingMethodSelectionFragment instance) {
    // The base fields go first; the fragment's createPresenter and createAdapter read the
    // lazyPresenter and lazyAdapter that this class's setters write on the next two lines.
    BaseSelectionFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(basePresenterProvider));
    BaseSelectionFragment_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(baseViewStateProvider));
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyAdapter(instance, DoubleCheck.lazy(adapterProvider));
  }

  public static void injectLazyPresenter(
      ShippingMethodSelectionFragment instance,
      Lazy<ShippingMethodSelectionPresenter> lazyPresenter) {
    // A plain field write, so lazyPresenter and lazyAdapter must stay non-private in the fragment.
    instance.lazyPresenter = lazyPresenter;
  }

  public static void injectLazyAdapter(
      ShippingMethodSelectionFragment instance,
      Lazy<ShippingMethodSelectionAdapter> lazyAdapter) {
    instance.lazyAdapter = lazyAdapter;
  }
}
