/*
 * Holds one search-history entry as eight immutable values, provides toString, equals and hashCode
 * over all of them, and supplies the Builder that creates entries. id, query, queryInfo, queryId,
 * categoryKey and categoryValue may be null. type and time are primitives and must be set on the
 * Builder before build. equals compares through the other object's getters, so any SearchHistory
 * with the same eight values is equal, id included.
 */
package com.raldarel.android.senukai.data.models.response.search;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_SearchHistory extends SearchHistory {

  /**
   * May be null. Equal entries must also agree on id, so an entry with a null id differs from one
   * with an id set.
   */
  private final Long id;
  private final int type;
  private final String query;
  private final String queryInfo;
  private final Long queryId;
  private final String categoryKey;
  private final String categoryValue;
  private final long time;

  public $$AutoValue_SearchHistory(
      @Nullable Long id,
      int type,
      @Nullable String query,
      @Nullable String queryInfo,
      @Nullable Long queryId,
      @Nullable String categoryKey,
      @Nullable String categoryValue,
      long time) {
    this.id = id;
    this.type = type;
    this.query = query;
    this.queryInfo = queryInfo;
    this.queryId = queryId;
    this.categoryKey = categoryKey;
    this.categoryValue = categoryValue;
    this.time = time;
  }

  @Nullable
  @Override
  public Long getId() {
    return id;
  }

  @Override
  public int getType() {
    return type;
  }

  @Nullable
  @Override
  public String getQuery() {
    return query;
  }

  @SerializedName("query_info")
  @Nullable
  @Override
  public String getQueryInfo() {
    return queryInfo;
  }

  @SerializedName("query_id")
  @Nullable
  @Override
  public Long getQueryId() {
    return queryId;
  }

  @SerializedName("category_key")
  @Nullable
  @Override
  public String getCategoryKey() {
    return categoryKey;
  }

  @SerializedName("category_value")
  @Nullable
  @Override
  public String getCategoryValue() {
    return categoryValue;
  }

  @Override
  public long getTime() {
    return time;
  }

  @Override
  public String toString() {
    return "SearchHistory{"
        + "id=" + id + ", "
        + "type=" + type + ", "
        + "query=" + query + ", "
        + "queryInfo=" + queryInfo + ", "
        + "queryId=" + queryId + ", "
        + "categoryKey=" + categoryKey + ", "
        + "categoryValue=" + categoryValue + ", "
        + "time=" + time
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SearchHistory) {
      SearchHistory that = (SearchHistory) o;
      // Each nullable value is matched with null-aware equality, and the Long values compare by
      // value through equals, not by reference.
      return (this.id == null ? that.getId() == null : this.id.equals(that.getId()))
          && this.type == that.getType()
          && (this.query == null ? that.getQuery() == null : this.query.equals(that.getQuery()))
          && (this.queryInfo == null ? that.getQueryInfo() == null : this.queryInfo.equals(that.getQueryInfo()))
          && (this.queryId == null ? that.getQueryId() == null : this.queryId.equals(that.getQueryId()))
          && (this.categoryKey == null ? that.getCategoryKey() == null : this.categoryKey.equals(that.getCategoryKey()))
          && (this.categoryValue == null ? that.getCategoryValue() == null : this.categoryValue.equals(that.getCategoryValue()))
          && this.time == that.getTime();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // All eight fields are folded in declaration order, so reordering them changes every hash. The
    // long time folds its halves: 2^32+7 gives 1 ^ (2^32+7) = 2^32+6, which truncates to the int
    // 6.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : id.hashCode();
    h$ *= 1000003;
    h$ ^= type;
    h$ *= 1000003;
    h$ ^= (query == null) ? 0 : query.hashCode();
    h$ *= 1000003;
    h$ ^= (queryInfo == null) ? 0 : queryInfo.hashCode();
    h$ *= 1000003;
    h$ ^= (queryId == null) ? 0 : queryId.hashCode();
    h$ *= 1000003;
    h$ ^= (categoryKey == null) ? 0 : categoryKey.hashCode();
    h$ *= 1000003;
    h$ ^= (categoryValue == null) ? 0 : categoryValue.hashCode();
    h$ *= 1000003;
    h$ ^= (int) ((time >>> 32) ^ time);
    return h$;
  }

  /**
   * Collects values through setter calls in any order, each call replacing the previous value;
   * build checks only the two required values. type and time are kept boxed here, unlike in the
   * entry, so that null can mean never set.
   */
  public static class Builder extends SearchHistory.Builder {
    private Long id;
    private Integer type;
    private String query;
    private String queryInfo;
    private Long queryId;
    private String categoryKey;
    private String categoryValue;
    private Long time;
    /**
     * Package-private, so only code in this package can create a Builder directly.
     */
    Builder() {
    }
    @Override
    public SearchHistory.Builder id(Long id) {
      this.id = id;
      return this;
    }
    @Override
    public SearchHistory.Builder type(int type) {
      // The value is autoboxed, so calling type(0) counts as set.
      this.type = type;
      return this;
    }
    @Override
    public SearchHistory.Builder query(String query) {
      this.query = query;
      return this;
    }
    @Override
    public SearchHistory.Builder queryInfo(String queryInfo) {
      this.queryInfo = queryInfo;
      return this;
    }
    @Override
    public SearchHistory.Builder queryId(Long queryId) {
      this.queryId = queryId;
      return this;
    }
    @Override
    public SearchHistory.Builder categoryKey(String categoryKey) {
      this.categoryKey = categoryKey;
      return this;
    }
    @Override
    public SearchHistory.Builder categoryValue(String categoryValue) {
      this.categoryValue = categoryValue;
      return this;
    }
    @Override
    public SearchHistory.Builder time(long time) {
      this.time = time;
      return this;
    }
    @Override
    public SearchHistory build() {
      // Collects every missing required name before failing, so one exception reports all of them.
      // With neither value set, the message is "Missing required properties: type time".
      String missing = "";
      if (this.type == null) {
        missing += " type";
      }
      if (this.time == null) {
        missing += " time";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxes type and time, which the check above guarantees are non-null. Optional values that
      // were never set pass through as null.
      return new AutoValue_SearchHistory(
          this.id,
          this.type,
          this.query,
          this.queryInfo,
          this.queryId,
          this.categoryKey,
          this.categoryValue,
          this.time);
    }
  }

}
