/*
 * Declares the typed binding for the li_product_recommendation_lc layout. Static inflate and bind
 * methods create or attach an instance through ViewDataBinding. Each instance holds the layout's
 * image and title views plus two bindable variables, a product model and a click listener. The
 * getters only read the stored fields. The abstract setters are for a subclass, which must store
 * the value and request a rebind so the views update.
 */
package com.raldarel.android.senukai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldarel.android.senukai.data.models.presentation.ListProductPresentationModel;

import ee.krauta.android.app.R;

public abstract class LiProductRecommendationLcBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass found in the inflated layout.
   */
  @NonNull
  public final ImageView productImage;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Read by getClickListener and written through setClickListener; assigning the field directly
   * marks nothing dirty, so no rebind follows.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public ListProductPresentationModel mModel;

  /**
   * Takes the views already located in the inflated tree and passes the local field count straight
   * to ViewDataBinding.
   */
  public LiProductRecommendationLcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView productImage, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = productImage;
    this.titleText = titleText;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setModel(@Nullable ListProductPresentationModel model);

  @Nullable
  public ListProductPresentationModel getModel() {
    return mModel;
  }

  /**
   * Uses the process-wide default binding component; with attachToRoot false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static LiProductRecommendationLcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiProductRecommendationLcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiProductRecommendationLcBinding>inflateInternal(inflater, R.layout.li_product_recommendation_lc, root, attachToRoot, component);
  }

  @NonNull
  public static LiProductRecommendationLcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiProductRecommendationLcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root view gets no layout
    // parameters from a container.
    return ViewDataBinding.<LiProductRecommendationLcBinding>inflateInternal(inflater, R.layout.li_product_recommendation_lc, null, false, component);
  }

  public static LiProductRecommendationLcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiProductRecommendationLcBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // li_product_recommendation_lc.
    return (LiProductRecommendationLcBinding)bind(component, view, R.layout.li_product_recommendation_lc);
  }
}
