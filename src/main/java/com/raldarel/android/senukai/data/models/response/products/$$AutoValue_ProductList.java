/*
 * Holds one page of a product listing as an immutable value: the product list plus the current and
 * next page numbers. Values arrive through the nested Builder, which insists on both page numbers
 * and then creates AutoValue_ProductList.
 */
package com.raldarel.android.senukai.data.models.response.products;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_ProductList extends ProductList {

  private final List<Product> products;
  /**
   * Both page numbers are plain ints, so no instance lacks them; the list itself may be null.
   */
  private final int currentPage;
  private final int nextPage;

  public $$AutoValue_ProductList(
      @Nullable List<Product> products,
      int currentPage,
      int nextPage) {
    this.products = products;
    this.currentPage = currentPage;
    this.nextPage = nextPage;
  }

  @Nullable
  @Override
  public List<Product> getProducts() {
    return products;
  }

  /**
   * The JSON key current_page differs from the getter's name; next_page below follows the same
   * pattern.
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
    return "ProductList{"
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
    if (o instanceof ProductList) {
      ProductList that = (ProductList) o;
      // Any ProductList can match; the product lists are compared element by element in order, and
      // the page numbers with ==.
      return (this.products == null ? that.getProducts() == null : this.products.equals(that.getProducts()))
          && this.currentPage == that.getCurrentPage()
          && this.nextPage == that.getNextPage();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (products == null) ? 0 : products.hashCode();
    h$ *= 1000003;
    // The ints are XORed in directly. With a null list and pages 1 and 2 the hash is ((1000003 *
    // 1000003) ^ 1) * 1000003 ^ 2, computed with int overflow.
    h$ ^= currentPage;
    h$ *= 1000003;
    h$ ^= nextPage;
    return h$;
  }

  /**
   * This Builder has no toBuilder counterpart, so every list page starts from an empty Builder.
   */
  public static class Builder extends ProductList.Builder {
    private List<Product> products;
    /**
     * The page numbers are boxed so that null can mean "not set"; a product list may stay null.
     */
    private Integer currentPage;
    private Integer nextPage;
    Builder() {
    }
    @Override
    public ProductList.Builder products(List<Product> products) {
      this.products = products;
      return this;
    }
    @Override
    public ProductList.Builder currentPage(int currentPage) {
      this.currentPage = currentPage;
      return this;
    }
    @Override
    public ProductList.Builder nextPage(int nextPage) {
      this.nextPage = nextPage;
      return this;
    }
    @Override
    public ProductList build() {
      // If neither page is set, the exception message is "Missing required properties: currentPage
      // nextPage".
      String missing = "";
      if (this.currentPage == null) {
        missing += " currentPage";
      }
      if (this.nextPage == null) {
        missing += " nextPage";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ProductList(
          this.products,
          this.currentPage,
          this.nextPage);
    }
  }

}
