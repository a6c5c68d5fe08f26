/*
 * Immutable value with four optional parts: a name, an icon URL, a colour string and a content
 * object, each of which may be null. Equality compares field by field through the other object's
 * getters, so it matches any AdvertCategory with equal values. hashCode mixes the same four fields
 * in the same order so that equal objects hash alike. The Builder accepts any subset of fields and
 * build() never rejects, so a category built with nothing set has all four null.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_AdvertCategory extends AdvertCategory {

  private final String name;
  private final String iconUrl;
  private final String color;
  /**
   * Equality and hashing of this field delegate to AdvertCategoryContent's own equals and
   * hashCode.
   */
  private final AdvertCategoryContent content;

  public $$AutoValue_AdvertCategory(
      @Nullable String name,
      @Nullable String iconUrl,
      @Nullable String color,
      @Nullable AdvertCategoryContent content) {
    this.name = name;
    this.iconUrl = iconUrl;
    this.color = color;
    this.content = content;
  }

  @Nullable
  @Override
  public String getName() {
    return name;
  }

  /**
   * Only iconUrl carries an explicit JSON name, icon_url. name, color and content are annotated
   * with no name here.
   */
  @SerializedName("icon_url")
  @Nullable
  @Override
  public String getIconUrl() {
    return iconUrl;
  }

  @Nullable
  @Override
  public String getColor() {
    return color;
  }

  @Nullable
  @Override
  public AdvertCategoryContent getContent() {
    return content;
  }

  @Override
  public String toString() {
    // Fields are printed as they are, with null shown as "null"; for example
    // AdvertCategory{name=null, iconUrl=null, color=null, content=null}.
    return "AdvertCategory{"
        + "name=" + name + ", "
        + "iconUrl=" + iconUrl + ", "
        + "color=" + color + ", "
        + "content=" + content
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AdvertCategory) {
      AdvertCategory that = (AdvertCategory) o;
      // A null field matches only a null getter on the other side. Non-null fields use
      // String.equals, which is case-sensitive, so the colours "Red" and "red" differ.
      return (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
          && (this.iconUrl == null ? that.getIconUrl() == null : this.iconUrl.equals(that.getIconUrl()))
          && (this.color == null ? that.getColor() == null : this.color.equals(that.getColor()))
          && (this.content == null ? that.getContent() == null : this.content.equals(that.getContent()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A null field contributes 0. Multiplying by 1000003 before each XOR makes position matter, so
    // swapping the name and color values generally changes the hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (iconUrl == null) ? 0 : iconUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (color == null) ? 0 : color.hashCode();
    h$ *= 1000003;
    h$ ^= (content == null) ? 0 : content.hashCode();
    return h$;
  }

  public static class Builder extends AdvertCategory.Builder {
    private String name;
    private String iconUrl;
    private String color;
    private AdvertCategoryContent content;
    Builder() {
    }
    @Override
    public AdvertCategory.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public AdvertCategory.Builder iconUrl(String iconUrl) {
      this.iconUrl = iconUrl;
      return this;
    }
    @Override
    public AdvertCategory.Builder color(String color) {
      this.color = color;
      return this;
    }
    @Override
    public AdvertCategory.Builder content(AdvertCategoryContent content) {
      this.content = content;
      return this;
    }
    @Override
    public AdvertCategory build() {
      // No presence check is made: whatever was set is passed through and every unset field stays
      // null.
      return new AutoValue_AdvertCategory(
          this.name,
          this.iconUrl,
          this.color,
          this.content);
    }
  }

}
