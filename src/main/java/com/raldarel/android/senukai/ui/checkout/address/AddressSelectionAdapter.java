/*
 * Lists saved addresses as radio rows, followed by one extra row that starts address creation, and
 * tracks which row is chosen. selectedPosition is the single source of radio state: setSelected
 * updates it, notifies the old and new rows so bind redraws their radio buttons, and informs
 * ItemSelectionListener. Clicks reach setSelected through the view holder, and callers can also
 * select by address id. The trailing row never becomes the selection; tapping it asks the listener
 * to create a new address.
 */
package com.raldarel.android.senukai.ui.checkout.address;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import com.raldarel.android.senukai.base.selection.SwitchingClickListener;
import com.raldarel.android.senukai.data.models.response.addresses.Address;

import ee.krauta.android.app.R;

import java.util.ArrayList;
import java.util.List;

public class AddressSelectionAdapter extends RecyclerView.Adapter<AddressSelectionAdapter.AddressSelectionViewHolder> {

    public final List<Address> items = new ArrayList<>();

    /**
     * A value of -1 means nothing is selected; isSelected and getSelected rely on this.
     */
    public int selectedPosition = -1;

    public ItemSelectionListener itemSelectionListener;

    public void add(Address address) {
        // New addresses are inserted at the top of the list.
        items.add(0, address);
        notifyItemInserted(0);
    }

    @Nullable
    public Address getItem(int position) {
        // Out-of-range positions, including the trailing add row at index items.size(), return
        // null instead of throwing.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public int getItemCount() {
        // The extra row is the add-new-address row; with no addresses the list shows nothing at
        // all, not even that row.
        return items.size() > 0 ? items.size() + 1 : 0;
    }

    @Nullable
    public Address getSelected() {
        return getItem(selectedPosition);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public boolean isSelected() {
        return selectedPosition >= 0;
    }

    /**
     * Replaces the contents but leaves selectedPosition untouched.
     */
    public void set(List<Address> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setItemSelectionListener(ItemSelectionListener itemSelectionListener) {
        this.itemSelectionListener = itemSelectionListener;
    }

    public int setSelected(long addressId, boolean changeView) {
        int itemCount = items.size();

        // Searches linearly by id and returns the position from the position overload. If no
        // address matches, it returns -1 and leaves the selection alone. For example, with ids [7,
        // 9], id 9 selects position 1.
        for (int i = 0; i < itemCount; i++) {
            if (items.get(i).getId() == addressId) {
                return setSelected(i, changeView);
            }
        }

        return -1;
    }

    @Override
    public void onBindViewHolder(AddressSelectionViewHolder holder, int position) {
        // The last position binds null, which the holder renders as the add-new row.
        holder.bind((getItemCount() - 1 == position) ? null : items.get(position));
    }

    @Override
    public AddressSelectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddressSelectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.li_radio_selection, parent, false));
    }

    public int setSelected(int position, boolean changeView) {
        // With three addresses the count is 4, so position 3 is the add row: the listener is asked
        // to create an address and the current selection stays as it was. With an empty list the
        // count is 0, so position -1 also takes this path.
        if (position == getItemCount() - 1) {
            if (itemSelectionListener != null) {
                itemSelectionListener.onCreateNew();
            }

            return position;
        }

        int prevSelectedPosition = selectedPosition;
        selectedPosition = position;
        // The previous row is redrawn only if one was selected, so that its radio button clears.
        if (prevSelectedPosition >= 0) {
            notifyItemChanged(prevSelectedPosition);
        }

        notifyItemChanged(selectedPosition);

        // Passing changeView as false updates only the visible state, so callers can restore a
        // selection without triggering the listener.
        if (itemSelectionListener != null && changeView) {
            itemSelectionListener.onItemSelected(selectedPosition);
        }

        return position;
    }

    public class AddressSelectionViewHolder extends RecyclerView.ViewHolder {

        public final TextView title;
        public final TextView info;
        public final RadioButton radioButton;

        public AddressSelectionViewHolder(View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.title);
            info = itemView.findViewById(R.id.info);
            radioButton = itemView.findViewById(R.id.radio_button);

            itemView.setOnClickListener(new SwitchingClickListener(AddressSelectionViewHolder.this));
        }

        private void onClick(View v) {
            select();
        }

        public void bind(@Nullable Address address) {
            if (address != null) {
                title.setText(address.getFormattedTitle());
                info.setText(address.getFormattedDescription(info.getContext()));
            } else {
                title.setText(itemView.getContext().getString(R.string.checkout_add_new_address));
            }

            info.setVisibility(address != null ? View.VISIBLE : View.GONE);
            // The checked state comes from the adapter's selectedPosition, so it is correct after
            // every notifyItemChanged rebind.
            radioButton.setChecked(selectedPosition == getAdapterPosition());
        }

        /**
         * Passes true so that a user tap also reaches the ItemSelectionListener.
         */
        public void select() {
            setSelected(getAdapterPosition(), true);
        }

        // Entry point used by the click listener to forward item clicks
        public static void dispatchClick(AddressSelectionViewHolder holder, View view) {
            holder.onClick(view);
        }

    }

    public interface ItemSelectionListener {
        void onItemSelected(int position);

        void onCreateNew();
    }
}
