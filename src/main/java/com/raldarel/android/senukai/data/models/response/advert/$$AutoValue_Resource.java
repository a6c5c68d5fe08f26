/*
 * Holds a resource reference as an immutable id and type string. The nested Builder insists on an
 * id before build() creates AutoValue_Resource, while type may be null.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import androidx.annotation.Nullable;

abstract class $$AutoValue_Resource extends Resource {

  private final long id;
  private final String type;

  public $$AutoValue_Resource(
      long id,
      @Nullable String type) {
    this.id = id;
    this.type = type;
  }

  @Override
  public long getId() {
    return id;
  }

  @Nullable
  @Override
  public String getType() {
    return type;
  }

  @Override
  public String toString() {
    return "Resource{"
        + "id=" + id + ", "
        + "type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Resource) {
      Resource that = (Resource) o;
      // Accepts any Resource and compares through its getters. The id is compared by value, and
      // the type by String.equals, with null matching only null.
      return this.id == that.getId()
          && (this.type == null ? that.getType() == null : this.type.equals(that.getType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For id 5 and a null type: 1 times 1000003 is 1000003, and XOR 5 gives 1000006. One more
    // multiply by 1000003 then wraps around the int range.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= (type == null) ? 0 : type.hashCode();
    return h$;
  }

  public static class Builder extends Resource.Builder {
    private Long id;
    private String type;
    Builder() {
    }
    @Override
    public Resource.Builder id(long id) {
      this.id = id;
      return this;
    }
    @Override
    public Resource.Builder type(String type) {
      this.type = type;
      return this;
    }
    @Override
    public Resource build() {
      // If id was never set, the thrown message is "Missing required properties: id". The type is
      // never checked.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Resource(
          this.id,
          this.type);
    }
  }

}
