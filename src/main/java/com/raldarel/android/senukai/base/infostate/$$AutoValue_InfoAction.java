/*
 * Holds the five InfoAction properties immutably with value semantics. Title and type are checked
 * for null in the constructor, payload may be null, and the two colours are plain ints. There is
 * no builder, so every instance is created through this constructor.
 */
package com.raldarel.android.senukai.base.infostate;

import androidx.annotation.Nullable;

/**
 * Value type. Title and type are required; payload is optional. Equality and the hash cover all
 * five properties.
 */
abstract class $$AutoValue_InfoAction extends InfoAction {

  private final String title;

  private final String type;

  private final Object payload;

  private final int backgroundColor;

  private final int textColor;

  $$AutoValue_InfoAction(
      String title,
      String type,
      @Nullable Object payload,
      int backgroundColor,
      int textColor) {
    // When both are null, the message names title, because it is checked first.
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.payload = payload;
    this.backgroundColor = backgroundColor;
    this.textColor = textColor;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public String getType() {
    return type;
  }

  @Nullable
  @Override
  public Object getPayload() {
    return payload;
  }

  @Override
  public int getBackgroundColor() {
    return backgroundColor;
  }

  @Override
  public int getTextColor() {
    return textColor;
  }

  @Override
  public String toString() {
    return "InfoAction{"
        + "title=" + title + ", "
        + "type=" + type + ", "
        + "payload=" + payload + ", "
        + "backgroundColor=" + backgroundColor + ", "
        + "textColor=" + textColor
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InfoAction) {
      InfoAction that = (InfoAction) o;
      // Compares through the getters, so any InfoAction with equal properties matches.
      return this.title.equals(that.getTitle())
          && this.type.equals(that.getType())
          && (this.payload == null ? that.getPayload() == null : this.payload.equals(that.getPayload()))
          && this.backgroundColor == that.getBackgroundColor()
          && this.textColor == that.getTextColor();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR mix as the other value classes. The colours are
    // XORed in as raw ints, so a backgroundColor of 0 leaves the running value unchanged at that
    // step.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= (payload == null) ? 0 : payload.hashCode();
    h$ *= 1000003;
    h$ ^= backgroundColor;
    h$ *= 1000003;
    h$ ^= textColor;
    return h$;
  }

}
