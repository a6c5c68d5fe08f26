/*
 * Shows a row for creating a list, followed by the user's wish lists with checkboxes. It records
 * which lists the user added or removed compared with the ids passed in as existing. Position 0 is
 * always the create row, so list positions are offset by one. Check changes go through
 * handleCheck, which keeps addedIds and removedIds as the net difference, and getAdded/getRemoved
 * join them with commas or return null. A name typed in the create row goes to the Listener, and
 * addWishList inserts a new list at the top.
 */
package com.raldarel.android.senukai.ui.lists;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.data.models.response.wishlists.WishList;
import com.raldarel.android.senukai.utils.Joiner;

import ee.krauta.android.app.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ListAddAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_CREATE = 1;
    private static final int TYPE_ADD = 2;

    public interface Listener {
        void createList(String name);
    }

    /**
     * These hold only pending changes relative to existingIds, never the full checked set.
     */
    public final List<Long> addedIds = new ArrayList<>();
    public final List<Long> removedIds = new ArrayList<>();
    public List<WishList> wishLists;

    public List<Long> existingIds;

    public Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public ListAddAdapter(List<WishList> wishLists, List<Long> existingIds) {
        // Lists not loaded yet (null) give an empty, growable list.
        this.wishLists = wishLists == null ? new ArrayList<>() : new ArrayList<>(wishLists);
        this.existingIds = existingIds == null ? new ArrayList<>() : new ArrayList<>(existingIds);
        // The copies are sorted newest first by id; positions index into this copy, not the
        // caller's list.
        Collections.sort(this.wishLists, ListAddAdapter::compareWishLists);
    }

    /**
     * A toggle first cancels a pending opposite change. For example, unchecking existing list 7
     * puts 7 in removedIds; checking it again takes 7 out of removedIds instead of adding it to
     * addedIds, so nothing is reported for 7.
     */
    private void handleCheck(long id, boolean checked) {
        if (checked) {
            if (removedIds.contains(id)) {
                removedIds.remove(id);
            } else {
                addedIds.add(id);
            }
        } else {
            if (addedIds.contains(id)) {
                addedIds.remove(id);
            } else {
                removedIds.add(id);
            }
        }
    }

    public String getAdded() {
        // Returns null rather than an empty string when nothing was added; getRemoved works the
        // same way.
        return addedIds.size() > 0 ? Joiner.on(",").join(addedIds) : null;
    }

    public String getRemoved() {
        return removedIds.size() > 0 ? Joiner.on(",").join(removedIds) : null;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_CREATE : TYPE_ADD;
    }

    @Nullable
    public WishList getItem(int position) {
        // Position 0 is the create row and has no list, so it gives null; position n maps to
        // wishLists index n-1.
        return position > 0 ? wishLists.get(position - 1) : null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == TYPE_CREATE ? new ListCreateViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.li_list_create_item, parent, false))
                : new ListAddViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.li_list_toggle_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The create row holds its own input state and is not rebound.
        if (position > 0) {
            ((ListAddViewHolder) holder).bind(getItem(position));
        }
    }

    @Override
    public int getItemCount() {
        // Adds one for the create row.
        return wishLists.size() + 1;
    }

    public void addWishList(WishList wishList, boolean addToSet) {
        // A new list goes to position 1, just below the create row, whatever its id. With
        // addToSet, its id goes into addedIds so it shows as checked and is reported by getAdded.
        wishLists.add(0, wishList);
        if (addToSet) {
            addedIds.add(wishList.getId());
        }
        notifyItemInserted(1);
    }

    public class ListCreateViewHolder extends RecyclerView.ViewHolder {

        public final View toggleContainer;
        public final View inputContainer;
        public final EditText inputField;

        public ListCreateViewHolder(View itemView) {
            super(itemView);
            toggleContainer = itemView.findViewById(R.id.toggle_container);
            inputContainer = itemView.findViewById(R.id.input_container);
            inputField = (EditText) itemView.findViewById(R.id.input);
            View submitButton = itemView.findViewById(R.id.submit);
            toggleContainer.setOnClickListener(this::onToggleClick);
            submitButton.setOnClickListener(this::onSubmitClick);
        }

        public void onToggleClick(View view) {
            toggleInput(true);
        }

        public void onSubmitClick(View view) {
            // The typed text is passed as is, even if empty. The input collapses back to the
            // toggle even when no listener is set.
            if (listener != null) {
                listener.createList(inputField.getText().toString());
            }
            toggleInput(false);
        }

        private void toggleInput(boolean show) {
            toggleContainer.setVisibility(show ? View.GONE : View.VISIBLE);
            inputContainer.setVisibility(show ? View.VISIBLE : View.GONE);
        }

    }

    public class ListAddViewHolder extends RecyclerView.ViewHolder {

        public final CheckBox checkBox;
        public final TextView nameView;

        public ListAddViewHolder(View itemView) {
            super(itemView);
            checkBox = (CheckBox) itemView.findViewById(R.id.checkbox);
            nameView = (TextView) itemView.findViewById(R.id.name);
        }

        public void onItemClick(View view) {
            // The checkbox is toggled first, so handleCheck receives the state after the click.
            checkBox.toggle();
            WishList wishList = getItem(getAdapterPosition());
            handleCheck(wishList.getId(), checkBox.isChecked());
        }

        public void bind(WishList wishList) {
            if (wishList != null) {
                // A row is checked if its list was newly added, or if it already existed and has
                // not since been removed. The state is worked out on every bind, so recycled rows
                // show the right state.
                checkBox.setChecked(addedIds.contains(wishList.getId()) || (existingIds.contains(wishList.getId()) && !removedIds.contains(wishList.getId())));
                itemView.setOnClickListener(this::onItemClick);
                nameView.setText(wishList.getName());
            }
        }
    }

    /**
     * Currently the same as id order, newest first.
     */
    public static int compareWishLists(WishList o1, WishList o2) {
        return compareById(o1, o2);
    }

    // Sorts wish lists by id, newest (highest id) first.
    private static int compareById(WishList o1, WishList o2) {
        if (o1.getId() > o2.getId()) {
            return -1;
        } else if (o1.getId() < o2.getId()) {
            return 1;
        }
        return 0;
    }
}
