/*
 * Declares the view handles and three bindable variables for the activity_product layout, and
 * leaves their setters to a subclass. The static factories inflate or bind that layout through
 * ViewDataBinding, always with the same layout id. The overloads without a component pass
 * DataBindingUtil's default component. Callers get a binding whose public final fields point at
 * views fixed at construction.
 */
package com.raldarel.android.senukai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.raldarel.android.senukai.base.infostate.InfoStateView;
import com.raldarel.android.senukai.data.models.presentation.PricePresentationModel;
import com.raldarel.android.senukai.data.models.response.products.EnergyLabel;
import com.raldarel.android.senukai.ui.products.ProductActivityPresenter;
import com.raldarel.android.senukai.ui.products.ProductBar;
import com.raldarel.android.senukai.ui.products.recommendations.BoughtRecommendationsLayout;
import com.raldarel.android.senukai.ui.products.recommendations.ViewedRecommendationsLayout;
import com.raldarel.android.senukai.ui.products.tags.ProductExtendedTagsView;
import com.raldarel.android.senukai.utils.views.ObservableScrollView;
import com.raldarel.android.senukai.utils.widgets.CircleIndicator;
import com.raldarel.android.senukai.utils.widgets.energylabel.EnergyLabelView;

import ee.krauta.android.app.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public abstract class ActivityProductBinding extends ViewDataBinding {

  @NonNull public final BoughtRecommendationsLayout boughtRecommendations;
  @NonNull public final FrameLayout bottomBarContainer;
  @NonNull public final AppCompatTextView descriptionText;
  @NonNull public final View divider;
  @NonNull public final LinearLayout detailsContainer;
  @NonNull public final ProductExtendedTagsView extendedTags;
  @NonNull public final CircleIndicator pageIndicator;
  @NonNull public final AppCompatTextView availabilityText;
  @NonNull public final LinearLayout priceContainer;
  @NonNull public final AppCompatTextView priceText;
  @NonNull public final EnergyLabelView energyLabelView;
  @NonNull public final ImageView productImage;
  @NonNull public final ProductBar productBar;
  @NonNull public final AppCompatTextView ratingText;
  @NonNull public final LinearLayout ratingContainer;
  @NonNull public final AppCompatTextView titleText;
  @NonNull public final LinearLayout tagsContainer;
  @Nullable public final LinearLayout optionalContainer;
  @NonNull public final ViewPager imagePager;
  @NonNull public final ViewedRecommendationsLayout viewedRecommendations;
  /**
   * Plain fields read by the getters below. Nothing in this class writes them, so they hold
   * whatever the subclass setters store, and they are null until then.
   */
  @Bindable public ProductActivityPresenter mPresenter;
  @Bindable public PricePresentationModel mPriceModel;
  @Bindable public EnergyLabel mProductEnergyLabel;

  public ActivityProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout priceContainer, ImageView productImage,
      BoughtRecommendationsLayout boughtRecommendations, LinearLayout detailsContainer,
      AppCompatTextView titleText, LinearLayout ratingContainer,
      ObservableScrollView productScrollView, FrameLayout contentContainer,
      AppCompatTextView ratingText, EnergyLabelView energyLabelView, AppCompatTextView priceText,
      View divider, InfoStateView apiState, MaterialProgressBar progressBar,
      CoordinatorLayout snackContainer, AppCompatTextView descriptionText, ViewPager imagePager,
      CircleIndicator pageIndicator, LinearLayout productContainer, FrameLayout bottomBarContainer,
      ProductBar productBar, LinearLayout tagsContainer, ProductExtendedTagsView extendedTags,
      AppCompatTextView availabilityText, LinearLayout optionalContainer, Toolbar productToolbar,
      ViewedRecommendationsLayout viewedRecommendations) {
    // _localFieldCount goes to ViewDataBinding to size its slots for observed values.
    super(_bindingComponent, _root, _localFieldCount);
    this.priceContainer = priceContainer;
    this.productImage = productImage;
    this.boughtRecommendations = boughtRecommendations;
    this.detailsContainer = detailsContainer;
    this.titleText = titleText;
    this.ratingContainer = ratingContainer;
    this.ratingText = ratingText;
    this.energyLabelView = energyLabelView;
    this.priceText = priceText;
    this.divider = divider;
    this.descriptionText = descriptionText;
    this.imagePager = imagePager;
    this.pageIndicator = pageIndicator;
    this.bottomBarContainer = bottomBarContainer;
    this.productBar = productBar;
    this.tagsContainer = tagsContainer;
    this.extendedTags = extendedTags;
    this.availabilityText = availabilityText;
    this.optionalContainer = optionalContainer;
    this.viewedRecommendations = viewedRecommendations;
  }

  /**
   * Abstract so that the concrete binding decides how a new presenter leads to a rebind;
   * getPresenter only returns the stored field.
   */
  public abstract void setPresenter(@Nullable ProductActivityPresenter presenter);

  @Nullable public ProductActivityPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Same split for the price model.
   */
  public abstract void setPriceModel(@Nullable PricePresentationModel priceModel);

  @Nullable public PricePresentationModel getPriceModel() {
    return mPriceModel;
  }

  /**
   * Same split for the energy label; all three variables may be null.
   */
  public abstract void setProductEnergyLabel(@Nullable EnergyLabel productEnergyLabel);

  @Nullable public EnergyLabel getProductEnergyLabel() {
    return mProductEnergyLabel;
  }

  /**
   * Delegates to the deprecated four-argument overload with the default component; attachToRoot
   * decides whether the inflated root is added to root.
   */
  @NonNull public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Goes through the two-argument overload below, which inflates with a null parent and
   * attachToRoot false.
   */
  @NonNull public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view instead of inflating one; the layout id passed on is always
   * activity_product, so the view should be that layout's root.
   */
  public static ActivityProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends in inflateInternal, either here or in the overload below, with
   * R.layout.activity_product fixed; component may be null.
   */
  @Deprecated @NonNull public static ActivityProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityProductBinding) ViewDataBinding.<ActivityProductBinding>inflateInternal(inflater, R.layout.activity_product, root, attachToRoot, component);
  }

  @Deprecated @NonNull public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attachToRoot false, so the result is not attached to any view group.
    return (ActivityProductBinding) ViewDataBinding.<ActivityProductBinding>inflateInternal(inflater, R.layout.activity_product, null, false, component);
  }

  @Deprecated public static ActivityProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding returned by ViewDataBinding.bind for this layout.
    return (ActivityProductBinding)bind(component, view, R.layout.activity_product);
  }
}
