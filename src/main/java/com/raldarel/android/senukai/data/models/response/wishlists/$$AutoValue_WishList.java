/*
 * Immutable wish list value holding id, name, notification flag, item count, image and share URLs,
 * items and timestamps, with field-wise equality, hashing and toString. Its Builder keeps fields
 * in boxed slots so that build can tell which required primitives were never set. id, notifiable
 * and itemCount must be given, and the rest may stay null. equals compares with any WishList
 * through its getters, and the hash mixes the fields in declaration order.
 */
package com.raldarel.android.senukai.data.models.response.wishlists;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_WishList extends WishList {

  private final long id;
  private final String name;
  private final boolean notifiable;
  /**
   * Stored on its own, apart from items; nothing here keeps the two in step.
   */
  private final int itemCount;
  private final String imageUrl;
  private final String shareUrl;
  private final List<WishListItem> items;
  private final String createdAt;
  private final String updatedAt;

  public $$AutoValue_WishList(
      long id,
      @Nullable String name,
      boolean notifiable,
      int itemCount,
      @Nullable String imageUrl,
      @Nullable String shareUrl,
      @Nullable List<WishListItem> items,
      @Nullable String createdAt,
      @Nullable String updatedAt) {
    this.id = id;
    this.name = name;
    this.notifiable = notifiable;
    this.itemCount = itemCount;
    this.imageUrl = imageUrl;
    this.shareUrl = shareUrl;
    // The item list is kept as passed, not copied.
    this.items = items;
    this.createdAt = createdAt;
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

  @SerializedName("notifications_enabled")
  @Override
  public boolean isNotifiable() {
    return notifiable;
  }

  @SerializedName("items_count")
  @Override
  public int getItemCount() {
    return itemCount;
  }

  @SerializedName("image_url")
  @Nullable
  @Override
  public String getImageUrl() {
    return imageUrl;
  }

  @SerializedName("share_url")
  @Nullable
  @Override
  public String getShareUrl() {
    return shareUrl;
  }

  @Nullable
  @Override
  public List<WishListItem> getItems() {
    return items;
  }

  @SerializedName("created_at")
  @Nullable
  @Override
  public String getCreatedAt() {
    return createdAt;
  }

  @SerializedName("updated_at")
  @Nullable
  @Override
  public String getUpdatedAt() {
    return updatedAt;
  }

  @Override
  public String toString() {
    return "WishList{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "notifiable=" + notifiable + ", "
        + "itemCount=" + itemCount + ", "
        + "imageUrl=" + imageUrl + ", "
        + "shareUrl=" + shareUrl + ", "
        + "items=" + items + ", "
        + "createdAt=" + createdAt + ", "
        + "updatedAt=" + updatedAt
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WishList) {
      WishList that = (WishList) o;
      // Primitives are compared with ==; a nullable field matches when both sides are null or
      // equals says so.
      return this.id == that.getId()
          && (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
          && this.notifiable == that.isNotifiable()
          && this.itemCount == that.getItemCount()
          && (this.imageUrl == null ? that.getImageUrl() == null : this.imageUrl.equals(that.getImageUrl()))
          && (this.shareUrl == null ? that.getShareUrl() == null : this.shareUrl.equals(that.getShareUrl()))
          && (this.items == null ? that.getItems() == null : this.items.equals(that.getItems()))
          && (this.createdAt == null ? that.getCreatedAt() == null : this.createdAt.equals(that.getCreatedAt()))
          && (this.updatedAt == null ? that.getUpdatedAt() == null : this.updatedAt.equals(that.getUpdatedAt()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Example: id 1L << 32 gives (1 ^ 2^32) cast to int = 1, the same as id 1, so ids that differ
    // only across the two halves can collide.
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the same constants Boolean.hashCode uses for true and false.
    h$ ^= notifiable ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= itemCount;
    h$ *= 1000003;
    h$ ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (shareUrl == null) ? 0 : shareUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (items == null) ? 0 : items.hashCode();
    h$ *= 1000003;
    h$ ^= (createdAt == null) ? 0 : createdAt.hashCode();
    h$ *= 1000003;
    h$ ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
    return h$;
  }

  public static class Builder extends WishList.Builder {
    /**
     * Boxed so that null means not yet set; build checks id, notifiable and itemCount for this.
     */
    private Long id;
    private String name;
    private Boolean notifiable;
    private Integer itemCount;
    private String imageUrl;
    private String shareUrl;
    private List<WishListItem> items;
    private String createdAt;
    private String updatedAt;
    /**
     * Only code in this package can call this constructor.
     */
    Builder() {
    }
    @Override
    public WishList.Builder id(long id) {
      // Autoboxed; calling a setter again overwrites the earlier value.
      this.id = id;
      return this;
    }
    @Override
    public WishList.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public WishList.Builder notifiable(boolean notifiable) {
      this.notifiable = notifiable;
      return this;
    }
    @Override
    public WishList.Builder itemCount(int itemCount) {
      this.itemCount = itemCount;
      return this;
    }
    @Override
    public WishList.Builder imageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }
    @Override
    public WishList.Builder shareUrl(String shareUrl) {
      this.shareUrl = shareUrl;
      return this;
    }
    @Override
    public WishList.Builder items(List<WishListItem> items) {
      this.items = items;
      return this;
    }
    @Override
    public WishList.Builder createdAt(String createdAt) {
      this.createdAt = createdAt;
      return this;
    }
    @Override
    public WishList.Builder updatedAt(String updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }
    @Override
    public WishList build() {
      // Names of unset required fields are appended in order. Example: a builder with only name
      // set fails with "Missing required properties: id notifiable itemCount".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.notifiable == null) {
        missing += " notifiable";
      }
      if (this.itemCount == null) {
        missing += " itemCount";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing the three required values cannot fail here, because the check above found them
      // non-null.
      return new AutoValue_WishList(
          this.id,
          this.name,
          this.notifiable,
          this.itemCount,
          this.imageUrl,
          this.shareUrl,
          this.items,
          this.createdAt,
          this.updatedAt);
    }
  }

}
