/*
 * Holds an Operation and a display name as a value object whose constructor rejects null for
 * either field. Equality, hash code and text output are all built from those two fields. The
 * nested Builder collects the fields one call at a time and produces an AutoValue_CategoryModel in
 * build(), which fails if either field was never set.
 */
package com.raldarel.android.senukai.ui.categories;

import com.raldarel.android.senukai.data.models.response.filters.Operation;

abstract class $$AutoValue_CategoryModel extends CategoryModel {

  public final Operation operation;

  public final String name;

  public $$AutoValue_CategoryModel(
      Operation operation,
      String name) {
    if (operation == null) {
      throw new NullPointerException("Null operation");
    }
    this.operation = operation;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public Operation getOperation() {
    return operation;
  }

  @Override
  public String toString() {
    return "CategoryModel{"
        + "operation=" + operation + ", "
        + "name=" + name
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any CategoryModel is accepted and compared through its getters, so an instance of another
    // subclass with an equal operation and name counts as equal.
    if (o instanceof CategoryModel) {
      CategoryModel that = (CategoryModel) o;
      return (this.operation.equals(that.getOperation()))
           && (this.name.equals(that.getName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field's hash is XORed in after multiplying by 1000003, so swapping the two field values
    // generally gives a different result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= operation.hashCode();
    h$ *= 1000003;
    h$ ^= name.hashCode();
    return h$;
  }

  public static class Builder extends CategoryModel.Builder {
    public Operation operation;
    public String name;
    @Override
    public CategoryModel.Builder operation(Operation operation) {
      if (operation == null) {
        throw new NullPointerException("Null operation");
      }
      this.operation = operation;
      return this;
    }
    @Override
    public CategoryModel.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public CategoryModel build() {
      // The names of all unset fields are collected so one exception reports all of them. For
      // example, an empty builder throws "Missing required properties: operation name".
      String missing = "";
      if (this.operation == null) {
        missing += " operation";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CategoryModel(
          this.operation,
          this.name);
    }
  }

}
