/*
 * Wraps a nullable list of SuggestionProduct entries with value-based equals, hashCode and
 * toString. The list reference is kept as passed in and handed out unchanged by the getter.
 */
package com.raldarel.android.senukai.data.models.response.search;

import androidx.annotation.Nullable;

import java.util.List;

abstract class $$AutoValue_SuggestionProducts extends SuggestionProducts {

  private final List<SuggestionProduct> suggestions;

  public $$AutoValue_SuggestionProducts(
      @Nullable List<SuggestionProduct> suggestions) {
    this.suggestions = suggestions;
  }

  @Nullable
  @Override
  public List<SuggestionProduct> getSuggestions() {
    return suggestions;
  }

  @Override
  public String toString() {
    return "SuggestionProducts{"
        + "suggestions=" + suggestions
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SuggestionProducts) {
      SuggestionProducts that = (SuggestionProducts) o;
      // Relies on List.equals, which compares size and each element in order, calling
      // SuggestionProduct equality on every pair.
      return (this.suggestions == null ? that.getSuggestions() == null : this.suggestions.equals(that.getSuggestions()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null list yields 1000003; an empty list gives 1000003 XOR 1, because an empty list hashes
    // to 1.
    h$ ^= (suggestions == null) ? 0 : suggestions.hashCode();
    return h$;
  }

}
