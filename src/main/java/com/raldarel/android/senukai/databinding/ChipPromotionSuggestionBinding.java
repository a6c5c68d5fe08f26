/*
 * Declares the binding for a single promotion suggestion chip layout, which carries two bindable
 * values: the label text and a click listener. Callers inflate it from the
 * chip_promotion_suggestion layout or bind an existing view. They then set both values through the
 * abstract setters, which the concrete subclass uses to flag changes and rebind the button.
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

import ee.krauta.android.app.R;

public abstract class ChipPromotionSuggestionBinding extends ViewDataBinding {
  /**
   * Set it through setText; assigning the field directly does not flag a rebind.
   */
  @Bindable
  public String mText;

  /**
   * The subclass reads this at click time, so replacing it takes effect on the next click without
   * a rebind.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * No views are stored here; the concrete class keeps its own reference to the root button.
   */
  public ChipPromotionSuggestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ChipPromotionSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChipPromotionSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChipPromotionSuggestionBinding>inflateInternal(inflater, R.layout.chip_promotion_suggestion, root, attachToRoot, component);
  }

  @NonNull
  public static ChipPromotionSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChipPromotionSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChipPromotionSuggestionBinding>inflateInternal(inflater, R.layout.chip_promotion_suggestion, null, false, component);
  }

  public static ChipPromotionSuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChipPromotionSuggestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found or created for this layout id to this type.
    return (ChipPromotionSuggestionBinding)bind(component, view, R.layout.chip_promotion_suggestion);
  }
}
