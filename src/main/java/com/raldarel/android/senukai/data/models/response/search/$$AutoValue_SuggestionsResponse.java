/*
 * Groups three nullable parts of a suggestions reply (categories, keywords, products), where
 * categories and keywords share the SuggestionCategory type. Values are final and compared, hashed
 * and printed field by field. The nested Builder sets any subset of the three in any order, and
 * build() passes them to AutoValue_SuggestionsResponse without checks.
 */
package com.raldarel.android.senukai.data.models.response.search;

import androidx.annotation.Nullable;

abstract class $$AutoValue_SuggestionsResponse extends SuggestionsResponse {

  private final SuggestionCategory categories;
  private final SuggestionCategory keywords;
  private final SuggestionProducts products;

  public $$AutoValue_SuggestionsResponse(
      @Nullable SuggestionCategory categories,
      @Nullable SuggestionCategory keywords,
      @Nullable SuggestionProducts products) {
    this.categories = categories;
    this.keywords = keywords;
    this.products = products;
  }

  @Nullable
  @Override
  public SuggestionCategory getCategories() {
    return categories;
  }

  @Nullable
  @Override
  public SuggestionCategory getKeywords() {
    return keywords;
  }

  @Nullable
  @Override
  public SuggestionProducts getProducts() {
    return products;
  }

  @Override
  public String toString() {
    return "SuggestionsResponse{"
        + "categories=" + categories + ", "
        + "keywords=" + keywords + ", "
        + "products=" + products
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SuggestionsResponse) {
      SuggestionsResponse that = (SuggestionsResponse) o;
      // Categories, keywords and products are compared in that order with null-safe checks;
      // evaluation stops at the first mismatch.
      return (this.categories == null ? that.getCategories() == null : this.categories.equals(that.getCategories()))
          && (this.keywords == null ? that.getKeywords() == null : this.keywords.equals(that.getKeywords()))
          && (this.products == null ? that.getProducts() == null : this.products.equals(that.getProducts()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same multiply-by-1000003-then-XOR scheme over the three fields; because categories and
    // keywords are mixed at different steps, swapping the two lists normally changes the hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (categories == null) ? 0 : categories.hashCode();
    h$ *= 1000003;
    h$ ^= (keywords == null) ? 0 : keywords.hashCode();
    h$ *= 1000003;
    h$ ^= (products == null) ? 0 : products.hashCode();
    return h$;
  }

  /**
   * Unset parts stay null, so a response built with only products(...) has null categories and
   * keywords.
   */
  public static class Builder extends SuggestionsResponse.Builder {
    private SuggestionCategory categories;
    private SuggestionCategory keywords;
    private SuggestionProducts products;
    Builder() {
    }
    @Override
    public SuggestionsResponse.Builder categories(SuggestionCategory categories) {
      this.categories = categories;
      return this;
    }
    @Override
    public SuggestionsResponse.Builder keywords(SuggestionCategory keywords) {
      this.keywords = keywords;
      return this;
    }
    @Override
    public SuggestionsResponse.Builder products(SuggestionProducts products) {
      this.products = products;
      return this;
    }
    @Override
    public SuggestionsResponse build() {
      // Argument order must match the constructor: categories, keywords, products.
      return new AutoValue_SuggestionsResponse(
          this.categories,
          this.keywords,
          this.products);
    }
  }

}
