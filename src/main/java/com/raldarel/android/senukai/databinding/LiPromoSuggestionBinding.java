/*
 * Declares the typed view references and the model slot for the li_promo_suggestion layout, plus
 * static factories that inflate or bind it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the component-taking overloads. Those call
 * inflateInternal, or bind for an existing view, with R.layout.li_promo_suggestion. setModel is
 * abstract; the implementation in this document stores the value in mModel, which getModel
 * returns. imageBinding is the binding of a nested layout that the implementation feeds with an
 * image URL.
 */
package com.raldarel.android.senukai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.raldarel.android.senukai.ui.promotion.suggestions.PromoSuggestionPresenterModel;

import ee.krauta.android.app.R;

public abstract class LiPromoSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton showMoreButton;

  @NonNull
  public final MaterialButton showLessButton;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final View moreView;

  /**
   * The binding of the included image layout; the parent hands it data and runs its pending work.
   */
  @NonNull
  public final LiPromoSuggestionImageBinding imageBinding;

  @Bindable
  public PromoSuggestionPresenterModel mModel;

  public LiPromoSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton showMoreButton, MaterialButton showLessButton, LinearLayout moreLayout,
      View moreView, LiPromoSuggestionImageBinding imageBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.showMoreButton = showMoreButton;
    this.showLessButton = showLessButton;
    this.moreLayout = moreLayout;
    this.moreView = moreView;
    this.imageBinding = imageBinding;
  }

  public abstract void setModel(@Nullable PromoSuggestionPresenterModel model);

  @Nullable
  public PromoSuggestionPresenterModel getModel() {
    return mModel;
  }

  @NonNull
  public static LiPromoSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiPromoSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so with attachToRoot false the inflated
    // view gets root's layout params but is not added to it.
    return ViewDataBinding.<LiPromoSuggestionBinding>inflateInternal(inflater, R.layout.li_promo_suggestion, root, attachToRoot, component);
  }

  @NonNull
  public static LiPromoSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiPromoSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<LiPromoSuggestionBinding>inflateInternal(inflater, R.layout.li_promo_suggestion, null, false, component);
  }

  public static LiPromoSuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiPromoSuggestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated, using the same layout id the inflate overloads
    // use.
    return (LiPromoSuggestionBinding)bind(component, view, R.layout.li_promo_suggestion);
  }
}
