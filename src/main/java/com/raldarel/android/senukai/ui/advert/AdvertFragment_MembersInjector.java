/*
 * Fills AdvertFragment's three injected fields from providers. The presenter and view state
 * providers are wrapped with DoubleCheck.lazy, so each value is created on the first get() and
 * then reused by that Lazy. The info panel manager is fetched right away. injectMembers runs the
 * three static single-field setters in turn.
 */
package com.raldarel.android.senukai.ui.advert;

import com.raldarel.android.senukai.utils.infopanel.InfoPanelDisplayManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AdvertFragment_MembersInjector implements MembersInjector<AdvertFragment> {
  public final Provider<AdvertPresenter> presenterProvider;

  public final Provider<AdvertViewState> viewStateProvider;

  public final Provider<InfoPanelDisplayManager> infoPanelManagerProvider;

  public AdvertFragment_MembersInjector(Provider<AdvertPresenter> presenterProvider,
      Provider<AdvertViewState> viewStateProvider,
      Provider<InfoPanelDisplayManager> infoPanelManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
    this.infoPanelManagerProvider = infoPanelManagerProvider;
  }

  public static MembersInjector<AdvertFragment> create(
      Provider<AdvertPresenter> presenterProvider, Provider<AdvertViewState> viewStateProvider,
      Provider<InfoPanelDisplayManager> infoPanelManagerProvider) {
    return new AdvertFragment_MembersInjector(presenterProvider, viewStateProvider, infoPanelManagerProvider);
  }

  @Override
  public void injectMembers(AdvertFragment instance) {
    // A new Lazy is made on each injectMembers call, so every fragment instance gets its own
    // memoized presenter rather than a shared one.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
    // Resolved immediately, unlike the two Lazy-wrapped fields above.
    injectInfoPanelDisplayManager(instance, infoPanelManagerProvider.get());
  }

  public static void injectLazyPresenter(AdvertFragment instance,
      Lazy<AdvertPresenter> lazyPresenter) {
    instance.lazyPresenter = lazyPresenter;
  }

  public static void injectLazyViewState(AdvertFragment instance,
      Lazy<AdvertViewState> lazyViewState) {
    instance.lazyViewState = lazyViewState;
  }

  public static void injectInfoPanelDisplayManager(AdvertFragment instance,
      InfoPanelDisplayManager infoPanelDisplayManager) {
    instance.infoPanelDisplayManager = infoPanelDisplayManager;
  }
}
