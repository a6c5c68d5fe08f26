/*
 * Lists orders in a RecyclerView and reports taps to a listener. Each row shows the order's status
 * indicator, title and description. A click passes the order at the holder's current adapter
 * position, together with that position. set replaces the whole list and rebinds every row.
 */
package com.raldarel.android.senukai.ui.orders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import com.raldarel.android.senukai.data.models.response.order.Order;

import ee.krauta.android.app.R;

import java.util.ArrayList;
import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.OrderViewHolder> {

    public final List<Order> orders;
    /**
     * May be null; clicks are then ignored.
     */
    public ItemSelectionListener itemSelectionListener;


    public OrderListAdapter(ItemSelectionListener selectionListener) {
        orders = new ArrayList<>();
        this.itemSelectionListener = selectionListener;
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrderViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.li_order, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, int position) {
        holder.bind(getOrder(position));
    }

    @Nullable
    public Order getOrder(int position) {
        // The bounds check turns an out-of-range position into null instead of an exception, e.g.
        // -1 from a holder that has been removed.
        if (position < getItemCount() && position >= 0) {
            return orders.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    public void set(List<Order> orders) {
        this.orders.clear();
        this.orders.addAll(orders);
        notifyDataSetChanged();
    }

    public void setItemSelectionListener(ItemSelectionListener itemSelectionListener) {
        this.itemSelectionListener = itemSelectionListener;
    }

    public class OrderViewHolder extends RecyclerView.ViewHolder {

        public final OrderStatusView orderStatus;
        public final TextView title;
        public final TextView description;

        public OrderViewHolder(View itemView) {
            super(itemView);
            orderStatus = itemView.findViewById(R.id.order_status);
            title = itemView.findViewById(R.id.title);
            description = itemView.findViewById(R.id.description);
            // Registered once per holder, not on each bind, so the clicked order is looked up at
            // click time from the current adapter position.
            itemView.setOnClickListener(this::onClick);
        }

        public void onClick(View view) {
            if (itemSelectionListener != null) {
                // The listener can receive a null order and position -1 if the row was removed
                // before the click was handled.
                itemSelectionListener.onItemSelected(getOrder(getAdapterPosition()), getAdapterPosition());
            }
        }

        /**
         * A null order leaves the previously bound values visible in a recycled row.
         */
        public void bind(@Nullable Order order) {
            if (order != null) {
                orderStatus.setStatuses(order.getStates(), order.getState());
                title.setText(order.getListTitle(itemView.getContext()));
                description.setText(order.getListDescription());
            }
        }
    }

    public interface ItemSelectionListener {
        void onItemSelected(Order order, int position);
    }
}
