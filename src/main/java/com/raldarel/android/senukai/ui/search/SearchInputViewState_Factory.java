/*
 * Creates SearchInputViewState objects for injection: one shared factory, held in InstanceHolder,
 * returns a new empty view state from every get().
 */
package com.raldarel.android.senukai.ui.search;

import javax.inject.Provider;

public final class SearchInputViewState_Factory implements Provider<SearchInputViewState> {
  @Override
  public SearchInputViewState get() {
    return newInstance();
  }

  public static SearchInputViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchInputViewState newInstance() {
    return new SearchInputViewState();
  }

  public static final class InstanceHolder {
    public static final SearchInputViewState_Factory INSTANCE = new SearchInputViewState_Factory();

    private InstanceHolder() {}
  }
}
