/*
 * Stores a SearchControl's type, optional title and image resource in final fields. toString,
 * equals and hashCode all use all three, so controls with the same values are interchangeable in
 * sets and maps.
 */
package com.raldarel.android.senukai.data.models.response.search;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_SearchControl extends SearchControl {

  private final int type;
  private final String title;
  private final int imageResource;

  public $$AutoValue_SearchControl(
      int type,
      @Nullable String title,
      int imageResource) {
    this.type = type;
    this.title = title;
    this.imageResource = imageResource;
  }

  @Override
  public int getType() {
    return type;
  }

  @Nullable
  @Override
  public String getTitle() {
    return title;
  }

  @SerializedName("image_resource")
  @Override
  public int getImageResource() {
    return imageResource;
  }

  @Override
  public String toString() {
    return "SearchControl{"
        + "type=" + type + ", "
        + "title=" + title + ", "
        + "imageResource=" + imageResource
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the other object's getters, so equality holds across any SearchControl
    // implementation. Only title may be null, and two null titles match.
    if (o instanceof SearchControl) {
      SearchControl that = (SearchControl) o;
      return this.type == that.getType()
          && (this.title == null ? that.getTitle() == null : this.title.equals(that.getTitle()))
          && this.imageResource == that.getImageResource();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and then xoring. The int fields are used
    // as they are, and a null title contributes 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type;
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : title.hashCode();
    h$ *= 1000003;
    h$ ^= imageResource;
    return h$;
  }

}
