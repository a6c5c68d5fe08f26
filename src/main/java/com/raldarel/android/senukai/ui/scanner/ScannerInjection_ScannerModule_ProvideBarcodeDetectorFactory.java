/*
 * Builds the BarcodeDetector binding by reading the Application and the BarcodeTracker from their
 * providers and calling ScannerModule.provideBarcodeDetector. Each get() fetches both dependencies
 * again and calls the module again, so any reuse of one detector comes from scoping around this
 * factory.
 */
package com.raldarel.android.senukai.ui.scanner;

import android.app.Application;

import com.google.android.gms.vision.barcode.BarcodeDetector;

import java.util.Objects;

import javax.inject.Provider;

public final class ScannerInjection_ScannerModule_ProvideBarcodeDetectorFactory implements Provider<BarcodeDetector> {
  public final ScannerInjection.ScannerModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<BarcodeTracker> trackerProvider;

  public ScannerInjection_ScannerModule_ProvideBarcodeDetectorFactory(
      ScannerInjection.ScannerModule module, Provider<Application> applicationProvider,
      Provider<BarcodeTracker> trackerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public BarcodeDetector get() {
    return provideBarcodeDetector(module, applicationProvider.get(), trackerProvider.get());
  }

  public static ScannerInjection_ScannerModule_ProvideBarcodeDetectorFactory create(
      ScannerInjection.ScannerModule module, Provider<Application> applicationProvider,
      Provider<BarcodeTracker> trackerProvider) {
    return new ScannerInjection_ScannerModule_ProvideBarcodeDetectorFactory(module, applicationProvider, trackerProvider);
  }

  public static BarcodeDetector provideBarcodeDetector(ScannerInjection.ScannerModule instance,
      Application context, BarcodeTracker barcodeTracker) {
    return Objects.requireNonNull(instance.provideBarcodeDetector(context, barcodeTracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
