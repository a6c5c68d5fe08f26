/*
 * Lists the currently applied filters as removable chips. setFilters builds one item per option
 * with a value across the mutate filters, then appends one item per clearable range filter that
 * has any option set. Tapping a chip clears the matching option or options, removes the row and
 * reports the affected Filter to the listener, which owns the follow-up reload.
 */
package com.raldarel.android.senukai.ui.filter.products;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.data.models.response.filters.Filter;
import com.raldarel.android.senukai.data.models.response.filters.Filters;
import com.raldarel.android.senukai.data.models.response.filters.Option;
import com.raldarel.android.senukai.utils.stream.ListStream;

import ee.krauta.android.app.R;

import java.util.ArrayList;
import java.util.List;

public class FilterListAdapter extends RecyclerView.Adapter<FilterListAdapter.FilterItemViewHolder> {

    /**
     * Option items come first and range items follow, because setRangeFilters appends to the list
     * that setFilters has just replaced.
     */
    public List<FilterListItem> items = new ArrayList<>();

    /**
     * Only the range-type filters found by the last setFilters call.
     */
    public List<Filter> filters = new ArrayList<>();

    public interface FilterItemListListener {
        void onFilterUpdated(Filter filter);
    }

    public final FilterItemListListener listener;

    public static class FilterListItem {

        public final Option option;

        public final Filter filter;

        public FilterListItem(@Nullable Option option, Filter filter) {
            this.option = option;
            this.filter = filter;
        }

        /**
         * A range item carries no option; the chip stands for the whole filter.
         */
        public boolean isRangeFilter() {
            return option == null;
        }

        public static FilterListItem range(Filter filter) {
            return new FilterListItem(null, filter);
        }

        public String getTitle() {
            // An option item shows the option key; a range item shows the filter name.
            return (option != null) ? option.getKey() : filter.getName();
        }
    }

    public class FilterItemViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;

        public FilterItemViewHolder(@NonNull View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.title);
        }

        public void bind(final FilterListItem item) {
            titleView.setText(item.getTitle());

            itemView.setOnClickListener(v -> {
                // Detaches the listener first, so a second tap on the same row cannot clear and
                // remove it twice.
                itemView.setOnClickListener(null);

                // A range chip clears every option of its filter, while an option chip clears only
                // its own option.
                if (item.isRangeFilter()) {
                    for (Option option : item.filter.getOptions()) {
                        option.clear();
                    }
                } else {
                    item.option.clear();
                }

                // The position is read at click time rather than bind time, because earlier
                // removals shift the rows.
                int position = getAdapterPosition();
                items.remove(position);
                // The listener hears about the filter before the removal is animated.
                listener.onFilterUpdated(item.filter);
                notifyItemRemoved(position);
            });
        }
    }

    public FilterListAdapter(
            final Context context,
            final FilterItemListListener listener
    ) {
        this.listener = listener;
    }

    private static Boolean isOptionSelected(final Option option) {
        return option.getValue() != null;
    }

    private static FilterListItem toItem(final Filter filter, final Option option) {
        return new FilterListItem(option, filter);
    }

    /**
     * Keeps only options whose value is non-null and maps each one through a
     * ProductFilterListeners built from the filter, e.g. three options with two set give two
     * items.
     */
    public static List mapOptionsToItems(final Filter filter) {
        return ListStream.from(filter.getOptions())
                .filter(FilterListAdapter::hasValue)
                .map(new ProductFilterListeners(filter))
                .collect();
    }

    public static Boolean isRangeType(final Filter filter) {
        // With the constant first, a null type gives false instead of throwing.
        return "range".equals(filter.getType());
    }

    private boolean isRangeFilterActive(final Filter filter) {
        // A range filter is active as soon as any one of its options has a value.
        for (Option option : filter.getOptions()) {
            if (option.getValue() != null) {
                return true;
            }
        }
        return false;
    }

    private void setRangeFilters(final Filters filters) {
        // Range filters come from the clearable filters, not from the mutate filters used for
        // option chips.
        this.filters = ListStream.from(filters.getClearableFilters())
                .filter(FilterListAdapter::isRangeType)
                .collect();

        for (Filter filter : this.filters) {
            if (isRangeFilterActive(filter)) {
                items.add(FilterListItem.range(filter));
            }
        }
    }

    public void setFilters(final Filters value) {
        // A null value is ignored and the previous items stay shown.
        if (value != null) {
            items = ListStream.from(value.getMutateFilters())
                    .flatMap(FilterListAdapter::mapOptionsToItems)
                    .collect();
            setRangeFilters(value);
            // The whole list is rebuilt, so every row is refreshed.
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public FilterItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new FilterItemViewHolder(
                LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.li_filter_item, viewGroup, false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull FilterItemViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    public static List selectedOptionItems(Filter filter) {
        // The public static helpers below delegate unchanged to the private helpers and methods
        // above.
        return mapOptionsToItems(filter);
    }

    public static Boolean hasValue(Option option) {
        return isOptionSelected(option);
    }

    public static Boolean isRange(Filter filter) {
        return isRangeType(filter);
    }

    public static FilterListItem createItem(Filter filter, Option option) {
        return toItem(filter, option);
    }
}
