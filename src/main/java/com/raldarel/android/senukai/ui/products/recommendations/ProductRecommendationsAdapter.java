/*
 * Turns a list of products into horizontal recommendation cards built with data binding. Each card
 * gets a presentation model sized to a 150 dp width. It also gets a click listener that reports
 * the holder's current position and its product to the listener passed in at construction. The
 * loyalty-club feature flag picks the card layout each time a holder is created.
 */
package com.raldarel.android.senukai.ui.products.recommendations;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.data.models.presentation.ListProductPresentationModel;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.Utils;
import com.raldarel.android.senukai.utils.widgets.recycler.adapter.BaseRecyclerArrayAdapter;

import ee.krauta.android.app.R;

public class ProductRecommendationsAdapter
        extends BaseRecyclerArrayAdapter<Product, ProductRecommendationsAdapter.ProductRecommendationsViewHolder> {
    public final OnItemClickListener itemClickListener;
    public final int itemWidth;

    public ProductRecommendationsAdapter(Context context, OnItemClickListener itemClickListener) {
        super(context);
        this.itemClickListener = itemClickListener;
        // The pixel width is computed once from the constructor's context and reused on every
        // bind.
        itemWidth = Utils.convertDp2Pixels(context, 150);
    }

    @Override
    public void onBindViewHolder(ProductRecommendationsViewHolder holder, int position) {
        // getItem supplies the product for this position, and bind skips a null product.
        holder.bind(getItem(position));
    }

    @Override
    public ProductRecommendationsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProductRecommendationsViewHolder(DataBindingUtil.inflate(inflater,
                getLayoutRes(), parent, false));
    }

    @LayoutRes
    private int getLayoutRes() {
        // The flag is read on each holder creation, so changing it affects only holders created
        // afterwards, while existing holders keep their layout.
        return Features.loyaltyClub(context) ? R.layout.li_product_recommendation_lc : R.layout.li_product_recommendation;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, Product product);
    }

    public class ProductRecommendationsViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public ProductRecommendationsViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void handleClick(final Product product, View v) {
            // With a null listener, clicks do nothing.
            if (itemClickListener != null) {
                // The position is read when the click happens, not when the card is bound, so it
                // reflects any shift in items since binding.
                itemClickListener.onItemClick(getAdapterPosition(), product);
            }
        }

        public void bind(final Product product) {
            // A null product skips binding, so neither the model nor the listener is set for this
            // call.
            if (product != null) {
                // data binding variable ids: 9 takes the item model, 3 the click listener
                binding.setVariable(9, ListProductPresentationModel.create(context, product,
                        "list.display.type", itemWidth));
                binding.setVariable(3, (View.OnClickListener) v -> handleClick(product, v));
            }
        }
    }
}
