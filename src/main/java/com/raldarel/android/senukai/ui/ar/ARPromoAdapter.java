/*
 * Shows AR products as a list of image-and-name cards and reports taps to the one listener given
 * at construction. onCreateViewHolder inflates each card, onBindViewHolder passes the product at
 * that position to the holder, and the holder's click handler forwards the tapped product with its
 * current adapter position.
 */
package com.raldarel.android.senukai.ui.ar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.data.models.response.ar.ARProduct;
import com.raldarel.android.senukai.utils.Utils;
import com.raldarel.android.senukai.utils.widgets.recycler.adapter.BaseRecyclerArrayAdapter;

import ee.krauta.android.app.R;

public class ARPromoAdapter extends BaseRecyclerArrayAdapter<ARProduct, ARPromoAdapter.ItemViewHolder> {

  public final OnItemClickListener itemClickListener;
  public final int imageSize;

  public ARPromoAdapter(Context context, OnItemClickListener itemClickListener) {
    super(context);
    this.itemClickListener = itemClickListener;
    // 150 dp is turned into pixels once here and reused as the target size for every image load.
    this.imageSize = Utils.convertDp2Pixels(context, 150);
  }

  @Override
  public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ItemViewHolder(inflater.inflate(R.layout.li_ar_product_recommendation, parent, false));
  }

  @Override
  public void onBindViewHolder(ItemViewHolder holder, int position) {
    holder.bind(getItem(position));
  }

  public class ItemViewHolder extends RecyclerView.ViewHolder {

    public final ImageView imageView;
    public final TextView nameView;

    public ItemViewHolder(View itemView) {
      super(itemView);
      imageView = itemView.findViewById(R.id.image);
      nameView = itemView.findViewById(R.id.name);
    }

    public void bind(final ARProduct product) {
      // For a null item nothing is set, so a recycled holder keeps the image, name and click
      // listener of its last bind.
      if (product != null) {
        Utils.loadImage(itemView.getContext(), product.getPhoto(), imageSize, imageView);
        nameView.setText(product.getName());
        itemView.setOnClickListener(v -> handleBindClick(product, v));
      }
    }

    public void handleBindClick(ARProduct product, View view) {
      if (itemClickListener != null) {
        // The position is read at tap time, not bind time, so it reflects items inserted or
        // removed after the bind.
        itemClickListener.onItemClick(getAdapterPosition(), product);
      }
    }
  }

  public interface OnItemClickListener {

    void onItemClick(int position, ARProduct product);
  }
}
