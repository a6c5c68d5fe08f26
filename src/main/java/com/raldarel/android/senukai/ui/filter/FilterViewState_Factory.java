/*
 * Dagger factory for FilterViewState: each get() builds a new instance with the no-argument
 * constructor, while create() hands out one shared factory held in a nested holder class.
 */
package com.raldarel.android.senukai.ui.filter;

import dagger.internal.Factory;

public final class FilterViewState_Factory implements Factory<FilterViewState> {
  @Override
  public FilterViewState get() {
    return newInstance();
  }

  public static FilterViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FilterViewState newInstance() {
    return new FilterViewState();
  }

  public static final class InstanceHolder {
    public static final FilterViewState_Factory INSTANCE = new FilterViewState_Factory();

    private InstanceHolder() {
    }
  }
}
