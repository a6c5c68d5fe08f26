package com.raldarel.android.senukai.ui.orders;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Fills the layout's Lazy fields. The presenter and view state are created only when
 * createPresenter or createViewState first calls get().
 */
public final class OrderHelpLayout_MembersInjector
  implements MembersInjector<OrderHelpLayout>
{
  public final Provider<OrderHelpPresenter> presenterProvider;
  public final Provider<OrderHelpViewState> viewStateProvider;
  
  public OrderHelpLayout_MembersInjector(Provider<OrderHelpPresenter> paramProvider1, Provider<OrderHelpViewState> paramProvider2)
  {
    presenterProvider = paramProvider1;
    viewStateProvider = paramProvider2;
  }
  
  public static MembersInjector<OrderHelpLayout> create(Provider<OrderHelpPresenter> paramProvider1, Provider<OrderHelpViewState> paramProvider2)
  {
    return new OrderHelpLayout_MembersInjector(paramProvider1, paramProvider2);
  }
  
  public static void injectLazyPresenter(OrderHelpLayout paramOrderHelpLayout, Lazy<OrderHelpPresenter> paramLazy)
  {
    paramOrderHelpLayout.lazyPresenter = paramLazy;
  }
  
  public static void injectLazyViewState(OrderHelpLayout paramOrderHelpLayout, Lazy<OrderHelpViewState> paramLazy)
  {
    paramOrderHelpLayout.lazyViewState = paramLazy;
  }
  
  @Override
  public void injectMembers(OrderHelpLayout paramOrderHelpLayout)
  {
    // This must run before the layout calls createPresenter or createViewState, since both
    // dereference these fields.
    injectLazyPresenter(paramOrderHelpLayout, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(paramOrderHelpLayout, DoubleCheck.lazy(viewStateProvider));
  }
}
