/*
 * Defines the bindable chip values of the product_tag_chip layout: background colour, text, front
 * colour and icon. Callers create the binding through inflate or bind and set the four values
 * through the abstract setters, which the concrete subclass implements to schedule a rebind. The
 * getters return the fields as last set. No view field is exposed, so the chip is reached through
 * getRoot().
 */
package com.raldarel.android.senukai.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ee.krauta.android.app.R;

public abstract class ProductTagChipBinding extends ViewDataBinding {
  /**
   * Boxed so that it can be null; the value is handed to the colour converter as is when binding.
   */
  @Bindable
  public Integer backColor;

  @Bindable
  public String chipText;

  /**
   * A single value that the subclass uses both for the icon tint and for the text colour.
   */
  @Bindable
  public Integer frontColor;

  /**
   * May be null, and is passed to the chip as its icon without change.
   */
  @Bindable
  public Drawable iconDrawable;

  /**
   * Takes no views, because the only bound view is the root.
   */
  public ProductTagChipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBackColor(@Nullable Integer backColor);

  @Nullable
  public Integer getBackColor() {
    return backColor;
  }

  public abstract void setChipText(@Nullable String chipText);

  @Nullable
  public String getChipText() {
    return chipText;
  }

  public abstract void setFrontColor(@Nullable Integer frontColor);

  @Nullable
  public Integer getFrontColor() {
    return frontColor;
  }

  public abstract void setIconDrawable(@Nullable Drawable iconDrawable);

  @Nullable
  public Drawable getIconDrawable() {
    return iconDrawable;
  }

  /**
   * Shorthand for the four-argument overload, using the default binding component.
   */
  @NonNull
  public static ProductTagChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductTagChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductTagChipBinding>inflateInternal(inflater, R.layout.product_tag_chip, root, attachToRoot, component);
  }

  @NonNull
  public static ProductTagChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductTagChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductTagChipBinding>inflateInternal(inflater, R.layout.product_tag_chip, null, false, component);
  }

  /**
   * The view must be the root of product_tag_chip for the cast in the two-argument bind to hold.
   */
  public static ProductTagChipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductTagChipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProductTagChipBinding)bind(component, view, R.layout.product_tag_chip);
  }
}
