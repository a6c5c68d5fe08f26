/*
 * Holds an advert header as an immutable group of four strings: a name, an image URL, an icon URL
 * and a color. Instances come from the constructor or from the nested Builder, whose build()
 * forwards all four values, unchecked and possibly null, to AutoValue_Header. equals compares
 * against any Header through its getters. hashCode mixes the same four fields in the same order.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_Header extends Header {

  private final String name;
  private final String imageUrl;
  private final String iconUrl;
  private final String color;

  public $$AutoValue_Header(
      @Nullable String name,
      @Nullable String imageUrl,
      @Nullable String iconUrl,
      @Nullable String color) {
    this.name = name;
    this.imageUrl = imageUrl;
    this.iconUrl = iconUrl;
    this.color = color;
  }

  @Nullable
  @Override
  public String getName() {
    return name;
  }

  /**
   * The serialized keys are image_url here and icon_url below, in snake case.
   */
  @SerializedName("image_url")
  @Nullable
  @Override
  public String getImageUrl() {
    return imageUrl;
  }

  @SerializedName("icon_url")
  @Nullable
  @Override
  public String getIconUrl() {
    return iconUrl;
  }

  /**
   * The color string is returned as stored; nothing here parses or validates it.
   */
  @Nullable
  @Override
  public String getColor() {
    return color;
  }

  @Override
  public String toString() {
    return "Header{"
        + "name=" + name + ", "
        + "imageUrl=" + imageUrl + ", "
        + "iconUrl=" + iconUrl + ", "
        + "color=" + color
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Header) {
      Header that = (Header) o;
      // A field that is null here equals only a null value from the other Header's getter.
      // Otherwise String.equals decides, so the comparison is case sensitive.
      return (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
          && (this.imageUrl == null ? that.getImageUrl() == null : this.imageUrl.equals(that.getImageUrl()))
          && (this.iconUrl == null ? that.getIconUrl() == null : this.iconUrl.equals(that.getIconUrl()))
          && (this.color == null ? that.getColor() == null : this.color.equals(that.getColor()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in one field's hash, using 0 for null. Changing the
    // field order would change every hash value.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (iconUrl == null) ? 0 : iconUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (color == null) ? 0 : color.hashCode();
    return h$;
  }

  /**
   * No property is required, so build() never throws. Setting the same property twice keeps the
   * last value.
   */
  public static class Builder extends Header.Builder {
    private String name;
    private String imageUrl;
    private String iconUrl;
    private String color;
    Builder() {
    }
    @Override
    public Header.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public Header.Builder imageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }
    @Override
    public Header.Builder iconUrl(String iconUrl) {
      this.iconUrl = iconUrl;
      return this;
    }
    @Override
    public Header.Builder color(String color) {
      this.color = color;
      return this;
    }
    @Override
    public Header build() {
      return new AutoValue_Header(
          this.name,
          this.imageUrl,
          this.iconUrl,
          this.color);
    }
  }

}
