/*
 * Typed access to the loyalty-club variant of the list-item price layout. It holds the bindable
 * price model and resolves R.layout.layout_list_item_price_lc for its inflate and bind entry
 * points. Callers pass a model to setPriceModel, and the subclass refreshes the views from it on a
 * later bind pass.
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

public abstract class LayoutListItemPriceLcBinding extends ViewDataBinding {

  /**
   * Holds the most recent model passed to setPriceModel; null until one is set, and returned
   * unchanged by getPriceModel.
   */
  @Bindable
  public PricePresentationModel mPriceModel;

  public LayoutListItemPriceLcBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass, which flags the change and requests a rebind instead of updating
   * views directly.
   */
  public abstract void setPriceModel(@Nullable PricePresentationModel priceModel);

  @Nullable
  public PricePresentationModel getPriceModel() {
    return mPriceModel;
  }

  @NonNull
  public static LayoutListItemPriceLcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */

  @Deprecated
  @NonNull
  public static LayoutListItemPriceLcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new layout is added to root; otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<LayoutListItemPriceLcBinding>inflateInternal(inflater, R.layout.layout_list_item_price_lc, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutListItemPriceLcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */

  @Deprecated
  @NonNull
  public static LayoutListItemPriceLcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller owns attaching the returned root view.
    return ViewDataBinding.<LayoutListItemPriceLcBinding>inflateInternal(inflater, R.layout.layout_list_item_price_lc, null, false, component);
  }

  public static LayoutListItemPriceLcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */

  @Deprecated
  public static LayoutListItemPriceLcBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than inflating one.
    return (LayoutListItemPriceLcBinding)bind(component, view, R.layout.layout_list_item_price_lc);
  }
}
