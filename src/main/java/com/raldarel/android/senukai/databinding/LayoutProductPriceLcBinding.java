/*
 * Declares the product price binding around one bindable PricePresentationModel. Subclasses
 * implement setPriceModel to store the model in mPriceModel and schedule a rebind, and
 * getPriceModel reads the field back. The static bind and inflate overloads resolve through the
 * ViewDataBinding helpers with layout_product_price_lc, using DataBindingUtil's default component
 * when none is given.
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

public abstract class LayoutProductPriceLcBinding extends ViewDataBinding {
  /**
   * Holds the model last passed to setPriceModel and is null until then. The shown subclass
   * renders null as its all-hidden default state.
   */
  @Bindable
  public PricePresentationModel mPriceModel;

  public LayoutProductPriceLcBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static LayoutProductPriceLcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutProductPriceLcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Implementations store the model and only request a rebind. The views change on the next
   * executeBindings, not during this call.
   */
  public abstract void setPriceModel(@Nullable PricePresentationModel priceModel);

  @Nullable
  public PricePresentationModel getPriceModel() {
    // Returns the stored field, so this may be null before any model is set.
    return mPriceModel;
  }

  @Deprecated
  public static LayoutProductPriceLcBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from this layout.
    return (LayoutProductPriceLcBinding)bind(component, view, R.layout.layout_product_price_lc);
  }

  @Deprecated
  @NonNull
  public static LayoutProductPriceLcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutProductPriceLcBinding)inflateInternal(inflater, R.layout.layout_product_price_lc, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProductPriceLcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProductPriceLcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, leaving placement to the caller.
    return (LayoutProductPriceLcBinding)inflateInternal(inflater, R.layout.layout_product_price_lc, null, false, component);
  }
}
