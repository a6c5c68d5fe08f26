/*
 * The selection state lives in the Option objects themselves, not in the rows. A row click flips
 * its option's value and then redraws the checkbox from that value. clearSelection resets every
 * option and redraws the whole list. Adapter position p maps to options index p - 1, so position 3
 * shows options.get(2).
 */
package com.raldarel.android.senukai.ui.filter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.data.models.response.filters.Option;

import ee.krauta.android.app.R;

import java.util.List;

/**
 * Multiple-choice list of filter options with one title row at adapter position 0. A checked
 * option holds its base as value; an unchecked one holds null.
 */
public class FilterMultiSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row types returned by getItemViewType. onCreateViewHolder uses them to choose the layout,
     * and onBindViewHolder tells the rows apart by holder class.
     */
    private static final int VIEW_TYPE_TITLE = 1;
    private static final int VIEW_TYPE_DATA = 2;

    public final String title;
    public final List<Option> options;

    public FilterMultiSelectAdapter(final String title, final List<Option> options) {
        this.title = title;
        this.options = options;
    }

    /**
     * Unchecks every option.
     */
    public void clearSelection() {
        for (Option option : options) {
            option.setValue(null);
        }
        // Rows already on screen still show the old checkbox state, so the whole list is rebound
        // from the cleared values.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Adds one row for the title. An empty option list gives a count of 1, which shows only
        // the title.
        return options.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? VIEW_TYPE_TITLE : VIEW_TYPE_DATA;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        if (viewType == VIEW_TYPE_TITLE) {
            return new HeaderViewHolder(inflater.inflate(R.layout.li_filter_title, viewGroup, false));
        }
        return new MultiSelectViewHolder(
                inflater.inflate(R.layout.li_filter_multi_selection, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Position 0 always gets a HeaderViewHolder, so any other holder here is a data row and is
        // shifted back by one for the title.
        if (holder instanceof MultiSelectViewHolder) {
            ((MultiSelectViewHolder) holder).bind(options.get(position - 1));
        } else {
            ((HeaderViewHolder) holder).titleView.setText(title);
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
        }
    }

    /**
     * This is an inner class rather than a static one because toggleSelection reads the adapter's
     * options list.
     */
    public class MultiSelectViewHolder extends RecyclerView.ViewHolder
            implements FilterSingleSelectAdapter.SelectionViewHolder {
        public final TextView titleView;
        public final CheckBox checkBox;

        public MultiSelectViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            checkBox = itemView.findViewById(R.id.check_box);
            // Clicks anywhere on the row, not just on the checkbox, go through
            // SelectionHolderClickListener.
            itemView.setOnClickListener(new SelectionHolderClickListener(this));
        }

        void onItemClicked(View view) {
            toggleSelection();
        }

        @Override
        public boolean isSelected() {
            return checkBox.isChecked();
        }

        @Override
        public void setSelected(boolean selected) {
            checkBox.setChecked(selected);
        }

        @Override
        public void toggleSelection() {
            // The holder's adapter position is used instead of a stored option, so a recycled
            // holder always edits the option it currently shows.
            Option option = options.get(getAdapterPosition() - 1);
            // An unchecked option (null value) takes its base, and a checked one goes back to
            // null. For example, base "red" with value null becomes "red", and a second click
            // returns it to null.
            option.setValue(option.getValue() == null ? option.getBase() : null);
            // The checkbox follows the stored value. If an option's base is null, its value stays
            // null and the box stays unchecked after a click.
            setSelected(option.getValue() != null);
        }

        public void bind(Option option) {
            titleView.setText(option.getKey());
            // A recycled row keeps the checkbox state of its previous option, so the state is
            // always set from this option's value.
            setSelected(option.getValue() != null);
        }
    }
}
