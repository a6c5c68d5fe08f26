/*
 * Declares the binding contract for the li_cart_item_lc layout. It has the same shape as the plain
 * cart row, but its price area is bound by a LayoutCartItemPriceLcBinding. It exposes the swipe
 * layout, the foreground layout and that child binding, plus a bindable price model whose abstract
 * setter is left to a subclass. All static inflate and bind overloads resolve to li_cart_item_lc,
 * and the short forms supply DataBindingUtil's default component.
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

public abstract class LiCartItemLcBinding extends ViewDataBinding {
  @NonNull
  public final ForegroundSwipeLayout swipeLayout;

  @NonNull
  public final ForegroundRelativeLayout foregroundLayout;

  @NonNull
  public final LayoutCartItemPriceLcBinding priceLayout;

  @Bindable
  public CartPricePresentationModel mPriceModel;

  /**
   * Accepts each mapped view of the row, yet stores only the swipe layout, the foreground layout
   * and the price binding; the remaining views are passed in without being kept.
   */
  public LiCartItemLcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionContainer, FrameLayout actionRemove, FrameLayout actionWishList,
      EditText amountInput, AppCompatTextView amountLabel, ForegroundSwipeLayout swipeLayout,
      ForegroundRelativeLayout foregroundLayout, AppCompatTextView error, ImageView image,
      ImageView menu, LayoutCartItemPriceLcBinding priceLayout, AppCompatTextView title) {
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
  public static LiCartItemLcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiCartItemLcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates li_cart_item_lc together with its included price layout. With attachToRoot false,
    // root contributes only layout parameters.
    return ViewDataBinding.<LiCartItemLcBinding>inflateInternal(inflater, R.layout.li_cart_item_lc, root, attachToRoot, component);
  }

  @NonNull
  public static LiCartItemLcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiCartItemLcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters are applied to the row.
    return ViewDataBinding.<LiCartItemLcBinding>inflateInternal(inflater, R.layout.li_cart_item_lc, null, false, component);
  }

  public static LiCartItemLcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiCartItemLcBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast holds only if the view came from
    // li_cart_item_lc.
    return (LiCartItemLcBinding)bind(component, view, R.layout.li_cart_item_lc);
  }
}
