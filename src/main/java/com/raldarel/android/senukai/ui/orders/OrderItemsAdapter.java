/*
 * Shows ordered cart items in a RecyclerView. set replaces the whole backing list and triggers a
 * full rebind, and each row shows the item's photo, its name, a styled amount line and the line
 * total. Position lookups are bounds-checked, so a stale position yields null instead of an
 * exception. Binding a null item leaves the row's previous content in place.
 */
package com.raldarel.android.senukai.ui.orders;

import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import com.raldarel.android.senukai.data.models.response.cart.CartItem;
import com.raldarel.android.senukai.utils.ColorUtils;
import com.raldarel.android.senukai.utils.CurrencyUtils;
import com.raldarel.android.senukai.utils.ResourceUtils;
import com.raldarel.android.senukai.utils.SpannableStringBuilderCompat;
import com.raldarel.android.senukai.utils.Utils;

import ee.krauta.android.app.R;

import java.util.ArrayList;
import java.util.List;

public class OrderItemsAdapter extends RecyclerView.Adapter<OrderItemsAdapter.OrderViewHolder> {

    /**
     * Owned by the adapter; set copies elements into it, so later changes to the caller's list do
     * not reach the adapter.
     */
    public final List<CartItem> items;

    public OrderItemsAdapter() {
        items = new ArrayList<>();
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrderViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.li_order_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    @Nullable
    public CartItem getItem(int position) {
        // Returns null for any position outside 0..size-1, for example -1 from a holder that is no
        // longer bound.
        if (position < getItemCount() && position >= 0) {
            return items.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Replaces the contents wholesale: an empty list clears all rows, and a null argument throws
     * from addAll. notifyDataSetChanged rebinds every visible row.
     */
    public void set(List<CartItem> cartItems) {
        items.clear();
        items.addAll(cartItems);
        notifyDataSetChanged();
    }

    public class OrderViewHolder extends RecyclerView.ViewHolder {

        public final ImageView image;
        public final TextView title;
        public final TextView description;
        public final TextView price;

        public OrderViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.title);
            description = itemView.findViewById(R.id.description);
            price = itemView.findViewById(R.id.price);
        }

        /**
         * A null item is ignored without clearing the views, so a recycled holder keeps the
         * previous item's image and text.
         */
        public void bind(@Nullable CartItem item) {
            if (item != null) {
                Utils.loadImage(itemView.getContext(), item.getPreviewPhotoUrl(), image);
                // Builds a line of the form "<amount label> 3 / <units label> <unit price>", where
                // only the quantity and the formatted unit price carry the dark text color span.
                SpannableStringBuilderCompat descriptionBuilder = SpannableStringBuilderCompat
                        .valueOf(ResourceUtils.getString(itemView.getContext(), R.string.order_amount))
                        .append(" ")
                        .append(String.valueOf(item.getQuantity()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, new ForegroundColorSpan(
                                ColorUtils.getColor(itemView.getContext(), R.color.text_dark)))
                        .append(" / ")
                        .append(ResourceUtils.getString(itemView.getContext(), R.string.order_units))
                        .append(" ")
                        .append(CurrencyUtils.formatCurrency(item.getPrice(), 2, true),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, new ForegroundColorSpan(
                                        ColorUtils.getColor(itemView.getContext(), R.color.text_dark)));
                title.setText(item.getName());
                description.setText(descriptionBuilder.toSpannable());
                // The line total is the unit price times the quantity, e.g. 4.50 × 3 = 13.50,
                // formatted with the same arguments as the unit price.
                price.setText(
                        CurrencyUtils.formatCurrency(item.getPrice()
                                * (double) item.getQuantity(), 2, true));
            }
        }
    }
}
