/*
 * Typed access to the list-item price layout: it holds the bindable price model and offers inflate
 * and bind entry points resolved against R.layout.layout_list_item_price. It exposes no view
 * fields, so the layout is driven only by passing a model to setPriceModel, which the subclass
 * turns into a later view refresh.
 */
package com.raldarel.android.senukai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldarel.android.senukai.data.models.presentation.PricePresentationModel;

import ee.krauta.android.app.R;

public abstract class LayoutListItemPriceBinding extends ViewDataBinding {

  /**
   * Holds the last model passed to setPriceModel and is null until one is set; getPriceModel
   * returns it as is.
   */
  @Bindable
  public PricePresentationModel mPriceModel;

  /**
   * Takes no view arguments; the views bound in this layout are reachable only through the
   * subclass fields.
   */
  public LayoutListItemPriceBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass records the change and schedules a rebind; the views are not touched during this
   * call.
   */
  public abstract void setPriceModel(@Nullable PricePresentationModel priceModel);

  @Nullable
  public PricePresentationModel getPriceModel() {
    return mPriceModel;
  }

  @NonNull
  public static LayoutListItemPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */

  @Deprecated
  @NonNull
  public static LayoutListItemPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // view.
    return ViewDataBinding.<LayoutListItemPriceBinding>inflateInternal(inflater, R.layout.layout_list_item_price, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutListItemPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */

  @Deprecated
  @NonNull
  public static LayoutListItemPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must place the returned root view itself.
    return ViewDataBinding.<LayoutListItemPriceBinding>inflateInternal(inflater, R.layout.layout_list_item_price, null, false, component);
  }

  public static LayoutListItemPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */

  @Deprecated
  public static LayoutListItemPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from this layout instead of creating a new one.
    return (LayoutListItemPriceBinding)bind(component, view, R.layout.layout_list_item_price);
  }
}
