/*
 * Feeds a SuperSLIM sectioned list of stores grouped under city headers. Both set and setLocation
 * rebuild the rows. A copy of the stores is sorted by city. When a location is known, up to three
 * nearest stores are cloned under a "nearest" city and placed first. buildLineItems then turns
 * that list into header and store rows. Header rows bind a City, and store rows bind a Store plus
 * its distance from the current location. Clicks go to the listener given at construction.
 */
package com.raldarel.android.senukai.ui.stores;

import android.content.Context;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.raldarel.android.senukai.data.models.response.cities.City;
import com.raldarel.android.senukai.data.models.response.stores.Store;
import com.raldarel.android.senukai.utils.LocationUtils;
import com.raldarel.android.senukai.utils.stream.ListStream;
import com.tonicartos.superslim.LayoutManager;

import ee.krauta.android.app.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import com.tonicartos.superslim.LinearSLM;

public class StoreListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int HEADER = 1;
    private static final int ITEM = 2;

    /**
     * One entry per displayed row; cleared and refilled in place on every reload.
     */
    public final List<LineItem> lineItems;
    public final Context context;
    /**
     * Replaced by set with the caller's list itself.
     */
    public List<Store> stores;
    /**
     * Null until setLocation is called; while null there is no nearest section and distances are
     * blank.
     */
    public Location currentLocation;
    public final OnStoreClickListener clickListener;
    public final LocationUtils locationUtils;

    public interface OnStoreClickListener {
        void onStoreClick(Store store);
    }

    public StoreListAdapter(Context context, OnStoreClickListener clickListener) {
        this.lineItems = new ArrayList<>();
        this.stores = new ArrayList<>();
        this.locationUtils = new LocationUtils();
        this.context = context;
        this.clickListener = clickListener;
    }

    public void setLocation(Location location) {
        this.currentLocation = location;
        reload();
    }

    public void set(List<Store> stores) {
        this.stores = stores;
        reload();
    }

    private void reload() {
        this.lineItems.clear();

        // Sorting this copy leaves the caller's list in its original order.
        List<Store> list = new ArrayList<>(this.stores);
        sortStoresByCity(list);
        if (currentLocation != null) {
            // The nearest clones go at index 0, ahead of the city-sorted stores, so they form the
            // first section; the same stores also remain under their own cities.
            list.addAll(0, getNearestStores(list, 3));
        }
        this.lineItems.addAll(ListStream.from(list).flatten().flatMap(StoreListAdapter::buildLineItems).collect());

        notifyDataSetChanged();
    }

    @Nullable
    public LineItem getItem(int position) {
        // An out-of-range position yields null, which getItemViewType treats as a store row.
        if (position >= 0 && position < getItemCount()) {
            return this.lineItems.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return lineItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        LineItem itemData = getItem(position);
        return itemData != null && itemData.isHeader ? HEADER : ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LineItem item = getItem(position);
        View view = holder.itemView;
        LayoutManager.LayoutParams layoutParams = LayoutManager.LayoutParams.from(view.getLayoutParams());

        if (item != null) {
            if (item.isHeader) {
                ((HeaderViewHolder) holder).bind((City) item.getItem());
            } else {
                ((ContentViewHolder) holder).bind((Store) item.getItem());
            }
            // SuperSLIM needs each row's section start, which is the position of its header, plus
            // the header flag.
            layoutParams.setFirstPosition(item.section);
            layoutParams.isHeader = item.isHeader;
        }
        // Set on every row, including when the item is null.
        layoutParams.setSlm(LinearSLM.ID);
        view.setLayoutParams(layoutParams);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER) {
            return new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.li_store_header, parent, false));
        } else {
            return new ContentViewHolder(LayoutInflater.from(context).inflate(R.layout.li_store, parent, false), this.clickListener);
        }
    }

    /**
     * Sorts a copy by distance from currentLocation and clones the first count stores, giving each
     * its full address and a city with id 0 named by the "nearest" string. With fewer than count
     * stores, copy.get throws, and the empty catch returns the clones made so far: 2 stores with
     * count 3 give 2. Any other exception is swallowed the same way.
     */
    public List<Store> getNearestStores(List<Store> list, int count) {
        List<Store> copy = new ArrayList<>(list);
        List<Store> nearestStores = new ArrayList<>();
        try {
            if (currentLocation != null && locationUtils != null && copy.size() > 0 && context != null) {
                Collections.sort(copy, new DistanceComparator(locationUtils, new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude())));
                for (int i = 0; i < count; i++) {
                    nearestStores.add(Store.clone(copy.get(i))
                            .address(copy.get(i).getFullStoreAddress())
                            .city(City.create(0L, context.getString(R.string.nearest))).build());
                }
            }
        } catch (Exception e) {
        }
        return nearestStores;
    }

    public List<Store> sortStoresByCity(List<Store> list) {
        Collections.sort(list, StoreListAdapter::compareByCity);
        return list;
    }

    /**
     * Walks the list in order and starts a new section whenever a store's city id differs from the
     * last one seen; the section number is the header's own index. Example: A and B in city 5,
     * then C in city 7, give header(0), A(0), B(0), header(3), C(3). A store with a null city gets
     * no header and joins the current section, which is 0 if none has started.
     */
    public static List buildLineItems(List<Store> list) {
        List<LineItem> lineItems = new ArrayList<>();
        int section = 0;
        long lastCityId = -1;
        for (Store store : list) {
            City city = store.getCity();
            if (city != null && city.getId() != lastCityId) {
                lastCityId = city.getId();
                section = lineItems.size();
                lineItems.add(new LineItem(section, true, city));
            }
            lineItems.add(new LineItem(section, false, store));
        }

        return lineItems;
    }

    /**
     * A null first store sorts after a non-null second one, and two nulls compare equal. A
     * non-null first store defers to compareCityname, even against null.
     */
    public static int compareByCity(Store storeDetail1, Store storeDetail2) {
        if (storeDetail1 != null) {
            return storeDetail1.compareCityname(storeDetail2);
        } else if (storeDetail2 != null) {
            return 1;
        }
        return 0;
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.name);
        }

        public void bind(City city) {
            if (city != null) {
                titleView.setText(city.getName());
            }
        }
    }

    /**
     * Not static, so bind reads the adapter's context, currentLocation and locationUtils at bind
     * time.
     */
    public class ContentViewHolder extends RecyclerView.ViewHolder {

        public final TextView nameView;
        public final TextView addressView;
        public final TextView distanceView;
        public final OnStoreClickListener listener;

        public ContentViewHolder(View itemView, OnStoreClickListener listener) {
            super(itemView);
            this.listener = listener;
            nameView = (TextView) itemView.findViewById(R.id.name);
            addressView = (TextView) itemView.findViewById(R.id.address);
            distanceView = (TextView) itemView.findViewById(R.id.distance);
        }

        public void onItemClicked(Store store, View view) {
            if (this.listener != null) {
                this.listener.onStoreClick(store);
            }
        }

        public void bind(Store store) {
            if (store != null) {
                nameView.setText(store.getName());
                addressView.setText(store.getFullStoreAddressWithoutSuffix(", " + context.getString(R.string.nearest)));
                if (currentLocation != null) {
                    // The store's distance from the current location, formatted as text by
                    // locationUtils.
                    distanceView.setText(locationUtils.getReadableDistance(new LatLng(store.getLatitude(), store.getLongitude()), new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude())));
                } else {
                    // Cleared so a recycled view does not keep the distance of the store it showed
                    // before.
                    distanceView.setText("");
                }
                // Set again on each bind, so a recycled view reports the store it now shows.
                itemView.setOnClickListener(v -> onItemClicked(store, v));
            }
        }
    }

    public static class LineItem {

        public Object item;
        public boolean isHeader;
        public int section;

        public LineItem(int section, boolean isHeader, Object item) {
            this.section = section;
            this.isHeader = isHeader;
            this.item = item;
        }

        /**
         * Unchecked cast: callers must ask for City on header rows and Store on other rows, as
         * onBindViewHolder does.
         */
        public <T> T getItem() {
            return (T) this.item;
        }
    }

    public static class DistanceComparator implements Comparator<Store> {

        public final LocationUtils locationUtils;
        public final LatLng origin;

        public DistanceComparator(LocationUtils locationUtils, LatLng origin) {
            this.locationUtils = locationUtils;
            this.origin = origin;
        }

        @Override
        public int compare(Store store1, Store store2) {
            float distance1 = locationUtils.getDistance(this.origin, new LatLng(store1.getLatitude(), store1.getLongitude()));
            float distance2 = locationUtils.getDistance(this.origin, new LatLng(store2.getLatitude(), store2.getLongitude()));
            // Orders stores nearest first; equal distances compare as 0.
            return distance1 < distance2 ? -1 : distance1 > distance2 ? 1 : 0;
        }
    }
}
