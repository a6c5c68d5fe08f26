/*
 * Holds the five properties of an Operation as final fields and gives Operation value semantics:
 * getters return the fields, equals and hashCode compare and mix all five, and toString lists
 * them. The nested Builder collects the same properties and can be seeded from an existing
 * Operation through toBuilder. Its build method passes them to the AutoValue_Operation
 * constructor, which leads back to the constructor here. Four properties may be null; filters is
 * required and is checked both in the constructor and in the builder.
 */
package com.raldarel.android.senukai.data.models.response.filters;

import androidx.annotation.Nullable;

abstract class $$AutoValue_Operation extends Operation {

  @Nullable
  private final Long categoryId;

  @Nullable
  private final String query;

  @Nullable
  private final String categoryKey;

  @Nullable
  private final String categoryValue;

  private final Filters filters;

  public $$AutoValue_Operation(
      @Nullable Long categoryId,
      @Nullable String query,
      @Nullable String categoryKey,
      @Nullable String categoryValue,
      Filters filters) {
    this.categoryId = categoryId;
    this.query = query;
    this.categoryKey = categoryKey;
    this.categoryValue = categoryValue;
    // Filters is the only required property, and rejecting null here lets equals and hashCode use
    // filters without a null check.
    if (filters == null) {
      throw new NullPointerException("Null filters");
    }
    this.filters = filters;
  }

  @Nullable
  @Override
  public Long getCategoryId() {
    return categoryId;
  }

  @Nullable
  @Override
  public String getQuery() {
    return query;
  }

  @Nullable
  @Override
  public String getCategoryKey() {
    return categoryKey;
  }

  @Nullable
  @Override
  public String getCategoryValue() {
    return categoryValue;
  }

  @Override
  public Filters getFilters() {
    return filters;
  }

  @Override
  public String toString() {
    return "Operation{"
        + "categoryId=" + categoryId + ", "
        + "query=" + query + ", "
        + "categoryKey=" + categoryKey + ", "
        + "categoryValue=" + categoryValue + ", "
        + "filters=" + filters
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Operation) {
      Operation that = (Operation) o;
      // Compares against any Operation through its getters, not only this class. Each nullable
      // field matches when both sides are null or equal, and filters is compared directly because
      // it is never null.
      return ((this.categoryId == null) ? (that.getCategoryId() == null) : this.categoryId.equals(that.getCategoryId()))
           && ((this.query == null) ? (that.getQuery() == null) : this.query.equals(that.getQuery()))
           && ((this.categoryKey == null) ? (that.getCategoryKey() == null) : this.categoryKey.equals(that.getCategoryKey()))
           && ((this.categoryValue == null) ? (that.getCategoryValue() == null) : this.categoryValue.equals(that.getCategoryValue()))
           && this.filters.equals(that.getFilters());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Each field is mixed in by multiplying the running value by 1000003 and XORing in that
    // field's hash, with a null field adding 0. For example, an Operation with only filters set
    // hashes to 1000003 to the fifth power (wrapped to int) XOR filters.hashCode().
    h$ *= 1000003;
    h$ ^= (categoryId == null) ? 0 : this.categoryId.hashCode();
    h$ *= 1000003;
    h$ ^= (query == null) ? 0 : this.query.hashCode();
    h$ *= 1000003;
    h$ ^= (categoryKey == null) ? 0 : this.categoryKey.hashCode();
    h$ *= 1000003;
    h$ ^= (categoryValue == null) ? 0 : this.categoryValue.hashCode();
    h$ *= 1000003;
    h$ ^= this.filters.hashCode();
    return h$;
  }

  @Override
  public Operation.Builder toBuilder() {
    return new Builder(this);
  }

  public static class Builder extends Operation.Builder {
    private Long categoryId;
    private String query;
    private String categoryKey;
    private String categoryValue;
    private Filters filters;
    public Builder() {
    }
    /**
     * Copies every property from source, so toBuilder followed by build yields an equal Operation
     * unless a setter is called in between.
     */
    private Builder(Operation source) {
      this.categoryId = source.getCategoryId();
      this.query = source.getQuery();
      this.categoryKey = source.getCategoryKey();
      this.categoryValue = source.getCategoryValue();
      this.filters = source.getFilters();
    }
    @Override
    public Operation.Builder categoryId(@Nullable Long categoryId) {
      this.categoryId = categoryId;
      return this;
    }
    @Override
    public Operation.Builder query(@Nullable String query) {
      this.query = query;
      return this;
    }
    @Override
    public Operation.Builder categoryKey(@Nullable String categoryKey) {
      this.categoryKey = categoryKey;
      return this;
    }
    @Override
    public Operation.Builder categoryValue(@Nullable String categoryValue) {
      this.categoryValue = categoryValue;
      return this;
    }
    @Override
    public Operation.Builder filters(Filters filters) {
      // Fails at this call rather than at build, so a null filters never reaches the built value.
      if (filters == null) {
        throw new NullPointerException("Null filters");
      }
      this.filters = filters;
      return this;
    }
    @Override
    public Operation build() {
      // Collects the names of unset required properties. Only filters is checked, so a Builder
      // made with the public constructor and never given filters fails here with "Missing required
      // properties: filters".
      String missing = "";
      if (this.filters == null) {
        missing += " filters";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Operation(
          this.categoryId,
          this.query,
          this.categoryKey,
          this.categoryValue,
          this.filters);
    }
  }

}
