/*
 * Makes WishList parcelable. writeToParcel emits the nine properties in a fixed order, and CREATOR
 * reads them back in exactly that order, so any change to one side must be matched on the other.
 */
package com.raldarel.android.senukai.data.models.response.wishlists;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.List;

final class AutoValue_WishList extends $AutoValue_WishList {

  public static final Parcelable.Creator<AutoValue_WishList> CREATOR = new Parcelable.Creator<AutoValue_WishList>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_WishList createFromParcel(Parcel in) {
      // Each nullable string is preceded by an int flag, where 0 means a string follows and 1
      // means null, and the boolean travels as 1 for true. Java's left-to-right argument
      // evaluation keeps these reads in step with the writes.
      return new AutoValue_WishList(
          in.readLong(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 1,
          in.readInt(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readArrayList(WishList.class.getClassLoader()),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_WishList[] newArray(int size) {
      return new AutoValue_WishList[size];
    }
  };

  public AutoValue_WishList(
      long id,
      @Nullable String name,
      boolean notifiable,
      int itemCount,
      @Nullable String imageUrl,
      @Nullable String shareUrl,
      @Nullable List<WishListItem> items,
      @Nullable String createdAt,
      @Nullable String updatedAt) {
    super(id, name, notifiable, itemCount, imageUrl, shareUrl, items, createdAt, updatedAt);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(getId());
    // For a null name only the flag 1 is written, so the reader sees a nonzero flag and returns
    // null without reading a string.
    if (getName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getName());
    }
    dest.writeInt(isNotifiable() ? 1 : 0);
    dest.writeInt(getItemCount());
    if (getImageUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getImageUrl());
    }
    if (getShareUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getShareUrl());
    }
    // items is written by writeList with no separate flag and is read back with readArrayList and
    // the WishList class loader.
    dest.writeList(getItems());
    if (getCreatedAt() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getCreatedAt());
    }
    if (getUpdatedAt() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getUpdatedAt());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
