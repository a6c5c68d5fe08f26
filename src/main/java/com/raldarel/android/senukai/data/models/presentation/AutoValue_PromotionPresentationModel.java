/*
 * Writes a PromotionPresentationModel into a Parcel as nine values, and CREATOR reads them back in
 * the same order. The order is type, category id, title, leaf flag, header, promotions, products,
 * current page and next page. The nullable title and the boolean are the only values with an
 * encoding of their own.
 */
package com.raldarel.android.senukai.data.models.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.data.models.other.PromotionHeader;
import com.raldarel.android.senukai.data.models.response.advert.Promotion;
import com.raldarel.android.senukai.data.models.response.products.Product;

import java.util.List;

final class AutoValue_PromotionPresentationModel extends $AutoValue_PromotionPresentationModel {

  public static final Parcelable.Creator<AutoValue_PromotionPresentationModel> CREATOR = new Parcelable.Creator<AutoValue_PromotionPresentationModel>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_PromotionPresentationModel createFromParcel(Parcel in) {
      // Arguments are read left to right. For the title an int marker comes first: 0 means a
      // string follows, and any other value means null with no string read. The leaf flag is true
      // only for 1.
      return new AutoValue_PromotionPresentationModel(
          in.readInt(),
          in.readLong(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 1,
          in.readParcelable(PromotionPresentationModel.class.getClassLoader()),
          in.readArrayList(PromotionPresentationModel.class.getClassLoader()),
          in.readArrayList(PromotionPresentationModel.class.getClassLoader()),
          in.readInt(),
          in.readInt());
    }

    @Override
    public AutoValue_PromotionPresentationModel[] newArray(int size) {
      return new AutoValue_PromotionPresentationModel[size];
    }
  };

  public AutoValue_PromotionPresentationModel(
      int type,
      long categoryId,
      @Nullable String title,
      boolean leaf,
      PromotionHeader header,
      List<Promotion> promotions,
      List<Product> products,
      int currentPage,
      int nextPage) {
    super(type, categoryId, title, leaf, header, promotions, products, currentPage, nextPage);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(getType());
    dest.writeLong(getCategoryId());
    // A null title writes only the marker 1. A title such as "Sale" writes 0 and then the string.
    if (getTitle() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getTitle());
    }
    dest.writeInt(isLeaf() ? 1 : 0);
    // The header is written by its own writeToParcel with the same flags.
    dest.writeParcelable(getHeader(), flags);
    dest.writeList(getPromotions());
    dest.writeList(getProducts());
    dest.writeInt(getCurrentPage());
    dest.writeInt(getNextPage());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
