/*
 * Immutable holder of an optional title, message and url, any of which may be null. Equality,
 * hashing and the text form are built from all three fields, so two instances with the same values
 * can stand in for each other as map keys or in sets.
 */
package com.raldarel.android.senukai.data.models.other;

import androidx.annotation.Nullable;

abstract class $$AutoValue_InfoPanelMessage extends InfoPanelMessage {

  private final String title;
  private final String message;
  private final String url;

  public $$AutoValue_InfoPanelMessage(
      @Nullable String title,
      @Nullable String message,
      @Nullable String url) {
    this.title = title;
    this.message = message;
    this.url = url;
  }

  @Nullable
  @Override
  public String getTitle() {
    return title;
  }

  @Nullable
  @Override
  public String getMessage() {
    return message;
  }

  @Nullable
  @Override
  public String getUrl() {
    return url;
  }

  @Override
  public String toString() {
    return "InfoPanelMessage{"
        + "title=" + title + ", "
        + "message=" + message + ", "
        + "url=" + url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any InfoPanelMessage is compared through its getters, and two null fields count as equal; an
    // object of another type is never equal.
    if (o instanceof InfoPanelMessage) {
      InfoPanelMessage that = (InfoPanelMessage) o;
      return (this.title == null ? that.getTitle() == null : this.title.equals(that.getTitle()))
          && (this.message == null ? that.getMessage() == null : this.message.equals(that.getMessage()))
          && (this.url == null ? that.getUrl() == null : this.url.equals(that.getUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Each step multiplies the running value and then XORs in one field's hash, or 0 for null, so
    // field order affects the result.
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : title.hashCode();
    h$ *= 1000003;
    h$ ^= (message == null) ? 0 : message.hashCode();
    h$ *= 1000003;
    h$ ^= (url == null) ? 0 : url.hashCode();
    return h$;
  }

}
