/*
 * Only acts while a view is attached, passing the image list and the starting page to it.
 */
package com.raldarel.android.senukai.ui.gallery;

import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

/**
 * Hands the image URLs to the gallery and opens it on the chosen page.
 */
public class GalleryPresenter extends BasePresenter<GalleryView> {

    public GalleryPresenter(AnalyticsLogger analyticsLogger) {
        super(analyticsLogger);
    }

    public void load(String[] imageUrls, int position) {
        if (isViewAttached()) {
            // The images are set before the position, so the position refers to the new list.
            getView().setImages(imageUrls);
            getView().setPosition(position);
        }
    }
}
