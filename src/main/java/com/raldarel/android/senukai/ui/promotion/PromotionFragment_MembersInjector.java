/*
 * Fills the fragment's three injected fields from providers. The presenter and view state are
 * wrapped with DoubleCheck.lazy, so each is created only when the fragment first asks for it and
 * is then reused. The remote config is fetched at once. The static inject methods set one field
 * each and can be called on their own.
 */
package com.raldarel.android.senukai.ui.promotion;

import com.raldarel.android.senukai.utils.AppRemoteConfig;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PromotionFragment_MembersInjector implements MembersInjector<PromotionFragment> {
  public final Provider<PromotionPresenter> presenterProvider;

  public final Provider<PromotionViewState> viewStateProvider;

  public final Provider<AppRemoteConfig> remoteConfigProvider;

  public PromotionFragment_MembersInjector(
      Provider<PromotionPresenter> presenterProvider,
      Provider<PromotionViewState> viewStateProvider,
      Provider<AppRemoteConfig> remoteConfigProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static MembersInjector<PromotionFragment> create(
      Provider<PromotionPresenter> presenterProvider,
      Provider<PromotionViewState> viewStateProvider,
      Provider<AppRemoteConfig> remoteConfigProvider) {
    return new PromotionFragment_MembersInjector(presenterProvider, viewStateProvider, remoteConfigProvider);
  }

  @Override
  public void injectMembers(PromotionFragment instance) {
    // Only the lazy wrappers are made here; the presenter itself is built when createPresenter
    // first calls get.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
    // Fetched right away, unlike the other two fields, because onCreate reads it directly.
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  public static void injectLazyPresenter(PromotionFragment instance,
      Lazy<PromotionPresenter> presenterLazy) {
    instance.presenterLazy = presenterLazy;
  }

  public static void injectLazyViewState(PromotionFragment instance,
      Lazy<PromotionViewState> viewStateLazy) {
    instance.viewStateLazy = viewStateLazy;
  }

  public static void injectRemoteConfig(PromotionFragment instance, AppRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
