/*
 * Parcels an ARPromo as an optional headline followed by its list of ARProduct items. CREATOR
 * rebuilds it by reading the same values in the same order that writeToParcel writes them, so the
 * two methods must always change together.
 */
package com.raldarel.android.senukai.data.models.response.ar;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.List;

final class AutoValue_ARPromo extends $AutoValue_ARPromo {

  public static final Parcelable.Creator<AutoValue_ARPromo> CREATOR = new Parcelable.Creator<AutoValue_ARPromo>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_ARPromo createFromParcel(Parcel in) {
      // A leading int of 0 means a headline string follows; any other value means the headline was
      // null and nothing more is read for it.
      return new AutoValue_ARPromo(
          in.readInt() == 0 ? in.readString() : null,
          in.readArrayList(ARPromo.class.getClassLoader()));
    }

    @Override
    public AutoValue_ARPromo[] newArray(int size) {
      return new AutoValue_ARPromo[size];
    }
  };

  public AutoValue_ARPromo(
      @Nullable String headline,
      @Nullable List<ARProduct> items) {
    super(headline, items);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (getHeadline() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getHeadline());
    }
    dest.writeList(getItems());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
