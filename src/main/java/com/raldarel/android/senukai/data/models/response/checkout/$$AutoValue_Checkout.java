/*
 * Holds a checkout response as an immutable value. The constructor stores nine properties, the
 * getters return them under the JSON key each maps to, and equals, hashCode and toString cover all
 * of them. Builder collects the properties one by one, or copies them from an existing Checkout
 * through toBuilder. build() checks that both boolean flags were set before creating an
 * AutoValue_Checkout. Lists and nested objects are stored by reference, so a later change to a
 * list the caller passed in shows through the getters.
 */
package com.raldarel.android.senukai.data.models.response.checkout;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.data.models.response.users.User;

import java.util.List;

abstract class $$AutoValue_Checkout extends Checkout {

  /**
   * Every reference property may be null, and only the two booleans always carry a value.
   */
  private final User user;
  private final List<DeliveryTime> deliveryTimes;
  private final List<ShippingMethod> shippingMethods;
  private final List<PaymentMethod> paymentMethods;
  private final List<OptionalService> optionalServices;
  private final List<PickUpPoint> pickUpPoints;
  private final boolean submittable;
  private final boolean subscribedToNewsletter;
  private final Order order;

  /**
   * Stores the arguments as given, with no null checks or copies. Builder.build is the path that
   * enforces the two required flags.
   */
  public $$AutoValue_Checkout(
      @Nullable User user,
      @Nullable List<DeliveryTime> deliveryTimes,
      @Nullable List<ShippingMethod> shippingMethods,
      @Nullable List<PaymentMethod> paymentMethods,
      @Nullable List<OptionalService> optionalServices,
      @Nullable List<PickUpPoint> pickUpPoints,
      boolean submittable,
      boolean subscribedToNewsletter,
      @Nullable Order order) {
    this.user = user;
    this.deliveryTimes = deliveryTimes;
    this.shippingMethods = shippingMethods;
    this.paymentMethods = paymentMethods;
    this.optionalServices = optionalServices;
    this.pickUpPoints = pickUpPoints;
    this.submittable = submittable;
    this.subscribedToNewsletter = subscribedToNewsletter;
    this.order = order;
  }

  @Nullable
  @Override
  public User getUser() {
    return user;
  }

  @SerializedName("delivery_times")
  @Nullable
  @Override
  public List<DeliveryTime> getDeliveryTimes() {
    return deliveryTimes;
  }

  @SerializedName("shipping_methods")
  @Nullable
  @Override
  public List<ShippingMethod> getShippingMethods() {
    return shippingMethods;
  }

  @SerializedName("payment_methods")
  @Nullable
  @Override
  public List<PaymentMethod> getPaymentMethods() {
    return paymentMethods;
  }

  @SerializedName("optional_services")
  @Nullable
  @Override
  public List<OptionalService> getOptionalServices() {
    return optionalServices;
  }

  @SerializedName("pickup_points")
  @Nullable
  @Override
  public List<PickUpPoint> getPickUpPoints() {
    return pickUpPoints;
  }

  /**
   * The JSON key ends in a question mark and must be matched exactly, including that character.
   */
  @SerializedName("can_be_submitted?")
  @Override
  public boolean isSubmittable() {
    return submittable;
  }

  @SerializedName("newsletter")
  @Override
  public boolean isSubscribedToNewsletter() {
    return subscribedToNewsletter;
  }

  @Nullable
  @Override
  public Order getOrder() {
    return order;
  }

  @Override
  public String toString() {
    return "Checkout{"
        + "user=" + user + ", "
        + "deliveryTimes=" + deliveryTimes + ", "
        + "shippingMethods=" + shippingMethods + ", "
        + "paymentMethods=" + paymentMethods + ", "
        + "optionalServices=" + optionalServices + ", "
        + "pickUpPoints=" + pickUpPoints + ", "
        + "submittable=" + submittable + ", "
        + "subscribedToNewsletter=" + subscribedToNewsletter + ", "
        + "order=" + order
        + "}";
  }

  /**
   * Accepts any Checkout, not only this class, and compares through the other object's getters.
   * Two null references count as equal, and each non-null property uses its own equals, so list
   * order and contents both matter.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Checkout) {
      Checkout that = (Checkout) o;
      return (this.user == null ? that.getUser() == null : this.user.equals(that.getUser()))
          && (this.deliveryTimes == null ? that.getDeliveryTimes() == null : this.deliveryTimes.equals(that.getDeliveryTimes()))
          && (this.shippingMethods == null ? that.getShippingMethods() == null : this.shippingMethods.equals(that.getShippingMethods()))
          && (this.paymentMethods == null ? that.getPaymentMethods() == null : this.paymentMethods.equals(that.getPaymentMethods()))
          && (this.optionalServices == null ? that.getOptionalServices() == null : this.optionalServices.equals(that.getOptionalServices()))
          && (this.pickUpPoints == null ? that.getPickUpPoints() == null : this.pickUpPoints.equals(that.getPickUpPoints()))
          && this.submittable == that.isSubmittable()
          && this.subscribedToNewsletter == that.isSubscribedToNewsletter()
          && (this.order == null ? that.getOrder() == null : this.order.equals(that.getOrder()));
    }
    return false;
  }

  /**
   * Folds in the same properties as equals, so equal checkouts hash alike, and changing one method
   * without the other breaks hash-based collections. Each step multiplies by 1000003 and XORs in
   * the property's hash, using 0 for null and 1231 or 1237 for true or false. The first step gives
   * 1 * 1000003 = 1000003, which a null user leaves unchanged. Later products overflow int and
   * wrap silently.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (user == null) ? 0 : user.hashCode();
    h$ *= 1000003;
    h$ ^= (deliveryTimes == null) ? 0 : deliveryTimes.hashCode();
    h$ *= 1000003;
    h$ ^= (shippingMethods == null) ? 0 : shippingMethods.hashCode();
    h$ *= 1000003;
    h$ ^= (paymentMethods == null) ? 0 : paymentMethods.hashCode();
    h$ *= 1000003;
    h$ ^= (optionalServices == null) ? 0 : optionalServices.hashCode();
    h$ *= 1000003;
    h$ ^= (pickUpPoints == null) ? 0 : pickUpPoints.hashCode();
    h$ *= 1000003;
    h$ ^= submittable ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= subscribedToNewsletter ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (order == null) ? 0 : order.hashCode();
    return h$;
  }

  /**
   * Returns a builder preloaded from this value, so a caller can change a few properties and build
   * a new Checkout while this one stays untouched.
   */
  @Override
  public Checkout.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * Each setter overwrites any earlier value and returns the same builder for chaining. Calling
   * build() twice yields two separate Checkouts from the same state.
   */
  public static class Builder extends Checkout.Builder {
    private User user;
    private List<DeliveryTime> deliveryTimes;
    private List<ShippingMethod> shippingMethods;
    private List<PaymentMethod> paymentMethods;
    private List<OptionalService> optionalServices;
    private List<PickUpPoint> pickUpPoints;
    /**
     * The flags are boxed so that null can mark "never set", which build() reports. A plain
     * boolean would silently default to false.
     */
    private Boolean submittable;
    private Boolean subscribedToNewsletter;
    private Order order;
    Builder() {
    }
    /**
     * Copies every property, so a builder obtained from toBuilder already passes the required-flag
     * check in build().
     */
    private Builder(Checkout source) {
      this.user = source.getUser();
      this.deliveryTimes = source.getDeliveryTimes();
      this.shippingMethods = source.getShippingMethods();
      this.paymentMethods = source.getPaymentMethods();
      this.optionalServices = source.getOptionalServices();
      this.pickUpPoints = source.getPickUpPoints();
      this.submittable = source.isSubmittable();
      this.subscribedToNewsletter = source.isSubscribedToNewsletter();
      this.order = source.getOrder();
    }
    @Override
    public Checkout.Builder user(User user) {
      this.user = user;
      return this;
    }
    @Override
    public Checkout.Builder deliveryTimes(List<DeliveryTime> deliveryTimes) {
      this.deliveryTimes = deliveryTimes;
      return this;
    }
    @Override
    public Checkout.Builder shippingMethods(List<ShippingMethod> shippingMethods) {
      this.shippingMethods = shippingMethods;
      return this;
    }
    @Override
    public Checkout.Builder paymentMethods(List<PaymentMethod> paymentMethods) {
      this.paymentMethods = paymentMethods;
      return this;
    }
    @Override
    public Checkout.Builder optionalServices(List<OptionalService> optionalServices) {
      this.optionalServices = optionalServices;
      return this;
    }
    @Override
    public Checkout.Builder pickUpPoints(List<PickUpPoint> pickUpPoints) {
      this.pickUpPoints = pickUpPoints;
      return this;
    }
    @Override
    public Checkout.Builder submittable(boolean submittable) {
      this.submittable = submittable;
      return this;
    }
    @Override
    public Checkout.Builder subscribedToNewsletter(boolean subscribedToNewsletter) {
      this.subscribedToNewsletter = subscribedToNewsletter;
      return this;
    }
    @Override
    public Checkout.Builder order(Order order) {
      this.order = order;
      return this;
    }
    /**
     * Collects the name of every unset required flag before throwing, so one exception lists them
     * all. With neither flag set, the message is "Missing required properties: submittable
     * subscribedToNewsletter". The nullable reference properties are never checked and may reach
     * the new Checkout as null.
     */
    @Override
    public Checkout build() {
      String missing = "";
      if (this.submittable == null) {
        missing += " submittable";
      }
      if (this.subscribedToNewsletter == null) {
        missing += " subscribedToNewsletter";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The two Boolean fields are unboxed here, and the check above ensures neither is null at
      // this point.
      return new AutoValue_Checkout(
          this.user,
          this.deliveryTimes,
          this.shippingMethods,
          this.paymentMethods,
          this.optionalServices,
          this.pickUpPoints,
          this.submittable,
          this.subscribedToNewsletter,
          this.order);
    }
  }

}
