/*
 * Turns each newly tracked barcode into product lookups and reports the outcome through the
 * dispatcher. When a new item arrives and the tracker is not paused, onNewItem runs a scanner
 * query and a retail query in parallel, pairs their results, then loads the full product for the
 * scanner result. The outcome arrives on the main thread, where it is sent as a success or error
 * action and logged for analytics together with the last location given to setLocation. pause()
 * cancels lookups still in flight and blocks new ones until resume() is called.
 */
package com.raldarel.android.senukai.ui.scanner;

import android.location.Location;
import android.util.Pair;

import com.google.android.gms.vision.barcode.Barcode;
import com.raldarel.android.senukai.data.models.response.retail.RetailProduct;
import com.raldarel.android.senukai.data.models.response.scanner.ScannerProduct;
import com.raldarel.android.senukai.data.models.response.scanner.ScannerResponse;
import com.raldarel.android.senukai.data.repository.ProductRepository;
import com.raldarel.android.senukai.data.repository.SearchRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.FirebaseTracker;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import timber.log.Timber;

import com.google.android.gms.vision.Tracker;

public class BarcodeTracker extends Tracker<Barcode> {

  public final ProductRepository productRepository;
  public final CompositeSubscription subscriptions = new CompositeSubscription();
  public final Dispatcher dispatcher;
  public final AnalyticsLogger analyticsLogger;
  public final SearchRepository searchRepository;
  public Location location;
  public FirebaseTracker firebaseTracker;
  public boolean paused = false;

  public BarcodeTracker(
      AnalyticsLogger analyticsLogger, Dispatcher dispatcher, SearchRepository searchRepository,
      ProductRepository productRepository) {
    this.analyticsLogger = analyticsLogger;
    this.dispatcher = dispatcher;
    this.searchRepository = searchRepository;
    this.productRepository = productRepository;
    firebaseTracker = firebaseTracker;
  }

  private void handle(String barcode, ScannerProduct scannerProduct) {
    // Analytics is logged after either branch, so unresolved barcodes are recorded too.
    if (scannerProduct.isProductFound()) {
      handleSuccess(scannerProduct);
    } else {
      handleError(new Throwable("Barcode not resolved"), barcode);
    }
    analyticsLogger.logBarcodeScan(barcode, scannerProduct, location);
  }

  private void handleError(Throwable throwable, String barcode) {
    Timber.d(throwable, throwable.getMessage());
    dispatcher.send(
        Action.create(
            "action.scanner.barcode.error",
            barcode));
  }

  private void handleSuccess(ScannerProduct scannerProduct) {
    dispatcher.send(Action.create("action.scanner.barcode", scannerProduct));
  }

  // Loads the full product for a resolved scanner response and pairs it with the retail product.
  public Observable<Pair> findProductForPair(Pair pair) {
    // A null scanner response comes from the error fallback; in that case no product request is
    // made and null is paired with the retail result instead.
    Observable productObservable = pair.first != null
        ? productRepository.getProduct(
        ((ScannerResponse) pair.first).getProduct().getId(), 2)
        : Observable.just(null);

    // Emits one Pair of the loaded product and the retail product, in that order, which is what
    // onScanResult receives.
    return Observable.zip(
        productObservable,
        Observable.just((RetailProduct) pair.second),
        Pair::new
    );
  }

  void onScanResult(Barcode barcode, Pair scanResultPair) {
    this.handle(barcode.rawValue, ScannerProduct.create(scanResultPair));
  }

  void onScanError(Barcode barcode, Throwable throwable) {
    this.handleError(throwable, barcode.rawValue);
  }

  /**
   * Synchronized on the same monitor as the block in onNewItem, so no new lookup can be added
   * between setting the flag and clearing the subscriptions.
   */
  public synchronized void pause() {
    paused = true;

    if (subscriptions != null && !subscriptions.isUnsubscribed()) {
      // clear() unsubscribes the pending lookups but keeps the composite usable, so later
      // subscriptions can still be added after resume().
      subscriptions.clear();
    }
  }

  public synchronized void resume() {
    paused = false;
  }

  public void setLocation(Location location) {
    this.location = location;
  }

  @Override
  public void onNewItem(int id, Barcode barcode) {
    // The Tracker calls onNewItem only when a new item id appears, so a barcode held in view
    // triggers one lookup, not one per frame.
    super.onNewItem(id, barcode);
    synchronized (this) {
      if (!paused) {
        // Each query swallows its own error and emits null, so zip still emits when only one of
        // the two lookups fails.
        Observable<ScannerResponse> scannerResponseObservable =
            searchRepository.queryScanner(barcode.rawValue, location)
                .onErrorReturn(BarcodeTracker::emptyScannerResponse);

        Observable<RetailProduct> retailProductObservable =
            searchRepository.queryRetailProduct(barcode.rawValue, location)
                .onErrorReturn(BarcodeTracker::emptyRetailProduct);

        Subscription subscription = Observable.zip(
            scannerResponseObservable,
            retailProductObservable,
            Pair::new
        ).<Pair>flatMap(this::findProductForPair)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                pair -> onScanResult(barcode, pair),
                throwable -> onScanError(barcode, throwable));
        // Kept here so pause() can cancel the lookup before it completes.
        subscriptions.add(subscription);
      }
    }
  }

  /**
   * Used as an onErrorReturn fallback; the null it returns marks a failed scanner query, which
   * findProductForPair checks for.
   */
  public static ScannerResponse emptyScannerResponse(Throwable throwable) {
    return null;
  }

  public static RetailProduct emptyRetailProduct(Throwable throwable) {
    return null;
  }
}
