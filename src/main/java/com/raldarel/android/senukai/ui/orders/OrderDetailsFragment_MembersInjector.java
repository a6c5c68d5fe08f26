/*
 * Fills OrderDetailsFragment's two Lazy fields from providers. Each provider is wrapped in
 * DoubleCheck.lazy, so the first get() on the fragment creates the presenter or view state and
 * later calls return that same object. injectMembers has to run before the fragment asks for its
 * presenter or view state.
 */
package com.raldarel.android.senukai.ui.orders;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class OrderDetailsFragment_MembersInjector
  implements MembersInjector<OrderDetailsFragment>
{
  public final Provider<OrderDetailsPresenter> presenterProvider;
  public final Provider<OrderDetailsViewState> viewStateProvider;
  
  public OrderDetailsFragment_MembersInjector(Provider<OrderDetailsPresenter> presenterProvider, Provider<OrderDetailsViewState> viewStateProvider)
  {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }
  
  public static MembersInjector<OrderDetailsFragment> create(Provider<OrderDetailsPresenter> presenterProvider, Provider<OrderDetailsViewState> viewStateProvider)
  {
    return new OrderDetailsFragment_MembersInjector(presenterProvider, viewStateProvider);
  }
  
  public static void injectLazyPresenter(OrderDetailsFragment instance, Lazy<OrderDetailsPresenter> lazy)
  {
    // Writes the public field directly, which is why the fragment's Lazy fields are not private.
    instance.lazyPresenter = lazy;
  }
  
  public static void injectLazyViewState(OrderDetailsFragment instance, Lazy<OrderDetailsViewState> lazy)
  {
    instance.lazyViewState = lazy;
  }
  
  @Override
  public void injectMembers(OrderDetailsFragment instance)
  {
    // One new Lazy per injection, so each fragment instance gets its own presenter.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
  }
}
