/*
 * Shows a single-choice list of filter options beneath one title row. Adapter position 0 is the
 * header, and each later position maps to the option at that position minus one. An option counts
 * as selected when its value is non-null. Tapping a row clears the old option's value, sets the
 * tapped option's value to its base, redraws both rows and notifies the optional listener.
 * selectedPosition is the state shared between the adapter and its row holders.
 */
package com.raldarel.android.senukai.ui.filter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.data.models.response.filters.Option;

import ee.krauta.android.app.R;

import java.util.List;

public class FilterSingleSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_TITLE = 1;
    private static final int VIEW_TYPE_DATA = 2;

    public final String title;
    public final List<Option> options;
    public final OnItemSelectListener listener;
    /**
     * Index into options, not an adapter position; add getHeaderCount() to reach the row.
     */
    public int selectedPosition = 0;

    public interface OnItemSelectListener {
        void onItemSelected();
    }

    public FilterSingleSelectAdapter(
            final String title, final List<Option> options, final OnItemSelectListener listener
    ) {
        this.listener = listener;
        this.title = title;
        this.options = options;

        // The last option with a non-null value wins, so values [null, "a", "b"] give 2; if none
        // is set, the index stays 0.
        final int size = options.size();
        for (int i = 0; i < size; i++) {
            final Option option = options.get(i);
            if (option.getValue() != null) {
                selectedPosition = i;
            }
        }
    }

    private HeaderViewHolder onCreateHeaderViewHolder(ViewGroup viewGroup) {
        return new HeaderViewHolder(
                LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.li_filter_title, viewGroup, false)
        );
    }

    private SingleSelectViewHolder onCreateSingleSelectViewHolder(ViewGroup viewGroup) {
        return new SingleSelectViewHolder(
                LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.li_filter_single_selection, viewGroup, false)
        );
    }

    @Override
    public int getItemCount() {
        // The header row is counted too, so an empty options list still yields 1 row.
        return options.size() + getHeaderCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the title; every other position is a data row.
        return position == 0 ? VIEW_TYPE_TITLE : VIEW_TYPE_DATA;
    }

    public void onBindHeaderViewHolder(final HeaderViewHolder holder, int position) {
        holder.bind(title);
    }

    public void onBindSingleSelectViewHolder(final SingleSelectViewHolder holder, int position) {
        holder.bind(options.get(position));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final int viewType = getItemViewType(position);
        switch (viewType) {
            case VIEW_TYPE_TITLE:
                onBindHeaderViewHolder((HeaderViewHolder) holder, position);
                break;
            case VIEW_TYPE_DATA:
                // Removes the header offset, so adapter position 3 binds options.get(2).
                onBindSingleSelectViewHolder((SingleSelectViewHolder) holder, position - getHeaderCount());
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_TITLE:
                return onCreateHeaderViewHolder(viewGroup);
            case VIEW_TYPE_DATA:
            // Unknown view types fall through to a data row.
            default:
                return onCreateSingleSelectViewHolder(viewGroup);
        }
    }

    public void updateSelection() {}

    private int getHeaderCount() {
        return 1;
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
        }

        public void bind(String title) {
            this.titleView.setText(title);
        }
    }

    public interface SelectionViewHolder {
        boolean isSelected();
        void setSelected(boolean selected);
        void toggleSelection();
    }

    public class SingleSelectViewHolder extends RecyclerView.ViewHolder implements SelectionViewHolder  {
        public final TextView titleView;
        public final RadioButton radioButton;

        public SingleSelectViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            radioButton = itemView.findViewById(R.id.radio_button);

            // The whole row is clickable, not just the radio button.
            itemView.setOnClickListener(v -> toggleSelection());
        }

        @Override
        public boolean isSelected() {
            return radioButton.isChecked();
        }

        @Override
        public void setSelected(boolean selected) {
            radioButton.setChecked(selected);
        }

        @Override
        public void toggleSelection() {
            // Clears the previous choice and redraws its row, so its radio button unchecks when it
            // is rebound.
            options.get(selectedPosition).setValue(null);
            notifyItemChanged(getHeaderCount() + selectedPosition);

            // Derived from this holder's current adapter position, e.g. row 2 becomes option index
            // 1.
            selectedPosition = getAdapterPosition() - getHeaderCount();
            Option item = options.get(selectedPosition);
            // Setting value to base is what later makes bind and the constructor treat this option
            // as selected.
            item.setValue(item.getBase());
            // Checks this row at once instead of waiting for it to be rebound.
            setSelected(true);

            // The listener is optional; a null listener skips the callback.
            if (listener != null) {
                listener.onItemSelected();
            }
        }

        public void bind(Option data) {
            titleView.setText(data.getKey());
            // The radio state follows the model: checked exactly when the option has a value.
            setSelected(data.getValue() != null);
        }
    }
}
