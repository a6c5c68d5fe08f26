/*
 * Feeds a RecyclerView with catalog taxa and can show an optional parent taxon as an extra first
 * row. Positions are shifted by one whenever a parent with a non-zero id is set. Each row shows a
 * title and a product count. A tap reports the taxon's id, title and leaf flag to the listener,
 * and the parent row always counts as a leaf.
 */
package com.raldarel.android.senukai.ui.categories;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.data.models.response.catalog.CatalogTaxon;

import ee.krauta.android.app.R;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final OnCategorySelectListener listener;
    /**
     * Set separately from the items; setting it does not notify the RecyclerView by itself.
     */
    public CatalogTaxon parent = null;
    public final List<CatalogTaxon> items = new ArrayList<>();


    public CategoryAdapter(Context context, OnCategorySelectListener listener) {
        this.listener = listener;
    }

    public void setParent(CatalogTaxon parent) {
        this.parent = parent;
    }

    /**
     * Replaces the whole list and redraws everything.
     */
    public void set(List<CatalogTaxon> newItems) {
        items.clear();
        items.addAll(newItems);

        notifyDataSetChanged();
    }

    public void add(List<CatalogTaxon> newItems) {
        int startPosition = items.size();
        items.addAll(newItems);

        // Notifies only the appended range. For example, with 3 items plus 2 new ones, the insert
        // starts at 3 with a count of 2.
        notifyItemRangeInserted(startPosition, items.size() - startPosition);
    }

    /** When a parent is set, it takes position 0 and the items follow it. */
    public CatalogTaxon getItem(int position) {
        if (hasParent()) {
            if (isParent(position)) {
                return parent;
            }

            return items.get(position - 1);
        }

        return items.get(position);
    }

    @Override
    public int getItemCount() {
        int offset = 0;
        if (hasParent()) {
            offset = 1;
        }
        return items.size() + offset;
    }

    private boolean isParent(int position) {
        return hasParent() && position == 0;
    }

    private boolean hasParent() {
        // A parent with id 0 is treated as absent, so no extra row is added.
        return parent != null && parent.getId() != 0;
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        itemViewHolder.bind(getItem(position), isParent(position));
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.li_category_item, parent, false));
    }

    public interface OnCategorySelectListener {
        void onCategorySelected(long id, String title, boolean isLeaf);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;
        public final TextView countView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.li_category_name_tv);
            countView = itemView.findViewById(R.id.li_category_item_count_tv);
        }

        /**
         * The click listener is replaced on each bind so it captures this row's taxon. The parent
         * row is reported as a leaf, which opens the parent's products.
         */
        public void bind(CatalogTaxon item, boolean isParent) {
            final Resources res = itemView.getResources();

            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onCategorySelected(item.getId(), item.getTitle(), isParent || item.isLeaf());
                }
            });
            if (isParent) {
                // The parent row's title combines the all-products label with the parent's title
                // and uses a bold font.
                titleView.setText(res.getString(R.string.format_text_dash_text, res.getString(R.string.title_all_products), item.getTitle()));
                titleView.setTypeface(ResourcesCompat.getFont(titleView.getContext(),
                        R.font.roboto_bold));

            } else {
                titleView.setText(item.getTitle());
                // The font is set in both branches because recycled holders would otherwise keep
                // the previous row's font.
                titleView.setTypeface(ResourcesCompat.getFont(titleView.getContext(),
                        R.font.roboto_regular));
            }
            countView.setText(String.valueOf(item.getProductCount()));
        }

    }
}
