/*
 * Lists saved addresses as swipeable rows, each revealing a remove action, followed by one add row
 * at the end. The add row appears only when at least one address exists, so an empty list renders
 * nothing. Taps on a row's content, menu or remove button are handled in the view holder, which
 * either opens or closes the swipe layout or calls AddressListListener with the address and its
 * adapter position. set replaces the contents and, when the size changes, reports removals and
 * insertions row by row so the RecyclerView can animate them.
 */
package com.raldarel.android.senukai.ui.address;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.raldarel.android.senukai.data.models.response.addresses.Address;

import ee.krauta.android.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerSwipeAdapter requires getSwipeLayoutResourceId to locate each row's SwipeLayout.
 */
public class AddressesListAdapter extends RecyclerSwipeAdapter<RecyclerView.ViewHolder> {

    public final List<Address> addresses = new ArrayList<>();
    public final AddressListListener listener;

    public AddressesListAdapter(AddressListListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return onCreateAddressViewHolder(parent);
            default:
                return onCreateAddNewViewHolder(parent);
        }
    }

    private AddressSelectionViewHolder onCreateAddressViewHolder(ViewGroup parent) {
        return new AddressSelectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.li_address, parent, false));
    }

    private AddNewViewHolder onCreateAddNewViewHolder(ViewGroup parent) {
        return new AddNewViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.li_address_add, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The add row has nothing to bind.
        if (getItemViewType(position) != 1) {
            onBindAddNewViewHolder((AddNewViewHolder) holder, position);
        } else {
            onBindAddressViewHolder((AddressSelectionViewHolder) holder, position);
        }
    }

    private void onBindAddNewViewHolder(AddNewViewHolder holder, int position) {

    }

    private void onBindAddressViewHolder(AddressSelectionViewHolder holder, int position) {
        holder.bind(addresses.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always the add row: with 2 addresses the count is 3 and position 2
        // is type 2.
        if (getItemCount() - 1 == position) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the add row, but none at all when there are no addresses.
        if (addresses.size() > 0) {
            return addresses.size() + 1;
        }
        return 0;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every row uses the same id, so the view holder's call with 0 finds the right view.
        return R.id.base_swipe;
    }

    @Nullable
    public Address getItem(int position) {
        // Returns null for the add row's position and for NO_POSITION.
        if (position < 0 || position >= addresses.size()) {
            return null;
        } else {
            return addresses.get(position);
        }
    }

    public void set(List<Address> addressList) {
        synchronized (this) {
            List<Address> removedAddresses = new ArrayList<>(addresses);
            int oldSize = removedAddresses.size();
            addresses.clear();
            // addressList must be non-null, since addAll throws NullPointerException on null.
            addresses.addAll(addressList);
            // An empty result drops the add row too, so a full refresh is used.
            if (addresses.size() == 0) {
                notifyDataSetChanged();
            } else if (oldSize > 0) {
                // Equal sizes get a full refresh even when the contents differ.
                if (oldSize == addressList.size()) {
                    notifyDataSetChanged();
                } else {
                    // Each removal shifts the later rows up by one, and the rows past the kept
                    // ones are inserted before the add row.
                    int removed = 0;
                    // Example: old [A, B, C], new [A, C, D, E]. B is removed at 1, C is then
                    // reported changed at 1, and 4 - 3 + 1 = 2 rows are inserted at 3 - 1 = 2 for
                    // D and E. Membership is tested with contains, so it follows Address.equals.
                    for (int index = 0; index < removedAddresses.size(); index++) {
                        if (!addressList.contains(removedAddresses.get(index))) {
                            notifyItemRemoved(index - removed);
                            notifyItemChanged(index - removed);
                            removed++;
                        } else {
                            notifyItemChanged(index - removed);
                        }
                    }
                    notifyItemRangeInserted(oldSize - removed, addressList.size() - oldSize + removed);
                }
            } else {
                // Going from no rows to some: there was no add row before either, so a full
                // refresh is used.
                notifyDataSetChanged();
            }
        }
    }

    public class AddNewViewHolder extends RecyclerView.ViewHolder {

        public AddNewViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this::onAddClick);
        }

        public void onAddClick(View view) {
            // Calls the listener's onCreate, not the activity lifecycle method.
            if (listener != null) {
                listener.onCreate();
            }
        }
    }

    public class AddressSelectionViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;
        public final TextView infoView;
        public final SwipeLayout swipeLayout;

        public AddressSelectionViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            infoView = itemView.findViewById(R.id.info);
            View content = itemView.findViewById(R.id.content);
            View menu = itemView.findViewById(R.id.menu);
            View removeButton = itemView.findViewById(R.id.action_remove);
            // getSwipeLayoutResourceId ignores its position, so 0 is enough.
            swipeLayout = itemView.findViewById(getSwipeLayoutResourceId(0));
            content.setOnClickListener(this::onEditClick);
            menu.setOnClickListener(this::onToggleClick);
            removeButton.setOnClickListener(this::onRemoveClick);
        }

        public void onEditClick(View view) {
            // A tap on an open row closes it instead of calling onEdit.
            if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Open) {
                swipeLayout.close(true);
            } else {
                if (listener != null) {
                    int position = getAdapterPosition();
                    // getItem returns null when the position is NO_POSITION, so the listener may
                    // get null with -1.
                    listener.onEdit(getItem(position), position);
                }
            }
        }

        public void onToggleClick(View view) {
            if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Open) {
                swipeLayout.close(true);
            } else {
                swipeLayout.open(true);
            }
        }

        public void onRemoveClick(View view) {
            if (listener != null) {
                int position = getAdapterPosition();
                // As with edit, a NO_POSITION tap passes null and -1 to onRemove.
                listener.onRemove(getItem(position), position);
            }
        }

        public void bind(Address address) {
            // A null address leaves the row's previous text in place.
            if (address != null) {
                titleView.setText(address.getFormattedTitle());
                infoView.setText(address.getFormattedDescription(infoView.getContext()));
                swipeLayout.setSwipeEnabled(true);
            }
        }
    }

    public interface AddressListListener {

        void onCreate();

        void onEdit(Address address, int position);

        void onRemove(Address address, int position);
    }
}
