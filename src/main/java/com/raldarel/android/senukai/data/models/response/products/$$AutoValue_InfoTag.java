/*
 * Holds an info tag as three required strings: type, color and text. Both the constructor and the
 * Builder enforce that they are non-null. Equality covers all three fields, and toString lists
 * them in that order.
 */
package com.raldarel.android.senukai.data.models.response.products;

abstract class $$AutoValue_InfoTag extends InfoTag {

  private final String type;
  private final String color;
  private final String text;

  public $$AutoValue_InfoTag(
      String type,
      String color,
      String text) {
    // Each field is checked before it is assigned, so the first null, in type, color, text order,
    // decides the exception message.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (color == null) {
      throw new NullPointerException("Null color");
    }
    this.color = color;
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
  }

  @Override
  public String getType() {
    return type;
  }

  @Override
  public String getColor() {
    return color;
  }

  @Override
  public String getText() {
    return text;
  }

  @Override
  public String toString() {
    return "InfoTag{"
        + "type=" + type + ", "
        + "color=" + color + ", "
        + "text=" + text
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InfoTag) {
      InfoTag that = (InfoTag) o;
      return this.type.equals(that.getType())
          && this.color.equals(that.getColor())
          && this.text.equals(that.getText());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Combines the three hashes in field order as h = (h * 1000003) ^ hash. This agrees with
    // equals, since both use every field.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= color.hashCode();
    h$ *= 1000003;
    h$ ^= text.hashCode();
    return h$;
  }

  public static class Builder extends InfoTag.Builder {
    private String type;
    private String color;
    private String text;
    /**
     * Package-private, so only code in this package can construct a builder.
     */
    Builder() {
    }
    @Override
    public InfoTag.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public InfoTag.Builder color(String color) {
      if (color == null) {
        throw new NullPointerException("Null color");
      }
      this.color = color;
      return this;
    }
    @Override
    public InfoTag.Builder text(String text) {
      if (text == null) {
        throw new NullPointerException("Null text");
      }
      this.text = text;
      return this;
    }
    @Override
    public InfoTag build() {
      // The setters fail on the first null argument, but build() collects every unset field. With
      // only text set, it throws "Missing required properties: type color".
      String missing = "";
      if (this.type == null) {
        missing += " type";
      }
      if (this.color == null) {
        missing += " color";
      }
      if (this.text == null) {
        missing += " text";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_InfoTag(
          this.type,
          this.color,
          this.text);
    }
  }

}
