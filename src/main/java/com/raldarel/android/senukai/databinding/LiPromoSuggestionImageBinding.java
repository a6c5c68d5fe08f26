/*
 * Declares the ImageView and the image-URL property for the li_promo_suggestion_image layout, with
 * factories that inflate or bind it. The component-less overloads pass
 * DataBindingUtil.getDefaultComponent() to the overloads that call inflateInternal or bind with
 * that layout id. setPromoImageUrl is abstract; the implementation in this document stores the
 * value in mPromoImageUrl, which getPromoImageUrl returns. The promo suggestion binding supplies
 * the URL from its model's mainPromoImageUrl field.
 */
package com.raldarel.android.senukai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ee.krauta.android.app.R;

public abstract class LiPromoSuggestionImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView promoImage;

  @Bindable
  public String mPromoImageUrl;

  public LiPromoSuggestionImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView promoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.promoImage = promoImage;
  }

  public abstract void setPromoImageUrl(@Nullable String promoImageUrl);

  @Nullable
  public String getPromoImageUrl() {
    return mPromoImageUrl;
  }

  @NonNull
  public static LiPromoSuggestionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiPromoSuggestionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal receives the parent and attach flag unchanged; with attachToRoot false the
    // view is not added to root.
    return ViewDataBinding.<LiPromoSuggestionImageBinding>inflateInternal(inflater, R.layout.li_promo_suggestion_image, root, attachToRoot, component);
  }

  @NonNull
  public static LiPromoSuggestionImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiPromoSuggestionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; the caller places the returned root view itself.
    return ViewDataBinding.<LiPromoSuggestionImageBinding>inflateInternal(inflater, R.layout.li_promo_suggestion_image, null, false, component);
  }

  public static LiPromoSuggestionImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiPromoSuggestionImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view as this layout, using the same layout id as the inflate overloads.
    return (LiPromoSuggestionImageBinding)bind(component, view, R.layout.li_promo_suggestion_image);
  }
}
