/*
 * Supplies the circle tag icons for a RecyclerView. It keeps its own copy of the tag list,
 * inflates one item binding per row and tints two stacked images from each tag. The background
 * image gets the tag's background color, and the foreground image gets the tag's drawable and
 * front color. Every row's click passes the clicked view and its tag to one shared listener, which
 * can be set before or after the data.
 */
package com.raldarel.android.senukai.ui.products.tags.circletag;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.data.models.response.products.InfoTag;
import com.raldarel.android.senukai.databinding.LiProductCircleTagBinding;
import com.raldarel.android.senukai.ui.products.tags.ProductTagUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductTagCircleAdapter extends RecyclerView.Adapter<ProductTagCircleAdapter.ViewHolder> {

  public final List<InfoTag> tags = new ArrayList<>();
  public OnTagClickedListener tagClickListener;

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    LiProductCircleTagBinding binding = LiProductCircleTagBinding.inflate(inflater, parent, false);
    return new ViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    // The listener in use at bind time is captured by that row's click lambda. Rows bound before
    // setOnTagClickListener keep the earlier listener, possibly null, until they are bound again.
    holder.bindData(tags.get(position), tagClickListener);
  }

  @Override
  public int getItemCount() {
    return tags.size();
  }

  /**
   * The tags are copied into this adapter's own list, so later changes to the caller's list do not
   * show up here. Every row is then redrawn.
   */
  public void setInfoTags(List<InfoTag> tags) {
    this.tags.clear();
    this.tags.addAll(tags);
    notifyDataSetChanged();
  }

  public void setOnTagClickListener(OnTagClickedListener tagClickListener) {
    this.tagClickListener = tagClickListener;
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {
    public LiProductCircleTagBinding binding;

    public ViewHolder(@NonNull LiProductCircleTagBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    /**
     * The click handler checks for a null listener on each tap, so a row bound without a listener
     * just ignores taps.
     */
    public void bindData(InfoTag tag, OnTagClickedListener tagClickListener) {
      Context context = binding.getRoot().getContext();

      binding.firstImage.setColorFilter(ProductTagUtils.getBackgroundColor(itemView.getContext(), tag));

      binding.secondImage.setImageDrawable(ContextCompat.getDrawable(context, ProductTagUtils.getDrawableRes(tag)));
      binding.secondImage.setColorFilter(ProductTagUtils.getFrontColor(itemView.getContext(), tag));
      binding.getRoot().setOnClickListener((view) -> {
        if (tagClickListener != null)
          tagClickListener.onTagClicked(view, tag);
      });
    }
  }

  public interface OnTagClickedListener {

    void onTagClicked(View view, InfoTag tag);
  }
}
