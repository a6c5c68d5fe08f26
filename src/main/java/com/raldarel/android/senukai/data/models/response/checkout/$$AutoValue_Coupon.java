/*
 * Immutable coupon value with a nullable code and a discount amount read from the JSON key
 * discount_amount. Builder requires the amount and leaves the code optional.
 */
package com.raldarel.android.senukai.data.models.response.checkout;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_Coupon extends Coupon {

  private final String code;
  private final double discountAmount;

  public $$AutoValue_Coupon(
      @Nullable String code,
      double discountAmount) {
    this.code = code;
    this.discountAmount = discountAmount;
  }

  @Nullable
  @Override
  public String getCode() {
    return code;
  }

  @SerializedName("discount_amount")
  @Override
  public double getDiscountAmount() {
    return discountAmount;
  }

  @Override
  public String toString() {
    return "Coupon{"
        + "code=" + code + ", "
        + "discountAmount=" + discountAmount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Coupon) {
      Coupon that = (Coupon) o;
      // The doubles are compared by their bit patterns, so NaN equals NaN while 0.0 and -0.0
      // differ. This keeps equals consistent with hashCode.
      return (this.code == null ? that.getCode() == null : this.code.equals(that.getCode()))
          && Double.doubleToLongBits(this.discountAmount) == Double.doubleToLongBits(that.getDiscountAmount());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (code == null) ? 0 : code.hashCode();
    h$ *= 1000003;
    // Folds the 64-bit pattern of the amount into an int by XORing its high and low halves, the
    // same way Double.hashCode does.
    h$ ^= (int) ((Double.doubleToLongBits(discountAmount) >>> 32) ^ Double.doubleToLongBits(discountAmount));
    return h$;
  }

  public static class Builder extends Coupon.Builder {
    private String code;
    /**
     * Boxed so that null can mean the amount was never set. In that case build() throws "Missing
     * required properties: discountAmount".
     */
    private Double discountAmount;
    Builder() {
    }
    @Override
    public Coupon.Builder code(String code) {
      this.code = code;
      return this;
    }
    @Override
    public Coupon.Builder discountAmount(double discountAmount) {
      this.discountAmount = discountAmount;
      return this;
    }
    @Override
    public Coupon build() {
      String missing = "";
      if (this.discountAmount == null) {
        missing += " discountAmount";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The amount is unboxed here, and the check above guarantees it is non-null, while code may
      // still be null.
      return new AutoValue_Coupon(
          this.code,
          this.discountAmount);
    }
  }

}
