/*
 * Declares the binding for the li_product_circle_tag layout, which holds two image views and no
 * bindable variables. Each of its static inflate and bind overloads resolves to that layout
 * resource. The forms without a component pass DataBindingUtil's default component.
 */
package com.raldarel.android.senukai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ee.krauta.android.app.R;

public abstract class LiProductCircleTagBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  /**
   * Keeps the two image views handed in by the subclass as final fields. No setter or variable
   * exists here, so nothing in this class changes them after construction.
   */
  public LiProductCircleTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }

  @NonNull
  public static LiProductCircleTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiProductCircleTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates li_product_circle_tag and returns its binding. With attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<LiProductCircleTagBinding>inflateInternal(inflater, R.layout.li_product_circle_tag, root, attachToRoot, component);
  }

  @NonNull
  public static LiProductCircleTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiProductCircleTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result has no parent layout parameters.
    return ViewDataBinding.<LiProductCircleTagBinding>inflateInternal(inflater, R.layout.li_product_circle_tag, null, false, component);
  }

  public static LiProductCircleTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiProductCircleTagBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view. The cast assumes that the view was inflated from
    // li_product_circle_tag.
    return (LiProductCircleTagBinding)bind(component, view, R.layout.li_product_circle_tag);
  }
}
