/*
 * Immutable value holding one non-null list of stores, with value-based equality and a builder
 * that will not build until the list is set. Both the constructor and the builder reject a null
 * list. The builder hands its list to AutoValue_StoreListsPresentationModel.
 */
package com.raldarel.android.senukai.data.models.presentation;

import com.raldarel.android.senukai.data.models.response.stores.Store;

import java.util.List;

abstract class $$AutoValue_StoreListsPresentationModel extends StoreListsPresentationModel {

  private final List<Store> stores;

  public $$AutoValue_StoreListsPresentationModel(
      List<Store> stores) {
    // Because null is rejected here, equals and hashCode can call stores without their own null
    // checks.
    if (stores == null) {
      throw new NullPointerException("Null stores");
    }
    this.stores = stores;
  }

  @Override
  public List<Store> getStores() {
    return stores;
  }

  @Override
  public String toString() {
    return "StoreListsPresentationModel{"
        + "stores=" + stores
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any StoreListsPresentationModel counts as equal when its getStores list matches, so
    // instances of other subclasses are compared by content too.
    if (o instanceof StoreListsPresentationModel) {
      StoreListsPresentationModel that = (StoreListsPresentationModel) o;
      return this.stores.equals(that.getStores());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // An empty list, whose hashCode is 1, gives 1000003 ^ 1 = 1000002.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= stores.hashCode();
    return h$;
  }

  public static class Builder extends StoreListsPresentationModel.Builder {
    private List<Store> stores;
    Builder() {
    }
    @Override
    public StoreListsPresentationModel.Builder stores(List<Store> stores) {
      if (stores == null) {
        throw new NullPointerException("Null stores");
      }
      this.stores = stores;
      return this;
    }
    @Override
    public StoreListsPresentationModel build() {
      // stores() already throws on null, so this check only fires when stores() was never called
      // before build().
      String missing = "";
      if (this.stores == null) {
        missing += " stores";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_StoreListsPresentationModel(
          this.stores);
    }
  }

}
