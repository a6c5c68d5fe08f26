/*
 * Bundles a parent taxon, a current taxon and a list of child taxons as an immutable value with
 * value equality, hashing, toString and a builder. All three properties are nullable, so equality
 * and hashing treat null as a value of its own. The builder checks nothing.
 */
package com.raldarel.android.senukai.data.models.response.catalog;

import androidx.annotation.Nullable;

import java.util.List;

abstract class $$AutoValue_CategoryInfo extends CategoryInfo {

  private final CatalogTaxon parent;
  private final CatalogTaxon current;
  private final List<CatalogTaxon> children;

  public $$AutoValue_CategoryInfo(
      @Nullable CatalogTaxon parent,
      @Nullable CatalogTaxon current,
      @Nullable List<CatalogTaxon> children) {
    this.parent = parent;
    this.current = current;
    this.children = children;
  }

  @Nullable
  @Override
  public CatalogTaxon getParent() {
    return parent;
  }

  @Nullable
  @Override
  public CatalogTaxon getCurrent() {
    return current;
  }

  @Nullable
  @Override
  public List<CatalogTaxon> getChildren() {
    return children;
  }

  @Override
  public String toString() {
    return "CategoryInfo{"
        + "parent=" + parent + ", "
        + "current=" + current + ", "
        + "children=" + children
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CategoryInfo) {
      CategoryInfo that = (CategoryInfo) o;
      // Delegates to CatalogTaxon.equals for the two taxons and to List.equals for the children,
      // which compares element by element in order.
      return (this.parent == null ? that.getParent() == null : this.parent.equals(that.getParent()))
          && (this.current == null ? that.getCurrent() == null : this.current.equals(that.getCurrent()))
          && (this.children == null ? that.getChildren() == null : this.children.equals(that.getChildren()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (parent == null) ? 0 : parent.hashCode();
    h$ *= 1000003;
    h$ ^= (current == null) ? 0 : current.hashCode();
    h$ *= 1000003;
    // A list's hash depends on element order, so the same children in another order usually hash
    // differently.
    h$ ^= (children == null) ? 0 : children.hashCode();
    return h$;
  }

  public static class Builder extends CategoryInfo.Builder {
    private CatalogTaxon parent;
    private CatalogTaxon current;
    private List<CatalogTaxon> children;
    Builder() {
    }
    @Override
    public CategoryInfo.Builder parent(CatalogTaxon parent) {
      this.parent = parent;
      return this;
    }
    @Override
    public CategoryInfo.Builder current(CatalogTaxon current) {
      this.current = current;
      return this;
    }
    @Override
    public CategoryInfo.Builder children(List<CatalogTaxon> children) {
      this.children = children;
      return this;
    }
    @Override
    public CategoryInfo build() {
      // There are no required properties, so a builder with nothing set yields a CategoryInfo
      // whose three fields are all null.
      return new AutoValue_CategoryInfo(
          this.parent,
          this.current,
          this.children);
    }
  }

}
