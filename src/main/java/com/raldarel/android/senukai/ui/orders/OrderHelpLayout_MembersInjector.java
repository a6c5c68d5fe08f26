/*
 * Fills OrderHelpLayout's two Lazy fields from providers. Each provider is wrapped in
 * DoubleCheck.lazy, so repeated get() calls on one layout return the same presenter or view state.
 * Injection has to happen before the layout asks for either, or it calls get() on null.
 */
package com.raldarel.android.senukai.ui.orders;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class OrderHelpLayout_MembersInjector
  implements MembersInjector<OrderHelpLayout>
{
  public final Provider<OrderHelpPresenter> presenterProvider;
  public final Provider<OrderHelpViewState> viewStateProvider;
  
  public OrderHelpLayout_MembersInjector(Provider<OrderHelpPresenter> presenterProvider, Provider<OrderHelpViewState> viewStateProvider)
  {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }
  
  public static MembersInjector<OrderHelpLayout> create(Provider<OrderHelpPresenter> presenterProvider, Provider<OrderHelpViewState> viewStateProvider)
  {
    return new OrderHelpLayout_MembersInjector(presenterProvider, viewStateProvider);
  }
  
  public static void injectLazyPresenter(OrderHelpLayout instance, Lazy<OrderHelpPresenter> lazy)
  {
    instance.lazyPresenter = lazy;
  }
  
  public static void injectLazyViewState(OrderHelpLayout instance, Lazy<OrderHelpViewState> lazy)
  {
    instance.lazyViewState = lazy;
  }
  
  @Override
  public void injectMembers(OrderHelpLayout instance)
  {
    // A fresh Lazy per layout, so each layout instance owns its own presenter.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
  }
}
