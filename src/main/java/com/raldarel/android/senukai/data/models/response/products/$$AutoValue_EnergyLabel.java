/*
 * Holds an energy label's details as five nullable strings that are fixed at construction, with
 * equals, hashCode and toString derived from all five. The nested Builder gathers the same five
 * values through chained setters and passes them, in constructor order, to AutoValue_EnergyLabel
 * in build. Only three getters carry a SerializedName key (scale_first_value, scale_last_value,
 * image_url); getValue and getColor carry none.
 */
package com.raldarel.android.senukai.data.models.response.products;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_EnergyLabel extends EnergyLabel {

  private final String value;

  private final String scaleFirstValue;

  private final String scaleLastValue;

  private final String color;

  private final String imageUrl;

  public $$AutoValue_EnergyLabel(
      @Nullable String value,
      @Nullable String scaleFirstValue,
      @Nullable String scaleLastValue,
      @Nullable String color,
      @Nullable String imageUrl) {
    this.value = value;
    this.scaleFirstValue = scaleFirstValue;
    this.scaleLastValue = scaleLastValue;
    this.color = color;
    this.imageUrl = imageUrl;
  }

  @Nullable
  @Override
  public String getValue() {
    return value;
  }

  @SerializedName("scale_first_value")
  @Nullable
  @Override
  public String getScaleFirstValue() {
    return scaleFirstValue;
  }

  @SerializedName("scale_last_value")
  @Nullable
  @Override
  public String getScaleLastValue() {
    return scaleLastValue;
  }

  @Nullable
  @Override
  public String getColor() {
    return color;
  }

  @SerializedName("image_url")
  @Nullable
  @Override
  public String getImageUrl() {
    return imageUrl;
  }

  @Override
  public String toString() {
    return "EnergyLabel{"
        + "value=" + value + ", "
        + "scaleFirstValue=" + scaleFirstValue + ", "
        + "scaleLastValue=" + scaleLastValue + ", "
        + "color=" + color + ", "
        + "imageUrl=" + imageUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares with any EnergyLabel through its getters, so an instance of another subclass
    // holding the same five values counts as equal. Two nulls match; a null against a non-null
    // does not.
    if (o instanceof EnergyLabel) {
      EnergyLabel that = (EnergyLabel) o;
      return (this.value == null ? that.getValue() == null : this.value.equals(that.getValue()))
           && (this.scaleFirstValue == null ? that.getScaleFirstValue() == null : this.scaleFirstValue.equals(that.getScaleFirstValue()))
           && (this.scaleLastValue == null ? that.getScaleLastValue() == null : this.scaleLastValue.equals(that.getScaleLastValue()))
           && (this.color == null ? that.getColor() == null : this.color.equals(that.getColor()))
           && (this.imageUrl == null ? that.getImageUrl() == null : this.imageUrl.equals(that.getImageUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the five fields in declaration order: multiply by 1000003, then XOR in the field's
    // hash, with 0 for null. Equal objects hold equal fields and so get equal hashes, which keeps
    // this consistent with equals. Reordering these steps would change every hash value.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (value == null) ? 0 : this.value.hashCode();
    h$ *= 1000003;
    h$ ^= (scaleFirstValue == null) ? 0 : this.scaleFirstValue.hashCode();
    h$ *= 1000003;
    h$ ^= (scaleLastValue == null) ? 0 : this.scaleLastValue.hashCode();
    h$ *= 1000003;
    h$ ^= (color == null) ? 0 : this.color.hashCode();
    h$ *= 1000003;
    h$ ^= (imageUrl == null) ? 0 : this.imageUrl.hashCode();
    return h$;
  }

  /**
   * Has no validation: any field may stay null, and build simply forwards whatever was set. build
   * reads the fields without clearing them, so the same builder can produce further labels, each
   * carrying the values set so far.
   */
  public static class Builder extends EnergyLabel.Builder {
    private String value;
    private String scaleFirstValue;
    private String scaleLastValue;
    private String color;
    private String imageUrl;
    @Override
    public EnergyLabel.Builder value(String value) {
      this.value = value;
      return this;
    }
    @Override
    public EnergyLabel.Builder scaleFirstValue(String scaleFirstValue) {
      this.scaleFirstValue = scaleFirstValue;
      return this;
    }
    @Override
    public EnergyLabel.Builder scaleLastValue(String scaleLastValue) {
      this.scaleLastValue = scaleLastValue;
      return this;
    }
    @Override
    public EnergyLabel.Builder color(String color) {
      this.color = color;
      return this;
    }
    @Override
    public EnergyLabel.Builder imageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }
    @Override
    public EnergyLabel build() {
      // The argument order must match the constructor: value, scaleFirstValue, scaleLastValue,
      // color, imageUrl. All five are String, so swapping two would still compile and would
      // silently put data in the wrong field.
      return new AutoValue_EnergyLabel(
          this.value,
          this.scaleFirstValue,
          this.scaleLastValue,
          this.color,
          this.imageUrl);
    }
  }

}
