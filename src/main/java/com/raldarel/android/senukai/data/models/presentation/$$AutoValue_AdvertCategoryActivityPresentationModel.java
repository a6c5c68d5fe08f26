/*
 * Immutable model holding an optional list of advert categories, with value equality and a
 * builder. Nothing here is required: categories may be null, the builder setter accepts null, and
 * build never throws. A builder with nothing set therefore yields a model whose categories are
 * null.
 */
package com.raldarel.android.senukai.data.models.presentation;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.data.models.response.advert.AdvertCategory;

import java.util.List;

abstract class $$AutoValue_AdvertCategoryActivityPresentationModel extends AdvertCategoryActivityPresentationModel {

  private final List<AdvertCategory> categories;

  public $$AutoValue_AdvertCategoryActivityPresentationModel(
      @Nullable List<AdvertCategory> categories) {
    // The list is kept by reference, so changes made to it after construction show through
    // getCategories, equals and hashCode.
    this.categories = categories;
  }

  @Nullable
  @Override
  public List<AdvertCategory> getCategories() {
    return categories;
  }

  @Override
  public String toString() {
    return "AdvertCategoryActivityPresentationModel{"
        + "categories=" + categories
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AdvertCategoryActivityPresentationModel) {
      AdvertCategoryActivityPresentationModel that = (AdvertCategoryActivityPresentationModel) o;
      // A null list equals only another null list; otherwise List equality compares elements in
      // order.
      return (this.categories == null ? that.getCategories() == null : this.categories.equals(that.getCategories()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (categories == null) ? 0 : categories.hashCode();
    return h$;
  }

  public static class Builder extends AdvertCategoryActivityPresentationModel.Builder {
    private List<AdvertCategory> categories;
    Builder() {
    }
    @Override
    public AdvertCategoryActivityPresentationModel.Builder categories(List<AdvertCategory> categories) {
      this.categories = categories;
      return this;
    }
    @Override
    public AdvertCategoryActivityPresentationModel build() {
      return new AutoValue_AdvertCategoryActivityPresentationModel(
          this.categories);
    }
  }

}
