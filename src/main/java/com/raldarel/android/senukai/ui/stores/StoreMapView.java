/*
 * Contract for the store map: it hands out its stores keyed by string, sets stores, opens one,
 * follows location changes and refreshes map settings.
 */
package com.raldarel.android.senukai.ui.stores;

import android.location.Location;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.data.models.response.stores.Store;

import java.util.List;
import java.util.Map;

public interface StoreMapView extends BaseMvpView {

    Map<String, Store> getStoreMap();

    void openStore(Store store);

    void setStores(List<Store> stores);

    void updateLocation(Location location);

    void updateMapSetting();
}
