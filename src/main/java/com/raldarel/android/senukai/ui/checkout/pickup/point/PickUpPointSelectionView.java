/*
 * Pick-up point list screen contract: it shows given points, records the chosen one as its result
 * and closes.
 */
package com.raldarel.android.senukai.ui.checkout.pickup.point;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.data.models.response.checkout.PickUpPoint;

import java.util.List;

public interface PickUpPointSelectionView extends BaseMvpView {

    void close();

    void setPickUpPoints(List<PickUpPoint> points);

    void setResult(PickUpPoint result);
}
