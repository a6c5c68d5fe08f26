/*
 * Holds the three page counters of a Pagination as immutable ints and gives them value semantics:
 * getters that carry the JSON key names, plus toString, equals and hashCode over all three fields.
 * The nested Builder keeps the counters in nullable Integer boxes so that build() can tell a
 * counter that was never set from one set to zero. Once all three are present, build() constructs
 * the concrete AutoValue_Pagination. Pagination.builder() presets every counter to 0, so a build()
 * reached through it never throws.
 */
package com.raldarel.android.senukai.data.models.response;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_Pagination extends Pagination {

  private final int currentPage;
  private final int totalPages;
  private final int totalCount;

  public $$AutoValue_Pagination(
      int currentPage,
      int totalPages,
      int totalCount) {
    this.currentPage = currentPage;
    this.totalPages = totalPages;
    this.totalCount = totalCount;
  }

  @SerializedName("current_page")
  @Override
  public int getCurrentPage() {
    return currentPage;
  }

  @SerializedName("total_pages")
  @Override
  public int getTotalPages() {
    return totalPages;
  }

  @SerializedName("total_count")
  @Override
  public int getTotalCount() {
    return totalCount;
  }

  @Override
  public String toString() {
    return "Pagination{"
        + "currentPage=" + currentPage + ", "
        + "totalPages=" + totalPages + ", "
        + "totalCount=" + totalCount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Pagination) {
      Pagination that = (Pagination) o;
      // Compares against the other object's getters rather than its fields, so any Pagination with
      // the same three counts is equal to this one, whatever its concrete class.
      return this.currentPage == that.getCurrentPage()
          && this.totalPages == that.getTotalPages()
          && this.totalCount == that.getTotalCount();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 before each XOR, so a field's position matters. Counts (1, 2, 3) and
    // (3, 2, 1) therefore generally hash differently, while equal objects always hash alike.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= currentPage;
    h$ *= 1000003;
    h$ ^= totalPages;
    h$ *= 1000003;
    h$ ^= totalCount;
    return h$;
  }

  public static class Builder extends Pagination.Builder {
    /**
     * Boxed on purpose: null here means "never set", which build() checks. A primitive int could
     * not tell that apart from an explicit 0.
     */
    private Integer currentPage;
    private Integer totalPages;
    private Integer totalCount;
    Builder() {
    }
    @Override
    public Pagination.Builder currentPage(int currentPage) {
      this.currentPage = currentPage;
      return this;
    }
    @Override
    public Pagination.Builder totalPages(int totalPages) {
      this.totalPages = totalPages;
      return this;
    }
    @Override
    public Pagination.Builder totalCount(int totalCount) {
      this.totalCount = totalCount;
      return this;
    }
    @Override
    public Pagination build() {
      // Collects every unset counter before throwing, so one exception names them all. For
      // example, a builder with only currentPage set fails with "Missing required properties:
      // totalPages totalCount".
      String missing = "";
      if (this.currentPage == null) {
        missing += " currentPage";
      }
      if (this.totalPages == null) {
        missing += " totalPages";
      }
      if (this.totalCount == null) {
        missing += " totalCount";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Pagination(
          this.currentPage,
          this.totalPages,
          this.totalCount);
    }
  }

}
