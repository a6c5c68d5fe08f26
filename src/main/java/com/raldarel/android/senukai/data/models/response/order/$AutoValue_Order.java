/*
 * Converts an Order to and from a JSON object with snake_case keys, using Gson's streaming reader
 * and writer. Writing emits all 29 keys in one fixed order. The id, the four prices and the two
 * address ids are always written as numbers, and null references go through nullValue. Reading
 * accepts keys in any order, passes each non-null value to Order.builder(), skips JSON nulls and
 * unknown keys, and finishes with build(). Nested types are handled by adapters taken from the
 * same Gson instance and cached in volatile fields, and fields of the same type share one adapter.
 */
package com.raldarel.android.senukai.data.models.response.order;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.cart.CartItem;
import com.raldarel.android.senukai.data.models.response.checkout.Coupon;
import com.raldarel.android.senukai.data.models.response.checkout.DeliveryTime;
import com.raldarel.android.senukai.data.models.response.checkout.PaymentMethod;
import com.raldarel.android.senukai.data.models.response.checkout.PickUpPoint;
import com.raldarel.android.senukai.data.models.response.checkout.ServiceItem;
import com.raldarel.android.senukai.data.models.response.checkout.ShippingMethod;

import java.io.IOException;
import java.util.List;
import java.util.Map;

abstract class $AutoValue_Order extends $$AutoValue_Order {

  /**
   * Passes all 29 values to $$AutoValue_Order in the same positions. The four double parameters
   * and the three long parameters are each interchangeable by type, so reordering parameters here
   * without reordering the super call would silently swap values such as total price and VAT.
   */
  public $AutoValue_Order(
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
    super(id, state, readableState, stateDescription, paymentMethod, financialState, shippingMethod, coupon, pickupPoint, number, createdAt, updatedAt, submittedAt, totalPrice, valueAddedTax, subtotalItems, subtotalServices, comment, items, services, deliveryTime, shippingAddress, shippingAddressId, billingAddress, billingAddressId, initiatePaymentUrl, paymentFormFields, invoices, states);
  }

  /**
   * The suppression covers the casts of TypeToken.getParameterized results, which Gson returns
   * untyped, to the parameterized list and map tokens.
   */
  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<Order> {
    /**
     * Each cached adapter serves every field of its declared type. It is fetched from gson on
     * first use, and volatile so other threads see it. A race only repeats the getAdapter lookup.
     * address_adapter serves both the shipping and the billing address.
     */
    private volatile TypeAdapter<Address> address_adapter;
    private volatile TypeAdapter<Coupon> coupon_adapter;
    private volatile TypeAdapter<DeliveryTime> deliveryTime_adapter;
    /**
     * Shared by total_price, vat, subtotal_items and subtotal_services. long__adapter is shared in
     * the same way by id, shipping_address_id and billing_address_id.
     */
    private volatile TypeAdapter<Double> double__adapter;
    private volatile TypeAdapter<List<CartItem>> list__cartItem_adapter;
    private volatile TypeAdapter<List<Invoice>> list__invoice_adapter;
    private volatile TypeAdapter<List<ServiceItem>> list__serviceItem_adapter;
    private volatile TypeAdapter<List<String>> list__string_adapter;
    private volatile TypeAdapter<Long> long__adapter;
    private volatile TypeAdapter<Map<String, String>> map__string_string_adapter;
    private volatile TypeAdapter<PaymentMethod> paymentMethod_adapter;
    private volatile TypeAdapter<PickUpPoint> pickUpPoint_adapter;
    private volatile TypeAdapter<ShippingMethod> shippingMethod_adapter;
    private volatile TypeAdapter<String> string_adapter;
    /**
     * The source of every nested adapter. Type adapters registered on this Gson therefore decide
     * how payment methods, coupons, addresses and other nested objects look in the JSON.
     */
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * A null order becomes a JSON null. Otherwise one object is written with every key in the
     * order below. For a null reference, nullValue is called, and a writer with null serialization
     * off, which is Gson's default, omits that key.
     */
    @Override
    public void write(JsonWriter jsonWriter, Order object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The id has no null check because it is a primitive. Long.valueOf boxes it for the
      // object-typed adapter, so an id of 42 is written as "id":42.
      jsonWriter.name("id");
      {
        TypeAdapter<Long> adapter = this.long__adapter;
        if (adapter == null) {
          this.long__adapter = adapter = gson.getAdapter(Long.class);
        }
        adapter.write(jsonWriter, Long.valueOf(object.getId()));
      }
      jsonWriter.name("state");
      if (object.getState() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getState());
      }
      // The JSON key "state_human_name" maps to getReadableState, and read maps the same key to
      // builder.readableState. Renaming it in one place and not the other breaks round trips.
      jsonWriter.name("state_human_name");
      if (object.getReadableState() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getReadableState());
      }
      jsonWriter.name("state_description");
      if (object.getStateDescription() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getStateDescription());
      }
      // The payment method's shape is decided by whatever adapter gson has for PaymentMethod. The
      // same holds below for ShippingMethod, Coupon, PickUpPoint, DeliveryTime and Address.
      jsonWriter.name("payment_method");
      if (object.getPaymentMethod() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<PaymentMethod> adapter = this.paymentMethod_adapter;
        if (adapter == null) {
          this.paymentMethod_adapter = adapter = gson.getAdapter(PaymentMethod.class);
        }
        adapter.write(jsonWriter, object.getPaymentMethod());
      }
      jsonWriter.name("financial_state");
      if (object.getFinancialState() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getFinancialState());
      }
      jsonWriter.name("shipping_method");
      if (object.getShippingMethod() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ShippingMethod> adapter = this.shippingMethod_adapter;
        if (adapter == null) {
          this.shippingMethod_adapter = adapter = gson.getAdapter(ShippingMethod.class);
        }
        adapter.write(jsonWriter, object.getShippingMethod());
      }
      jsonWriter.name("coupon");
      if (object.getCoupon() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Coupon> adapter = this.coupon_adapter;
        if (adapter == null) {
          this.coupon_adapter = adapter = gson.getAdapter(Coupon.class);
        }
        adapter.write(jsonWriter, object.getCoupon());
      }
      // The key is "pickup_point", while the getter is getPickupPoint and the type is PickUpPoint.
      // Keep the key in step with the matching case in read.
      jsonWriter.name("pickup_point");
      if (object.getPickupPoint() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<PickUpPoint> adapter = this.pickUpPoint_adapter;
        if (adapter == null) {
          this.pickUpPoint_adapter = adapter = gson.getAdapter(PickUpPoint.class);
        }
        adapter.write(jsonWriter, object.getPickupPoint());
      }
      jsonWriter.name("number");
      if (object.getNumber() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getNumber());
      }
      // The created, updated and submitted times are written as plain strings with no parsing, so
      // whatever format they hold passes through unchanged.
      jsonWriter.name("created_at");
      if (object.getCreatedAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getCreatedAt());
      }
      jsonWriter.name("updated_at");
      if (object.getUpdatedAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getUpdatedAt());
      }
      jsonWriter.name("submitted_at");
      if (object.getSubmittedAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getSubmittedAt());
      }
      // The prices are always written because they are primitives. Gson's Double adapter writes
      // the decimal form, so 12.5 becomes "total_price":12.5 and a price of 10 becomes 10.0.
      jsonWriter.name("total_price");
      {
        TypeAdapter<Double> adapter = this.double__adapter;
        if (adapter == null) {
          this.double__adapter = adapter = gson.getAdapter(Double.class);
        }
        adapter.write(jsonWriter, Double.valueOf(object.getTotalPrice()));
      }
      // The JSON key "vat" carries getValueAddedTax. The read side uses the same key for
      // builder.valueAddedTax.
      jsonWriter.name("vat");
      {
        TypeAdapter<Double> adapter = this.double__adapter;
        if (adapter == null) {
          this.double__adapter = adapter = gson.getAdapter(Double.class);
        }
        adapter.write(jsonWriter, Double.valueOf(object.getValueAddedTax()));
      }
      jsonWriter.name("subtotal_items");
      {
        TypeAdapter<Double> adapter = this.double__adapter;
        if (adapter == null) {
          this.double__adapter = adapter = gson.getAdapter(Double.class);
        }
        adapter.write(jsonWriter, Double.valueOf(object.getSubtotalItems()));
      }
      jsonWriter.name("subtotal_services");
      {
        TypeAdapter<Double> adapter = this.double__adapter;
        if (adapter == null) {
          this.double__adapter = adapter = gson.getAdapter(Double.class);
        }
        adapter.write(jsonWriter, Double.valueOf(object.getSubtotalServices()));
      }
      jsonWriter.name("comment");
      if (object.getComment() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getComment());
      }
      // TypeToken.getParameterized builds the List<CartItem> type at run time, so Gson's
      // collection adapter delegates each element to the CartItem adapter. An empty list is
      // written as [].
      jsonWriter.name("items");
      if (object.getItems() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<CartItem>> adapter = this.list__cartItem_adapter;
        if (adapter == null) {
          this.list__cartItem_adapter = adapter = gson.getAdapter((TypeToken<List<CartItem>>) TypeToken.getParameterized(List.class, CartItem.class));
        }
        adapter.write(jsonWriter, object.getItems());
      }
      jsonWriter.name("services");
      if (object.getServices() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<ServiceItem>> adapter = this.list__serviceItem_adapter;
        if (adapter == null) {
          this.list__serviceItem_adapter = adapter = gson.getAdapter((TypeToken<List<ServiceItem>>) TypeToken.getParameterized(List.class, ServiceItem.class));
        }
        adapter.write(jsonWriter, object.getServices());
      }
      jsonWriter.name("delivery_time");
      if (object.getDeliveryTime() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<DeliveryTime> adapter = this.deliveryTime_adapter;
        if (adapter == null) {
          this.deliveryTime_adapter = adapter = gson.getAdapter(DeliveryTime.class);
        }
        adapter.write(jsonWriter, object.getDeliveryTime());
      }
      // The address id is written even when the address object is null. An order with no shipping
      // address but shipping id 7 still carries "shipping_address_id":7.
      jsonWriter.name("shipping_address");
      if (object.getShippingAddress() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Address> adapter = this.address_adapter;
        if (adapter == null) {
          this.address_adapter = adapter = gson.getAdapter(Address.class);
        }
        adapter.write(jsonWriter, object.getShippingAddress());
      }
      jsonWriter.name("shipping_address_id");
      {
        TypeAdapter<Long> adapter = this.long__adapter;
        if (adapter == null) {
          this.long__adapter = adapter = gson.getAdapter(Long.class);
        }
        adapter.write(jsonWriter, Long.valueOf(object.getShippingAddressId()));
      }
      jsonWriter.name("billing_address");
      if (object.getBillingAddress() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Address> adapter = this.address_adapter;
        if (adapter == null) {
          this.address_adapter = adapter = gson.getAdapter(Address.class);
        }
        adapter.write(jsonWriter, object.getBillingAddress());
      }
      // As with the shipping id, the billing id is a primitive and is always written. Both address
      // ids reuse long__adapter.
      jsonWriter.name("billing_address_id");
      {
        TypeAdapter<Long> adapter = this.long__adapter;
        if (adapter == null) {
          this.long__adapter = adapter = gson.getAdapter(Long.class);
        }
        adapter.write(jsonWriter, Long.valueOf(object.getBillingAddressId()));
      }
      jsonWriter.name("initiate_payment_url");
      if (object.getInitiatePaymentUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getInitiatePaymentUrl());
      }
      // Gson's map adapter writes the String-to-String map as a JSON object whose member names are
      // the map keys. The insertion order depends on the map passed in.
      jsonWriter.name("payment_form_fields");
      if (object.getPaymentFormFields() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Map<String, String>> adapter = this.map__string_string_adapter;
        if (adapter == null) {
          this.map__string_string_adapter = adapter = gson.getAdapter((TypeToken<Map<String, String>>) TypeToken.getParameterized(Map.class, String.class, String.class));
        }
        adapter.write(jsonWriter, object.getPaymentFormFields());
      }
      jsonWriter.name("invoices");
      if (object.getInvoices() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Invoice>> adapter = this.list__invoice_adapter;
        if (adapter == null) {
          // The Invoice elements are written by gson's adapter for Invoice. That is the
          // GsonTypeAdapter in $AutoValue_Invoice only if that adapter is registered with this
          // Gson.
          this.list__invoice_adapter = adapter = gson.getAdapter((TypeToken<List<Invoice>>) TypeToken.getParameterized(List.class, Invoice.class));
        }
        adapter.write(jsonWriter, object.getInvoices());
      }
      jsonWriter.name("states");
      if (object.getStates() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<String>> adapter = this.list__string_adapter;
        if (adapter == null) {
          this.list__string_adapter = adapter = gson.getAdapter((TypeToken<List<String>>) TypeToken.getParameterized(List.class, String.class));
        }
        adapter.write(jsonWriter, object.getStates());
      }
      // Closes the object opened by beginObject. Every path above writes exactly one value after
      // each name, which keeps the writer's nesting balanced.
      jsonWriter.endObject();
    }

    /**
     * A JSON null yields null. Otherwise exactly one object is consumed, key by key in whatever
     * order the JSON gives them.
     */
    @Override
    public Order read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Keys that are missing or null never reach the builder, so those values stay at whatever
      // Order.builder() starts with.
      Order.Builder builder = Order.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Because nulls are consumed here, the adapters below only see non-null tokens, and the
        // Long and Double adapters never hand back null. {"id":null} leaves id unset rather than
        // failing.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          // Gson's Long adapter also accepts a quoted number, so "id":"42" gives 42. A fractional
          // value such as 4.5 makes it throw, which aborts the whole read.
          case "id": {
            TypeAdapter<Long> adapter = this.long__adapter;
            if (adapter == null) {
              this.long__adapter = adapter = gson.getAdapter(Long.class);
            }
            builder.id(adapter.read(jsonReader));
            break;
          }
          case "state": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.state(adapter.read(jsonReader));
            break;
          }
          case "state_human_name": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.readableState(adapter.read(jsonReader));
            break;
          }
          case "state_description": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.stateDescription(adapter.read(jsonReader));
            break;
          }
          case "payment_method": {
            TypeAdapter<PaymentMethod> adapter = this.paymentMethod_adapter;
            if (adapter == null) {
              this.paymentMethod_adapter = adapter = gson.getAdapter(PaymentMethod.class);
            }
            builder.paymentMethod(adapter.read(jsonReader));
            break;
          }
          case "financial_state": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.financialState(adapter.read(jsonReader));
            break;
          }
          case "shipping_method": {
            TypeAdapter<ShippingMethod> adapter = this.shippingMethod_adapter;
            if (adapter == null) {
              this.shippingMethod_adapter = adapter = gson.getAdapter(ShippingMethod.class);
            }
            builder.shippingMethod(adapter.read(jsonReader));
            break;
          }
          case "coupon": {
            TypeAdapter<Coupon> adapter = this.coupon_adapter;
            if (adapter == null) {
              this.coupon_adapter = adapter = gson.getAdapter(Coupon.class);
            }
            builder.coupon(adapter.read(jsonReader));
            break;
          }
          case "pickup_point": {
            TypeAdapter<PickUpPoint> adapter = this.pickUpPoint_adapter;
            if (adapter == null) {
              this.pickUpPoint_adapter = adapter = gson.getAdapter(PickUpPoint.class);
            }
            builder.pickupPoint(adapter.read(jsonReader));
            break;
          }
          case "number": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.number(adapter.read(jsonReader));
            break;
          }
          case "created_at": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.createdAt(adapter.read(jsonReader));
            break;
          }
          case "updated_at": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.updatedAt(adapter.read(jsonReader));
            break;
          }
          case "submitted_at": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.submittedAt(adapter.read(jsonReader));
            break;
          }
          // The Double adapter accepts numbers or numeric strings, so "total_price":"12.50"
          // becomes 12.5. A non-numeric string throws and aborts the read.
          case "total_price": {
            TypeAdapter<Double> adapter = this.double__adapter;
            if (adapter == null) {
              this.double__adapter = adapter = gson.getAdapter(Double.class);
            }
            builder.totalPrice(adapter.read(jsonReader));
            break;
          }
          case "vat": {
            TypeAdapter<Double> adapter = this.double__adapter;
            if (adapter == null) {
              this.double__adapter = adapter = gson.getAdapter(Double.class);
            }
            builder.valueAddedTax(adapter.read(jsonReader));
            break;
          }
          case "subtotal_items": {
            TypeAdapter<Double> adapter = this.double__adapter;
            if (adapter == null) {
              this.double__adapter = adapter = gson.getAdapter(Double.class);
            }
            builder.subtotalItems(adapter.read(jsonReader));
            break;
          }
          case "subtotal_services": {
            TypeAdapter<Double> adapter = this.double__adapter;
            if (adapter == null) {
              this.double__adapter = adapter = gson.getAdapter(Double.class);
            }
            builder.subtotalServices(adapter.read(jsonReader));
            break;
          }
          case "comment": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.comment(adapter.read(jsonReader));
            break;
          }
          // An empty JSON array gives an empty list. A JSON null was skipped earlier, so
          // builder.items is never called for it.
          case "items": {
            TypeAdapter<List<CartItem>> adapter = this.list__cartItem_adapter;
            if (adapter == null) {
              this.list__cartItem_adapter = adapter = gson.getAdapter((TypeToken<List<CartItem>>) TypeToken.getParameterized(List.class, CartItem.class));
            }
            builder.items(adapter.read(jsonReader));
            break;
          }
          case "services": {
            TypeAdapter<List<ServiceItem>> adapter = this.list__serviceItem_adapter;
            if (adapter == null) {
              this.list__serviceItem_adapter = adapter = gson.getAdapter((TypeToken<List<ServiceItem>>) TypeToken.getParameterized(List.class, ServiceItem.class));
            }
            builder.services(adapter.read(jsonReader));
            break;
          }
          case "delivery_time": {
            TypeAdapter<DeliveryTime> adapter = this.deliveryTime_adapter;
            if (adapter == null) {
              this.deliveryTime_adapter = adapter = gson.getAdapter(DeliveryTime.class);
            }
            builder.deliveryTime(adapter.read(jsonReader));
            break;
          }
          case "shipping_address": {
            TypeAdapter<Address> adapter = this.address_adapter;
            if (adapter == null) {
              this.address_adapter = adapter = gson.getAdapter(Address.class);
            }
            builder.shippingAddress(adapter.read(jsonReader));
            break;
          }
          // The address ids go through the same Long adapter as id, so the same quoted-number and
          // fractional-value behaviour applies.
          case "shipping_address_id": {
            TypeAdapter<Long> adapter = this.long__adapter;
            if (adapter == null) {
              this.long__adapter = adapter = gson.getAdapter(Long.class);
            }
            builder.shippingAddressId(adapter.read(jsonReader));
            break;
          }
          case "billing_address": {
            TypeAdapter<Address> adapter = this.address_adapter;
            if (adapter == null) {
              this.address_adapter = adapter = gson.getAdapter(Address.class);
            }
            builder.billingAddress(adapter.read(jsonReader));
            break;
          }
          case "billing_address_id": {
            TypeAdapter<Long> adapter = this.long__adapter;
            if (adapter == null) {
              this.long__adapter = adapter = gson.getAdapter(Long.class);
            }
            builder.billingAddressId(adapter.read(jsonReader));
            break;
          }
          case "initiate_payment_url": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.initiatePaymentUrl(adapter.read(jsonReader));
            break;
          }
          // Gson's map adapter reads each member as a key and value string. A repeated member name
          // inside payment_form_fields makes it throw a duplicate-key error.
          case "payment_form_fields": {
            TypeAdapter<Map<String, String>> adapter = this.map__string_string_adapter;
            if (adapter == null) {
              this.map__string_string_adapter = adapter = gson.getAdapter((TypeToken<Map<String, String>>) TypeToken.getParameterized(Map.class, String.class, String.class));
            }
            builder.paymentFormFields(adapter.read(jsonReader));
            break;
          }
          case "invoices": {
            TypeAdapter<List<Invoice>> adapter = this.list__invoice_adapter;
            if (adapter == null) {
              this.list__invoice_adapter = adapter = gson.getAdapter((TypeToken<List<Invoice>>) TypeToken.getParameterized(List.class, Invoice.class));
            }
            builder.invoices(adapter.read(jsonReader));
            break;
          }
          case "states": {
            TypeAdapter<List<String>> adapter = this.list__string_adapter;
            if (adapter == null) {
              this.list__string_adapter = adapter = gson.getAdapter((TypeToken<List<String>>) TypeToken.getParameterized(List.class, String.class));
            }
            builder.states(adapter.read(jsonReader));
            break;
          }
          // skipValue consumes the whole unknown value, including nested objects and arrays. For
          // example, {"id":1,"extra":{"a":[1]}} reads id and ignores extra. Without this call the
          // next nextName would fail on the leftover value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace before building. If a key appears twice, its setter was called
      // twice, with the later value coming last.
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      // Labels the adapter in debug output. It carries no state.
      return "TypeAdapter(Order)";
    }
  }
}
