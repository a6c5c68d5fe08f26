/*
 * Makes SuggestionProduct Parcelable by nesting its Product with writeParcelable and restoring it
 * with readParcelable.
 */
package com.raldarel.android.senukai.data.models.response.search;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.data.models.response.products.Product;

final class AutoValue_SuggestionProduct extends $AutoValue_SuggestionProduct {

  public static final Parcelable.Creator<AutoValue_SuggestionProduct> CREATOR = new Parcelable.Creator<AutoValue_SuggestionProduct>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_SuggestionProduct createFromParcel(Parcel in) {
      // The nested Product's creator is found through SuggestionProduct's class loader. A product
      // that was written as null reads back as null.
      return new AutoValue_SuggestionProduct(
          in.readParcelable(SuggestionProduct.class.getClassLoader()));
    }

    @Override
    public AutoValue_SuggestionProduct[] newArray(int size) {
      return new AutoValue_SuggestionProduct[size];
    }
  };

  public AutoValue_SuggestionProduct(
      @Nullable Product product) {
    super(product);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeParcelable records the concrete class name before the data, which lets readParcelable
    // rebuild the right type.
    dest.writeParcelable(getProduct(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
