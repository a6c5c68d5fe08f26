/*
 * Turns a flat list of pick-up points into recycler rows, with a city header row before each run
 * of points from one city, for a SuperSLiM sectioned layout with a fast-scroll bar. setItems
 * stores the list, and reload regroups it into lineItems through groupByCity. Binding then reads
 * those rows and points each row's layout params at its header's position. Taps on a terminal row
 * go to the ItemSelectionListener.
 */
package com.raldarel.android.senukai.ui.checkout.pickup.terminal;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import com.raldarel.android.senukai.data.models.response.checkout.PickUpPoint;
import com.raldarel.android.senukai.data.models.response.cities.City;
import com.raldarel.android.senukai.ui.checkout.ParcelTerminalLayout;
import com.raldarel.android.senukai.utils.stream.ListStream;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;
import com.tonicartos.superslim.LayoutManager;

import ee.krauta.android.app.R;

import java.util.ArrayList;
import java.util.List;
import com.tonicartos.superslim.LinearSLM;

public class ParcelTerminalSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
    FastScrollRecyclerView.SectionedAdapter {

    /**
     * Replaced wholesale by setItems; reload copies it before grouping.
     */
    public List<PickUpPoint> pickUpPoints = new ArrayList<>();
    /**
     * The rows actually displayed: headers hold a City, the other rows hold a PickUpPoint.
     */
    public final List<LineItem> lineItems = new ArrayList<>();

    public final ItemSelectionListener listener;

    public ParcelTerminalSelectionAdapter(ItemSelectionListener listener) {
        this.listener = listener;
    }

    @Nullable public LineItem getItem(int position) {
        // Out-of-range positions give null instead of throwing, so view-type and section lookups
        // tolerate any position.
        if (position >= 0 && position < getItemCount()) {
            return lineItems.get(position);
        } else {
            return null;
        }
    }

    @Override public int getItemCount() {
        return lineItems.size();
    }

    @Override public int getItemViewType(int position) {
        LineItem item = getItem(position);
        // 1 means header and 2 means terminal row, including when the position has no item;
        // onCreateViewHolder relies on the same two values.
        return item != null && item.isHeader ? 1 : 2;
    }

    @NonNull @Override public String getSectionName(int position) {
        City headerItem = getHeaderCity(position);
        // The fast-scroll bubble shows the first character of the row's city, for example "V" for
        // "Vilnius", or an empty string when no header city is found.
        return headerItem != null && headerItem.getName() != null ? headerItem.getName().substring(0, 1) : "";
    }

    @Nullable private City getHeaderCity(int position) {
        LineItem item = getItem(position);
        if (item == null) {
            return null;
        }
        // A row before any city header keeps headerPosition 0, which may point at a non-header
        // row; in that case no city is returned.
        LineItem headerLine = getItem(item.headerPosition);
        return headerLine != null && headerLine.isHeader ? headerLine.getItem() : null;
    }

    @Override public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        LineItem item = getItem(position);
        final View rootView = holder.itemView;
        LayoutManager.LayoutParams lp = LayoutManager.LayoutParams.from(rootView.getLayoutParams());
        if (item != null) {
            if (item.isHeader) {
                ((HeaderViewHolder) holder).bind(item.getItem());
            } else {
                ((ContentViewHolder) holder).bind(item.getItem());
            }
            // SuperSLiM uses the first position to find the section a row belongs to; here that is
            // the index of the row's header.
            lp.setFirstPosition(item.headerPosition);
            lp.isHeader = item.isHeader;
        }
        // Every row, including rows with no item, is laid out by the linear section manager.
        lp.setSlm(LinearSLM.ID);
        rootView.setLayoutParams(lp);
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.li_header, parent, false);
            return new HeaderViewHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.li_parcel_terminal, parent, false);
            return new ContentViewHolder(view);
        }
    }

    private void reload() {
        lineItems.clear();
        // The points are copied into a new list before streaming, so changes to the caller's list
        // during this pass do not affect it.
        lineItems.addAll(ListStream.from(new ArrayList<>(pickUpPoints)).flatten()
            .flatMap(ParcelTerminalSelectionAdapter::groupByCity)
            .collect());
        // A full data-set change is signalled because the header positions can shift anywhere in
        // the list.
        notifyDataSetChanged();
    }

    /**
     * Example: points A and B in city 1, then C in city 2, give [header1, A, B, header2, C] with
     * header positions 0, 0, 0, 3, 3. A city that comes back after another city gets a second
     * header. A point with no city keeps the last header index.
     */
    public static List<LineItem> groupByCity(List<PickUpPoint> pickUpPoints) {
        List<LineItem> items = new ArrayList<>();
        // a header line is inserted whenever the city changes
        long cityId = -1;
        int headerIndex = 0;
        City city;
        for (PickUpPoint item : pickUpPoints) {
            city = item.getCity();
            if (city != null && city.getId() != cityId) {
                cityId = city.getId();
                // The header's own index in the result becomes the header position of the rows
                // that follow it.
                headerIndex = items.size();
                items.add(new LineItem(headerIndex, true, city));
            }
            items.add(new LineItem(headerIndex, false, item));
        }
        return items;
    }

    public void setItems(List<PickUpPoint> pickUpPoints) {
        this.pickUpPoints = pickUpPoints;
        reload();
    }

    /**
     * A single recycler row: the payload, whether it is a header, and the index of its section's
     * header.
     */
    public static class LineItem {
        public Object item;
        public int headerPosition;
        public boolean isHeader;

        public LineItem(int headerPosition, boolean isHeader, Object item) {
            this.headerPosition = headerPosition;
            this.isHeader = isHeader;
            this.item = item;
        }

        /**
         * The cast is not checked here; asking for the wrong type throws ClassCastException at the
         * caller.
         */
        @SuppressWarnings("unchecked") public <T> T getItem() {
            return (T) item;
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.name);
        }

        /**
         * With a null city the text is left as it was.
         */
        public void bind(City city) {
            if (city != null) {
                titleView.setText(city.getName());
            }
        }
    }

    public interface ItemSelectionListener {
        void onItemSelected(PickUpPoint item);
    }

    /**
     * Not static, so it can reach the adapter's listener.
     */
    public class ContentViewHolder extends RecyclerView.ViewHolder {

        public final ParcelTerminalLayout layout;

        public ContentViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.li_root);
        }

        public void bind(PickUpPoint point) {
            if (point != null) {
                layout.setTitle(point.getName());
                layout.setDescription(point.getFormattedDescription());
                layout.setProvider(point.getProvider());
            }
            // The click listener is set even when the point is null, in which case null is passed
            // on.
            itemView.setOnClickListener((v) -> handleItemClick(point, v));
        }

        public void handleItemClick(PickUpPoint point, View view) {
            if (listener != null) {
                listener.onItemSelected(point);
            }
        }
    }
}
