/*
 * Declares the binding contract for the li_advert_category layout. It holds an image view and a
 * title view, plus bindable image URL and title strings. The setters are abstract, so a concrete
 * subclass must store each value and schedule a rebind, while the getters here only return the
 * stored fields. Each inflate or bind overload without a component delegates to the overload that
 * takes one, passing DataBindingUtil's default component, and that overload supplies this layout's
 * resource id to the base class.
 */
package com.raldarel.android.senukai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ee.krauta.android.app.R;

public abstract class LiAdvertCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  @Bindable
  public String mImageUrl;

  @Bindable
  public String mTitle;

  /**
   * Receives views that the subclass has already located and keeps them in final fields, so they
   * stay fixed for the life of the binding.
   */
  public LiAdvertCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleView = titleView;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LiAdvertCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiAdvertCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates li_advert_category and returns the binding that the base class creates for it. When
    // attachToRoot is false, root only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<LiAdvertCategoryBinding>inflateInternal(inflater, R.layout.li_advert_category, root, attachToRoot, component);
  }

  @NonNull
  public static LiAdvertCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiAdvertCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, but with no parent, so the view is inflated without parent
    // layout parameters.
    return ViewDataBinding.<LiAdvertCategoryBinding>inflateInternal(inflater, R.layout.li_advert_category, null, false, component);
  }

  public static LiAdvertCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiAdvertCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast assumes that the view was inflated from
    // li_advert_category.
    return (LiAdvertCategoryBinding)bind(component, view, R.layout.li_advert_category);
  }
}
