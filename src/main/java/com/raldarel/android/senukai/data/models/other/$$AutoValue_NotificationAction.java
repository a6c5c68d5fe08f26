/*
 * Holds the content, id and url of a NotificationAction in final fields and gives them value
 * semantics. Equality and hashing cover all three values, and toString gives a readable form. The
 * Builder collects the values and requires an id before it creates the object.
 */
package com.raldarel.android.senukai.data.models.other;

import androidx.annotation.Nullable;

abstract class $$AutoValue_NotificationAction extends NotificationAction {

  private final String content;
  private final long id;
  private final String url;

  public $$AutoValue_NotificationAction(
      @Nullable String content,
      long id,
      @Nullable String url) {
    this.content = content;
    this.id = id;
    this.url = url;
  }

  @Nullable
  @Override
  public String getContent() {
    return content;
  }

  @Override
  public long getId() {
    return id;
  }

  @Nullable
  @Override
  public String getUrl() {
    return url;
  }

  @Override
  public String toString() {
    return "NotificationAction{"
        + "content=" + content + ", "
        + "id=" + id + ", "
        + "url=" + url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NotificationAction) {
      NotificationAction that = (NotificationAction) o;
      // Compares through the other object's getters rather than its fields, so any
      // NotificationAction implementation with equal content, id and url counts as equal; a null
      // content or url matches only null.
      return ((this.content == null) ? (that.getContent() == null) : this.content.equals(that.getContent()))
           && (this.id == that.getId())
           && ((this.url == null) ? (that.getUrl() == null) : this.url.equals(that.getUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (content == null) ? 0 : content.hashCode();
    h$ *= 1000003;
    // Folds the 64-bit id into an int by xoring its high and low halves, e.g. id 4294967297 (high
    // half 1, low half 1) gives 0, the same as id 0.
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= (url == null) ? 0 : url.hashCode();
    return h$;
  }

  public static class Builder extends NotificationAction.Builder {
    private String content;
    /**
     * Boxed so that null can mean the id was never set, which build() reports as a missing
     * property.
     */
    private Long id;
    private String url;
    @Override
    public NotificationAction.Builder content(@Nullable String content) {
      this.content = content;
      return this;
    }
    @Override
    public NotificationAction.Builder id(long id) {
      this.id = id;
      return this;
    }
    @Override
    public NotificationAction.Builder url(@Nullable String url) {
      this.url = url;
      return this;
    }
    @Override
    public NotificationAction build() {
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_NotificationAction(
          this.content,
          this.id,
          this.url);
    }
  }

}
