/*
 * Holds a catalog taxon's fields as an immutable value and supplies value equality, hashing, a
 * readable toString and a builder. Equality is checked against any CatalogTaxon through its
 * getters, so another implementation compares equal when its fields match. The builder keeps each
 * property in a boxed field so it can tell set from unset. build() rejects a taxon whose id,
 * product count or leaf flag was never set.
 */
package com.raldarel.android.senukai.data.models.response.catalog;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_CatalogTaxon extends CatalogTaxon {

  private final long id;
  private final String title;
  private final int productCount;
  private final boolean leaf;
  /**
   * Boxed so a taxon may have no rank, unlike the primitive product count.
   */
  private final Integer rank;
  private final String createdAt;
  private final String updatedAt;

  public $$AutoValue_CatalogTaxon(
      long id,
      @Nullable String title,
      int productCount,
      boolean leaf,
      @Nullable Integer rank,
      @Nullable String createdAt,
      @Nullable String updatedAt) {
    this.id = id;
    this.title = title;
    this.productCount = productCount;
    this.leaf = leaf;
    this.rank = rank;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
  }

  @Override
  public long getId() {
    return id;
  }

  @Nullable
  @Override
  public String getTitle() {
    return title;
  }

  @SerializedName("product_count")
  @Override
  public int getProductCount() {
    return productCount;
  }

  @Override
  public boolean isLeaf() {
    return leaf;
  }

  @Nullable
  @Override
  public Integer getRank() {
    return rank;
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
    return "CatalogTaxon{"
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "productCount=" + productCount + ", "
        + "leaf=" + leaf + ", "
        + "rank=" + rank + ", "
        + "createdAt=" + createdAt + ", "
        + "updatedAt=" + updatedAt
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Nullable fields match when both sides are null or when equals() holds; primitive fields are
    // compared with ==.
    if (o instanceof CatalogTaxon) {
      CatalogTaxon that = (CatalogTaxon) o;
      return this.id == that.getId()
          && (this.title == null ? that.getTitle() == null : this.title.equals(that.getTitle()))
          && this.productCount == that.getProductCount()
          && this.leaf == that.isLeaf()
          && (this.rank == null ? that.getRank() == null : this.rank.equals(that.getRank()))
          && (this.createdAt == null ? that.getCreatedAt() == null : this.createdAt.equals(that.getCreatedAt()))
          && (this.updatedAt == null ? that.getUpdatedAt() == null : this.updatedAt.equals(that.getUpdatedAt()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes each field in turn by multiplying by 1000003 and XOR-ing in that field's hash. Field
    // order therefore matters, and equal taxons always hash alike.
    int h$ = 1;
    h$ *= 1000003;
    // Folds the 64-bit id into 32 bits by XOR-ing its high and low halves; id 1L<<32 gives 1, the
    // same as id 1.
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : title.hashCode();
    h$ *= 1000003;
    h$ ^= productCount;
    h$ *= 1000003;
    // Uses 1231 and 1237, the values Boolean.hashCode gives for true and false.
    h$ ^= leaf ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (rank == null) ? 0 : rank.hashCode();
    h$ *= 1000003;
    h$ ^= (createdAt == null) ? 0 : createdAt.hashCode();
    h$ *= 1000003;
    h$ ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
    return h$;
  }

  public static class Builder extends CatalogTaxon.Builder {
    /**
     * Wrapper types start out null, which build() reads as not set.
     */
    private Long id;
    private String title;
    private Integer productCount;
    private Boolean leaf;
    private Integer rank;
    private String createdAt;
    private String updatedAt;
    Builder() {
    }
    @Override
    public CatalogTaxon.Builder id(long id) {
      this.id = id;
      return this;
    }
    @Override
    public CatalogTaxon.Builder title(String title) {
      this.title = title;
      return this;
    }
    @Override
    public CatalogTaxon.Builder productCount(int productCount) {
      this.productCount = productCount;
      return this;
    }
    @Override
    public CatalogTaxon.Builder leaf(boolean leaf) {
      this.leaf = leaf;
      return this;
    }
    @Override
    public CatalogTaxon.Builder rank(Integer rank) {
      this.rank = rank;
      return this;
    }
    @Override
    public CatalogTaxon.Builder createdAt(String createdAt) {
      this.createdAt = createdAt;
      return this;
    }
    @Override
    public CatalogTaxon.Builder updatedAt(String updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }
    @Override
    public CatalogTaxon build() {
      // Collects every missing required name before throwing. With neither id nor leaf set, the
      // message reads "Missing required properties: id leaf".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.productCount == null) {
        missing += " productCount";
      }
      if (this.leaf == null) {
        missing += " leaf";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing here cannot fail, because the three required wrappers were checked just above.
      return new AutoValue_CatalogTaxon(
          this.id,
          this.title,
          this.productCount,
          this.leaf,
          this.rank,
          this.createdAt,
          this.updatedAt);
    }
  }

}
