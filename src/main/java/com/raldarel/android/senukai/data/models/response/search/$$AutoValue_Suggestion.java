/*
 * Holds one search suggestion as five nullable values (suggestion text, object id, key, value,
 * parent) in final fields, with value-based equals, hashCode and toString. Equality is checked
 * through the other object's getters, so any Suggestion with the same five values compares equal,
 * whatever its concrete class. The nested Builder collects values in any order and build() hands
 * them to AutoValue_Suggestion unchanged; setters never called leave their field null.
 */
package com.raldarel.android.senukai.data.models.response.search;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_Suggestion extends Suggestion {

  private final String suggestion;
  private final Long objectId;
  private final String key;
  private final String value;
  private final String parent;

  public $$AutoValue_Suggestion(
      @Nullable String suggestion,
      @Nullable Long objectId,
      @Nullable String key,
      @Nullable String value,
      @Nullable String parent) {
    this.suggestion = suggestion;
    this.objectId = objectId;
    this.key = key;
    this.value = value;
    this.parent = parent;
  }

  @Nullable
  @Override
  public String getSuggestion() {
    return suggestion;
  }

  /**
   * Maps this getter to the JSON key "object_id" for Gson, matching the key the type adapter in
   * $AutoValue_Suggestion writes and reads.
   */
  @SerializedName("object_id")
  @Nullable
  @Override
  public Long getObjectId() {
    return objectId;
  }

  @Nullable
  @Override
  public String getKey() {
    return key;
  }

  @Nullable
  @Override
  public String getValue() {
    return value;
  }

  @Nullable
  @Override
  public String getParent() {
    return parent;
  }

  @Override
  public String toString() {
    return "Suggestion{"
        + "suggestion=" + suggestion + ", "
        + "objectId=" + objectId + ", "
        + "key=" + key + ", "
        + "value=" + value + ", "
        + "parent=" + parent
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Suggestion) {
      Suggestion that = (Suggestion) o;
      // Each field is compared null-safely: two nulls are equal, a null against a non-null is not,
      // and otherwise the field's own equals decides.
      return (this.suggestion == null ? that.getSuggestion() == null : this.suggestion.equals(that.getSuggestion()))
          && (this.objectId == null ? that.getObjectId() == null : this.objectId.equals(that.getObjectId()))
          && (this.key == null ? that.getKey() == null : this.key.equals(that.getKey()))
          && (this.value == null ? that.getValue() == null : this.value.equals(that.getValue()))
          && (this.parent == null ? that.getParent() == null : this.parent.equals(that.getParent()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order by multiplying by 1000003 and XOR-ing each field's
    // hash, with 0 for null; reordering fields changes every hash, and int overflow simply wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (suggestion == null) ? 0 : suggestion.hashCode();
    h$ *= 1000003;
    h$ ^= (objectId == null) ? 0 : objectId.hashCode();
    h$ *= 1000003;
    h$ ^= (key == null) ? 0 : key.hashCode();
    h$ *= 1000003;
    h$ ^= (value == null) ? 0 : value.hashCode();
    h$ *= 1000003;
    h$ ^= (parent == null) ? 0 : parent.hashCode();
    return h$;
  }

  /**
   * Mutable and not synchronized; one builder may be reused, and each build() call snapshots its
   * current values into a new instance.
   */
  public static class Builder extends Suggestion.Builder {
    private String suggestion;
    private Long objectId;
    private String key;
    private String value;
    private String parent;
    Builder() {
    }
    @Override
    public Suggestion.Builder suggestion(String suggestion) {
      this.suggestion = suggestion;
      return this;
    }
    @Override
    public Suggestion.Builder objectId(Long objectId) {
      this.objectId = objectId;
      return this;
    }
    @Override
    public Suggestion.Builder key(String key) {
      this.key = key;
      return this;
    }
    @Override
    public Suggestion.Builder value(String value) {
      this.value = value;
      return this;
    }
    @Override
    public Suggestion.Builder parent(String parent) {
      this.parent = parent;
      return this;
    }
    @Override
    public Suggestion build() {
      // Nothing is validated here, so an all-null Suggestion is a legal result.
      return new AutoValue_Suggestion(
          this.suggestion,
          this.objectId,
          this.key,
          this.value,
          this.parent);
    }
  }

}
