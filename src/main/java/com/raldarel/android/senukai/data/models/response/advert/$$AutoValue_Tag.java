/*
 * Holds one optional name string with value semantics: equality and hash depend only on that name.
 * The nested builder collects the name and passes it to the AutoValue_Tag constructor.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import androidx.annotation.Nullable;

abstract class $$AutoValue_Tag extends Tag {

  private final String name;

  public $$AutoValue_Tag(
      @Nullable String name) {
    this.name = name;
  }

  @Nullable
  @Override
  public String getName() {
    return name;
  }

  @Override
  public String toString() {
    return "Tag{"
        + "name=" + name
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Tag) {
      Tag that = (Tag) o;
      // Compares nulls explicitly, so two tags with null names are equal. Any Tag can match,
      // because only getName is read from the other object.
      return (this.name == null ? that.getName() == null : this.name.equals(that.getName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null name adds nothing, so the hash is 1000003. A name of "a" (hash 97) gives 1000003 ^ 97
    // = 999970.
    h$ ^= (name == null) ? 0 : name.hashCode();
    return h$;
  }

  public static class Builder extends Tag.Builder {
    private String name;
    Builder() {
    }
    @Override
    public Tag.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public Tag build() {
      // A builder that never had name called builds a Tag whose name is null.
      return new AutoValue_Tag(
          this.name);
    }
  }

}
