/*
 * Holds the five ARProduct values in final fields and gives them value semantics: equals and
 * hashCode cover every field, and toString lists them. The nested Builder collects values in
 * mutable fields, and build() passes them to the AutoValue_ARProduct constructor, refusing while
 * id is unset. The order id, name, photo, renderableUrl, updatedAt is the same in the constructor,
 * equals, hashCode and toString.
 */
package com.raldarel.android.senukai.data.models.response.ar;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_ARProduct extends ARProduct {

  private final long id;
  private final String name;
  private final String photo;
  private final String renderableUrl;
  private final String updatedAt;

  public $$AutoValue_ARProduct(
      long id,
      @Nullable String name,
      @Nullable String photo,
      @Nullable String renderableUrl,
      @Nullable String updatedAt) {
    this.id = id;
    this.name = name;
    this.photo = photo;
    this.renderableUrl = renderableUrl;
    this.updatedAt = updatedAt;
  }

  @Override
  public long getId() {
    return id;
  }

  @Nullable
  @Override
  public String getName() {
    return name;
  }

  @Nullable
  @Override
  public String getPhoto() {
    return photo;
  }

  @SerializedName("renderable_url")
  @Nullable
  @Override
  public String getRenderableUrl() {
    return renderableUrl;
  }

  @SerializedName("updated_at")
  @Nullable
  @Override
  public String getUpdatedAt() {
    return updatedAt;
  }

  @Override
  public String toString() {
    return "ARProduct{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "photo=" + photo + ", "
        + "renderableUrl=" + renderableUrl + ", "
        + "updatedAt=" + updatedAt
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ARProduct) {
      ARProduct that = (ARProduct) o;
      // Compares through the other object's getters, not its fields, so any ARProduct with equal
      // values counts as equal. A null string matches only null, so a null name and an empty name
      // are different.
      return this.id == that.getId()
          && (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
          && (this.photo == null ? that.getPhoto() == null : this.photo.equals(that.getPhoto()))
          && (this.renderableUrl == null ? that.getRenderableUrl() == null : this.renderableUrl.equals(that.getRenderableUrl()))
          && (this.updatedAt == null ? that.getUpdatedAt() == null : this.updatedAt.equals(that.getUpdatedAt()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 1000003 and XORs in the next field's hash, with
    // null counting as 0, in the same field order as equals. Objects that are equal therefore
    // always share a hash.
    int h$ = 1;
    h$ *= 1000003;
    // Folds the 64-bit id into 32 bits by XORing its high half into its low half. An id of 5 gives
    // 5, while 0 and 0x0000000100000001 both give 0.
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (photo == null) ? 0 : photo.hashCode();
    h$ *= 1000003;
    h$ ^= (renderableUrl == null) ? 0 : renderableUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
    return h$;
  }

  public static class Builder extends ARProduct.Builder {
    /**
     * The id is boxed so that null can mean it was never set, and build() relies on this.
     */
    private Long id;
    private String name;
    private String photo;
    private String renderableUrl;
    private String updatedAt;
    Builder() {
    }
    @Override
    public ARProduct.Builder id(long id) {
      this.id = id;
      return this;
    }
    @Override
    public ARProduct.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public ARProduct.Builder photo(String photo) {
      this.photo = photo;
      return this;
    }
    @Override
    public ARProduct.Builder renderableUrl(String renderableUrl) {
      this.renderableUrl = renderableUrl;
      return this;
    }
    @Override
    public ARProduct.Builder updatedAt(String updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }
    @Override
    public ARProduct build() {
      // Gathers the names of unset required properties. Only id is required, and the four strings
      // may stay null. ARProduct.builder() presets id to 0, so builders obtained there never reach
      // the throw below.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ARProduct(
          this.id,
          this.name,
          this.photo,
          this.renderableUrl,
          this.updatedAt);
    }
  }

}
