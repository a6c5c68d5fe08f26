/*
 * Shows store stock entries in a RecyclerView, ordered nearest first once a device Location is
 * known. set copies in a new list after sorting it, setLocation re-sorts the held list for a new
 * position, and both notify the view so rows are rebound. Each row's holder reads the shared
 * location to show a readable distance. It reports clicks, with the entry and its adapter
 * position, to the ItemSelectionListener given at construction.
 */
package com.raldarel.android.senukai.ui.products;

import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.raldarel.android.senukai.base.selection.ClickDispatcher;
import com.raldarel.android.senukai.data.models.response.products.StoreSupply;
import com.raldarel.android.senukai.utils.ColorUtils;
import com.raldarel.android.senukai.utils.LocationUtils;
import com.raldarel.android.senukai.utils.ResourceUtils;

import ee.krauta.android.app.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SupplyAdapter extends RecyclerView.Adapter<SupplyAdapter.SupplyViewHolder> {

    public final List<StoreSupply> items = new ArrayList<>();

    public final ItemSelectionListener itemSelectionListener;
    public final LocationUtils locationUtils = new LocationUtils();
    /**
     * Null until setLocation runs; while it is null, sort keeps the given order and rows show no
     * distance.
     */
    public Location location;

    public SupplyAdapter(ItemSelectionListener itemSelectionListener) {
        this.itemSelectionListener = itemSelectionListener;
    }

    /**
     * Sorts the given list in place and returns that same list, so set reorders the caller's list
     * before copying it.
     */
    private List<StoreSupply> sort(List<StoreSupply> items) {

        if (location == null || items.size() <= 0) {
            return items;
        }

        // Builds the origin once per sort from the current location; the comparator measures each
        // store against it.
        DistanceComparator comparator = new DistanceComparator(locationUtils,
                new LatLng(location.getLatitude(), location.getLongitude()));
        Collections.sort(items, comparator);
        return items;
    }

    @Nullable
    public StoreSupply getItem(int position) {

        // Out-of-range positions, including RecyclerView.NO_POSITION (-1) for an unbound holder,
        // give null instead of throwing.
        if(position >= getItemCount() || position < 0) {
            return null;
        }

        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public SupplyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.li_supply_store, parent, false);
        return new SupplyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SupplyViewHolder holder, int position) {

        holder.bind(getItem(position));
    }

    /**
     * Replaces all entries; the incoming list is sorted first, so with a location set the rows
     * appear nearest first.
     */
    public void set(List<StoreSupply> items) {

        this.items.clear();
        this.items.addAll(sort(items));
        notifyDataSetChanged();
    }

    public void setLocation(Location location) {

        // True only for the first location. With five rows, that case calls
        // notifyItemRangeChanged(0, 5); any later location calls notifyDataSetChanged.
        boolean update = this.location == null;
        this.location = location;
        sort(items);
        if(update) {
            notifyItemRangeChanged(0, getItemCount());
        } else {
            notifyDataSetChanged();
        }
    }

    public interface ItemSelectionListener {
        void onItemSelected(StoreSupply item, int position);
    }

    /**
     * Orders supplies by distance from a fixed origin, nearest first. LocationUtils computes both
     * distances again on every comparison; nothing is cached.
     */
    public static class DistanceComparator implements Comparator<StoreSupply> {

        public final LocationUtils locationUtils;
        public final LatLng origin;

        public DistanceComparator(LocationUtils locationUtils, LatLng origin) {
            this.locationUtils = locationUtils;
            this.origin = origin;
        }

        @Override
        public int compare(StoreSupply supply, StoreSupply compare) {

            float distance = locationUtils.getDistance(origin,
                    new LatLng(supply.getLatitude(), supply.getLongitude()));
            float compareDistance = locationUtils.getDistance(origin,
                    new LatLng(compare.getLatitude(), compare.getLongitude()));

            // Maps the float distances to -1, 1 or 0; for example, 1.2 against 3.5 gives -1,
            // placing the first supply ahead. Equal distances give 0, and Collections.sort is
            // stable, so such stores keep their previous relative order.
            return distance < compareDistance ? -1 : (distance > compareDistance ? 1 : 0);
        }
    }

    public class SupplyViewHolder extends RecyclerView.ViewHolder {

        public final TextView nameText;
        public final TextView addressText;
        public final ImageView statusIndicator;
        public final TextView stockText;
        public final TextView distanceText;

        /**
         * Looks up the entry by the holder's current adapter position; when the holder is not
         * bound, that position is -1, so the listener receives a null item together with -1.
         */
        private void onItemClicked(View view) {
            if(itemSelectionListener != null) {
                itemSelectionListener.onItemSelected(getItem(getAdapterPosition()), getAdapterPosition());
            }
        }

        /**
         * Finds the row's views once, from li_supply_store, and keeps them for every rebind of
         * this holder.
         */
        public SupplyViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.name);
            addressText = itemView.findViewById(R.id.address);
            statusIndicator = itemView.findViewById(R.id.status_indicator);
            stockText = itemView.findViewById(R.id.status_text);
            distanceText = itemView.findViewById(R.id.distance);
            itemView.setOnClickListener(new ClickDispatcher(this));
        }

        /**
         * Low stock picks the stock_low text, otherwise stock_present; getStockColor pairs these
         * with orange and green for the indicator tint.
         */
        private String getStockText(boolean isLowStock) {
            return ResourceUtils.getString(itemView.getContext(),
                    isLowStock ? ee.krauta.android.app.R.string.stock_low : ee.krauta.android.app.R.string.stock_present);
        }

        private int getStockColor(boolean isLowStock) {
            return ColorUtils.getColor(itemView.getContext(),
                    isLowStock ? ee.krauta.android.app.R.color.orange : ee.krauta.android.app.R.color.green);
        }

        private String getDistance(double latitude, double longitude) {

            // Without a location the distance field is left blank; with one, LocationUtils formats
            // the distance from the store to the device.
            if(location != null) {
                return locationUtils.getReadableDistance(new LatLng(latitude, longitude),
                        new LatLng(location.getLatitude(), location.getLongitude()));
            }
            return "";
        }

        public void bind(@Nullable StoreSupply item) {

            // A null item, which getItem returns for an out-of-range position, leaves the recycled
            // views showing whatever they held before.
            if(item != null) {
                nameText.setText(item.getName());
                addressText.setText(item.getFormatedAddress());
                stockText.setText(getStockText(item.isLowStock()));
                statusIndicator.setColorFilter(getStockColor(item.isLowStock()));
                distanceText.setText(getDistance(item.getLatitude(), item.getLongitude()));
            }
        }

        // Entry point used by the shared click listener
        public static void dispatchItemClick(SupplyViewHolder holder, View view) {
            holder.onItemClicked(view);
        }
    }
}
