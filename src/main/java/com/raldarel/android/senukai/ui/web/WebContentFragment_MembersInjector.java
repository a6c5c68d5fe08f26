package com.raldarel.android.senukai.ui.web;

import dagger.Lazy;
import dagger.MembersInjector;

import nc.a_2;

public final class WebContentFragment_MembersInjector implements MembersInjector<WebContentFragment> {
  public final a_2<WebContentPresenter> presenterProvider;

  public WebContentFragment_MembersInjector(a_2<WebContentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WebContentFragment> create(
      a_2<WebContentPresenter> presenterProvider) {
    return new WebContentFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WebContentFragment instance) {
    // Only a Lazy wrapper is stored; the presenter is first built when createPresenter calls
    // get().
    injectLazyPresenter(instance, fb.a_2.a(presenterProvider));
  }

  public static void injectLazyPresenter(
      WebContentFragment instance, Lazy<WebContentPresenter> lazyPresenter) {
    instance.presenterLazy = lazyPresenter;
  }
}
