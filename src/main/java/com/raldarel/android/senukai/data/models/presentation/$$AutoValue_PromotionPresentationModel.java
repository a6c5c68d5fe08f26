/*
 * Holds an immutable promotion page. Its parts are an int type, a long category id, an optional
 * title, a leaf flag, a required header, required lists of promotions and products, and current
 * and next page numbers. Only title is nullable; header and both lists are null-checked in the
 * constructor and again in the builder setters. The builder holds the primitive parts as boxed
 * values so build can report which were never set. toBuilder copies a value into a builder, so a
 * caller can change some parts, such as the page numbers and products, and build again.
 */
package com.raldarel.android.senukai.data.models.presentation;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.raldarel.android.senukai.data.models.other.PromotionHeader;
import com.raldarel.android.senukai.data.models.response.advert.Promotion;
import com.raldarel.android.senukai.data.models.response.products.Product;

import java.util.List;

abstract class $$AutoValue_PromotionPresentationModel extends PromotionPresentationModel {

  private final int type;
  private final long categoryId;
  private final String title;
  private final boolean leaf;
  private final PromotionHeader header;
  private final List<Promotion> promotions;
  private final List<Product> products;
  private final int currentPage;
  private final int nextPage;

  public $$AutoValue_PromotionPresentationModel(
      int type,
      long categoryId,
      @Nullable String title,
      boolean leaf,
      PromotionHeader header,
      List<Promotion> promotions,
      List<Product> products,
      int currentPage,
      int nextPage) {
    this.type = type;
    this.categoryId = categoryId;
    // Title is stored without a check because it is the only nullable part.
    this.title = title;
    this.leaf = leaf;
    // Checks run in parameter order, so with header and promotions both null only the header
    // message is thrown.
    if (header == null) {
      throw new NullPointerException("Null header");
    }
    this.header = header;
    if (promotions == null) {
      throw new NullPointerException("Null promotions");
    }
    this.promotions = promotions;
    if (products == null) {
      throw new NullPointerException("Null products");
    }
    this.products = products;
    this.currentPage = currentPage;
    this.nextPage = nextPage;
  }

  @Override
  public int getType() {
    return type;
  }

  @SerializedName("category_id")
  @Override
  public long getCategoryId() {
    return categoryId;
  }

  @Nullable
  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public boolean isLeaf() {
    return leaf;
  }

  @Override
  public PromotionHeader getHeader() {
    return header;
  }

  @Override
  public List<Promotion> getPromotions() {
    return promotions;
  }

  @Override
  public List<Product> getProducts() {
    return products;
  }

  @SerializedName("current_page")
  @Override
  public int getCurrentPage() {
    return currentPage;
  }

  @SerializedName("next_page")
  @Override
  public int getNextPage() {
    return nextPage;
  }

  @Override
  public String toString() {
    return "PromotionPresentationModel{"
        + "type=" + type + ", "
        + "categoryId=" + categoryId + ", "
        + "title=" + title + ", "
        + "leaf=" + leaf + ", "
        + "header=" + header + ", "
        + "promotions=" + promotions + ", "
        + "products=" + products + ", "
        + "currentPage=" + currentPage + ", "
        + "nextPage=" + nextPage
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PromotionPresentationModel) {
      PromotionPresentationModel that = (PromotionPresentationModel) o;
      // Primitive parts are compared with ==, and title is compared null-safely. The header and
      // both lists use equals without a guard because the constructor rejected null for them.
      return this.type == that.getType()
          && this.categoryId == that.getCategoryId()
          && (this.title == null ? that.getTitle() == null : this.title.equals(that.getTitle()))
          && this.leaf == that.isLeaf()
          && this.header.equals(that.getHeader())
          && this.promotions.equals(that.getPromotions())
          && this.products.equals(that.getProducts())
          && this.currentPage == that.getCurrentPage()
          && this.nextPage == that.getNextPage();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type;
    h$ *= 1000003;
    // Folds the long into an int by XORing its high and low 32 bits, as Long.hashCode does. For
    // example, categoryId 5 gives 5, and 4294967297 (2^32 + 1) gives 1 XOR 1 in the low word,
    // which is 0.
    h$ ^= (int) ((categoryId >>> 32) ^ categoryId);
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : title.hashCode();
    h$ *= 1000003;
    // Uses 1231 for true and 1237 for false, the same values Boolean.hashCode returns.
    h$ ^= leaf ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= header.hashCode();
    h$ *= 1000003;
    h$ ^= promotions.hashCode();
    h$ *= 1000003;
    h$ ^= products.hashCode();
    h$ *= 1000003;
    h$ ^= currentPage;
    h$ *= 1000003;
    h$ ^= nextPage;
    return h$;
  }

  /**
   * The new builder shares this value's header and list references, so values built from it hold
   * the same objects unless a setter replaces them.
   */
  @Override
  public PromotionPresentationModel.Builder toBuilder() {
    return new Builder(this);
  }

  public static class Builder extends PromotionPresentationModel.Builder {
    /**
     * Each primitive part is boxed so that null means unset. Title is not checked by build and may
     * remain null.
     */
    private Integer type;
    private Long categoryId;
    private String title;
    private Boolean leaf;
    private PromotionHeader header;
    private List<Promotion> promotions;
    private List<Product> products;
    private Integer currentPage;
    private Integer nextPage;
    Builder() {
    }
    /**
     * Copies every part from the source, boxing the primitives. No setter can put null back into a
     * required part, so a builder made this way always passes build's checks.
     */
    private Builder(PromotionPresentationModel source) {
      this.type = source.getType();
      this.categoryId = source.getCategoryId();
      this.title = source.getTitle();
      this.leaf = source.isLeaf();
      this.header = source.getHeader();
      this.promotions = source.getPromotions();
      this.products = source.getProducts();
      this.currentPage = source.getCurrentPage();
      this.nextPage = source.getNextPage();
    }
    @Override
    public PromotionPresentationModel.Builder type(int type) {
      this.type = type;
      return this;
    }
    @Override
    public PromotionPresentationModel.Builder categoryId(long categoryId) {
      this.categoryId = categoryId;
      return this;
    }
    @Override
    public PromotionPresentationModel.Builder title(String title) {
      this.title = title;
      return this;
    }
    @Override
    public PromotionPresentationModel.Builder leaf(boolean leaf) {
      this.leaf = leaf;
      return this;
    }
    @Override
    public PromotionPresentationModel.Builder header(PromotionHeader header) {
      // Rejecting null here means a null header fails at this call with NullPointerException
      // instead of reaching build.
      if (header == null) {
        throw new NullPointerException("Null header");
      }
      this.header = header;
      return this;
    }
    @Override
    public PromotionPresentationModel.Builder promotions(List<Promotion> promotions) {
      if (promotions == null) {
        throw new NullPointerException("Null promotions");
      }
      this.promotions = promotions;
      return this;
    }
    @Override
    public PromotionPresentationModel.Builder products(List<Product> products) {
      if (products == null) {
        throw new NullPointerException("Null products");
      }
      this.products = products;
      return this;
    }
    @Override
    public PromotionPresentationModel.Builder currentPage(int currentPage) {
      this.currentPage = currentPage;
      return this;
    }
    @Override
    public PromotionPresentationModel.Builder nextPage(int nextPage) {
      this.nextPage = nextPage;
      return this;
    }
    @Override
    public PromotionPresentationModel build() {
      // Names are appended in declaration order. A builder with only title set fails with "Missing
      // required properties: type categoryId leaf header promotions products currentPage
      // nextPage".
      String missing = "";
      if (this.type == null) {
        missing += " type";
      }
      if (this.categoryId == null) {
        missing += " categoryId";
      }
      if (this.leaf == null) {
        missing += " leaf";
      }
      if (this.header == null) {
        missing += " header";
      }
      if (this.promotions == null) {
        missing += " promotions";
      }
      if (this.products == null) {
        missing += " products";
      }
      if (this.currentPage == null) {
        missing += " currentPage";
      }
      if (this.nextPage == null) {
        missing += " nextPage";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxes type, categoryId, leaf and both page numbers. None of these can throw here,
      // because each was checked for null above.
      return new AutoValue_PromotionPresentationModel(
          this.type,
          this.categoryId,
          this.title,
          this.leaf,
          this.header,
          this.promotions,
          this.products,
          this.currentPage,
          this.nextPage);
    }
  }

}
