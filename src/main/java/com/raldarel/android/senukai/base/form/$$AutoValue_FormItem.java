/*
 * Holds the five FormItem properties immutably and gives them value semantics through equals,
 * hashCode and toString. The constructor rejects nulls for the required strings. The nested
 * Builder collects properties one at a time and checks that they are complete only in build. build
 * then hands the values to AutoValue_FormItem, the concrete parcelable subclass.
 */
package com.raldarel.android.senukai.base.form;

import androidx.annotation.Nullable;

/**
 * Value type. Description, identifier and title are required; object is optional. Equality and the
 * hash cover all five properties.
 */
abstract class $$AutoValue_FormItem extends FormItem {

  private final String description;

  private final String identifier;

  private final Object object;

  private final String title;

  private final int viewType;

  $$AutoValue_FormItem(
      String description,
      String identifier,
      @Nullable Object object,
      String title,
      int viewType) {
    // Checks run in argument order, so when several values are null the exception names the first:
    // description, then identifier, then title.
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
    if (identifier == null) {
      throw new NullPointerException("Null identifier");
    }
    this.identifier = identifier;
    // No check here; equals and hashCode both treat a null object as a distinct value.
    this.object = object;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.viewType = viewType;
  }

  @Override
  public String getDescription() {
    return description;
  }

  @Override
  public String getIdentifier() {
    return identifier;
  }

  @Nullable
  @Override
  public Object getObject() {
    return object;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public int getViewType() {
    return viewType;
  }

  @Override
  public String toString() {
    return "FormItem{"
        + "description=" + description + ", "
        + "identifier=" + identifier + ", "
        + "object=" + object + ", "
        + "title=" + title + ", "
        + "viewType=" + viewType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the FormItem getters, not the fields, so any FormItem implementation with
    // equal properties counts as equal.
    if (o instanceof FormItem) {
      FormItem that = (FormItem) o;
      return this.description.equals(that.getDescription())
          && this.identifier.equals(that.getIdentifier())
          && (this.object == null ? that.getObject() == null : this.object.equals(that.getObject()))
          && this.title.equals(that.getTitle())
          && this.viewType == that.getViewType();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 1000003 and XORs in the next property's hash, and
    // int overflow simply wraps. For example, two items that differ only in viewType, 1 versus 2,
    // differ in the last step by an XOR with 3.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= description.hashCode();
    h$ *= 1000003;
    h$ ^= identifier.hashCode();
    h$ *= 1000003;
    // A null object contributes 0, which keeps the hash consistent with equals treating two nulls
    // as equal.
    h$ ^= (object == null) ? 0 : object.hashCode();
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= viewType;
    return h$;
  }

  /**
   * Setters reject null for required strings at once, while completeness is checked only in build.
   */
  static class Builder extends FormItem.Builder {
    private String description;
    private String identifier;
    private Object object;
    private String title;
    /**
     * Boxed so that build can tell an unset viewType from a viewType of 0.
     */
    private Integer viewType;
    Builder() {
    }
    @Override
    public FormItem.Builder description(String description) {
      if (description == null) {
        throw new NullPointerException("Null description");
      }
      this.description = description;
      return this;
    }
    @Override
    public FormItem.Builder identifier(String identifier) {
      if (identifier == null) {
        throw new NullPointerException("Null identifier");
      }
      this.identifier = identifier;
      return this;
    }
    @Override
    public FormItem.Builder object(@Nullable Object object) {
      this.object = object;
      return this;
    }
    @Override
    public FormItem.Builder title(String title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }
    @Override
    public FormItem.Builder viewType(int viewType) {
      this.viewType = viewType;
      return this;
    }
    @Override
    public FormItem build() {
      // Collects every unset required property before failing, so one exception lists them all. A
      // builder with only title set throws "Missing required properties: description identifier
      // viewType".
      String missing = "";
      if (this.description == null) {
        missing += " description";
      }
      if (this.identifier == null) {
        missing += " identifier";
      }
      if (this.title == null) {
        missing += " title";
      }
      if (this.viewType == null) {
        missing += " viewType";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // An object that was never set is passed as null, and viewType is unboxed here. The builder
      // keeps its values, so it can build again.
      return new AutoValue_FormItem(
          this.description,
          this.identifier,
          this.object,
          this.title,
          this.viewType);
    }
  }

}
