/*
 * Turns a flat list of pick-up points into rows for the list: points sorted by city, with a city
 * header row before each group. set copies and sorts the points, then rebuilds the items list and
 * redraws the whole list. Each LineItem records the position of its section's header, and
 * onBindViewHolder hands that to the sectioned LayoutManager's params. A click on a point row goes
 * through ViewClickRouter to dispatchClick and then to the listener.
 */
package com.raldarel.android.senukai.ui.checkout.pickup.point;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import com.raldarel.android.senukai.base.infostate.ViewClickRouter;
import com.raldarel.android.senukai.data.models.response.addresses.SortComparator;
import com.raldarel.android.senukai.data.models.response.checkout.PickUpPoint;
import com.raldarel.android.senukai.data.models.response.cities.City;
import com.raldarel.android.senukai.ui.checkout.MediaLeftSmallLayout;
import com.raldarel.android.senukai.utils.stream.ListStream;
import com.tonicartos.superslim.LayoutManager;

import ee.krauta.android.app.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.tonicartos.superslim.LinearSLM;

public class PickUpPointSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ItemSelectionListener listener;

    /**
     * Rebuilt from scratch on each set call and never edited in place, so positions always match
     * the current rows.
     */
    public final List<LineItem> items = new ArrayList<>();
    public List<PickUpPoint> pickUpPoints = new ArrayList<>();

    public PickUpPointSelectionAdapter(ItemSelectionListener listener) {
        this.listener = listener;
    }

    @Nullable
    public LineItem getItem(int position) {
        // Out-of-range positions give null rather than throwing; callers treat null as an ordinary
        // point row.
        return position >= 0 && position < getItemCount()
                ? items.get(position)
                : null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // 1 is a city header, 2 is a pick up point row.
    @Override
    public int getItemViewType(int position) {
        LineItem item = getItem(position);
        return item != null && item.isHeader ? 1 : 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LineItem item = getItem(position);
        View itemView = holder.itemView;
        // The params are rebuilt and set again on each bind, so a recycled view never keeps
        // another row's header flag or section.
        LayoutManager.LayoutParams layoutParams = LayoutManager.LayoutParams.from(itemView.getLayoutParams());
        if (item != null) {
            if (item.isHeader) {
                ((HeaderViewHolder) holder).bind(item.getItem());
            } else {
                ((ContentViewHolder) holder).bind(item.getItem());
            }
            // All rows of one city share their header's position. For example, for points A and B
            // in one city and C in another, the rows are header 0, A 0, B 0, header 3, C 3.
            layoutParams.setFirstPosition(item.position);
            layoutParams.isHeader = item.isHeader;
        }
        layoutParams.setSlm(LinearSLM.ID);
        itemView.setLayoutParams(layoutParams);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == 1
                ? new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.li_header, parent, false))
                : new ContentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.li_media_left_selection_small, parent, false));
    }

    public void set(List<PickUpPoint> pickUpPoints) {
        this.pickUpPoints = pickUpPoints;
        reload();
    }

    private void reload() {
        items.clear();
        // Sorting a copy leaves the caller's list in its own order.
        List<PickUpPoint> sortedPoints = new ArrayList<>(pickUpPoints);
        // The return value is ignored because the list is sorted in place.
        sortPickUpPointsByCity(sortedPoints);
        items.addAll(ListStream.from(sortedPoints)
                .flatten()
                .flatMap(PickUpPointSelectionAdapter::groupByCity)
                .collect());
        notifyDataSetChanged();
    }

    private List<PickUpPoint> sortPickUpPointsByCity(List<PickUpPoint> pickUpPoints) {
        Collections.sort(pickUpPoints, SortComparator.pickUpPointOrder);
        return pickUpPoints;
    }

    public static int compareByCityName(PickUpPoint a, PickUpPoint b) {
        return compareCityOrder(a, b);
    }

    private static int compareCityOrder(PickUpPoint a, PickUpPoint b) {
        // A null a against a non-null b gives 1, so a null point sorts after real ones. Two nulls
        // compare as equal.
        if (a != null) return a.compareCityName(b);
        if (b != null) return 1;
        return 0;
    }

    public static List groupByCity(List pickUpPoints) {
        return groupByCityItems(pickUpPoints);
    }

    // Puts a city header before each run of points from the same city; every item keeps its header's position.
    private static List groupByCityItems(List pickUpPoints) {
        List grouped = new ArrayList();
        // -1 as the starting id makes the first point with a city open a header, unless that
        // city's id is -1.
        long cityId = -1L;
        int position = 0;
        for (int i = 0, size = pickUpPoints.size(); i < size; i++) {
            PickUpPoint pickUpPoint = (PickUpPoint) pickUpPoints.get(i);
            City city = pickUpPoint.getCity();
            // A new header opens only when the city id changes from the previous one. This depends
            // on the earlier sort putting each city's points next to each other; a city split into
            // two runs gets two headers. Points with a null city get no header and join the
            // current section, or position 0 if no section has started.
            if (city != null && city.getId() != cityId) {
                cityId = city.getId();
                position = grouped.size();
                grouped.add(new LineItem(position, true, city));
            }
            grouped.add(new LineItem(position, false, pickUpPoint));
        }
        return grouped;
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public final TextView title;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            this.title = itemView.findViewById(R.id.name);
        }

        public void bind(City city) {
            // A null city leaves the recycled view's previous text in place.
            if (city != null) {
                this.title.setText(city.getName());
            }
        }
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder {

        public final MediaLeftSmallLayout layout;

        public ContentViewHolder(final View itemView) {
            super(itemView);
            this.layout = itemView.findViewById(R.id.li_root);
        }

        private void onItemClicked(PickUpPoint location, View view) {
            // With no listener, a click does nothing.
            if (PickUpPointSelectionAdapter.this.listener != null) {
                PickUpPointSelectionAdapter.this.listener.onItemSelected(location);
            }
        }

        public void bind(final PickUpPoint pickUpPoint) {
            // With a null point the old texts stay, but the click listener is still replaced
            // below.
            if (pickUpPoint != null) {
                layout.setImage(pickUpPoint.getImageUrl(), "thumbnail");
                layout.setTitle(pickUpPoint.getAddress());
                layout.setDescription(pickUpPoint.getFormattedSubtitle());
            }
            // The listener is replaced on every bind, so it carries the point now shown rather
            // than the one from an earlier bind of this view.
            itemView.setOnClickListener(new ViewClickRouter(ContentViewHolder.this, pickUpPoint));
        }

        public static void dispatchClick(ContentViewHolder holder, PickUpPoint pickUpPoint, View view) {
            holder.onItemClicked(pickUpPoint, view);
        }
    }

    public static class LineItem {

        public int position;
        public boolean isHeader;
        public Object item;

        public LineItem(int position, boolean isHeader, Object item) {
            this.position = position;
            this.isHeader = isHeader;
            this.item = item;
        }

        /**
         * The cast is unchecked; a wrong type fails with ClassCastException where the caller
         * assigns the result.
         */
        public <T> T getItem() {
            return (T) item;
        }
    }

    public interface ItemSelectionListener {
        void onItemSelected(PickUpPoint pickUpPoint);
    }

}
