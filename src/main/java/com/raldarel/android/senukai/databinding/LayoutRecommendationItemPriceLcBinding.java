/*
 * Declares the recommendation item price binding around one bindable PricePresentationModel.
 * Subclasses implement setPriceModel to store the model in mPriceModel and queue a rebind, and
 * getPriceModel returns that field. The static bind and inflate overloads all end in the
 * ViewDataBinding helpers with layout_recommendation_item_price_lc, with DataBindingUtil's default
 * component standing in when none is passed.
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

public abstract class LayoutRecommendationItemPriceLcBinding extends ViewDataBinding {
  /**
   * Holds the model from the last setPriceModel call and is null before that. The shown subclass
   * then hides the root.
   */
  @Bindable
  public PricePresentationModel mPriceModel;

  /**
   * The shown subclass passes zero observable fields, so changes inside the model are not
   * observed. Only a new setPriceModel call triggers a refresh.
   */
  public LayoutRecommendationItemPriceLcBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static LayoutRecommendationItemPriceLcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRecommendationItemPriceLcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Implementations store the model and request a rebind. The views update on the following
   * executeBindings.
   */
  public abstract void setPriceModel(@Nullable PricePresentationModel priceModel);

  @Nullable
  public PricePresentationModel getPriceModel() {
    // Returns the stored field, so this may be null before any model is set.
    return mPriceModel;
  }

  @Deprecated
  public static LayoutRecommendationItemPriceLcBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to come from this layout.
    return (LayoutRecommendationItemPriceLcBinding)bind(component, view, R.layout.layout_recommendation_item_price_lc);
  }

  @Deprecated
  @NonNull
  public static LayoutRecommendationItemPriceLcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, following LayoutInflater
    // rules.
    return (LayoutRecommendationItemPriceLcBinding)inflateInternal(inflater, R.layout.layout_recommendation_item_price_lc, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRecommendationItemPriceLcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRecommendationItemPriceLcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached and without a parent, so the caller adds the root to a container.
    return (LayoutRecommendationItemPriceLcBinding)inflateInternal(inflater, R.layout.layout_recommendation_item_price_lc, null, false, component);
  }
}
