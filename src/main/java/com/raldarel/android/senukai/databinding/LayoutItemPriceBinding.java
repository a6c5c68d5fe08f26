/*
 * Typed access to the single-item price layout: it exposes the price and compare-price text views
 * and holds the bindable price model. The static inflate and bind methods resolve
 * R.layout.layout_item_price through ViewDataBinding, which returns the concrete subclass. Callers
 * then pass a model to setPriceModel, and the subclass refreshes the views from it on a later bind
 * pass.
 */
package com.raldarel.android.senukai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldarel.android.senukai.data.models.presentation.PricePresentationModel;

import ee.krauta.android.app.R;

public abstract class LayoutItemPriceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView comparePriceView;

  @NonNull
  public final AppCompatTextView priceView;

  /**
   * Holds the last model given to setPriceModel and is null until one is set; getPriceModel
   * returns this same reference.
   */
  @Bindable
  public PricePresentationModel mPriceModel;

  public LayoutItemPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView priceView, AppCompatTextView comparePriceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceView = priceView;
    this.comparePriceView = comparePriceView;
  }

  /**
   * The subclass stores the model, marks it changed and requests a rebind, so the views change on
   * a later pass rather than inside this call.
   */
  public abstract void setPriceModel(@Nullable PricePresentationModel priceModel);

  @Nullable
  public PricePresentationModel getPriceModel() {
    return mPriceModel;
  }

  @NonNull
  public static LayoutItemPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component DataBindingUtil holds at the time of the call, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */

  @Deprecated
  @NonNull
  public static LayoutItemPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated layout is added to root; if false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutItemPriceBinding>inflateInternal(inflater, R.layout.layout_item_price, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */

  @Deprecated
  @NonNull
  public static LayoutItemPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<LayoutItemPriceBinding>inflateInternal(inflater, R.layout.layout_item_price, null, false, component);
  }

  public static LayoutItemPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */

  @Deprecated
  public static LayoutItemPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (LayoutItemPriceBinding)bind(component, view, R.layout.layout_item_price);
  }
}
