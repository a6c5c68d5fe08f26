/*
 * Injects the presenter into a ScannerResultDialog. It wraps the presenter provider in a
 * DoubleCheck Lazy and assigns it to presenterLazy, so the presenter is created on the first get
 * and reused after that.
 */
package com.raldarel.android.senukai.ui.scanner;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ScannerResultDialog_MembersInjector implements MembersInjector<ScannerResultDialog> {
  public final Provider<ScannerResultPresenter> presenterProvider;

  public ScannerResultDialog_MembersInjector(Provider<ScannerResultPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScannerResultDialog> create(
      Provider<ScannerResultPresenter> presenterProvider) {
    return new ScannerResultDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ScannerResultDialog instance) {
    // Each call makes a new Lazy, so every dialog gets its own presenter unless the provider
    // itself reuses one.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectLazyPresenter(ScannerResultDialog instance,
      Lazy<ScannerResultPresenter> presenter) {
    instance.presenterLazy = presenter;
  }
}
