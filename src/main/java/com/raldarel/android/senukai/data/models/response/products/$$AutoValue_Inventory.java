/*
 * Describes a product's unit and stock data: nullable unit names, EAN codes, GTIN and raw unit,
 * plus three required numbers (minimum quantity, raw value and weight). Several getters carry
 * snake_case serialized names such as min_quantity and raw_unit. The Builder keeps the numbers as
 * boxed Doubles so it can tell an unset number from 0.0, and build() refuses to create an
 * Inventory until all three are given, while any string or list may stay null. equals and hashCode
 * cover all eight fields.
 */
package com.raldarel.android.senukai.data.models.response.products;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_Inventory extends Inventory {

  private final String unit;
  private final String unitAbbreviation;
  private final double minQuantity;
  private final List<String> ean;
  private final String gtin;
  private final String rawUnit;
  private final double rawValue;
  private final double weight;

  /**
   * No argument is null-checked. The constructor stores whatever the caller or Builder supplies, a
   * null ean list included.
   */
  public $$AutoValue_Inventory(
      @Nullable String unit,
      @Nullable String unitAbbreviation,
      double minQuantity,
      @Nullable List<String> ean,
      @Nullable String gtin,
      @Nullable String rawUnit,
      double rawValue,
      double weight) {
    this.unit = unit;
    this.unitAbbreviation = unitAbbreviation;
    this.minQuantity = minQuantity;
    // The ean list is kept by reference, so later changes the caller makes to it show through
    // getEan and shift hashCode.
    this.ean = ean;
    this.gtin = gtin;
    this.rawUnit = rawUnit;
    this.rawValue = rawValue;
    this.weight = weight;
  }

  @Nullable
  @Override
  public String getUnit() {
    return unit;
  }

  @SerializedName("unit_abbreviation")
  @Nullable
  @Override
  public String getUnitAbbreviation() {
    return unitAbbreviation;
  }

  @SerializedName("min_quantity")
  @Override
  public double getMinQuantity() {
    return minQuantity;
  }

  @Nullable
  @Override
  public List<String> getEan() {
    return ean;
  }

  @Nullable
  @Override
  public String getGtin() {
    return gtin;
  }

  @SerializedName("raw_unit")
  @Nullable
  @Override
  public String getRawUnit() {
    return rawUnit;
  }

  @SerializedName("raw_value")
  @Override
  public double getRawValue() {
    return rawValue;
  }

  @Override
  public double getWeight() {
    return weight;
  }

  @Override
  public String toString() {
    return "Inventory{"
        + "unit=" + unit + ", "
        + "unitAbbreviation=" + unitAbbreviation + ", "
        + "minQuantity=" + minQuantity + ", "
        + "ean=" + ean + ", "
        + "gtin=" + gtin + ", "
        + "rawUnit=" + rawUnit + ", "
        + "rawValue=" + rawValue + ", "
        + "weight=" + weight
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Inventory) {
      Inventory that = (Inventory) o;
      // Each nullable field matches only when both sides are null or equals agrees. Doubles
      // compare by bit pattern, so an Inventory with a NaN weight still equals itself.
      return (this.unit == null ? that.getUnit() == null : this.unit.equals(that.getUnit()))
          && (this.unitAbbreviation == null ? that.getUnitAbbreviation() == null : this.unitAbbreviation.equals(that.getUnitAbbreviation()))
          && Double.doubleToLongBits(this.minQuantity) == Double.doubleToLongBits(that.getMinQuantity())
          && (this.ean == null ? that.getEan() == null : this.ean.equals(that.getEan()))
          && (this.gtin == null ? that.getGtin() == null : this.gtin.equals(that.getGtin()))
          && (this.rawUnit == null ? that.getRawUnit() == null : this.rawUnit.equals(that.getRawUnit()))
          && Double.doubleToLongBits(this.rawValue) == Double.doubleToLongBits(that.getRawValue())
          && Double.doubleToLongBits(this.weight) == Double.doubleToLongBits(that.getWeight());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (unit == null) ? 0 : unit.hashCode();
    h$ *= 1000003;
    h$ ^= (unitAbbreviation == null) ? 0 : unitAbbreviation.hashCode();
    h$ *= 1000003;
    // Each double contributes (int)((bits >>> 32) ^ bits). For 1.0, the bits 0x3FF0000000000000
    // give 0x3FF00000.
    h$ ^= (int) ((Double.doubleToLongBits(minQuantity) >>> 32) ^ Double.doubleToLongBits(minQuantity));
    h$ *= 1000003;
    h$ ^= (ean == null) ? 0 : ean.hashCode();
    h$ *= 1000003;
    h$ ^= (gtin == null) ? 0 : gtin.hashCode();
    h$ *= 1000003;
    h$ ^= (rawUnit == null) ? 0 : rawUnit.hashCode();
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(rawValue) >>> 32) ^ Double.doubleToLongBits(rawValue));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(weight) >>> 32) ^ Double.doubleToLongBits(weight));
    return h$;
  }

  public static class Builder extends Inventory.Builder {
    private String unit;
    private String unitAbbreviation;
    /**
     * The boxed fields start as null, which build() reads as "not set". The matching setters
     * autobox their primitive argument.
     */
    private Double minQuantity;
    private List<String> ean;
    private String gtin;
    private String rawUnit;
    private Double rawValue;
    private Double weight;
    Builder() {
    }
    @Override
    public Inventory.Builder unit(String unit) {
      // The string and list setters accept null, and build() does not check them, so leaving them
      // unset yields null getters.
      this.unit = unit;
      return this;
    }
    @Override
    public Inventory.Builder unitAbbreviation(String unitAbbreviation) {
      this.unitAbbreviation = unitAbbreviation;
      return this;
    }
    @Override
    public Inventory.Builder minQuantity(double minQuantity) {
      this.minQuantity = minQuantity;
      return this;
    }
    @Override
    public Inventory.Builder ean(List<String> ean) {
      this.ean = ean;
      return this;
    }
    @Override
    public Inventory.Builder gtin(String gtin) {
      this.gtin = gtin;
      return this;
    }
    @Override
    public Inventory.Builder rawUnit(String rawUnit) {
      this.rawUnit = rawUnit;
      return this;
    }
    @Override
    public Inventory.Builder rawValue(double rawValue) {
      this.rawValue = rawValue;
      return this;
    }
    @Override
    public Inventory.Builder weight(double weight) {
      this.weight = weight;
      return this;
    }
    @Override
    public Inventory build() {
      // Only the three numeric properties are required. For example, a builder given minQuantity
      // 1.0 and weight 0.5 but no rawValue throws "Missing required properties: rawValue".
      String missing = "";
      if (this.minQuantity == null) {
        missing += " minQuantity";
      }
      if (this.rawValue == null) {
        missing += " rawValue";
      }
      if (this.weight == null) {
        missing += " weight";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed Doubles unbox into the constructor's primitives here. The check above ensures
      // none is null, so the unboxing cannot throw.
      return new AutoValue_Inventory(
          this.unit,
          this.unitAbbreviation,
          this.minQuantity,
          this.ean,
          this.gtin,
          this.rawUnit,
          this.rawValue,
          this.weight);
    }
  }

}
