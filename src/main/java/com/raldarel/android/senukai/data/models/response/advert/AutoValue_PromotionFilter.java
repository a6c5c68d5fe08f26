/*
 * Parcelable form of PromotionFilter: the id as a raw long, then the title as a presence flag and
 * a string. CREATOR reads them back in that order.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_PromotionFilter extends $AutoValue_PromotionFilter {

  public static final Parcelable.Creator<AutoValue_PromotionFilter> CREATOR = new Parcelable.Creator<AutoValue_PromotionFilter>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_PromotionFilter createFromParcel(Parcel in) {
      // The id comes first to match writeToParcel; a null title is restored from its flag of 1.
      return new AutoValue_PromotionFilter(
          in.readLong(),
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_PromotionFilter[] newArray(int size) {
      return new AutoValue_PromotionFilter[size];
    }
  };

  public AutoValue_PromotionFilter(
      long id,
      @Nullable String title) {
    super(id, title);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(getId());
    // Example: id 7 with title "Garden" writes 7L, 0, "Garden"; a null title writes 7L, 1.
    if (getTitle() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getTitle());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
