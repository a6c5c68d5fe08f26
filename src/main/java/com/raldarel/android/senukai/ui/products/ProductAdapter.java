/*
 * Shows products in a RecyclerView with a loading row after the items while `hasMore` is true.
 * Binding that row asks `endlessLoadListener` for more. The caller then appends with `add` and
 * ends paging with `setHasMore(false)`. `changeDisplayType` picks the item layout and item width
 * that later view-holder creation and binding use. As an impression selector, it maps visible
 * positions back to products and substitutes an empty product for invalid ones.
 */
package com.raldarel.android.senukai.ui.products;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.data.models.presentation.ListProductPresentationModel;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.TypeUtils;
import com.raldarel.android.senukai.utils.Utils;
import com.raldarel.android.senukai.utils.analytics.impressions.ImpressionSelector;
import com.raldarel.android.senukai.utils.stream.ListStream;

import ee.krauta.android.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ImpressionSelector {
    public List<Product> products = new ArrayList<>();
    public EndlessLoadListener endlessLoadListener;
    public OnItemClickListener itemClickListener;
    /**
     * Starts true, so the first non-empty list already shows the loading row.
     */
    public boolean hasMore = true;
    public Context context;
    public String displayType = "list.display.type.list";
    public int itemLayout = 0;
    public int itemWidth = 0;

    public interface EndlessLoadListener {
        boolean loadMore();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, Product item);
    }

    /**
     * `context` must be assigned before `changeDisplayType`, which reads the screen width through
     * it.
     */
    public ProductAdapter(Context context, EndlessLoadListener endlessLoadListener, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.endlessLoadListener = endlessLoadListener;
        this.itemClickListener = onItemClickListener;

        changeDisplayType("list.display.type.list");
    }

    public List<Product> getItems() {
        return products;
    }


    /**
     * The insert starts at the old product count, which is where the loading row sat. For example,
     * with 10 products and a loading row (count 11), adding 5 gives count 16 and notifies 5 rows
     * inserted at 10. When the list was empty, the notified range also covers the new loading row.
     */
    public void add(List<Product> products) {
        int oldSize = this.products.size();
        int oldItemCount = getItemCount();
        this.products.addAll(products);

        notifyItemRangeInserted(oldSize, getItemCount() - oldItemCount);
    }

    public void set(List<Product> products) {
        this.products.clear();
        this.products.addAll(products);

        notifyDataSetChanged();
    }

    /**
     * Only a real change notifies. With no products, neither state shows any row, so no
     * notification is sent.
     */
    public void setHasMore(boolean hasMore) {
        if (this.hasMore != hasMore) {
            this.hasMore = hasMore;

            if (products.isEmpty()) {
                return;
            }
            if (hasMore) {
                // Turning the row on with 10 products gives a count of 11, so the row is reported
                // inserted at position 10.
                notifyItemInserted(getItemCount() - 1);
            } else {
                // The count has already dropped to the product count, which equals the old loading
                // row's position. With 10 products, position 10 is removed.
                notifyItemRemoved(getItemCount());
            }
        }
    }

    /**
     * Sets the layout and a width that is a fraction of the screen width. On a 1080 px screen that
     * is 216 for a list, 540 for a staggered grid and 1080 for a large list. It sends no change
     * notification, so existing rows keep their old layout until recreated.
     */
    public void changeDisplayType(String type) {
        displayType = type;

        switch (type) {
            case "list.display.type.list":
            // Unknown types fall through to the plain list settings.
            default:
                itemWidth = (int) (Utils.getScreenWidth(context) * 0.2);

                if (Features.loyaltyClub(context)) {
                    itemLayout = R.layout.li_product_list_item_lc;
                } else {
                    itemLayout = R.layout.li_product_list_item;
                }

                break;
            case "list.display.type.staggered.grid":
                itemWidth = (int) (Utils.getScreenWidth(context) * 0.5);

                if (Features.loyaltyClub(context)) {
                    itemLayout = R.layout.li_product_staggered_grid_item_lc;
                } else {
                    itemLayout = R.layout.li_product_staggered_grid_item;
                }

                break;
            case "list.display.type.large.list":
                itemWidth = (int) (Utils.getScreenWidth(context) * 1.0);

                if (Features.loyaltyClub(context)) {
                    itemLayout = R.layout.li_product_large_list_item_lc;
                } else {
                    itemLayout = R.layout.li_product_large_list_item;
                }

                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 2 is the loading row. Every other type gets an item holder inflated with the
        // current `itemLayout`.
        switch (viewType) {
            case 2:
                return onCreateLoaderViewHolder(parent);
            default:
                return onCreateItemViewHolder(parent);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 2:
                onBindLoaderViewHolder((LoaderViewHolder) holder, position);
                break;
            default:
                onBindItemViewHolder((ItemViewHolder) holder, position);
        }
    }

    @Override
    public int getItemCount() {
        // An empty list reports zero rows, so a lone loading row never shows even while `hasMore`
        // is true.
        if (products.size() > 0) {
            return products.size() + (hasMore ? 1 : 0);
        }

        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position, and only while `hasMore` is true, is the loading row. For
        // example, with 10 products it is position 10.
        int count = getItemCount() - 1;

        return !hasMore || count != position ? 1 : 2;
    }

    private ItemViewHolder onCreateItemViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, itemLayout, parent, false);
        return new ItemViewHolder(viewDataBinding);
    }

    private void onBindItemViewHolder(ItemViewHolder holder, int position) {
        Product product = products.get(position);
        holder.bind(product);
    }

    private LoaderViewHolder onCreateLoaderViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.li_loading, parent, false);
        return new LoaderViewHolder(view);
    }

    private void onBindLoaderViewHolder(LoaderViewHolder holder, int position) {
        holder.bind();
    }

    /**
     * Positions are copied from the set in its iteration order, and each one yields exactly one
     * product.
     */
    @Override
    public List<Product> getProductsInPositions(Set<Integer> positions) {
        return ListStream.from(new ArrayList<>(positions))
                .map(this::productAtPosition)
                .collect();
    }

    /**
     * Out-of-range positions, including the loading row's, and null entries return
     * `Product.empty()` instead of failing.
     */
    public Product productAtPosition(Integer position) {
        if (position >= 0 && position < products.size()) {
            Product product = products.get(position);

            if (product != null) {
                return product;
            }
        }

        return Product.empty();
    }

    public class LoaderViewHolder extends RecyclerView.ViewHolder {
        public LoaderViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Each bind of the loading row calls `loadMore` again while `hasMore` is true, and the
         * returned flag is ignored.
         */
        public void bind() {
            if (hasMore) {
                endlessLoadListener.loadMore();
            }
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public ItemViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

        public void bind(Product product) {
            if (TypeUtils.isNull(product)) {
                return;
            }

            // The item model is built from the adapter's current `displayType` and `itemWidth`, so
            // it matches the layout chosen by `changeDisplayType`.
            binding.setVariable(9, ListProductPresentationModel.create(context, product, displayType, itemWidth));
            binding.setVariable(3, (View.OnClickListener) view -> handleItemClick(product, view));
        }

        /**
         * The position is read at click time, so it follows later inserts rather than the position
         * at bind time.
         */
        void handleItemClick(Product product, View view) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(getAdapterPosition(), product);
            }
        }
    }
}
