/*
 * Wraps a nullable list of catalog taxons as the category path, with value equality. Two
 * categories are equal when both paths are null or the lists are equal element by element. A null
 * path contributes 0 to the hash.
 */
package com.raldarel.android.senukai.data.models.response.products;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.data.models.response.catalog.CatalogTaxon;

import java.util.List;

abstract class $$AutoValue_Category extends Category {

  private final List<CatalogTaxon> path;

  public $$AutoValue_Category(
      @Nullable List<CatalogTaxon> path) {
    // The list reference is stored as given, so later changes to the caller's list show through
    // getPath and change hashCode.
    this.path = path;
  }

  @Nullable
  @Override
  public List<CatalogTaxon> getPath() {
    return path;
  }

  @Override
  public String toString() {
    return "Category{"
        + "path=" + path
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Category) {
      Category that = (Category) o;
      return (this.path == null ? that.getPath() == null : this.path.equals(that.getPath()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (path == null) ? 0 : path.hashCode();
    return h$;
  }

}
