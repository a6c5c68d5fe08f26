/*
 * Parcel terminal search screen contract. Available and displayed terminals are set separately,
 * and both the available list and the query can be read back, so the displayed list can differ
 * from the full one.
 */
package com.raldarel.android.senukai.ui.checkout.pickup.terminal;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.data.models.response.checkout.PickUpPoint;

import java.util.List;

public interface ParcelTerminalSelectionView extends BaseMvpView {

    void close();

    List<PickUpPoint> getAvailableParcelTerminals();

    String getQuery();

    void refresh();

    void setAvailableParcelTerminals(List<PickUpPoint> pickUpPoints);

    void setDisplayedParcelTerminals(List<PickUpPoint> terminals);

    void setQuery(String query);

    void setResult(PickUpPoint point);
}
