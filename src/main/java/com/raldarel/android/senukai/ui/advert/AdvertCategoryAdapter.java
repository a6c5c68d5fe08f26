/*
 * Binds a list of advert categories into RecyclerView rows that show each category's title, icon
 * and color, and reports row taps by position to a single listener. setItems replaces the whole
 * list. Row colors come from each category unless the mono_color_advert feature is on. In that
 * case every row is gray and turns to the accent color while it is pressed.
 */
package com.raldarel.android.senukai.ui.advert;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.data.models.response.advert.AdvertCategory;
import com.raldarel.android.senukai.databinding.LiAdvertCategoryBinding;
import com.raldarel.android.senukai.utils.ColorUtils;
import com.raldarel.android.senukai.utils.Features;

import ee.krauta.android.app.R;

import java.util.ArrayList;
import java.util.List;

public class AdvertCategoryAdapter extends RecyclerView.Adapter<AdvertCategoryAdapter.ViewHolder> {

  /**
   * The adapter keeps its own copy of the categories, which only setItems fills.
   */
  public final ArrayList<AdvertCategory> items = new ArrayList<>();
  public OnAdvertCategoryPositionClicked listener;

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    LiAdvertCategoryBinding liBinding = LiAdvertCategoryBinding.inflate(
      LayoutInflater.from(parent.getContext()), parent, false);
    return new ViewHolder(liBinding);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    holder.bind(items.get(position));
    // The click reports the position captured at bind time; if no listener is set, the tap is
    // ignored.
    holder.itemView.setOnClickListener(view -> onPositionClick(position, view));
  }

  /**
   * Replaces the list instead of appending to it: the old rows are dropped, any duplicates in the
   * input are kept, and a full refresh follows.
   */
  public void setItems(List<AdvertCategory> advertCategory) {
    synchronized (items) {
      items.clear();
      items.addAll(advertCategory);
      notifyDataSetChanged();
    }
  }

  void onPositionClick(int position, View view) {
    if (listener != null) {
      listener.onPositionClicked(position);
    }
  }

  @Override public int getItemCount() {
    return items.size();
  }

  public void setOnAdvertCategorySelectedListener(OnAdvertCategoryPositionClicked listener) {
    this.listener = listener;
  }

  public interface OnAdvertCategoryPositionClicked {

    void onPositionClicked(int position);
  }

  public class ViewHolder extends RecyclerView.ViewHolder {

    public final LiAdvertCategoryBinding binding;

    public ViewHolder(@NonNull LiAdvertCategoryBinding liAdvertCategoryBinding) {
      super(liAdvertCategoryBinding.getRoot());
      this.binding = liAdvertCategoryBinding;
      // Touch tinting is wired once per holder, when the holder is created, not on each bind.
      setChangingColorOnTouch();
    }

    private void setChangingColorOnTouch() {
      boolean hasMonoColorAdvert =
        Features.get(itemView.getContext()).hasFeature("mono_color_advert");
      if (hasMonoColorAdvert) {
        itemView.setOnTouchListener(
          (view, event) -> ViewHolder.this.handleTouchEvent(view, event));
      }
    }

    /**
     * Returning false leaves the event unconsumed, so the row's click listener still fires after
     * the color change.
     */
    boolean handleTouchEvent(View view, MotionEvent motionEvent) {
      switch (motionEvent.getAction()) {
        case MotionEvent.ACTION_DOWN: {
          setFrontColor(ContextCompat.getColor(itemView.getContext(),
            R.color.accent));
          break;
        }
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
        // Release, cancel and touches outside all restore dim gray, the resting color that
        // setItemColor uses in mono mode.
        case MotionEvent.ACTION_OUTSIDE: {
          setFrontColor(ContextCompat.getColor(itemView.getContext(),
            R.color.dim_gray));
          break;
        }
      }
      return false;
    }

    private void setItemColor(AdvertCategory category) {
      int defaultColor = ContextCompat.getColor(itemView.getContext(), R.color.dim_gray);

      boolean hasMonoColorAdvert =
        Features.get(itemView.getContext()).hasFeature("mono_color_advert");
      // In mono mode every row uses dim gray and the category's own color string is not read;
      // otherwise ColorUtils parses that string.
      int color = hasMonoColorAdvert ? defaultColor : ColorUtils.parseColor(category.getColor());

      setFrontColor(color);
    }

    private void setFrontColor(int color) {
      binding.imageView.setColorFilter(color);
      binding.titleView.setTextColor(color);
    }

    public void bind(AdvertCategory advertCategory) {
      binding.setTitle(advertCategory.getName());
      binding.setImageUrl(advertCategory.getIconUrl());

      setItemColor(advertCategory);
    }

  }

}
