/*
 * Declares the binding contract for the li_product_recommendation layout. Its four views (image,
 * title, price and compare price) are handed in by the subclass constructor and exposed as final
 * fields. It also keeps the bindable model and click listener, whose setters are left abstract for
 * LiProductRecommendationBindingImpl. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.li_product_recommendation, using
 * DataBindingUtil's default component when none is given.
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

public abstract class LiProductRecommendationBinding extends ViewDataBinding {
  /**
   * Views are supplied by the subclass after mapBindings locates them, and they are fixed for the
   * lifetime of the binding.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView price;

  /**
   * Holds the compare price, which the subclass shows only when the price model reports a
   * discount.
   */
  @NonNull
  public final AppCompatTextView comparePrice;

  /**
   * Bound product model, set through the abstract setModel and read by getModel.
   */
  @Bindable
  public ListProductPresentationModel mModel;

  /**
   * Bound click listener, set through the abstract setClickListener and read by getClickListener.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * The four views are stored before any binding runs, so the subclass can clear their tags right
   * after calling this constructor.
   */
  public LiProductRecommendationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, AppCompatTextView title, AppCompatTextView price,
      AppCompatTextView comparePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
    this.price = price;
    this.comparePrice = comparePrice;
  }

  public abstract void setModel(@Nullable ListProductPresentationModel model);

  @Nullable
  public ListProductPresentationModel getModel() {
    return mModel;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Inflates with the default component, attaching to root only when attachToRoot is true.
   */
  @NonNull
  public static LiProductRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiProductRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload reaches inflateInternal here, together with the
   * li_product_recommendation layout id.
   */
  @NonNull
  @Deprecated
  public static LiProductRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiProductRecommendationBinding>inflateInternal(inflater, R.layout.li_product_recommendation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LiProductRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching to one.
    return ViewDataBinding.<LiProductRecommendationBinding>inflateInternal(inflater, R.layout.li_product_recommendation, null, false, component);
  }

  /**
   * Attaches a binding to an already inflated view of this layout, using the default component.
   */
  public static LiProductRecommendationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiProductRecommendationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the view to have been inflated from li_product_recommendation.
    return (LiProductRecommendationBinding)bind(component, view, R.layout.li_product_recommendation);
  }
}
