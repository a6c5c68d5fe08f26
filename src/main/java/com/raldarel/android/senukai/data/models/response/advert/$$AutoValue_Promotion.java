/*
 * Holds one promotion as an immutable value. It has an id, display texts, a photo URL, a linked
 * category given both as an id and as a CatalogTaxon, two category navigation flags, and a nested
 * list of further Promotion values. The nested Builder collects the fields, and build() refuses to
 * proceed unless the four primitive properties were set; it then passes all ten values to
 * AutoValue_Promotion. equals, hashCode and toString each walk all fields in declaration order,
 * and descend into the nested promotions through those promotions' own methods.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.raldarel.android.senukai.data.models.response.catalog.CatalogTaxon;

import java.util.List;

abstract class $$AutoValue_Promotion extends Promotion {

  private final long id;
  private final String name;
  private final String heading;
  private final String description;
  private final String photoUrl;
  /**
   * categoryId is stored apart from category, so the id is present even when the CatalogTaxon is
   * null. Nothing here checks that the two agree.
   */
  private final long categoryId;
  private final CatalogTaxon category;
  private final boolean redirectToCategory;
  private final boolean openCategory;
  /**
   * Each element is itself a Promotion, so the structure can nest to any depth.
   */
  private final List<Promotion> promotions;

  /**
   * id, categoryId and both flags are primitives and always hold a value. The other six arguments
   * may be null.
   */
  public $$AutoValue_Promotion(
      long id,
      @Nullable String name,
      @Nullable String heading,
      @Nullable String description,
      @Nullable String photoUrl,
      long categoryId,
      @Nullable CatalogTaxon category,
      boolean redirectToCategory,
      boolean openCategory,
      @Nullable List<Promotion> promotions) {
    this.id = id;
    this.name = name;
    this.heading = heading;
    this.description = description;
    this.photoUrl = photoUrl;
    this.categoryId = categoryId;
    this.category = category;
    this.redirectToCategory = redirectToCategory;
    this.openCategory = openCategory;
    this.promotions = promotions;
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
  public String getHeading() {
    return heading;
  }

  @Nullable
  @Override
  public String getDescription() {
    return description;
  }

  @SerializedName("photo_url")
  @Nullable
  @Override
  public String getPhotoUrl() {
    return photoUrl;
  }

  /**
   * Serialized under category_id. The two flags below use redirect_to_category and open_category.
   */
  @SerializedName("category_id")
  @Override
  public long getCategoryId() {
    return categoryId;
  }

  @Nullable
  @Override
  public CatalogTaxon getCategory() {
    return category;
  }

  /**
   * The boolean getters here use the is prefix rather than get, and equals below calls them by
   * that name.
   */
  @SerializedName("redirect_to_category")
  @Override
  public boolean isRedirectToCategory() {
    return redirectToCategory;
  }

  @SerializedName("open_category")
  @Override
  public boolean isOpenCategory() {
    return openCategory;
  }

  @Nullable
  @Override
  public List<Promotion> getPromotions() {
    return promotions;
  }

  @Override
  public String toString() {
    return "Promotion{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "heading=" + heading + ", "
        + "description=" + description + ", "
        + "photoUrl=" + photoUrl + ", "
        + "categoryId=" + categoryId + ", "
        + "category=" + category + ", "
        + "redirectToCategory=" + redirectToCategory + ", "
        + "openCategory=" + openCategory + ", "
        + "promotions=" + promotions
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Promotion) {
      Promotion that = (Promotion) o;
      // The primitive id is checked first, so promotions with different ids are rejected before
      // any string or list comparison.
      return this.id == that.getId()
          && (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
          && (this.heading == null ? that.getHeading() == null : this.heading.equals(that.getHeading()))
          && (this.description == null ? that.getDescription() == null : this.description.equals(that.getDescription()))
          && (this.photoUrl == null ? that.getPhotoUrl() == null : this.photoUrl.equals(that.getPhotoUrl()))
          && this.categoryId == that.getCategoryId()
          && (this.category == null ? that.getCategory() == null : this.category.equals(that.getCategory()))
          && this.redirectToCategory == that.isRedirectToCategory()
          && this.openCategory == that.isOpenCategory()
          && (this.promotions == null ? that.getPromotions() == null : this.promotions.equals(that.getPromotions()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the long id into an int by XORing its high and low 32-bit halves. For id 7 the halves
    // are 0 and 7, so 7 is mixed in.
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (heading == null) ? 0 : heading.hashCode();
    h$ *= 1000003;
    h$ ^= (description == null) ? 0 : description.hashCode();
    h$ *= 1000003;
    h$ ^= (photoUrl == null) ? 0 : photoUrl.hashCode();
    h$ *= 1000003;
    // categoryId is folded the same way as id, so an id and a categoryId with equal values
    // contribute equal parts.
    h$ ^= (int) ((categoryId >>> 32) ^ categoryId);
    h$ *= 1000003;
    h$ ^= (category == null) ? 0 : category.hashCode();
    h$ *= 1000003;
    // Uses 1231 for true and 1237 for false, matching Boolean.hashCode.
    h$ ^= redirectToCategory ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= openCategory ? 1231 : 1237;
    h$ *= 1000003;
    // Hashing the list hashes every nested Promotion, so the cost grows with the total number of
    // promotions in the tree.
    h$ ^= (promotions == null) ? 0 : promotions.hashCode();
    return h$;
  }

  public static class Builder extends Promotion.Builder {
    /**
     * Boxed Long and Boolean fields start as null, which build() reads as never set. A primitive
     * default of 0 or false could not be told apart from a real value.
     */
    private Long id;
    private String name;
    private String heading;
    private String description;
    private String photoUrl;
    private Long categoryId;
    private CatalogTaxon category;
    private Boolean redirectToCategory;
    private Boolean openCategory;
    private List<Promotion> promotions;
    Builder() {
    }
    @Override
    public Promotion.Builder id(long id) {
      this.id = id;
      return this;
    }
    @Override
    public Promotion.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public Promotion.Builder heading(String heading) {
      this.heading = heading;
      return this;
    }
    @Override
    public Promotion.Builder description(String description) {
      this.description = description;
      return this;
    }
    @Override
    public Promotion.Builder photoUrl(String photoUrl) {
      this.photoUrl = photoUrl;
      return this;
    }
    @Override
    public Promotion.Builder categoryId(long categoryId) {
      this.categoryId = categoryId;
      return this;
    }
    @Override
    public Promotion.Builder category(CatalogTaxon category) {
      this.category = category;
      return this;
    }
    @Override
    public Promotion.Builder redirectToCategory(boolean redirectToCategory) {
      this.redirectToCategory = redirectToCategory;
      return this;
    }
    @Override
    public Promotion.Builder openCategory(boolean openCategory) {
      this.openCategory = openCategory;
      return this;
    }
    @Override
    public Promotion.Builder promotions(List<Promotion> promotions) {
      this.promotions = promotions;
      return this;
    }
    @Override
    public Promotion build() {
      // Appends each unset required name with a leading space. For example, if only categoryId and
      // openCategory are unset, the message reads "Missing required properties: categoryId
      // openCategory".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.categoryId == null) {
        missing += " categoryId";
      }
      if (this.redirectToCategory == null) {
        missing += " redirectToCategory";
      }
      if (this.openCategory == null) {
        missing += " openCategory";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Reaching this call means all four boxed values are non-null, so unboxing them to long and
      // boolean cannot fail.
      return new AutoValue_Promotion(
          this.id,
          this.name,
          this.heading,
          this.description,
          this.photoUrl,
          this.categoryId,
          this.category,
          this.redirectToCategory,
          this.openCategory,
          this.promotions);
    }
  }

}
