package com.raldarel.android.senukai.ui.orders;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Fills the fragment's Lazy fields from the two providers. The presenter and view state are
 * created only when createPresenter or createViewState first calls get().
 */
public final class OrderDetailsFragment_MembersInjector
  implements MembersInjector<OrderDetailsFragment>
{
  public final Provider<OrderDetailsPresenter> presenterProvider;
  public final Provider<OrderDetailsViewState> viewStateProvider;
  
  public OrderDetailsFragment_MembersInjector(Provider<OrderDetailsPresenter> paramProvider1, Provider<OrderDetailsViewState> paramProvider2)
  {
    presenterProvider = paramProvider1;
    viewStateProvider = paramProvider2;
  }
  
  public static MembersInjector<OrderDetailsFragment> create(Provider<OrderDetailsPresenter> paramProvider1, Provider<OrderDetailsViewState> paramProvider2)
  {
    return new OrderDetailsFragment_MembersInjector(paramProvider1, paramProvider2);
  }
  
  public static void injectLazyPresenter(OrderDetailsFragment paramOrderDetailsFragment, Lazy<OrderDetailsPresenter> paramLazy)
  {
    paramOrderDetailsFragment.lazyPresenter = paramLazy;
  }
  
  public static void injectLazyViewState(OrderDetailsFragment paramOrderDetailsFragment, Lazy<OrderDetailsViewState> paramLazy)
  {
    paramOrderDetailsFragment.lazyViewState = paramLazy;
  }
  
  @Override
  public void injectMembers(OrderDetailsFragment paramOrderDetailsFragment)
  {
    // This must run before the fragment calls createPresenter or createViewState, since both
    // dereference these fields.
    injectLazyPresenter(paramOrderDetailsFragment, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(paramOrderDetailsFragment, DoubleCheck.lazy(viewStateProvider));
  }
}
