/*
 * Wraps a nullable list of Suggestion values with value-based equals, hashCode and toString. The
 * list reference is stored as given, and the getter returns that same reference.
 */
package com.raldarel.android.senukai.data.models.response.search;

import androidx.annotation.Nullable;

import java.util.List;

abstract class $$AutoValue_SuggestionCategory extends SuggestionCategory {

  private final List<Suggestion> suggestions;

  public $$AutoValue_SuggestionCategory(
      @Nullable List<Suggestion> suggestions) {
    this.suggestions = suggestions;
  }

  @Nullable
  @Override
  public List<Suggestion> getSuggestions() {
    return suggestions;
  }

  @Override
  public String toString() {
    return "SuggestionCategory{"
        + "suggestions=" + suggestions
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SuggestionCategory) {
      SuggestionCategory that = (SuggestionCategory) o;
      // List equality is element by element and order-sensitive, so the same suggestions in a
      // different order are not equal.
      return (this.suggestions == null ? that.getSuggestions() == null : this.suggestions.equals(that.getSuggestions()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A null list hashes to 1 × 1000003 XOR 0 = 1000003.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (suggestions == null) ? 0 : suggestions.hashCode();
    return h$;
  }

}
