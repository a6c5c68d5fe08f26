/*
 * Declares the binding for layout_cart_item_price_lc. It holds the bindable price model and offers
 * static inflate and bind factories, while the concrete subclass supplies setPriceModel and the
 * view updates. Each factory without a component argument delegates to the matching overload,
 * passing DataBindingUtil's default component.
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

import com.raldarel.android.senukai.data.models.presentation.CartPricePresentationModel;

import ee.krauta.android.app.R;

public abstract class LayoutCartItemPriceLcBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setPriceModel and returned unchanged by getPriceModel, so it stays
   * null until a model is assigned.
   */
  @Bindable
  public CartPricePresentationModel mPriceModel;

  public LayoutCartItemPriceLcBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPriceModel(@Nullable CartPricePresentationModel PriceModel);

  @Nullable
  public CartPricePresentationModel getPriceModel() {
    return mPriceModel;
  }

  @NonNull
  public static LayoutCartItemPriceLcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCartItemPriceLcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout into the given parent, attaching it only when attachToRoot is true.
    return ViewDataBinding.<LayoutCartItemPriceLcBinding>inflateInternal(inflater, R.layout.layout_cart_item_price_lc, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCartItemPriceLcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCartItemPriceLcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the returned root
    // view itself.
    return ViewDataBinding.<LayoutCartItemPriceLcBinding>inflateInternal(inflater, R.layout.layout_cart_item_price_lc, null, false, component);
  }

  public static LayoutCartItemPriceLcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCartItemPriceLcBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from layout_cart_item_price_lc and casts the shared
    // result to this binding type.
    return (LayoutCartItemPriceLcBinding)bind(component, view, R.layout.layout_cart_item_price_lc);
  }
}
