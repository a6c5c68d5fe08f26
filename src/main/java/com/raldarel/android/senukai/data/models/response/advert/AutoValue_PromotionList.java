/*
 * Parcelable form of PromotionList: the promotion items as a list, then the pagination as a nested
 * Parcelable. CREATOR reads them back in that order.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.data.models.response.Pagination;

import java.util.List;

final class AutoValue_PromotionList extends $AutoValue_PromotionList {

  public static final Parcelable.Creator<AutoValue_PromotionList> CREATOR = new Parcelable.Creator<AutoValue_PromotionList>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_PromotionList createFromParcel(Parcel in) {
      // Items must be read before the pagination to match writeToParcel; each Promotion in the
      // list is rebuilt through its own parcel form.
      return new AutoValue_PromotionList(
          in.readArrayList(PromotionList.class.getClassLoader()),
          in.readParcelable(PromotionList.class.getClassLoader()));
    }

    @Override
    public AutoValue_PromotionList[] newArray(int size) {
      return new AutoValue_PromotionList[size];
    }
  };

  public AutoValue_PromotionList(
      @Nullable List<Promotion> items,
      @Nullable Pagination pagination) {
    super(items, pagination);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeList(getItems());
    // flags are passed on to the pagination object's own writeToParcel.
    dest.writeParcelable(getPagination(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
