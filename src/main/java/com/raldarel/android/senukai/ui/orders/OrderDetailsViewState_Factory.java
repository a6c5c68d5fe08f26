/*
 * Dagger provider that builds a fresh OrderDetailsViewState on every get(). create() shares one
 * factory through the holder class, which is initialised on first use.
 */
package com.raldarel.android.senukai.ui.orders;

import javax.inject.Provider;

public final class OrderDetailsViewState_Factory
  implements Provider<OrderDetailsViewState>
{
  public OrderDetailsViewState_Factory() {}
  
  public static OrderDetailsViewState_Factory create()
  {
    return InstanceHolder.INSTANCE;
  }
  
  public static OrderDetailsViewState newInstance() {
    return new OrderDetailsViewState();
  }
  
  @Override
  public OrderDetailsViewState get()
  {
    return newInstance();
  }
  
  /**
   * The holder's class is loaded on the first create(), so INSTANCE is built only then.
   */
  public static final class InstanceHolder {
    public static final OrderDetailsViewState_Factory INSTANCE = new OrderDetailsViewState_Factory();
    
    private InstanceHolder() {}
  }
}
