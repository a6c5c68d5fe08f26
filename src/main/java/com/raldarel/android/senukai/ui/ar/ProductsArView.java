/*
 * Declares one call beyond BaseMvpView: opening a product page by its id.
 */
package com.raldarel.android.senukai.ui.ar;

import com.raldarel.android.senukai.base.view.BaseMvpView;

/**
 * The AR scene of one product; its info card opens the product page.
 */
public interface ProductsArView extends BaseMvpView {

    void openProduct(long productId);
}
