/*
 * Declares the binding for layout_coupon_discount_info. It exposes the coupon description text
 * view and a bindable PricePresentationModel, and the concrete subclass fills the views from the
 * model's coupon fields. The static inflate and bind factories either take an explicit component
 * or fall back to DataBindingUtil's default one.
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

public abstract class LayoutCouponDiscountInfoBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass passes in.
   */
  @NonNull
  @SuppressWarnings("unused")
  public final androidx.appcompat.widget.AppCompatTextView couponDiscountInfo;

  /**
   * Written by the subclass's setPriceModel and returned as-is by getPriceModel.
   */
  @Bindable
  public PricePresentationModel mPriceModel;

  public LayoutCouponDiscountInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout couponDiscountAmountContainer,
      android.widget.ImageView couponDiscountDecorArrowTop,
      androidx.appcompat.widget.AppCompatTextView couponDiscountInfo,
      androidx.constraintlayout.widget.ConstraintLayout couponDiscountInfoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponDiscountInfo = couponDiscountInfo;
  }

  public abstract void setPriceModel(@Nullable PricePresentationModel PriceModel);

  @Nullable
  public PricePresentationModel getPriceModel() {
    return mPriceModel;
  }

  @NonNull
  public static LayoutCouponDiscountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCouponDiscountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates into root, attaching the result only when attachToRoot is true.
    return ViewDataBinding.<LayoutCouponDiscountInfoBinding>inflateInternal(inflater, R.layout.layout_coupon_discount_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCouponDiscountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCouponDiscountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must add the returned root view.
    return ViewDataBinding.<LayoutCouponDiscountInfoBinding>inflateInternal(inflater, R.layout.layout_coupon_discount_info, null, false, component);
  }

  public static LayoutCouponDiscountInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCouponDiscountInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the shared result to this binding
    // type.
    return (LayoutCouponDiscountInfoBinding)bind(component, view, R.layout.layout_coupon_discount_info);
  }
}
