/*
 * Supplies the contents of the map's info windows. One inflated view is filled with the name and
 * address of the tapped marker's store, looked up by marker id in the map given to setInfo.
 */
package com.raldarel.android.senukai.ui.stores;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.raldarel.android.senukai.data.models.response.stores.Store;

import ee.krauta.android.app.R;

import java.util.Map;

public class StoreMapInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
    /**
     * Inflated once with no parent and reused for every marker, so each call overwrites the text
     * from the previous one.
     */
    public final View contentsView;
    public Map<String, Store> storeMap;

    public StoreMapInfoWindowAdapter(LayoutInflater inflater) {
        contentsView = inflater.inflate(R.layout.layout_store_map_info_window, null);
    }

    public void setInfo(Map<String, Store> storeMap) {
        this.storeMap = storeMap;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Returning null keeps the default window frame, and the map then asks getInfoContents for
        // the inside.
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        TextView shopNameTextView = contentsView.findViewById(R.id.shop_name_tv);
        TextView shopAddressTextView = contentsView.findViewById(R.id.shop_address_tv);
        // setInfo must have been called and the marker id must be in the map; StoreMapFragment
        // does both in setStores.
        Store store = storeMap.get(marker.getId());

        shopNameTextView.setText(store.getName());
        shopAddressTextView.setText(store.getFullStoreAddress());

        return contentsView;
    }
}
