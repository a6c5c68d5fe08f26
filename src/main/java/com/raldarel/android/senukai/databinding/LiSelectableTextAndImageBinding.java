/*
 * Gives typed access to the views of the li_selectable_text_and_image layout, an image view and a
 * title text view, and holds the two bindable values shown in them. Callers get an instance from
 * inflate or bind, then call setTitle and setImageUrl. The concrete subclass implements those
 * setters to record the change and schedule a rebind, and the getters return the values as last
 * set.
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

public abstract class LiSelectableTextAndImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  /**
   * Last value passed to setImageUrl; it may be null, and getImageUrl returns it unchanged.
   */
  @Bindable
  public String imageUrl;

  @Bindable
  public String title;

  /**
   * The subclass looks the views up before calling this, so these final fields are never
   * reassigned after construction.
   */
  public LiSelectableTextAndImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleView = titleView;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return imageUrl;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  /**
   * Shorthand that passes the default binding component to the four-argument overload.
   */
  @NonNull
  public static LiSelectableTextAndImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiSelectableTextAndImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiSelectableTextAndImageBinding>inflateInternal(inflater, R.layout.li_selectable_text_and_image, root, attachToRoot, component);
  }

  /**
   * Without a parent the root view comes back unattached, so the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static LiSelectableTextAndImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiSelectableTextAndImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiSelectableTextAndImageBinding>inflateInternal(inflater, R.layout.li_selectable_text_and_image, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view must come from li_selectable_text_and_image,
   * since the result is cast to this type.
   */
  public static LiSelectableTextAndImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiSelectableTextAndImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LiSelectableTextAndImageBinding)bind(component, view, R.layout.li_selectable_text_and_image);
  }
}
