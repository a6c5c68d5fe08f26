/*
 * Fills a ScannerFragment's public fields from four providers. The presenter, view state and
 * detector are wrapped with DoubleCheck.lazy, so each is created on the fragment's first get() and
 * the same instance is returned after that. The tracker is fetched right away, so the fragment
 * holds its tracker from injection on. The detector, whose processor also takes a tracker, is
 * built only when the camera source first needs it.
 */
package com.raldarel.android.senukai.ui.scanner;

import com.google.android.gms.vision.barcode.BarcodeDetector;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ScannerFragment_MembersInjector implements MembersInjector<ScannerFragment> {
  public final Provider<ScannerPresenter> presenterProvider;

  public final Provider<ScannerViewState> viewStateProvider;

  public final Provider<BarcodeTracker> trackerProvider;

  public final Provider<BarcodeDetector> detectorProvider;

  public ScannerFragment_MembersInjector(
      Provider<ScannerPresenter> presenterProvider,
      Provider<ScannerViewState> viewStateProvider,
      Provider<BarcodeTracker> trackerProvider,
      Provider<BarcodeDetector> detectorProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
    this.trackerProvider = trackerProvider;
    this.detectorProvider = detectorProvider;
  }

  public static MembersInjector<ScannerFragment> create(
      Provider<ScannerPresenter> presenterProvider,
      Provider<ScannerViewState> viewStateProvider,
      Provider<BarcodeTracker> trackerProvider,
      Provider<BarcodeDetector> detectorProvider) {
    return new ScannerFragment_MembersInjector(presenterProvider, viewStateProvider, trackerProvider, detectorProvider);
  }

  /**
   * All four fields must be set before createPresenter or createViewState runs, since both call
   * get() on the lazy fields.
   */
  @Override
  public void injectMembers(ScannerFragment instance) {
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
    injectTracker(instance, trackerProvider.get());
    injectLazyDetector(instance, DoubleCheck.lazy(detectorProvider));
  }

  /**
   * These static setters let each field be assigned without an injector instance.
   */
  public static void injectLazyPresenter(ScannerFragment instance,
      Lazy<ScannerPresenter> lazyPresenter) {
    instance.lazyPresenter = lazyPresenter;
  }

  public static void injectLazyViewState(ScannerFragment instance,
      Lazy<ScannerViewState> lazyViewState) {
    instance.lazyViewState = lazyViewState;
  }

  public static void injectTracker(ScannerFragment instance, BarcodeTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectLazyDetector(ScannerFragment instance,
      Lazy<BarcodeDetector> lazyDetector) {
    instance.lazyDetector = lazyDetector;
  }
}
