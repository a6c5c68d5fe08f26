/*
 * Filled by SupplyPresenter: setData receives the stores, updateLocation receives each new
 * position, and openStore is called when a store is tapped.
 */
package com.raldarel.android.senukai.ui.products;

import android.location.Location;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.data.models.response.products.StoreSupply;

import java.util.List;

/**
 * The list of stores that hold a product, nearest first once a location is known.
 */
public interface SupplyView extends BaseMvpView {

    void setData(List<StoreSupply> data);

    /**
     * Opens the details of one store: its name is the screen title, its id is loaded.
     */
    void openStore(String title, long storeId);

    /**
     * May be called many times; each call carries the newest position.
     */
    void updateLocation(Location location);
}
