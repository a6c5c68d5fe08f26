/*
 * Holds one photo URL as an immutable value, and bases equality, hashing and the text form on that
 * URL alone, with null treated as a value in its own right.
 */
package com.raldarel.android.senukai.data.models.response.products;

import androidx.annotation.Nullable;

abstract class $$AutoValue_Photo extends Photo {

  private final String url;

  public $$AutoValue_Photo(
      @Nullable String url) {
    this.url = url;
  }

  @Nullable
  @Override
  public String getUrl() {
    return url;
  }

  @Override
  public String toString() {
    return "Photo{"
        + "url=" + url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Photo) {
      Photo that = (Photo) o;
      // Any Photo can match, not only this class, because the other side is read through getUrl();
      // two null URLs count as equal.
      return (this.url == null ? that.getUrl() == null : this.url.equals(that.getUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // With a null url the result is 1 * 1000003 ^ 0 = 1000003, so every photo without a URL gets
    // the same hash.
    h$ ^= (url == null) ? 0 : url.hashCode();
    return h$;
  }

}
