/*
 * Dagger members injector for LoyaltySearchMethodSelectionFragment. It holds four providers: two
 * for the base fragment's presenter and view state, and two for this fragment's own presenter and
 * adapter. injectMembers wraps each provider in DoubleCheck.lazy and sets the base fields through
 * BaseSelectionFragment_MembersInjector before this class's fields. The fragment therefore holds
 * two presenter Lazies, the base one and lazyPresenter, and its createPresenter resolves
 * lazyPresenter.
 */
package com.raldarel.android.senukai.ui.loyalty.find;

import com.raldarel.android.senukai.base.selection.BaseSelectionFragment_MembersInjector;
import com.raldarel.android.senukai.base.selection.BaseSelectionPresenter;
import com.raldarel.android.senukai.base.selection.BaseSelectionViewState;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoyaltySearchMethodSelectionFragment_MembersInjector implements MembersInjector<LoyaltySearchMethodSelectionFragment> {
  // Feeds the base fragment's own lazy presenter field, separate from presenterProvider.
  public final Provider<BaseSelectionPresenter> basePresenterProvider;

  public final Provider<BaseSelectionViewState> viewStateProvider;

  public final Provider<LoyaltySearchMethodSelectionPresenter> presenterProvider;

  public final Provider<LoyaltySearchMethodSelectionAdapter> adapterProvider;

  public LoyaltySearchMethodSelectionFragment_MembersInjector(
      Provider<BaseSelectionPresenter> basePresenterProvider,
      Provider<BaseSelectionViewState> viewStateProvider,
      Provider<LoyaltySearchMethodSelectionPresenter> presenterProvider,
      Provider<LoyaltySearchMethodSelectionAdapter> adapterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.viewStateProvider = viewStateProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<LoyaltySearchMethodSelectionFragment> create(
      Provider<BaseSelectionPresenter> basePresenterProvider,
      Provider<BaseSelectionViewState> viewStateProvider,
      Provider<LoyaltySearchMethodSelectionPresenter> presenterProvider,
      Provider<LoyaltySearchMethodSelectionAdapter> adapterProvider) {
    return new LoyaltySearchMethodSelectionFragment_MembersInjector(basePresenterProvider, viewStateProvider, presenterProvider, adapterProvider);
  }

  // Each call builds new Lazies, so a fragment gets its own instances unless a provider returns a
  // shared object.
  @Override
  public void injectMembers(LoyaltySearchMethodSelectionFragment instance) {
    BaseSelectionFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(basePresenterProvider));
    BaseSelectionFragment_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyAdapter(instance, DoubleCheck.lazy(adapterProvider));
  }

  public static void injectLazyPresenter(LoyaltySearchMethodSelectionFragment instance,
      Lazy<LoyaltySearchMethodSelectionPresenter> lazyPresenter) {
    instance.lazyPresenter = lazyPresenter;
  }

  public static void injectLazyAdapter(LoyaltySearchMethodSelectionFragment instance,
      Lazy<LoyaltySearchMethodSelectionAdapter> lazyAdapter) {
    instance.lazyAdapter = lazyAdapter;
  }
}
