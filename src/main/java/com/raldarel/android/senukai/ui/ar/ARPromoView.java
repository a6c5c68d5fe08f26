/*
 * Presenter-facing side of the promo strip. setPromo hands it the ARPromo to show.
 */
package com.raldarel.android.senukai.ui.ar;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.data.models.response.ar.ARPromo;

/**
 * A strip of products that can be viewed in AR.
 */
public interface ARPromoView extends BaseMvpView {

    void setPromo(ARPromo arPromo);
}
