/*
 * Shows addresses as a single-choice list of tick rows, collapsed to the first three rows plus a
 * show-more footer until expanded. The chosen address is remembered by id in selectedId, not by
 * position, so it still matches after add or set move rows. setSelected and row taps both go
 * through setSelectedPosition, which refreshes the old and new rows, reports smooth selections to
 * the listener and expands the list when the chosen row is at index three or beyond. getItemCount
 * and getItemViewType apply the same visible-row cutoff, with type 1 for address rows and 2 for
 * the footer.
 */
package com.raldarel.android.senukai.ui.address;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.utils.widgets.TickRadioButton;

import ee.krauta.android.app.R;

import java.util.ArrayList;
import java.util.List;

public class AddressSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<Address> addresses = new ArrayList<>();
    public final OnItemSelectListener listener;

    /**
     * 0 before any choice; becomes -1 when a position with no address is selected.
     */
    public long selectedId = 0L;
    /**
     * Only openMore sets it and nothing here resets it, so once expanded the list stays open.
     */
    public boolean expanded = false;

    public AddressSelectionAdapter(OnItemSelectListener itemSelectListener) {
        this.listener = itemSelectListener;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return new AddressViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.li_address_selection, parent, false));
            default:
                return new MoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.li_show_more_footer, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Address address = getItemByPosition(position);
        // The footer has no address, so only in-range address rows are bound.
        if (getItemViewType(position) == 1 && address != null) {
            ((AddressViewHolder) holder).bind(address, false);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        Address address = getItemByPosition(position);
        // Any payload, whatever its value, rebinds the row with smoothUpdate true so the tick
        // animates; with no payload the full bind runs.
        if (payloads.size() != 0) {
            if (getItemViewType(position) == 1 && address != null) {
                ((AddressViewHolder) holder).bind(address, true);
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With 5 addresses collapsed the cutoff is 3, so positions 0 to 2 are addresses and
        // position 3 is the footer.
        int lastItem = isOpen() ? addresses.size() : Math.min(addresses.size(), 3);
        if (position >= lastItem) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        int lastItemToRender = isOpen() ? addresses.size() : Math.min(addresses.size(), 3);
        int showMore = !isOpen() ? 1 : 0;
        // Five addresses collapsed give 3 + 1 = 4 rows and expanded give 5 + 0 = 5; an empty list
        // counts as open and gives 0.
        return lastItemToRender + showMore;
    }

    // Lists of up to three addresses are always shown in full.
    private boolean isOpen() {
        return expanded || addresses.size() <= 3;
    }

    @Nullable
    private Address getItemByPosition(int position) {
        boolean positionIsValid = position >= 0;
        boolean positionIsInList = position < addresses.size();
        return positionIsValid & positionIsInList ? addresses.get(position) : null;
    }

    public void add(Address address) {
        addresses.add(0, address);
        // When collapsed with five or more addresses, the row pushed past the third slot leaves
        // view, so position 3 is reported removed and 0 inserted, keeping the count at 4.
        if (!isOpen() && addresses.size() > getItemCount()) {
            notifyItemRemoved(getItemCount() - 1);
        }
        notifyItemInserted(0);
    }

    public void set(List<Address> addressList) {
        int currentCollectionSize = addresses.size();
        // A null list is ignored; expanded and selectedId keep their values either way.
        if (addressList != null) {
            addresses.clear();
            addresses.addAll(addressList);
            if (currentCollectionSize == 0) {
                // Starting from empty, the rows are announced as inserted, using the count after
                // filling.
                notifyItemRangeInserted(0, getItemCount());
            } else {
                notifyDataSetChanged();
            }
        }
    }

    public void setSelected(long id, boolean smoothUpdate) {
        int position = getPositionById(id);
        setSelectedPosition(position, smoothUpdate);
    }

    private int getPositionById(long id) {
        int count = addresses.size();
        for (int index = 0; index < count; index++) {
            Address address = addresses.get(index);
            if (address.getId() == id) {
                return index;
            }
        }
        // Returned when no address has the id.
        return RecyclerView.NO_POSITION;
    }

    private void setSelectedPosition(int position, boolean smoothUpdate) {
        // Looked up before selectedId changes, so the previously ticked row is refreshed too.
        int lastSelected = getPositionById(selectedId);
        Address addressItem = getItemByPosition(position);
        selectedId = addressItem != null ? addressItem.getId() : -1L;
        notifyItemChanged(lastSelected, smoothUpdate);
        notifyItemChanged(position, smoothUpdate);
        // Only smooth updates, such as row taps, reach the listener; setSelected(id, false) moves
        // the tick silently.
        if (smoothUpdate && addressItem != null && listener != null) {
            listener.onItemSelected(addressItem);
        }
        // A choice at index 3 or beyond is hidden while collapsed, so the list expands to show it.
        if (!isOpen() && position >= 3) {
            openMore();
        }
    }

    private void openMore() {
        if (!expanded) {
            expanded = true;
            // Swaps the footer for the hidden rows: with 6 addresses, position 3 is removed and 3
            // rows are inserted there, taking the count from 4 to 6.
            notifyItemRemoved(3);
            notifyItemRangeInserted(3, addresses.size() - 3);
        }
    }

    public class MoreViewHolder extends RecyclerView.ViewHolder {

        public MoreViewHolder(View itemView) {
            super(itemView);
            itemView.findViewById(R.id.button)
                    .setOnClickListener(this::onMoreClick);
        }

        public void onMoreClick(View view) {
            openMore();
        }

        public void bind() {

        }
    }

    public class AddressViewHolder extends RecyclerView.ViewHolder {

        public final TickRadioButton radioButton;
        public final TextView titleView;
        public final TextView infoView;

        public AddressViewHolder(View itemView) {
            super(itemView);
            radioButton = itemView.findViewById(R.id.radio);
            titleView = itemView.findViewById(R.id.title);
            infoView = itemView.findViewById(R.id.info);
            itemView.setOnClickListener(this::onItemClick);
        }

        public void onItemClick(View view) {
            // If the position is NO_POSITION, getItemByPosition returns null and the selection
            // becomes -1.
            setSelectedPosition(getAdapterPosition(), true);
        }

        public void bind(Address address, boolean smoothUpdate) {
            // The tick is derived from selectedId at bind time, so any rebind shows the current
            // choice.
            radioButton.setChecked(selectedId == address.getId(), smoothUpdate);
            titleView.setText(address.getFormattedTitle());
            infoView.setText(address.getFormattedDescription(infoView.getContext()));
        }
    }

    public interface OnItemSelectListener {

        void onItemSelected(Address address);
    }
}
