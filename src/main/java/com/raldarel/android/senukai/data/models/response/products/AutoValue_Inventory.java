/*
 * Makes Inventory Parcelable by writing its eight fields in a fixed order. The four nullable
 * strings each get a marker int, 0 followed by the string or 1 alone. The three doubles are
 * written directly, and the ean list goes through writeList.
 */
package com.raldarel.android.senukai.data.models.response.products;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.List;

final class AutoValue_Inventory extends $AutoValue_Inventory {

  public static final Parcelable.Creator<AutoValue_Inventory> CREATOR = new Parcelable.Creator<AutoValue_Inventory>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Inventory createFromParcel(Parcel in) {
      // The order here mirrors writeToParcel: unit, unitAbbreviation, minQuantity, ean, gtin,
      // rawUnit, rawValue, weight. For unit null, unitAbbreviation "kg" and minQuantity 1.5, the
      // parcel starts 1, 0, "kg", 1.5. The reader takes 1 as null, then 0 as a string to read,
      // then the double. The ean list is rebuilt with the class loader of Inventory.
      return new AutoValue_Inventory(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readDouble(),
          in.readArrayList(Inventory.class.getClassLoader()),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readDouble(),
          in.readDouble());
    }

    @Override
    public AutoValue_Inventory[] newArray(int size) {
      return new AutoValue_Inventory[size];
    }
  };

  public AutoValue_Inventory(
      @Nullable String unit,
      @Nullable String unitAbbreviation,
      double minQuantity,
      @Nullable List<String> ean,
      @Nullable String gtin,
      @Nullable String rawUnit,
      double rawValue,
      double weight) {
    super(unit, unitAbbreviation, minQuantity, ean, gtin, rawUnit, rawValue, weight);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (getUnit() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getUnit());
    }
    if (getUnitAbbreviation() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getUnitAbbreviation());
    }
    // The doubles carry no marker because they can never be null; 0 written here comes back as 0,
    // not as absent.
    dest.writeDouble(getMinQuantity());
    // writeList handles a null ean itself, so no marker int is written before it.
    dest.writeList(getEan());
    if (getGtin() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getGtin());
    }
    if (getRawUnit() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getRawUnit());
    }
    dest.writeDouble(getRawValue());
    dest.writeDouble(getWeight());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
