/*
 * Holds an immutable pairing of an optional parent taxon with a required list of child taxons. The
 * nested Builder refuses a null list at the setter, and build refuses a builder on which
 * categories was never set. Every value built therefore has a non-null list, while the parent may
 * stay null.
 */
package com.raldarel.android.senukai.data.models.presentation;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.data.models.response.catalog.CatalogTaxon;

import java.util.List;

abstract class $$AutoValue_CategoryPresentationModel extends CategoryPresentationModel {

  private final CatalogTaxon parent;
  private final List<CatalogTaxon> categories;

  public $$AutoValue_CategoryPresentationModel(
      @Nullable CatalogTaxon parent,
      List<CatalogTaxon> categories) {
    this.parent = parent;
    if (categories == null) {
      throw new NullPointerException("Null categories");
    }
    this.categories = categories;
  }

  @Nullable
  @Override
  public CatalogTaxon getParent() {
    return parent;
  }

  @Override
  public List<CatalogTaxon> getCategories() {
    return categories;
  }

  @Override
  public String toString() {
    return "CategoryPresentationModel{"
        + "parent=" + parent + ", "
        + "categories=" + categories
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CategoryPresentationModel) {
      CategoryPresentationModel that = (CategoryPresentationModel) o;
      // The parent is compared null-safely, so two values with null parents and equal lists are
      // equal. The list is compared directly because the constructor guarantees it is not null.
      return (this.parent == null ? that.getParent() == null : this.parent.equals(that.getParent()))
          && this.categories.equals(that.getCategories());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null parent contributes 0, so the result then depends only on the list hash and the two
    // multiplies.
    h$ ^= (parent == null) ? 0 : parent.hashCode();
    h$ *= 1000003;
    h$ ^= categories.hashCode();
    return h$;
  }

  public static class Builder extends CategoryPresentationModel.Builder {
    private CatalogTaxon parent;
    private List<CatalogTaxon> categories;
    Builder() {
    }
    @Override
    public CategoryPresentationModel.Builder parent(CatalogTaxon parent) {
      this.parent = parent;
      return this;
    }
    @Override
    public CategoryPresentationModel.Builder categories(List<CatalogTaxon> categories) {
      if (categories == null) {
        throw new NullPointerException("Null categories");
      }
      this.categories = categories;
      return this;
    }
    @Override
    public CategoryPresentationModel build() {
      // A builder that only had parent set fails with "Missing required properties: categories".
      String missing = "";
      if (this.categories == null) {
        missing += " categories";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CategoryPresentationModel(
          this.parent,
          this.categories);
    }
  }

}
