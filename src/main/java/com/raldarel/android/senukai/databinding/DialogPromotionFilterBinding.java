/*
 * Binds the dialog_promotion_filter layout to four typed view fields (the back, apply and clear
 * buttons and the recycler) and to three click-listener variables. Every static inflate and bind
 * overload ends in the data-binding library's inflateInternal or bind with that layout id,
 * supplying DataBindingUtil's default component when none is given. Subclasses supply the listener
 * setters. Each getter only returns the field its setter writes, so it yields null until a
 * listener is set.
 */
package com.raldarel.android.senukai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import ee.krauta.android.app.R;

public abstract class DialogPromotionFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final MaterialButton clearButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Public, and read at click time by the concrete binding's callback, so replacing it takes
   * effect on the next click without re-attaching anything to the button.
   */
  @Bindable
  public View.OnClickListener mOnApplyClickListener;

  @Bindable
  public View.OnClickListener mOnClearClickListener;

  @Bindable
  public View.OnClickListener mOnBackClickListener;

  /**
   * The concrete binding passes views by position, so this parameter order must stay in step with
   * its casts; each stored view field is final and set only here.
   */
  public DialogPromotionFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, MaterialButton applyButton, ConstraintLayout buttonArea,
      MaterialButton clearButton, RecyclerView recyclerView, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.applyButton = applyButton;
    this.clearButton = clearButton;
    this.recyclerView = recyclerView;
  }

  /**
   * No storage here: an implementation must write mOnApplyClickListener itself, or
   * getOnApplyClickListener keeps returning null.
   */
  public abstract void setOnApplyClickListener(@Nullable View.OnClickListener onApplyClickListener);

  @Nullable
  public View.OnClickListener getOnApplyClickListener() {
    return mOnApplyClickListener;
  }

  public abstract void setOnClearClickListener(@Nullable View.OnClickListener onClearClickListener);

  @Nullable
  public View.OnClickListener getOnClearClickListener() {
    return mOnClearClickListener;
  }

  public abstract void setOnBackClickListener(@Nullable View.OnClickListener onBackClickListener);

  @Nullable
  public View.OnClickListener getOnBackClickListener() {
    return mOnBackClickListener;
  }

  @NonNull
  public static DialogPromotionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPromotionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is neither attached nor given a parent's layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPromotionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPromotionFilterBinding>inflateInternal(inflater, R.layout.dialog_promotion_filter, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogPromotionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPromotionFilterBinding>inflateInternal(inflater, R.layout.dialog_promotion_filter, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from dialog_promotion_filter; the layout id tells the library
   * which binding to build for it.
   */
  public static DialogPromotionFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPromotionFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogPromotionFilterBinding)bind(component, view, R.layout.dialog_promotion_filter);
  }
}
