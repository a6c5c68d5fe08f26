/*
 * Shows wish lists in a RecyclerView, with an extra leading row for creating a new list. set
 * replaces the backing list and rebinds all rows. Binding maps each adapter position to a
 * WishList, or to null for the leading row, and the holder draws whichever it gets. Clicks go from
 * the row through ListsClickRouter to handleItemClick, which reports either a chosen list or a
 * create request to the ItemSelectionListener.
 */
package com.raldarel.android.senukai.ui.lists;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.data.models.response.wishlists.WishList;
import com.raldarel.android.senukai.utils.Utils;

import ee.krauta.android.app.R;

import java.util.ArrayList;
import java.util.List;

public class ListsListAdapter extends RecyclerView.Adapter<ListsListAdapter.OrderViewHolder> {

    public final Context context;
    public final List<WishList> items = new ArrayList<>();
    public ItemSelectionListener itemSelectionListener;
    public int imageSize = 0;

    public ListsListAdapter(Context context, ItemSelectionListener itemSelectionListener) {
        this.context = context;
        this.itemSelectionListener = itemSelectionListener;
        // A fifth of the screen width, for example 216 on a 1080-wide screen. The int cast drops
        // any fraction.
        this.imageSize = (int) (Utils.getScreenWidth(context) * 0.2);
    }

    @Override
    public int getItemCount() {
        // One more than the number of lists to make room for the create row, so an empty list
        // still shows one row.
        return items.size() + 1;
    }

    // Position 0 is the "create new list" row, so wish lists start at position 1.
    @Nullable
    public WishList getWishList(int position) {
        int pos = position - 1;
        // Position 0 gives pos -1 and returns null, which marks the create row. For example, with
        // 3 lists, positions 1 to 3 map to indices 0 to 2.
        if (pos >= getItemCount() || pos < 0) {
            return null;
        } else {
            return items.get(pos);
        }
    }

    /**
     * Copies the entries into the adapter's own list, so the caller's list can change afterwards
     * without affecting the rows.
     */
    public void set(List<WishList> wishLists) {
        items.clear();
        items.addAll(wishLists);
        notifyDataSetChanged();
    }

    public void setItemSelectionListener(ItemSelectionListener itemSelectionListener) {
        this.itemSelectionListener = itemSelectionListener;
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, int pos) {
        holder.bind(getWishList(pos));
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.li_list, parent, false));
    }

    public class OrderViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final TextView nameView;
        public final TextView countView;

        public OrderViewHolder(View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.image);
            this.nameView = itemView.findViewById(R.id.name);
            this.countView = itemView.findViewById(R.id.count);

            itemView.setOnClickListener(new ListsClickRouter(this));
        }

        private void handleItemClick(View view) {
            if (itemSelectionListener != null) {
                // The position is read at click time. When it yields null, a create request is
                // reported instead of a selection.
                WishList wishList = getWishList(getAdapterPosition());
                if (wishList != null) {
                    itemSelectionListener.onItemSelected(wishList, getAdapterPosition());
                } else {
                    itemSelectionListener.onCreateSelected();
                }
            }
        }

        public void bind(@Nullable WishList wishList) {
            if (wishList != null) {
                if (wishList.getImageUrl() != null) {
                    Utils.loadImage(context, wishList.getImageUrl(), imageSize, imageView, "image.loading.tag.list");
                } else {
                    // Clears any image left over from an earlier bind, since holders are reused
                    // across rows.
                    imageView.setImageResource(0);
                }

                nameView.setText(wishList.getName());
                countView.setText(String.valueOf(wishList.getItemCount()));
                countView.setVisibility(View.VISIBLE);
            } else {
                // Create row: fixed title and icon, and the count is hidden so no recycled value
                // shows.
                nameView.setText(R.string.title_create_new_wishlist);
                countView.setVisibility(View.GONE);
                imageView.setImageResource(R.drawable.ic_add_list);
            }
        }

        /**
         * Static entry point that lets ListsClickRouter reach the private handler.
         */
        public static void onItemClick(OrderViewHolder holder, View view) {
            holder.handleItemClick(view);
        }
    }

    public interface ItemSelectionListener {
        void onItemSelected(WishList wishList, int position);

        void onCreateSelected();
    }
}
