package com.raldarel.android.senukai.ui.scanner;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * Fills the dialog's presenterLazy when the scanner component's inject is called from
 * injectComponent.
 */
public final class ScannerResultDialog_MembersInjector implements MembersInjector<ScannerResultDialog> {
  public final nc.a_2<ScannerResultPresenter> presenterProvider;

  public ScannerResultDialog_MembersInjector(nc.a_2<ScannerResultPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScannerResultDialog> create(
      nc.a_2<ScannerResultPresenter> presenterProvider) {
    return new ScannerResultDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ScannerResultDialog instance) {
    // Wrapping the provider in a Lazy defers creating the presenter until the dialog's
    // createPresenter asks for it.
    injectLazyPresenter(instance, fb.a_2.a(presenterProvider));
  }

  public static void injectLazyPresenter(ScannerResultDialog instance,
      Lazy<ScannerResultPresenter> presenter) {
    instance.presenterLazy = presenter;
  }
}
