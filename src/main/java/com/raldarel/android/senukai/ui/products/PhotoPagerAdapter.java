/*
 * Supplies one full-size ImageView per photo to a PagerAdapter host, loading each photo's URL
 * through Utils.loadImage and reporting taps by position to an optional listener. setPhotos
 * replaces the list and calls notifyDataSetChanged. Because instantiateItem returns the page view
 * itself, isViewFromObject can compare by identity and destroyItem can remove the object directly.
 */
package com.raldarel.android.senukai.ui.products;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.raldarel.android.senukai.data.models.response.products.Photo;
import com.raldarel.android.senukai.utils.Utils;

import java.util.Collections;
import java.util.List;

public class PhotoPagerAdapter extends PagerAdapter {
  /**
   * Starts empty, so getCount returns 0 until setPhotos supplies a list.
   */
  public List<Photo> photos = Collections.emptyList();
  public @Nullable PhotoClickListener clickListener;
  public final Context context;

  public PhotoPagerAdapter(Context context) {
    this.context = context;
  }

  void dispatchPhotoClick(int photoIndex, View clickView) {
    // With no listener set, taps are ignored.
    if (clickListener != null) {
      clickListener.onPhotoClick(photoIndex);
    }
  }

  @Override public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }

  public Context getContext() {
    return context;
  }

  @Override public int getCount() {
    return photos.size();
  }

  @NonNull @Override public Object instantiateItem(@NonNull ViewGroup container, int position) {
    ImageView imageView = new ImageView(getContext());
    imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));
    Utils.loadImage(getContext(), photos.get(position).getUrl(), imageView);
    // The lambda captures the position at creation time, so a tap reports that page's index.
    imageView.setOnClickListener(view -> dispatchPhotoClick(position, view));
    container.addView(imageView);
    return imageView;
  }

  @Override public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
    return view == object;
  }

  public void setPhotoClickListener(PhotoClickListener photoClickListener) {
    this.clickListener = photoClickListener;
  }

  public void setPhotos(List<Photo> photos) {
    // A null list is ignored, and the previous photos stay shown.
    if (photos != null) {
      this.photos = photos;
      notifyDataSetChanged();
    }
  }

  public interface PhotoClickListener {
    void onPhotoClick(int photoIndex);
  }
}
