/*
 * create always returns one shared factory, kept in a holder class that is loaded on first use.
 * Every get returns a new, empty view state.
 */
package com.raldarel.android.senukai.ui.filter;

import dagger.internal.Factory;

public final class FilterSelectionViewState_Factory implements Factory<FilterSelectionViewState> {
  @Override
  public FilterSelectionViewState get() {
    return newInstance();
  }

  public static FilterSelectionViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FilterSelectionViewState newInstance() {
    return new FilterSelectionViewState();
  }

  public static final class InstanceHolder {
    public static final FilterSelectionViewState_Factory INSTANCE = new FilterSelectionViewState_Factory();

    private InstanceHolder() {
    }
  }
}
