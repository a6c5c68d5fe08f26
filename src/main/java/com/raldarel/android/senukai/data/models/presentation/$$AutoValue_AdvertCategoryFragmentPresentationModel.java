/*
 * Holds an immutable value of five optional advert-category parts: a header, three lists of
 * resource items and a base item. It implements accessors, string form, equality and hashing over
 * them. Values are made through the nested Builder, whose setters record each part and whose build
 * call passes them to the AutoValue_AdvertCategoryFragmentPresentationModel constructor. Every
 * part may be null, so build never rejects a builder, and an untouched builder yields a value
 * whose five parts are all null.
 */
package com.raldarel.android.senukai.data.models.presentation;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.raldarel.android.senukai.data.models.response.advert.Header;
import com.raldarel.android.senukai.data.models.response.advert.ResourceItem;

import java.util.List;

abstract class $$AutoValue_AdvertCategoryFragmentPresentationModel extends AdvertCategoryFragmentPresentationModel {

  private final Header header;
  private final List<ResourceItem> text;
  private final List<ResourceItem> visual1X;
  private final List<ResourceItem> visual2X;
  private final ResourceItem base;

  /**
   * Stores the references as passed without copying. A list changed later by its owner therefore
   * changes what the getters return and what equals and hashCode compute.
   */
  public $$AutoValue_AdvertCategoryFragmentPresentationModel(
      @Nullable Header header,
      @Nullable List<ResourceItem> text,
      @Nullable List<ResourceItem> visual1X,
      @Nullable List<ResourceItem> visual2X,
      @Nullable ResourceItem base) {
    this.header = header;
    this.text = text;
    this.visual1X = visual1X;
    this.visual2X = visual2X;
    this.base = base;
  }

  @Nullable
  @Override
  public Header getHeader() {
    return header;
  }

  @Nullable
  @Override
  public List<ResourceItem> getText() {
    return text;
  }

  /**
   * The annotation gives this property the serialized name visual_1x; the next getter does the
   * same with visual_2x.
   */
  @SerializedName("visual_1x")
  @Nullable
  @Override
  public List<ResourceItem> getVisual1X() {
    return visual1X;
  }

  @SerializedName("visual_2x")
  @Nullable
  @Override
  public List<ResourceItem> getVisual2X() {
    return visual2X;
  }

  @Nullable
  @Override
  public ResourceItem getBase() {
    return base;
  }

  @Override
  public String toString() {
    return "AdvertCategoryFragmentPresentationModel{"
        + "header=" + header + ", "
        + "text=" + text + ", "
        + "visual1X=" + visual1X + ", "
        + "visual2X=" + visual2X + ", "
        + "base=" + base
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any instance of the parent type and reads the other side through its getters, so a
    // different subclass compares equal when all five values match. Each part is compared
    // null-safely, and two nulls count as equal.
    if (o instanceof AdvertCategoryFragmentPresentationModel) {
      AdvertCategoryFragmentPresentationModel that = (AdvertCategoryFragmentPresentationModel) o;
      return (this.header == null ? that.getHeader() == null : this.header.equals(that.getHeader()))
          && (this.text == null ? that.getText() == null : this.text.equals(that.getText()))
          && (this.visual1X == null ? that.getVisual1X() == null : this.visual1X.equals(that.getVisual1X()))
          && (this.visual2X == null ? that.getVisual2X() == null : this.visual2X.equals(that.getVisual2X()))
          && (this.base == null ? that.getBase() == null : this.base.equals(that.getBase()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 1000003 and then XORs in one part's hash, with
    // null contributing 0. Because the multiply comes before every part, moving the same value
    // from one field to another usually changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (header == null) ? 0 : header.hashCode();
    h$ *= 1000003;
    h$ ^= (text == null) ? 0 : text.hashCode();
    h$ *= 1000003;
    h$ ^= (visual1X == null) ? 0 : visual1X.hashCode();
    h$ *= 1000003;
    h$ ^= (visual2X == null) ? 0 : visual2X.hashCode();
    h$ *= 1000003;
    h$ ^= (base == null) ? 0 : base.hashCode();
    return h$;
  }

  /**
   * Setters return the same builder so calls can be chained, and a second call to a setter
   * overwrites the first value.
   */
  public static class Builder extends AdvertCategoryFragmentPresentationModel.Builder {
    private Header header;
    private List<ResourceItem> text;
    private List<ResourceItem> visual1X;
    private List<ResourceItem> visual2X;
    private ResourceItem base;
    Builder() {
    }
    @Override
    public AdvertCategoryFragmentPresentationModel.Builder header(Header header) {
      this.header = header;
      return this;
    }
    @Override
    public AdvertCategoryFragmentPresentationModel.Builder text(List<ResourceItem> text) {
      this.text = text;
      return this;
    }
    @Override
    public AdvertCategoryFragmentPresentationModel.Builder visual1X(List<ResourceItem> visual1X) {
      this.visual1X = visual1X;
      return this;
    }
    @Override
    public AdvertCategoryFragmentPresentationModel.Builder visual2X(List<ResourceItem> visual2X) {
      this.visual2X = visual2X;
      return this;
    }
    @Override
    public AdvertCategoryFragmentPresentationModel.Builder base(ResourceItem base) {
      this.base = base;
      return this;
    }
    @Override
    public AdvertCategoryFragmentPresentationModel build() {
      // No required-property check is made, because all five parts are nullable.
      return new AutoValue_AdvertCategoryFragmentPresentationModel(
          this.header,
          this.text,
          this.visual1X,
          this.visual2X,
          this.base);
    }
  }

}
