/*
 * Holds a loyalty program as a long id, a name and an identifier, all three required. The
 * constructor and the Builder setters reject null strings with NullPointerException. build reports
 * any property never set with IllegalStateException. Because of this, equals and hashCode call
 * name and identifier without null checks.
 */
package com.raldarel.android.senukai.data.models.response.loyalty;

abstract class $$AutoValue_LoyaltyProgram extends LoyaltyProgram {

  private final long id;
  private final String name;
  private final String identifier;

  public $$AutoValue_LoyaltyProgram(
      long id,
      String name,
      String identifier) {
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (identifier == null) {
      throw new NullPointerException("Null identifier");
    }
    this.identifier = identifier;
  }

  @Override
  public long getId() {
    return id;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public String getIdentifier() {
    return identifier;
  }

  @Override
  public String toString() {
    return "LoyaltyProgram{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "identifier=" + identifier
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LoyaltyProgram) {
      LoyaltyProgram that = (LoyaltyProgram) o;
      // Equal only when the ids match numerically and both strings are equal by String.equals,
      // which is case-sensitive.
      return (this.id == that.getId())
          && (this.name.equals(that.getName()))
          && (this.identifier.equals(that.getIdentifier()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the 64-bit id into 32 bits by XORing its high and low halves: for id 4294967296 the
    // high half is 1 and the low half is 0, giving 1, while smaller non-negative ids contribute
    // their low 32 bits.
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= identifier.hashCode();
    return h$;
  }

  public static class Builder extends LoyaltyProgram.Builder {
    /**
     * Boxed Long so build can tell an id never set from an explicit id of 0.
     */
    private Long id;
    private String name;
    private String identifier;
    @Override
    public LoyaltyProgram.Builder id(long id) {
      this.id = id;
      return this;
    }
    @Override
    public LoyaltyProgram.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public LoyaltyProgram.Builder identifier(String identifier) {
      if (identifier == null) {
        throw new NullPointerException("Null identifier");
      }
      this.identifier = identifier;
      return this;
    }
    @Override
    public LoyaltyProgram build() {
      // Checks run in field order, so the message lists names in that order, for example Missing
      // required properties: id identifier when only name was set.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (this.identifier == null) {
        missing += " identifier";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_LoyaltyProgram(
          this.id,
          this.name,
          this.identifier);
    }
  }

}
