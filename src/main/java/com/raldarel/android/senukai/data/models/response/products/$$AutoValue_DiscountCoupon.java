/*
 * Holds a discount coupon as four nullable strings that are fixed at construction, and gives it
 * value semantics: equality and hashing follow the four fields, not object identity. The nested
 * Builder collects the same four values through chained setters and passes them to the
 * AutoValue_DiscountCoupon constructor in build. The getters then return exactly what was set, or
 * null for anything never set. The key in each getter's SerializedName annotation can differ from
 * the getter's name; for example, getAmount carries "value".
 */
package com.raldarel.android.senukai.data.models.response.products;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_DiscountCoupon extends DiscountCoupon {

  private final String couponCode;

  private final String amount;

  private final String description;

  private final String validUntil;

  public $$AutoValue_DiscountCoupon(
      @Nullable String couponCode,
      @Nullable String amount,
      @Nullable String description,
      @Nullable String validUntil) {
    this.couponCode = couponCode;
    this.amount = amount;
    this.description = description;
    this.validUntil = validUntil;
  }

  @SerializedName("code")
  @Nullable
  @Override
  public String getCouponCode() {
    return couponCode;
  }

  @SerializedName("value")
  @Nullable
  @Override
  public String getAmount() {
    return amount;
  }

  @SerializedName("description")
  @Nullable
  @Override
  public String getDescription() {
    return description;
  }

  @SerializedName("validity_text")
  @Nullable
  @Override
  public String getValidUntil() {
    return validUntil;
  }

  @Override
  public String toString() {
    return "DiscountCoupon{"
        + "couponCode=" + couponCode + ", "
        + "amount=" + amount + ", "
        + "description=" + description + ", "
        + "validUntil=" + validUntil
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any DiscountCoupon, not only this class, and reads the other object through its
    // getters. Each pair of fields matches when both are null or when equals holds; a null against
    // a non-null never matches.
    if (o instanceof DiscountCoupon) {
      DiscountCoupon that = (DiscountCoupon) o;
      return (this.couponCode == null ? that.getCouponCode() == null : this.couponCode.equals(that.getCouponCode()))
           && (this.amount == null ? that.getAmount() == null : this.amount.equals(that.getAmount()))
           && (this.description == null ? that.getDescription() == null : this.description.equals(that.getDescription()))
           && (this.validUntil == null ? that.getValidUntil() == null : this.validUntil.equals(that.getValidUntil()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash,
    // counting null as 0. With every field null, the first step gives 1000003; the next multiply
    // already overflows int and wraps, so the result can be negative.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (couponCode == null) ? 0 : this.couponCode.hashCode();
    h$ *= 1000003;
    h$ ^= (amount == null) ? 0 : this.amount.hashCode();
    h$ *= 1000003;
    h$ ^= (description == null) ? 0 : this.description.hashCode();
    h$ *= 1000003;
    h$ ^= (validUntil == null) ? 0 : this.validUntil.hashCode();
    return h$;
  }

  /**
   * The fields start null, and no setter and not build checks them. Calling build on a fresh
   * builder therefore yields a coupon whose four values are all null, and calling a setter twice
   * keeps only the second value.
   */
  public static class Builder extends DiscountCoupon.Builder {
    private String couponCode;
    private String amount;
    private String description;
    private String validUntil;
    @Override
    public DiscountCoupon.Builder couponCode(String couponCode) {
      this.couponCode = couponCode;
      return this;
    }
    @Override
    public DiscountCoupon.Builder amount(String amount) {
      this.amount = amount;
      return this;
    }
    @Override
    public DiscountCoupon.Builder description(String description) {
      this.description = description;
      return this;
    }
    @Override
    public DiscountCoupon.Builder validUntil(String validUntil) {
      this.validUntil = validUntil;
      return this;
    }
    @Override
    public DiscountCoupon build() {
      return new AutoValue_DiscountCoupon(
          this.couponCode,
          this.amount,
          this.description,
          this.validUntil);
    }
  }

}
