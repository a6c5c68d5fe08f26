/*
 * Immutable language entry made of an int id and an optional code and name, with value equality
 * and a builder. The builder keeps the id as a boxed Integer so it can tell an unset id from 0,
 * and build refuses to produce a Language without it. Code and name may stay null.
 */
package com.raldarel.android.senukai.data.models.other;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_Language extends Language {

  private final int id;
  private final String code;
  private final String name;

  public $$AutoValue_Language(
      int id,
      @Nullable String code,
      @Nullable String name) {
    this.id = id;
    this.code = code;
    this.name = name;
  }

  @Override
  public int getId() {
    return id;
  }

  /**
   * The annotation maps this property to the JSON key "identifier", which the Gson adapter reads
   * and writes.
   */
  @SerializedName("identifier")
  @Nullable
  @Override
  public String getCode() {
    return code;
  }

  @Nullable
  @Override
  public String getName() {
    return name;
  }

  @Override
  public String toString() {
    return "Language{"
        + "id=" + id + ", "
        + "code=" + code + ", "
        + "name=" + name
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Language) {
      Language that = (Language) o;
      return this.id == that.getId()
          && (this.code == null ? that.getCode() == null : this.code.equals(that.getCode()))
          && (this.name == null ? that.getName() == null : this.name.equals(that.getName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // For id 5 this step gives 1000003 ^ 5 = 1000006 before the next multiply.
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= (code == null) ? 0 : code.hashCode();
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    return h$;
  }

  public static class Builder extends Language.Builder {
    private Integer id;
    private String code;
    private String name;
    Builder() {
    }
    @Override
    public Language.Builder id(int id) {
      this.id = id;
      return this;
    }
    @Override
    public Language.Builder code(String code) {
      this.code = code;
      return this;
    }
    @Override
    public Language.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public Language build() {
      // Names of unset required properties are collected here; only id is required, so a builder
      // with just code and name set throws "Missing required properties: id".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Language(
          this.id,
          this.code,
          this.name);
    }
  }

}
