/*
 * Declares the activity-scoped Dagger graph for the scanner screens. It has a component that
 * depends on ApplicationComponent and injects the scanner activity, fragment and result dialog. It
 * also has a module that builds the barcode pipeline and the presenters. Every binding in
 * ScannerModule is @PerActivity, so each component instance creates one of each and reuses it. The
 * detector's processor is built from the tracker binding, so within one component it holds the
 * same tracker the fragment receives.
 */
package com.raldarel.android.senukai.ui.scanner;

import android.app.Application;

import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.dagger.PerActivity;
import com.raldarel.android.senukai.data.repository.ListRepository;
import com.raldarel.android.senukai.data.repository.ProductRepository;
import com.raldarel.android.senukai.data.repository.SearchRepository;
import com.raldarel.android.senukai.ui.products.recommendations.RecommendationsInjection;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.FirebaseTracker;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.Provides;

public class ScannerInjection {

    /**
     * ScannerFragment casts the component it is given to this interface, so its host must supply
     * an instance of it. Extending RecommendationsInjection.Component lets the same graph serve
     * those injection targets as well.
     */
    @PerActivity
    @dagger.Component(
            dependencies = ApplicationComponent.class,
            modules = {
                    ActivityModule.class,
                    ScannerModule.class,
                    RecommendationsInjection.RecommendationsModule.class
            })
    public interface Component extends BaseActivityComponent, RecommendationsInjection.Component {
        void inject(ProductScannerActivity activity);

        void inject(ScannerFragment fragment);

        void inject(ScannerResultDialog dialog);
    }

    @dagger.Module
    public static class ScannerModule {

        @PerActivity
        @Provides
        public BarcodeTracker provideBarcodeTracker(AnalyticsLogger analyticsLogger, Dispatcher dispatcher,
                                                      SearchRepository searchRepository, ProductRepository productRepository) {

            return new BarcodeTracker(analyticsLogger, dispatcher, searchRepository, productRepository);
        }

        /**
         * The detector reads every barcode format. Its processor is a BarcodeFocusingProcessor
         * built from the detector and the tracker, so the detector's results go to that processor,
         * which also holds the tracker.
         */
        @PerActivity
        @Provides
        public BarcodeDetector provideBarcodeDetector(Application context, BarcodeTracker barcodeTracker) {

            BarcodeDetector barcodeDetector = new BarcodeDetector.Builder(context)
                    .setBarcodeFormats(Barcode.ALL_FORMATS)
                    .build();

            BarcodeFocusingProcessor processor = new BarcodeFocusingProcessor(barcodeDetector, barcodeTracker);
            barcodeDetector.setProcessor(processor);

            return barcodeDetector;
        }

        @PerActivity
        @Provides
        public ProductScannerPresenter provideProductScannerPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher) {
            return new ProductScannerPresenter(analyticsLogger, dispatcher);
        }

        /**
         * ScannerPresenter and ProductScannerPresenter take the same two dependencies but are
         * separate bindings, each with its own instance.
         */
        @PerActivity
        @Provides
        public ScannerPresenter provideScannerPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher) {
            return new ScannerPresenter(analyticsLogger, dispatcher);
        }

        @PerActivity
        @Provides
        public ScannerResultPresenter provideScannerResultPresenter(AnalyticsLogger analyticsLogger,
                                                                    Dispatcher dispatcher, Prefs prefs,
                                                                    ProductRepository productRepository,
                                                                    ListRepository listRepository,
                                                                    FirebaseTracker firebaseTracker) {
            return new ScannerResultPresenter(analyticsLogger, dispatcher, prefs, productRepository, listRepository, firebaseTracker);
        }
    }
}
