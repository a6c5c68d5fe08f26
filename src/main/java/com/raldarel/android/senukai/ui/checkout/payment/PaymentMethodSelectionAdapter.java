/*
 * Shows payment methods as a sectioned RecyclerView list laid out by SuperSLiM. set copies the
 * given methods, reload sorts a copy with PaymentMethod.compareOrder, and groupItems turns it into
 * header and content LineItems that each remember the index of their section header.
 * onBindViewHolder binds each row and gives its layout params that section start and header flag,
 * and a tap on a content row hands its method to the ItemSelectionListener.
 */
package com.raldarel.android.senukai.ui.checkout.payment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.data.models.response.checkout.PaymentMethod;
import com.raldarel.android.senukai.data.models.response.checkout.PaymentMethodType;
import com.raldarel.android.senukai.ui.checkout.MediaLeftSmallLayout;
import com.raldarel.android.senukai.utils.stream.ListStream;
import com.tonicartos.superslim.LayoutManager;

import ee.krauta.android.app.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.tonicartos.superslim.LinearSLM;

public class PaymentMethodSelectionAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;

    /**
     * Rows in display order, headers and methods mixed, indexed by adapter position.
     */
    public final List<LineItem> items = new ArrayList<>();

    /**
     * Copy of the last list given to set, kept unsorted; reload sorts a separate copy.
     */
    public final List<PaymentMethod> paymentMethods = new ArrayList<>();

    public final ItemSelectionListener listener;

    // Inserts a header item before each run of payment methods sharing a type
    public List<LineItem> groupItems(List<PaymentMethod> paymentMethods) {
        List<LineItem> result = new ArrayList<>();
        // Starts at -1 so the first typed method opens a section unless its type id is itself -1.
        long currentTypeId = -1L;
        int sectionPosition = 0;
        for (int i = 0, size = paymentMethods.size(); i < size; i++) {
            PaymentMethod paymentMethod = paymentMethods.get(i);
            PaymentMethodType type = paymentMethod.getPaymentMethodType(context);
            if (type != null && type.getId() != currentTypeId) {
                currentTypeId = type.getId();
                sectionPosition = result.size();
                result.add(new LineItem(sectionPosition, true, type));
            }
            result.add(new LineItem(sectionPosition, false, paymentMethod));
        }
        return result;
    }

    private void reload() {
        items.clear();
        ArrayList<PaymentMethod> result = new ArrayList<>(paymentMethods);
        sortPaymentMethodByOrder(result);
        // The sorted copy reaches groupItems through ListStream, and the rows it returns fill the
        // cleared list before the full refresh.
        items.addAll(ListStream.from(result)
              .flatten()
              .flatMap(this::groupItems)
              .collect());
        notifyDataSetChanged();
    }

    private List<PaymentMethod> sortPaymentMethodByOrder(List<PaymentMethod> values) {
        // Non-null methods order themselves via compareOrder; a null first element sorts after a
        // non-null one, and two nulls compare equal.
        Collections.sort(values, (first, second) -> {
            if (first != null) {
                return first.compareOrder(second, context);
            } else if (second != null) {
                return 1;
            } else {
                return 0;
            }
        });
        return values;
    }

    public PaymentMethodSelectionAdapter(Context context,
          ItemSelectionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Nullable
    public LineItem getItem(int position) {
        // Out-of-range positions yield null instead of throwing.
        return position >= 0 && position < getItemCount() ? items.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        LineItem item = getItem(position);
        // 1 marks a header row and 2 a method row, the same codes onCreateViewHolder inflates by;
        // a position with no item falls to 2.
        return item != null && item.isHeader ? 1 : 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LineItem item = getItem(position);
        View itemView = holder.itemView;
        LayoutManager.LayoutParams layoutParams = LayoutManager.LayoutParams.from(
              itemView.getLayoutParams());
        if (item != null) {
            if (item.isHeader) {
                ((HeaderViewHolder) holder).bind(item.getItem());
            } else {
                ((ContentViewHolder) holder).bind(item.getItem());
            }
            // The section's header index tells SuperSLiM which header this row belongs under.
            layoutParams.setFirstPosition(item.position);
            layoutParams.isHeader = item.isHeader;
        }
        // Every row, even one without an item, uses the linear section layout.
        layoutParams.setSlm(LinearSLM.ID);
        itemView.setLayoutParams(layoutParams);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == 1
                ? new HeaderViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.li_header, parent, false))
                : new ContentViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.li_media_left_selection_small, parent, false));
    }

    public void set(List<PaymentMethod> paymentMethods) {
        this.paymentMethods.clear();
        this.paymentMethods.addAll(paymentMethods);
        reload();
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.name);
        }

        public void bind(PaymentMethodType model) {
            if (model != null) {
                titleView.setText(model.getName());
            }
        }
    }

    /**
     * Not static because clicks go through the adapter's listener field.
     */
    public class ContentViewHolder extends RecyclerView.ViewHolder {

        public final MediaLeftSmallLayout layout;

        public ContentViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.li_root);
        }

        public void handleItemClick(PaymentMethod model, View v) {
            if (listener != null) {
                listener.onItemSelected(model);
            }
        }

        public void bind(PaymentMethod model) {
            if (model != null) {
                layout.setImage(model.getMobileImageUrl());
                layout.setTitle(model.getName());
                layout.setDescription(model.getDescription());
            }
            // Set on every bind, so a recycled view always reports the method it currently shows.
            itemView.setOnClickListener(v -> handleItemClick(model, v));
        }
    }

    public static class LineItem {

        public int position;

        public boolean isHeader;

        public Object item;

        public LineItem(int position, boolean isHeader, Object item) {
            this.position = position;
            this.isHeader = isHeader;
            this.item = item;
        }

        /**
         * Unchecked cast chosen by the caller: headers must be read as PaymentMethodType and rows
         * as PaymentMethod, as onBindViewHolder does.
         */
        @SuppressWarnings("unchecked")
        public <T> T getItem() {
            return (T) item;
        }
    }

    public interface ItemSelectionListener {

        void onItemSelected(PaymentMethod method);
    }
}
