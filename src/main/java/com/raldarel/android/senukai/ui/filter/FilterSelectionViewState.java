/*
 * Holds the filter being edited and the cart count across configuration changes. It writes them
 * either to a Bundle under two keys or to a Parcel in a fixed order. apply pushes them back into
 * the view.
 */
package com.raldarel.android.senukai.ui.filter;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;
import com.raldarel.android.senukai.data.models.response.filters.Filter;

/**
 * Keeps the filter being edited and the cart count.
 */
public class FilterSelectionViewState implements RestorableParcelableViewState<FilterSelectionView> {

  private static final String KEY_FILTER = "key.filter";
  private static final String KEY_CART_COUNT = "key.cart.count";

  public Filter filter;
  public int cartCount = 0;

  public FilterSelectionViewState() {
  }

  /**
   * Fields are read in the order writeToParcel writes them: first the filter, then the count.
   */
  public FilterSelectionViewState(Parcel in) {
    this.filter = in.readParcelable(Filter.class.getClassLoader());
    this.cartCount = in.readInt();
  }

  public Filter getFilter() {
    return filter;
  }

  public void setFilter(Filter filter) {
    this.filter = filter;
  }

  public void setCartCount(int cartCount) {
    this.cartCount = cartCount;
  }

  @Override
  public RestorableViewState<FilterSelectionView> restoreInstanceState(Bundle in) {
    if (in == null) {
      // A null bundle returns null, which means nothing was restored.
      return null;
    }
    filter = in.getParcelable(KEY_FILTER);
    // Falls back to 0 when the key is missing.
    cartCount = in.getInt(KEY_CART_COUNT, 0);
    return this;
  }

  @Override
  public void saveInstanceState(@NonNull Bundle out) {
    out.putParcelable(KEY_FILTER, filter);
    out.putInt(KEY_CART_COUNT, cartCount);
  }

  @Override
  public void apply(FilterSelectionView view, boolean retained) {
    // A null filter is not passed on, so the view keeps whatever it shows. The cart count is
    // always applied.
    if (filter != null) {
      view.setFilter(filter);
    }
    view.setCartCount(cartCount);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(filter, flags);
    dest.writeInt(cartCount);
  }

  /**
   * Rebuilds the state through the Parcel constructor.
   */
  public static final Parcelable.Creator<FilterSelectionViewState> CREATOR =
      new Parcelable.Creator<FilterSelectionViewState>() {
        @Override
        public FilterSelectionViewState createFromParcel(Parcel source) {
          return new FilterSelectionViewState(source);
        }

        @Override
        public FilterSelectionViewState[] newArray(int size) {
          return new FilterSelectionViewState[size];
        }
      };
}
