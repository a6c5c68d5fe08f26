/*
 * Parcelable form of CategoryModel. writeToParcel writes the operation and then the name, and
 * CREATOR reads them back in that same order, so the two must change together.
 */
package com.raldarel.android.senukai.ui.categories;

import android.os.Parcel;
import android.os.Parcelable;

import com.raldarel.android.senukai.data.models.response.filters.Operation;

final class AutoValue_CategoryModel extends $AutoValue_CategoryModel {

  public static final Parcelable.Creator<AutoValue_CategoryModel> CREATOR
      = new Parcelable.Creator<AutoValue_CategoryModel>() {
    @Override
    public AutoValue_CategoryModel createFromParcel(Parcel in) {
      return new AutoValue_CategoryModel(
          in.readParcelable(CategoryModel.class.getClassLoader()),
          in.readString()
      );
    }

    @Override
    public AutoValue_CategoryModel[] newArray(int size) {
      return new AutoValue_CategoryModel[size];
    }
  };

  AutoValue_CategoryModel(
      Operation operation,
      String name) {
    super(operation, name);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(getOperation(), flags);
    dest.writeString(getName());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
