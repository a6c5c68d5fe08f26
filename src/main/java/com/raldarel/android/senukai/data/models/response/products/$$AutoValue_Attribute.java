/*
 * Holds a product attribute as a required pair of strings, attribute and value. The constructor
 * and the Builder setters both reject null, and build() names every property not yet set. equals
 * and hashCode use both strings, so any Attribute whose getters return equal strings matches.
 */
package com.raldarel.android.senukai.data.models.response.products;

abstract class $$AutoValue_Attribute extends Attribute {

  private final String attribute;
  private final String value;

  public $$AutoValue_Attribute(
      String attribute,
      String value) {
    // Null is rejected here as well as in the Builder, so no path creates an instance with a null
    // field. equals and hashCode rely on this, because they call methods on both fields without
    // null checks.
    if (attribute == null) {
      throw new NullPointerException("Null attribute");
    }
    this.attribute = attribute;
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
  }

  @Override
  public String getAttribute() {
    return attribute;
  }

  @Override
  public String getValue() {
    return value;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Attribute) {
      Attribute that = (Attribute) o;
      return this.attribute.equals(that.getAttribute())
          && this.value.equals(that.getValue());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from 1, each field is folded in as h = (h * 1000003) ^ field.hashCode(), so field
    // order affects the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= attribute.hashCode();
    h$ *= 1000003;
    h$ ^= value.hashCode();
    return h$;
  }

  public static class Builder extends Attribute.Builder {
    private String attribute;
    private String value;
    Builder() {
    }
    @Override
    public Attribute.Builder attribute(String attribute) {
      if (attribute == null) {
        throw new NullPointerException("Null attribute");
      }
      this.attribute = attribute;
      return this;
    }
    @Override
    public Attribute.Builder value(String value) {
      if (value == null) {
        throw new NullPointerException("Null value");
      }
      this.value = value;
      return this;
    }
    @Override
    public Attribute build() {
      // Missing names are collected rather than thrown one at a time. With neither property set,
      // the message reads "Missing required properties: attribute value".
      String missing = "";
      if (this.attribute == null) {
        missing += " attribute";
      }
      if (this.value == null) {
        missing += " value";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Attribute(
          this.attribute,
          this.value);
    }
  }

}
