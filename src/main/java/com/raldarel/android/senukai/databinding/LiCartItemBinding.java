/*
 * Declares the binding contract for the li_cart_item layout, a swipeable cart row whose price area
 * is an included layout with its own LayoutCartItemPriceBinding. It exposes the swipe layout, the
 * foreground layout and that child binding, plus a bindable price model whose abstract setter a
 * subclass implements. All static inflate and bind overloads resolve to li_cart_item; the short
 * forms pass DataBindingUtil's default component to the longer ones.
 */
package com.raldarel.android.senukai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldarel.android.senukai.data.models.presentation.CartPricePresentationModel;
import com.raldarel.android.senukai.utils.views.foreground.ForegroundRelativeLayout;
import com.raldarel.android.senukai.utils.views.foreground.ForegroundSwipeLayout;

import ee.krauta.android.app.R;

public abstract class LiCartItemBinding extends ViewDataBinding {
  @NonNull
  public final ForegroundSwipeLayout swipeLayout;

  @NonNull
  public final ForegroundRelativeLayout foregroundLayout;

  @NonNull
  public final LayoutCartItemPriceBinding priceLayout;

  @Bindable
  public CartPricePresentationModel mPriceModel;

  /**
   * Takes every mapped view of the row but keeps only the swipe layout, foreground layout and
   * price binding as fields. The other views are passed in without being stored.
   */
  public LiCartItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionContainer, FrameLayout actionRemove, FrameLayout actionWishList,
      EditText amountInput, AppCompatTextView amountLabel, ForegroundSwipeLayout swipeLayout,
      ForegroundRelativeLayout foregroundLayout, AppCompatTextView error, ImageView image,
      ImageView menu, LayoutCartItemPriceBinding priceLayout, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeLayout = swipeLayout;
    this.foregroundLayout = foregroundLayout;
    this.priceLayout = priceLayout;
  }

  public abstract void setPriceModel(@Nullable CartPricePresentationModel priceModel);

  @Nullable
  public CartPricePresentationModel getPriceModel() {
    return mPriceModel;
  }

  @NonNull
  public static LiCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers of this form never deal with
    // components.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates li_cart_item, including the price layout, and returns the binding the base class
    // builds for it. With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<LiCartItemBinding>inflateInternal(inflater, R.layout.li_cart_item, root, attachToRoot, component);
  }

  @NonNull
  public static LiCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets no parent layout parameters.
    return ViewDataBinding.<LiCartItemBinding>inflateInternal(inflater, R.layout.li_cart_item, null, false, component);
  }

  public static LiCartItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiCartItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view. The cast assumes that the view was inflated from li_cart_item.
    return (LiCartItemBinding)bind(component, view, R.layout.li_cart_item);
  }
}
