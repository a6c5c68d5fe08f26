/*
 * Immutable order snapshot with 29 properties: ids, state texts, payment, shipping and coupon
 * objects, timestamps kept as strings, four money amounts, line items, addresses and payment form
 * data. The nested Builder collects values through chained setters. Its build method checks that
 * the seven primitive-backed properties were set before creating an AutoValue_Order. equals and
 * hashCode walk every property in declaration order and read the other side through its getters,
 * so both must be updated whenever a property is added.
 */
package com.raldarel.android.senukai.data.models.response.order;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.cart.CartItem;
import com.raldarel.android.senukai.data.models.response.checkout.Coupon;
import com.raldarel.android.senukai.data.models.response.checkout.DeliveryTime;
import com.raldarel.android.senukai.data.models.response.checkout.PaymentMethod;
import com.raldarel.android.senukai.data.models.response.checkout.PickUpPoint;
import com.raldarel.android.senukai.data.models.response.checkout.ServiceItem;
import com.raldarel.android.senukai.data.models.response.checkout.ShippingMethod;

import java.util.List;
import java.util.Map;

abstract class $$AutoValue_Order extends Order {

  /**
   * This is a primitive, so it always holds a number; the Builder refuses to build until an id has
   * been set.
   */
  private final long id;
  private final String state;
  private final String readableState;
  private final String stateDescription;
  private final PaymentMethod paymentMethod;
  private final String financialState;
  private final ShippingMethod shippingMethod;
  private final Coupon coupon;
  private final PickUpPoint pickupPoint;
  /**
   * The order number is a String kept apart from the numeric id; equals and hashCode treat the two
   * independently.
   */
  private final String number;
  /**
   * Timestamps are raw strings, so equals compares them as text; the same instant written in two
   * formats counts as different.
   */
  private final String createdAt;
  private final String updatedAt;
  private final String submittedAt;
  /**
   * The money amounts are plain doubles; equals compares them by exact bit pattern, not within a
   * tolerance.
   */
  private final double totalPrice;
  private final double valueAddedTax;
  /**
   * Each amount is stored as given; nothing here checks that the subtotals add up to totalPrice or
   * relate to valueAddedTax.
   */
  private final double subtotalItems;
  private final double subtotalServices;
  private final String comment;
  private final List<CartItem> items;
  private final List<ServiceItem> services;
  private final DeliveryTime deliveryTime;
  private final Address shippingAddress;
  /**
   * Each address object and its id are separate properties; nothing here ties shippingAddressId to
   * the shipping address object, and likewise for billing.
   */
  private final long shippingAddressId;
  private final Address billingAddress;
  private final long billingAddressId;
  private final String initiatePaymentUrl;
  /**
   * Form field names mapped to values. equals compares it as a whole map, so entry order does not
   * matter but every key and value must match.
   */
  private final Map<String, String> paymentFormFields;
  private final List<Invoice> invoices;
  private final List<String> states;

  /**
   * Takes all 29 values positionally in declaration order; every object property accepts null,
   * while the seven primitives cannot be null by type.
   */
  public $$AutoValue_Order(
      long id,
      @Nullable String state,
      @Nullable String readableState,
      @Nullable String stateDescription,
      @Nullable PaymentMethod paymentMethod,
      @Nullable String financialState,
      @Nullable ShippingMethod shippingMethod,
      @Nullable Coupon coupon,
      @Nullable PickUpPoint pickupPoint,
      @Nullable String number,
      @Nullable String createdAt,
      @Nullable String updatedAt,
      @Nullable String submittedAt,
      double totalPrice,
      double valueAddedTax,
      double subtotalItems,
      double subtotalServices,
      @Nullable String comment,
      @Nullable List<CartItem> items,
      @Nullable List<ServiceItem> services,
      @Nullable DeliveryTime deliveryTime,
      @Nullable Address shippingAddress,
      long shippingAddressId,
      @Nullable Address billingAddress,
      long billingAddressId,
      @Nullable String initiatePaymentUrl,
      @Nullable Map<String, String> paymentFormFields,
      @Nullable List<Invoice> invoices,
      @Nullable List<String> states) {
    this.id = id;
    this.state = state;
    this.readableState = readableState;
    this.stateDescription = stateDescription;
    this.paymentMethod = paymentMethod;
    this.financialState = financialState;
    this.shippingMethod = shippingMethod;
    this.coupon = coupon;
    this.pickupPoint = pickupPoint;
    this.number = number;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
    this.submittedAt = submittedAt;
    this.totalPrice = totalPrice;
    this.valueAddedTax = valueAddedTax;
    this.subtotalItems = subtotalItems;
    this.subtotalServices = subtotalServices;
    this.comment = comment;
    // The lists and the map are kept as the references received, not copied, so later changes made
    // by whoever passed them in show through the getters.
    this.items = items;
    this.services = services;
    this.deliveryTime = deliveryTime;
    this.shippingAddress = shippingAddress;
    this.shippingAddressId = shippingAddressId;
    this.billingAddress = billingAddress;
    this.billingAddressId = billingAddressId;
    this.initiatePaymentUrl = initiatePaymentUrl;
    this.paymentFormFields = paymentFormFields;
    this.invoices = invoices;
    this.states = states;
  }

  @Override
  public long getId() {
    return id;
  }

  @Nullable
  @Override
  public String getState() {
    return state;
  }

  @SerializedName("state_human_name")
  @Nullable
  @Override
  public String getReadableState() {
    return readableState;
  }

  @SerializedName("state_description")
  @Nullable
  @Override
  public String getStateDescription() {
    return stateDescription;
  }

  @SerializedName("payment_method")
  @Nullable
  @Override
  public PaymentMethod getPaymentMethod() {
    return paymentMethod;
  }

  @SerializedName("financial_state")
  @Nullable
  @Override
  public String getFinancialState() {
    return financialState;
  }

  @SerializedName("shipping_method")
  @Nullable
  @Override
  public ShippingMethod getShippingMethod() {
    return shippingMethod;
  }

  @Nullable
  @Override
  public Coupon getCoupon() {
    return coupon;
  }

  @SerializedName("pickup_point")
  @Nullable
  @Override
  public PickUpPoint getPickupPoint() {
    return pickupPoint;
  }

  @Nullable
  @Override
  public String getNumber() {
    return number;
  }

  @SerializedName("created_at")
  @Nullable
  @Override
  public String getCreatedAt() {
    return createdAt;
  }

  @SerializedName("updated_at")
  @Nullable
  @Override
  public String getUpdatedAt() {
    return updatedAt;
  }

  @SerializedName("submitted_at")
  @Nullable
  @Override
  public String getSubmittedAt() {
    return submittedAt;
  }

  @SerializedName("total_price")
  @Override
  public double getTotalPrice() {
    return totalPrice;
  }

  @SerializedName("vat")
  @Override
  public double getValueAddedTax() {
    return valueAddedTax;
  }

  @SerializedName("subtotal_items")
  @Override
  public double getSubtotalItems() {
    return subtotalItems;
  }

  @SerializedName("subtotal_services")
  @Override
  public double getSubtotalServices() {
    return subtotalServices;
  }

  @Nullable
  @Override
  public String getComment() {
    return comment;
  }

  @Nullable
  @Override
  public List<CartItem> getItems() {
    return items;
  }

  @Nullable
  @Override
  public List<ServiceItem> getServices() {
    return services;
  }

  @SerializedName("delivery_time")
  @Nullable
  @Override
  public DeliveryTime getDeliveryTime() {
    return deliveryTime;
  }

  @SerializedName("shipping_address")
  @Nullable
  @Override
  public Address getShippingAddress() {
    return shippingAddress;
  }

  @SerializedName("shipping_address_id")
  @Override
  public long getShippingAddressId() {
    return shippingAddressId;
  }

  @SerializedName("billing_address")
  @Nullable
  @Override
  public Address getBillingAddress() {
    return billingAddress;
  }

  @SerializedName("billing_address_id")
  @Override
  public long getBillingAddressId() {
    return billingAddressId;
  }

  @SerializedName("initiate_payment_url")
  @Nullable
  @Override
  public String getInitiatePaymentUrl() {
    return initiatePaymentUrl;
  }

  @SerializedName("payment_form_fields")
  @Nullable
  @Override
  public Map<String, String> getPaymentFormFields() {
    return paymentFormFields;
  }

  @SerializedName("invoices")
  @Nullable
  @Override
  public List<Invoice> getInvoices() {
    return invoices;
  }

  @SerializedName("states")
  @Nullable
  @Override
  public List<String> getStates() {
    return states;
  }

  /**
   * Prints every property in declaration order; nested objects, lists and the map print through
   * their own toString.
   */
  @Override
  public String toString() {
    return "Order{"
        + "id=" + id + ", "
        + "state=" + state + ", "
        + "readableState=" + readableState + ", "
        + "stateDescription=" + stateDescription + ", "
        + "paymentMethod=" + paymentMethod + ", "
        + "financialState=" + financialState + ", "
        + "shippingMethod=" + shippingMethod + ", "
        + "coupon=" + coupon + ", "
        + "pickupPoint=" + pickupPoint + ", "
        + "number=" + number + ", "
        + "createdAt=" + createdAt + ", "
        + "updatedAt=" + updatedAt + ", "
        + "submittedAt=" + submittedAt + ", "
        + "totalPrice=" + totalPrice + ", "
        + "valueAddedTax=" + valueAddedTax + ", "
        + "subtotalItems=" + subtotalItems + ", "
        + "subtotalServices=" + subtotalServices + ", "
        + "comment=" + comment + ", "
        + "items=" + items + ", "
        + "services=" + services + ", "
        + "deliveryTime=" + deliveryTime + ", "
        + "shippingAddress=" + shippingAddress + ", "
        + "shippingAddressId=" + shippingAddressId + ", "
        + "billingAddress=" + billingAddress + ", "
        + "billingAddressId=" + billingAddressId + ", "
        + "initiatePaymentUrl=" + initiatePaymentUrl + ", "
        + "paymentFormFields=" + paymentFormFields + ", "
        + "invoices=" + invoices + ", "
        + "states=" + states
        + "}";
  }

  /**
   * Accepts any Order and reads it through its getters, so an Order from another subclass with
   * identical values is equal. Object properties compare with equals, and two nulls count as
   * equal. Lists compare element by element in order.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Order) {
      Order that = (Order) o;
      // The primitive id comparison comes first and short-circuits the rest. Doubles compare by
      // doubleToLongBits, so NaN equals NaN but 0.0 and -0.0 differ, which matches what hashCode
      // mixes in.
      return this.id == that.getId()
          && (this.state == null ? that.getState() == null : this.state.equals(that.getState()))
          && (this.readableState == null ? that.getReadableState() == null : this.readableState.equals(that.getReadableState()))
          && (this.stateDescription == null ? that.getStateDescription() == null : this.stateDescription.equals(that.getStateDescription()))
          && (this.paymentMethod == null ? that.getPaymentMethod() == null : this.paymentMethod.equals(that.getPaymentMethod()))
          && (this.financialState == null ? that.getFinancialState() == null : this.financialState.equals(that.getFinancialState()))
          && (this.shippingMethod == null ? that.getShippingMethod() == null : this.shippingMethod.equals(that.getShippingMethod()))
          && (this.coupon == null ? that.getCoupon() == null : this.coupon.equals(that.getCoupon()))
          && (this.pickupPoint == null ? that.getPickupPoint() == null : this.pickupPoint.equals(that.getPickupPoint()))
          && (this.number == null ? that.getNumber() == null : this.number.equals(that.getNumber()))
          && (this.createdAt == null ? that.getCreatedAt() == null : this.createdAt.equals(that.getCreatedAt()))
          && (this.updatedAt == null ? that.getUpdatedAt() == null : this.updatedAt.equals(that.getUpdatedAt()))
          && (this.submittedAt == null ? that.getSubmittedAt() == null : this.submittedAt.equals(that.getSubmittedAt()))
          && Double.doubleToLongBits(this.totalPrice) == Double.doubleToLongBits(that.getTotalPrice())
          && Double.doubleToLongBits(this.valueAddedTax) == Double.doubleToLongBits(that.getValueAddedTax())
          && Double.doubleToLongBits(this.subtotalItems) == Double.doubleToLongBits(that.getSubtotalItems())
          && Double.doubleToLongBits(this.subtotalServices) == Double.doubleToLongBits(that.getSubtotalServices())
          && (this.comment == null ? that.getComment() == null : this.comment.equals(that.getComment()))
          && (this.items == null ? that.getItems() == null : this.items.equals(that.getItems()))
          && (this.services == null ? that.getServices() == null : this.services.equals(that.getServices()))
          && (this.deliveryTime == null ? that.getDeliveryTime() == null : this.deliveryTime.equals(that.getDeliveryTime()))
          && (this.shippingAddress == null ? that.getShippingAddress() == null : this.shippingAddress.equals(that.getShippingAddress()))
          && this.shippingAddressId == that.getShippingAddressId()
          && (this.billingAddress == null ? that.getBillingAddress() == null : this.billingAddress.equals(that.getBillingAddress()))
          && this.billingAddressId == that.getBillingAddressId()
          && (this.initiatePaymentUrl == null ? that.getInitiatePaymentUrl() == null : this.initiatePaymentUrl.equals(that.getInitiatePaymentUrl()))
          && (this.paymentFormFields == null ? that.getPaymentFormFields() == null : this.paymentFormFields.equals(that.getPaymentFormFields()))
          && (this.invoices == null ? that.getInvoices() == null : this.invoices.equals(that.getInvoices()))
          && (this.states == null ? that.getStates() == null : this.states.equals(that.getStates()));
    }
    return false;
  }

  /**
   * Starts at 1 and, for each property in declaration order, multiplies by 1000003 and XORs in
   * that property's hash, with null as 0. Because of this, moving a value to another property
   * changes the result. Overflow wraps, as int arithmetic always does.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the 64-bit id into 32 bits by XORing its high half into its low half. For example, id
    // 5 gives 5, and id 4294967296 (2^32) gives 1.
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= (state == null) ? 0 : state.hashCode();
    h$ *= 1000003;
    h$ ^= (readableState == null) ? 0 : readableState.hashCode();
    h$ *= 1000003;
    h$ ^= (stateDescription == null) ? 0 : stateDescription.hashCode();
    h$ *= 1000003;
    h$ ^= (paymentMethod == null) ? 0 : paymentMethod.hashCode();
    h$ *= 1000003;
    h$ ^= (financialState == null) ? 0 : financialState.hashCode();
    h$ *= 1000003;
    h$ ^= (shippingMethod == null) ? 0 : shippingMethod.hashCode();
    h$ *= 1000003;
    h$ ^= (coupon == null) ? 0 : coupon.hashCode();
    h$ *= 1000003;
    h$ ^= (pickupPoint == null) ? 0 : pickupPoint.hashCode();
    h$ *= 1000003;
    h$ ^= (number == null) ? 0 : number.hashCode();
    h$ *= 1000003;
    h$ ^= (createdAt == null) ? 0 : createdAt.hashCode();
    h$ *= 1000003;
    h$ ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
    h$ *= 1000003;
    h$ ^= (submittedAt == null) ? 0 : submittedAt.hashCode();
    h$ *= 1000003;
    // Each double is hashed through its bit pattern, folded in the same way, to stay consistent
    // with equals. Under this rule 0.0 contributes 0, while -0.0 contributes Integer.MIN_VALUE.
    h$ ^= (int) ((Double.doubleToLongBits(totalPrice) >>> 32) ^ Double.doubleToLongBits(totalPrice));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(valueAddedTax) >>> 32) ^ Double.doubleToLongBits(valueAddedTax));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(subtotalItems) >>> 32) ^ Double.doubleToLongBits(subtotalItems));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(subtotalServices) >>> 32) ^ Double.doubleToLongBits(subtotalServices));
    h$ *= 1000003;
    h$ ^= (comment == null) ? 0 : comment.hashCode();
    h$ *= 1000003;
    h$ ^= (items == null) ? 0 : items.hashCode();
    h$ *= 1000003;
    h$ ^= (services == null) ? 0 : services.hashCode();
    h$ *= 1000003;
    h$ ^= (deliveryTime == null) ? 0 : deliveryTime.hashCode();
    h$ *= 1000003;
    h$ ^= (shippingAddress == null) ? 0 : shippingAddress.hashCode();
    h$ *= 1000003;
    // The two address ids are folded like id; they are hashed on their own, apart from the address
    // objects next to them.
    h$ ^= (int) ((shippingAddressId >>> 32) ^ shippingAddressId);
    h$ *= 1000003;
    h$ ^= (billingAddress == null) ? 0 : billingAddress.hashCode();
    h$ *= 1000003;
    h$ ^= (int) ((billingAddressId >>> 32) ^ billingAddressId);
    h$ *= 1000003;
    h$ ^= (initiatePaymentUrl == null) ? 0 : initiatePaymentUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (paymentFormFields == null) ? 0 : paymentFormFields.hashCode();
    h$ *= 1000003;
    h$ ^= (invoices == null) ? 0 : invoices.hashCode();
    h$ *= 1000003;
    h$ ^= (states == null) ? 0 : states.hashCode();
    return h$;
  }

  /**
   * Mutable collector for Order values. Every setter stores its argument and returns the builder
   * for chaining. build can be called more than once, and each call creates a new Order from the
   * current values.
   */
  public static class Builder extends Order.Builder {
    /**
     * This is a boxed Long, not a long, so null can mean "never set" and build can tell a missing
     * id from an id of 0; the Double amounts and the Long address ids work the same way.
     */
    private Long id;
    private String state;
    private String readableState;
    private String stateDescription;
    private PaymentMethod paymentMethod;
    private String financialState;
    private ShippingMethod shippingMethod;
    private Coupon coupon;
    private PickUpPoint pickupPoint;
    private String number;
    private String createdAt;
    private String updatedAt;
    private String submittedAt;
    /**
     * Null until the setter runs; a value of 0.0 set explicitly counts as present.
     */
    private Double totalPrice;
    private Double valueAddedTax;
    private Double subtotalItems;
    private Double subtotalServices;
    private String comment;
    private List<CartItem> items;
    private List<ServiceItem> services;
    private DeliveryTime deliveryTime;
    private Address shippingAddress;
    private Long shippingAddressId;
    private Address billingAddress;
    private Long billingAddressId;
    private String initiatePaymentUrl;
    private Map<String, String> paymentFormFields;
    private List<Invoice> invoices;
    private List<String> states;
    /**
     * Package-private, so code outside this package cannot construct a Builder directly.
     */
    Builder() {
    }
    @Override
    public Order.Builder id(long id) {
      // Autoboxed into the Long field; from this point on the property counts as present, even if
      // the value is 0.
      this.id = id;
      return this;
    }
    @Override
    public Order.Builder state(String state) {
      this.state = state;
      return this;
    }
    @Override
    public Order.Builder readableState(String readableState) {
      this.readableState = readableState;
      return this;
    }
    @Override
    public Order.Builder stateDescription(String stateDescription) {
      this.stateDescription = stateDescription;
      return this;
    }
    @Override
    public Order.Builder paymentMethod(PaymentMethod paymentMethod) {
      this.paymentMethod = paymentMethod;
      return this;
    }
    @Override
    public Order.Builder financialState(String financialState) {
      this.financialState = financialState;
      return this;
    }
    @Override
    public Order.Builder shippingMethod(ShippingMethod shippingMethod) {
      this.shippingMethod = shippingMethod;
      return this;
    }
    @Override
    public Order.Builder coupon(Coupon coupon) {
      this.coupon = coupon;
      return this;
    }
    @Override
    public Order.Builder pickupPoint(PickUpPoint pickupPoint) {
      this.pickupPoint = pickupPoint;
      return this;
    }
    @Override
    public Order.Builder number(String number) {
      this.number = number;
      return this;
    }
    @Override
    public Order.Builder createdAt(String createdAt) {
      this.createdAt = createdAt;
      return this;
    }
    @Override
    public Order.Builder updatedAt(String updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }
    @Override
    public Order.Builder submittedAt(String submittedAt) {
      this.submittedAt = submittedAt;
      return this;
    }
    @Override
    public Order.Builder totalPrice(double totalPrice) {
      // Autoboxed into Double; even NaN counts as set, because only null marks a value as missing.
      this.totalPrice = totalPrice;
      return this;
    }
    @Override
    public Order.Builder valueAddedTax(double valueAddedTax) {
      this.valueAddedTax = valueAddedTax;
      return this;
    }
    @Override
    public Order.Builder subtotalItems(double subtotalItems) {
      this.subtotalItems = subtotalItems;
      return this;
    }
    @Override
    public Order.Builder subtotalServices(double subtotalServices) {
      this.subtotalServices = subtotalServices;
      return this;
    }
    @Override
    public Order.Builder comment(String comment) {
      this.comment = comment;
      return this;
    }
    /**
     * Stores the list reference itself; nothing is copied here.
     */
    @Override
    public Order.Builder items(List<CartItem> items) {
      this.items = items;
      return this;
    }
    @Override
    public Order.Builder services(List<ServiceItem> services) {
      this.services = services;
      return this;
    }
    @Override
    public Order.Builder deliveryTime(DeliveryTime deliveryTime) {
      this.deliveryTime = deliveryTime;
      return this;
    }
    @Override
    public Order.Builder shippingAddress(Address shippingAddress) {
      this.shippingAddress = shippingAddress;
      return this;
    }
    @Override
    public Order.Builder shippingAddressId(long shippingAddressId) {
      this.shippingAddressId = shippingAddressId;
      return this;
    }
    @Override
    public Order.Builder billingAddress(Address billingAddress) {
      this.billingAddress = billingAddress;
      return this;
    }
    @Override
    public Order.Builder billingAddressId(long billingAddressId) {
      this.billingAddressId = billingAddressId;
      return this;
    }
    /**
     * The order in which setters are declared or called does not matter; only the argument order
     * in build decides where each value goes.
     */
    @Override
    public Order.Builder paymentFormFields(Map<String, String> paymentFormFields) {
      this.paymentFormFields = paymentFormFields;
      return this;
    }
    @Override
    public Order.Builder invoices(List<Invoice> invoices) {
      this.invoices = invoices;
      return this;
    }
    @Override
    public Order.Builder initiatePaymentUrl(String initiatePaymentUrl) {
      this.initiatePaymentUrl = initiatePaymentUrl;
      return this;
    }
    @Override
    public Order.Builder states(List<String> states) {
      this.states = states;
      return this;
    }
    /**
     * Only the seven primitive-backed properties are required; every object property may be left
     * unset and is passed on as null. For example, a builder given only id 12 and totalPrice 9.99
     * throws with the message "Missing required properties: valueAddedTax subtotalItems
     * subtotalServices shippingAddressId billingAddressId".
     */
    @Override
    public Order build() {
      // Each missing property appends a space and its name, so every absent property is reported
      // at once instead of stopping at the first.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.totalPrice == null) {
        missing += " totalPrice";
      }
      if (this.valueAddedTax == null) {
        missing += " valueAddedTax";
      }
      if (this.subtotalItems == null) {
        missing += " subtotalItems";
      }
      if (this.subtotalServices == null) {
        missing += " subtotalServices";
      }
      if (this.shippingAddressId == null) {
        missing += " shippingAddressId";
      }
      if (this.billingAddressId == null) {
        missing += " billingAddressId";
      }
      // The exception is thrown before any Order is created. The builder keeps its values, so a
      // caller can set the rest and call build again.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments are positional and follow the property order. Two same-typed neighbours, such as
      // shippingAddressId and billingAddressId, would still compile if swapped, and their values
      // would silently trade places. Where the receiving constructor takes primitives, as
      // $$AutoValue_Order's does, the boxed fields unbox here, and the checks above keep that
      // unboxing from meeting a null.
      return new AutoValue_Order(
          this.id,
          this.state,
          this.readableState,
          this.stateDescription,
          this.paymentMethod,
          this.financialState,
          this.shippingMethod,
          this.coupon,
          this.pickupPoint,
          this.number,
          this.createdAt,
          this.updatedAt,
          this.submittedAt,
          this.totalPrice,
          this.valueAddedTax,
          this.subtotalItems,
          this.subtotalServices,
          this.comment,
          this.items,
          this.services,
          this.deliveryTime,
          this.shippingAddress,
          this.shippingAddressId,
          this.billingAddress,
          this.billingAddressId,
          this.initiatePaymentUrl,
          this.paymentFormFields,
          this.invoices,
          this.states);
    }
  }

}
