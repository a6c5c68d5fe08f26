/*
 * Parcelable form of ResourceItem: three flagged strings (name, image URL and URL), then the
 * target Resource as a nested Parcelable. CREATOR reads them back in that order.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_ResourceItem extends $AutoValue_ResourceItem {

  public static final Parcelable.Creator<AutoValue_ResourceItem> CREATOR = new Parcelable.Creator<AutoValue_ResourceItem>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_ResourceItem createFromParcel(Parcel in) {
      // The three strings cannot be told apart in the parcel, so the read order alone decides
      // which value lands in the name, the image URL and the URL.
      return new AutoValue_ResourceItem(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readParcelable(ResourceItem.class.getClassLoader()));
    }

    @Override
    public AutoValue_ResourceItem[] newArray(int size) {
      return new AutoValue_ResourceItem[size];
    }
  };

  public AutoValue_ResourceItem(
      @Nullable String name,
      @Nullable String imageUrl,
      @Nullable String url,
      @Nullable Resource resource) {
    super(name, imageUrl, url, resource);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (getName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getName());
    }
    if (getImageUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getImageUrl());
    }
    if (getUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getUrl());
    }
    // The target goes through writeParcelable, which records null itself, so a tile without a
    // resource needs no flag.
    dest.writeParcelable(getResource(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
