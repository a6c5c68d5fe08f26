/*
 * Immutable value of three optional strings, name, heading and description, with equality, hash
 * and text form taken from all of them.
 */
package com.raldarel.android.senukai.data.models.other;

import androidx.annotation.Nullable;

abstract class $$AutoValue_PromotionHeader extends PromotionHeader {

  private final String name;
  private final String heading;
  private final String description;

  public $$AutoValue_PromotionHeader(
      @Nullable String name,
      @Nullable String heading,
      @Nullable String description) {
    this.name = name;
    this.heading = heading;
    this.description = description;
  }

  @Nullable
  @Override
  public String getName() {
    return name;
  }

  @Nullable
  @Override
  public String getHeading() {
    return heading;
  }

  @Nullable
  @Override
  public String getDescription() {
    return description;
  }

  @Override
  public String toString() {
    // Null fields print as the text null.
    return "PromotionHeader{"
        + "name=" + name + ", "
        + "heading=" + heading + ", "
        + "description=" + description
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any PromotionHeader through its getters, so instances of different
    // subclasses with the same three values are equal; null matches only null.
    if (o instanceof PromotionHeader) {
      PromotionHeader that = (PromotionHeader) o;
      return (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
          && (this.heading == null ? that.getHeading() == null : this.heading.equals(that.getHeading()))
          && (this.description == null ? that.getDescription() == null : this.description.equals(that.getDescription()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fields are folded in a fixed order: each step multiplies the running value and XORs in the
    // field's hash, or 0 for null. A header from empty() therefore always hashes the same.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (heading == null) ? 0 : heading.hashCode();
    h$ *= 1000003;
    h$ ^= (description == null) ? 0 : description.hashCode();
    return h$;
  }

}
