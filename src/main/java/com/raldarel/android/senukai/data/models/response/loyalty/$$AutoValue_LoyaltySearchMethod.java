/*
 * Holds a loyalty search method as a required long id and an optional name and description that
 * may be null. The nested Builder stores values until build checks that an id was set and passes
 * all three to AutoValue_LoyaltySearchMethod. equals and hashCode treat a null name or description
 * as a value of its own: two nulls match, and a null hashes as 0.
 */
package com.raldarel.android.senukai.data.models.response.loyalty;

import androidx.annotation.Nullable;

abstract class $$AutoValue_LoyaltySearchMethod extends LoyaltySearchMethod {

  private final long id;
  private final String name;
  private final String description;

  public $$AutoValue_LoyaltySearchMethod(
      long id,
      @Nullable String name,
      @Nullable String description) {
    // Unlike LoyaltyProgram, neither string is checked for null, either here or in the builder
    // setters.
    this.id = id;
    this.name = name;
    this.description = description;
  }

  @Override
  public long getId() {
    return id;
  }

  @Nullable
  @Override
  public String getName() {
    return name;
  }

  @Nullable
  @Override
  public String getDescription() {
    return description;
  }

  @Override
  public String toString() {
    return "LoyaltySearchMethod{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "description=" + description
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LoyaltySearchMethod) {
      LoyaltySearchMethod that = (LoyaltySearchMethod) o;
      // The id is compared as a primitive; each string matches when both are null or when equals
      // on this side returns true.
      return (this.id == that.getId())
          && (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
          && (this.description == null ? that.getDescription() == null : this.description.equals(that.getDescription()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Same long folding as LoyaltyProgram: id 7 contributes 7 because its high 32 bits are zero.
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (description == null) ? 0 : description.hashCode();
    return h$;
  }

  public static class Builder extends LoyaltySearchMethod.Builder {
    /**
     * Boxed so a missing id can be detected; an id of 0 set explicitly counts as present.
     */
    private Long id;
    private String name;
    private String description;
    @Override
    public LoyaltySearchMethod.Builder id(long id) {
      this.id = id;
      return this;
    }
    @Override
    public LoyaltySearchMethod.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public LoyaltySearchMethod.Builder description(String description) {
      this.description = description;
      return this;
    }
    @Override
    public LoyaltySearchMethod build() {
      // Only id is checked, so the single possible failure is Missing required properties: id, and
      // unset name or description simply stay null.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_LoyaltySearchMethod(
          this.id,
          this.name,
          this.description);
    }
  }

}
