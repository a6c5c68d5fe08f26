package com.raldarel.android.senukai.ui.orders;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * Fills the layout's Lazy fields. The presenter and view state are created only when
 * createPresenter or createViewState first calls get().
 */
public final class OrderHelpLayout_MembersInjector
  implements MembersInjector<OrderHelpLayout>
{
  public final nc.a_2<OrderHelpPresenter> presenterProvider;
  public final nc.a_2<OrderHelpViewState> viewStateProvider;
  
  public OrderHelpLayout_MembersInjector(nc.a_2<OrderHelpPresenter> paramProvider1, nc.a_2<OrderHelpViewState> paramProvider2)
  {
    presenterProvider = paramProvider1;
    viewStateProvider = paramProvider2;
  }
  
  public static MembersInjector<OrderHelpLayout> create(nc.a_2<OrderHelpPresenter> paramProvider1, nc.a_2<OrderHelpViewState> paramProvider2)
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
    injectLazyPresenter(paramOrderHelpLayout, fb.a_2.a(presenterProvider));
    injectLazyViewState(paramOrderHelpLayout, fb.a_2.a(viewStateProvider));
  }
}
