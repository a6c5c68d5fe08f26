/*
 * Wraps a single nullable SuggestionsResponse as the outer layer of the suggestions reply, with
 * value-based equals, hashCode and toString.
 */
package com.raldarel.android.senukai.data.models.response.search;

import androidx.annotation.Nullable;

abstract class $$AutoValue_SuggestionsBaseResponse extends SuggestionsBaseResponse {

  private final SuggestionsResponse suggestions;

  public $$AutoValue_SuggestionsBaseResponse(
      @Nullable SuggestionsResponse suggestions) {
    this.suggestions = suggestions;
  }

  @Nullable
  @Override
  public SuggestionsResponse getSuggestions() {
    return suggestions;
  }

  @Override
  public String toString() {
    return "SuggestionsBaseResponse{"
        + "suggestions=" + suggestions
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SuggestionsBaseResponse) {
      SuggestionsBaseResponse that = (SuggestionsBaseResponse) o;
      // Equality delegates to SuggestionsResponse equality, so two wrappers match when every
      // nested category, keyword and product list matches.
      return (this.suggestions == null ? that.getSuggestions() == null : this.suggestions.equals(that.getSuggestions()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // For a null inner response the hash is 1000003; otherwise it mixes in the inner response's
    // hash.
    h$ ^= (suggestions == null) ? 0 : suggestions.hashCode();
    return h$;
  }

}
