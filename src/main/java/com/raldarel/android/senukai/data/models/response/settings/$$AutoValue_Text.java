/*
 * Immutable holder for a Text's resolver, title and url, each of which may be null, with equality
 * based on those values. It also has a mutable Builder that produces new instances. toBuilder
 * copies the current values into a fresh Builder, so a caller can change one field and build a new
 * Text while the original stays as it was.
 */
package com.raldarel.android.senukai.data.models.response.settings;

import androidx.annotation.Nullable;

abstract class $$AutoValue_Text extends Text {

  private final String resolver;
  private final String title;
  private final String url;

  public $$AutoValue_Text(
      @Nullable String resolver,
      @Nullable String title,
      @Nullable String url) {
    this.resolver = resolver;
    this.title = title;
    this.url = url;
  }

  @Nullable
  @Override
  public String getResolver() {
    return resolver;
  }

  @Nullable
  @Override
  public String getTitle() {
    return title;
  }

  @Nullable
  @Override
  public String getUrl() {
    return url;
  }

  @Override
  public String toString() {
    return "Text{"
        + "resolver=" + resolver + ", "
        + "title=" + title + ", "
        + "url=" + url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Text whose three getters return equal values matches this one, with null matching only
    // null.
    if (o instanceof Text) {
      Text that = (Text) o;
      return (this.resolver == null ? that.getResolver() == null : this.resolver.equals(that.getResolver()))
          && (this.title == null ? that.getTitle() == null : this.title.equals(that.getTitle()))
          && (this.url == null ? that.getUrl() == null : this.url.equals(that.getUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same mixing as the other value types: multiply by 1000003, then XOR in each field's hash in
    // declared order, with null adding 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (resolver == null) ? 0 : resolver.hashCode();
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : title.hashCode();
    h$ *= 1000003;
    h$ ^= (url == null) ? 0 : url.hashCode();
    return h$;
  }

  @Override
  public Text.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * None of the three properties is required, so fields that are never set stay null and build()
   * accepts them.
   */
  public static class Builder extends Text.Builder {
    private String resolver;
    private String title;
    private String url;
    Builder() {
    }
    /**
     * Used only by toBuilder to start from an existing Text's values.
     */
    private Builder(Text source) {
      this.resolver = source.getResolver();
      this.title = source.getTitle();
      this.url = source.getUrl();
    }
    @Override
    public Text.Builder resolver(String resolver) {
      this.resolver = resolver;
      return this;
    }
    @Override
    public Text.Builder title(String title) {
      this.title = title;
      return this;
    }
    @Override
    public Text.Builder url(String url) {
      this.url = url;
      return this;
    }
    @Override
    public Text build() {
      // Every call creates a new AutoValue_Text, so one Builder can produce several independent
      // objects.
      return new AutoValue_Text(
          this.resolver,
          this.title,
          this.url);
    }
  }

}
