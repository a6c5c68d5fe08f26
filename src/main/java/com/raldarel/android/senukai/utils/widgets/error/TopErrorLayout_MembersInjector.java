/*
 * Assigns TopErrorLayout's presenter and view-state fields as Lazy wrappers. injectMembers wraps
 * each stored provider with DoubleCheck.lazy, so the first get creates the object and later gets
 * reuse it. The static helpers let a component pass in Lazy objects it built itself.
 */
package com.raldarel.android.senukai.utils.widgets.error;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class TopErrorLayout_MembersInjector implements MembersInjector<TopErrorLayout> {
  public final Provider<TopErrorPresenter> presenterProvider;

  public final Provider<TopErrorViewState> viewStateProvider;

  public TopErrorLayout_MembersInjector(
      Provider<TopErrorPresenter> presenterProvider,
      Provider<TopErrorViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<TopErrorLayout> create(
      Provider<TopErrorPresenter> presenterProvider,
      Provider<TopErrorViewState> viewStateProvider) {
    return new TopErrorLayout_MembersInjector(presenterProvider, viewStateProvider);
  }

  @Override
  public void injectMembers(TopErrorLayout instance) {
    // A new Lazy is made for each injected layout, so view states are not shared between layouts
    // unless the provider itself returns a shared object.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
  }

  /**
   * These are plain field writes with no null check.
   */
  public static void injectLazyPresenter(TopErrorLayout instance,
      Lazy<TopErrorPresenter> lazyPresenter) {
    instance.presenterLazy = lazyPresenter;
  }

  public static void injectLazyViewState(TopErrorLayout instance,
      Lazy<TopErrorViewState> lazyViewState) {
    instance.viewStateLazy = lazyViewState;
  }
}
