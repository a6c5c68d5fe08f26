/*
 * Presenter for the AR screen. It gives the activity a deferred model loader, drops a failed
 * model's URL from the repository, and on a card button click logs the event and then asks the
 * attached view to open the product page.
 */
package com.raldarel.android.senukai.ui.ar;

import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.data.models.response.ar.ARProduct;
import com.raldarel.android.senukai.data.repository.ARModelRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import java.io.InputStream;
import java.util.concurrent.Callable;

public class ProductsArPresenter extends BasePresenter<ProductsArView> {

    public ProductsArPresenter(AnalyticsLogger analyticsLogger, ARModelRepository modelRepository) {
        super(analyticsLogger);
        this.modelRepository = modelRepository;
    }

    /**
     * Returns a Callable rather than a stream, so nothing is fetched until the caller invokes it.
     */
    public Callable<InputStream> load(String url) {
        return () -> loadModel(url);
    }

    public void invalidate(String url) {
        modelRepository.invalidateModel(url);
    }

    public final ARModelRepository modelRepository;

    public void onItemDetailsClick(ARProduct aProduct) {
        analyticsLogger.logProductOpenFromAR(aProduct.getId());

        // Navigation is skipped once the view has detached, but the analytics event above is still
        // logged.
        if (isViewAttached()) {
            getView().openProduct(aProduct.getId());
        }
    }

    // Blocks the calling thread until the model stream is delivered
    private InputStream loadModel(String url) throws Exception {
        return modelRepository.getModel(url)
                .toBlocking()
                .value();
    }

}
