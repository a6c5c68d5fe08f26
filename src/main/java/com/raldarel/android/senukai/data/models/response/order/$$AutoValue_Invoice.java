/*
 * Holds an invoice's optional title and URL, with value equality and hashing over the pair.
 */
package com.raldarel.android.senukai.data.models.response.order;

import androidx.annotation.Nullable;

abstract class $$AutoValue_Invoice extends Invoice {

  private final String title;
  private final String url;

  public $$AutoValue_Invoice(
      @Nullable String title,
      @Nullable String url) {
    this.title = title;
    this.url = url;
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
    return "Invoice{"
        + "title=" + title + ", "
        + "url=" + url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Reads the other object through its getters, so any Invoice with the same title and URL is
    // equal; two null titles also count as equal.
    if (o instanceof Invoice) {
      Invoice that = (Invoice) o;
      return (this.title == null ? that.getTitle() == null : this.title.equals(that.getTitle()))
          && (this.url == null ? that.getUrl() == null : this.url.equals(that.getUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each field's hash, with null as 0; keep this method and
    // equals covering the same two fields.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : title.hashCode();
    h$ *= 1000003;
    h$ ^= (url == null) ? 0 : url.hashCode();
    return h$;
  }

}
