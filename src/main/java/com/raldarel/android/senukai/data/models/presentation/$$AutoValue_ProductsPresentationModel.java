/*
 * Holds one page of products: a required product list plus the current and next page numbers. The
 * Builder can start empty or, through toBuilder, from an existing value. All three parts are
 * required: a null list is rejected at the setter, and the two ints are held as boxed values so
 * build can tell whether they were ever set. No relation between currentPage and nextPage is
 * checked.
 */
package com.raldarel.android.senukai.data.models.presentation;

import com.google.gson.annotations.SerializedName;
import com.raldarel.android.senukai.data.models.response.products.Product;

import java.util.List;

abstract class $$AutoValue_ProductsPresentationModel extends ProductsPresentationModel {

  private final List<Product> products;
  private final int currentPage;
  private final int nextPage;

  public $$AutoValue_ProductsPresentationModel(
      List<Product> products,
      int currentPage,
      int nextPage) {
    if (products == null) {
      throw new NullPointerException("Null products");
    }
    this.products = products;
    this.currentPage = currentPage;
    this.nextPage = nextPage;
  }

  @Override
  public List<Product> getProducts() {
    return products;
  }

  /**
   * The annotations give the page numbers the serialized names current_page and next_page.
   */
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
    return "ProductsPresentationModel{"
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
    if (o instanceof ProductsPresentationModel) {
      ProductsPresentationModel that = (ProductsPresentationModel) o;
      // The list is compared with equals and both page numbers with ==, so two values listing the
      // same products on different pages are unequal.
      return this.products.equals(that.getProducts())
          && this.currentPage == that.getCurrentPage()
          && this.nextPage == that.getNextPage();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= products.hashCode();
    h$ *= 1000003;
    h$ ^= currentPage;
    h$ *= 1000003;
    h$ ^= nextPage;
    return h$;
  }

  /**
   * Preloads a builder with this value's list reference and both page numbers. Changing only
   * nextPage and building yields a new value that shares the same list.
   */
  @Override
  public ProductsPresentationModel.Builder toBuilder() {
    return new Builder(this);
  }

  public static class Builder extends ProductsPresentationModel.Builder {
    private List<Product> products;
    /**
     * Boxed so that null marks a page number that was never set; setting 0 counts as set.
     */
    private Integer currentPage;
    private Integer nextPage;
    Builder() {
    }
    private Builder(ProductsPresentationModel source) {
      this.products = source.getProducts();
      this.currentPage = source.getCurrentPage();
      this.nextPage = source.getNextPage();
    }
    @Override
    public ProductsPresentationModel.Builder products(List<Product> products) {
      if (products == null) {
        throw new NullPointerException("Null products");
      }
      this.products = products;
      return this;
    }
    @Override
    public ProductsPresentationModel.Builder currentPage(int currentPage) {
      this.currentPage = currentPage;
      return this;
    }
    @Override
    public ProductsPresentationModel.Builder nextPage(int nextPage) {
      this.nextPage = nextPage;
      return this;
    }
    @Override
    public ProductsPresentationModel build() {
      // An empty builder fails with "Missing required properties: products currentPage nextPage",
      // with the names in declaration order.
      String missing = "";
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
      return new AutoValue_ProductsPresentationModel(
          this.products,
          this.currentPage,
          this.nextPage);
    }
  }

}
