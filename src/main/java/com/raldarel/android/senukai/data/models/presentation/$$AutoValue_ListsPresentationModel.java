/*
 * Wraps a single required list of wish lists in an immutable value with value-based equality and
 * hashing. The nested Builder rejects a null list in its setter, and build rejects a builder whose
 * setter was never called, so every value holds a non-null list.
 */
package com.raldarel.android.senukai.data.models.presentation;

import com.raldarel.android.senukai.data.models.response.wishlists.WishList;

import java.util.List;

abstract class $$AutoValue_ListsPresentationModel extends ListsPresentationModel {

  private final List<WishList> lists;

  public $$AutoValue_ListsPresentationModel(
      List<WishList> lists) {
    if (lists == null) {
      throw new NullPointerException("Null lists");
    }
    this.lists = lists;
  }

  @Override
  public List<WishList> getLists() {
    return lists;
  }

  @Override
  public String toString() {
    return "ListsPresentationModel{"
        + "lists=" + lists
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ListsPresentationModel) {
      ListsPresentationModel that = (ListsPresentationModel) o;
      return this.lists.equals(that.getLists());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For an empty list, whose List hashCode is 1, the result is 1 * 1000003 XOR 1 = 1000002.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= lists.hashCode();
    return h$;
  }

  public static class Builder extends ListsPresentationModel.Builder {
    private List<WishList> lists;
    Builder() {
    }
    @Override
    public ListsPresentationModel.Builder lists(List<WishList> lists) {
      if (lists == null) {
        throw new NullPointerException("Null lists");
      }
      this.lists = lists;
      return this;
    }
    @Override
    public ListsPresentationModel build() {
      // An untouched builder fails with "Missing required properties: lists".
      String missing = "";
      if (this.lists == null) {
        missing += " lists";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ListsPresentationModel(
          this.lists);
    }
  }

}
