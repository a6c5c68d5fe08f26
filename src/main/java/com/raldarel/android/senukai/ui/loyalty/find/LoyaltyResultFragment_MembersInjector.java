/*
 * Fills the injectable fields of a LoyaltyResultFragment from four providers. injectMembers first
 * sets the presenter and view state fields declared on the base selection fragment, then the
 * fragment's own presenter and adapter fields. Each provider is wrapped in DoubleCheck.lazy, so
 * nothing is built until a field's get is called, and the first result is cached for later calls.
 */
package com.raldarel.android.senukai.ui.loyalty.find;

import com.raldarel.android.senukai.base.selection.BaseSelectionFragment_MembersInjector;
import com.raldarel.android.senukai.base.selection.BaseSelectionPresenter;
import com.raldarel.android.senukai.base.selection.BaseSelectionViewState;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class LoyaltyResultFragment_MembersInjector implements MembersInjector<LoyaltyResultFragment> {
  /**
   * Feeds the base class presenter field, while lazyPresenterProvider feeds the fragment's own
   * presenterLazy; each wrapper caches its own instance.
   */
  public final Provider<BaseSelectionPresenter> presenterProvider;

  public final Provider<BaseSelectionViewState> viewStateProvider;

  public final Provider<LoyaltyResultPresenter> lazyPresenterProvider;

  public final Provider<LoyaltyResultAdapter> adapterProvider;

  public LoyaltyResultFragment_MembersInjector(
      Provider<BaseSelectionPresenter> presenterProvider,
      Provider<BaseSelectionViewState> viewStateProvider,
      Provider<LoyaltyResultPresenter> lazyPresenterProvider,
      Provider<LoyaltyResultAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
    this.lazyPresenterProvider = lazyPresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Same as calling the constructor; the argument order must match.
   */
  public static MembersInjector<LoyaltyResultFragment> create(
      Provider<BaseSelectionPresenter> presenterProvider,
      Provider<BaseSelectionViewState> viewStateProvider,
      Provider<LoyaltyResultPresenter> lazyPresenterProvider,
      Provider<LoyaltyResultAdapter> adapterProvider) {
    return new LoyaltyResultFragment_MembersInjector(presenterProvider, viewStateProvider, lazyPresenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(LoyaltyResultFragment instance) {
    BaseSelectionFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    BaseSelectionFragment_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
    injectLazyPresenter(instance, DoubleCheck.lazy(lazyPresenterProvider));
    injectLazyAdapter(instance, DoubleCheck.lazy(adapterProvider));
  }

  /**
   * Writes the field directly, so presenterLazy must stay visible to this class; the same holds
   * for adapterLazy below.
   */
  public static void injectLazyPresenter(LoyaltyResultFragment instance,
      Lazy<LoyaltyResultPresenter> lazyPresenter) {
    instance.presenterLazy = lazyPresenter;
  }

  public static void injectLazyAdapter(LoyaltyResultFragment instance,
      Lazy<LoyaltyResultAdapter> lazyAdapter) {
    instance.adapterLazy = lazyAdapter;
  }
}
