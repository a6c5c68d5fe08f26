/*
 * The contract for a gallery that shows a list of image URLs and can jump to one of them.
 */
package com.raldarel.android.senukai.ui.gallery;

import com.raldarel.android.senukai.base.view.BaseMvpView;

/**
 * A full-screen pager of images.
 */
public interface GalleryView extends BaseMvpView {

    void setImages(String[] imageUrls);

    void setPosition(int position);
}
