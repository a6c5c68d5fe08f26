/*
 * Converts checkout objects to and from JSON with Gson. GsonTypeAdapter writes every property
 * under a fixed key in a fixed order and writes null for an absent object or list. It reads an
 * object in any key order, feeds each recognised key into a Checkout.Builder and calls build at
 * the end. Nested values (user, order, and lists of delivery times, shipping methods, payment
 * methods, optional services and pickup points) go to adapters fetched from the supplied Gson on
 * first use and kept in fields for later calls. The abstract class itself only forwards its nine
 * constructor arguments to its superclass.
 */
package com.raldarel.android.senukai.data.models.response.checkout;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.data.models.response.users.User;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_Checkout extends $$AutoValue_Checkout {

  public $AutoValue_Checkout(
      @Nullable User user,
      @Nullable List<DeliveryTime> deliveryTimes,
      @Nullable List<ShippingMethod> shippingMethods,
      @Nullable List<PaymentMethod> paymentMethods,
      @Nullable List<OptionalService> optionalServices,
      @Nullable List<PickUpPoint> pickUpPoints,
      boolean submittable,
      boolean subscribedToNewsletter,
      @Nullable Order order) {
    super(user, deliveryTimes, shippingMethods, paymentMethods, optionalServices, pickUpPoints, submittable, subscribedToNewsletter, order);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<Checkout> {
    /**
     * Adapter caches start null and are filled by whichever of write or read first needs them.
     * volatile makes a filled cache visible to other threads; if two threads fill one at the same
     * time, each fetches from gson and the later assignment remains.
     */
    private volatile TypeAdapter<Boolean> boolean__adapter;
    private volatile TypeAdapter<List<DeliveryTime>> list__deliveryTime_adapter;
    private volatile TypeAdapter<List<OptionalService>> list__optionalService_adapter;
    private volatile TypeAdapter<List<PaymentMethod>> list__paymentMethod_adapter;
    private volatile TypeAdapter<List<PickUpPoint>> list__pickUpPoint_adapter;
    private volatile TypeAdapter<List<ShippingMethod>> list__shippingMethod_adapter;
    private volatile TypeAdapter<Order> order_adapter;
    private volatile TypeAdapter<User> user_adapter;
    /**
     * Source of all delegate adapters, so nested types are serialized with whatever adapters this
     * Gson instance has registered.
     */
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Checkout object) throws IOException {
      // A null checkout becomes a JSON null rather than an empty object, and read turns a JSON
      // null back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("user");
      if (object.getUser() == null) {
        jsonWriter.nullValue();
      } else {
        // Reads the cached field once into a local, so the null check and the write use the same
        // reference even if another thread assigns the field in between.
        TypeAdapter<User> adapter = this.user_adapter;
        if (adapter == null) {
          this.user_adapter = adapter = gson.getAdapter(User.class);
        }
        adapter.write(jsonWriter, object.getUser());
      }
      jsonWriter.name("delivery_times");
      if (object.getDeliveryTimes() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<DeliveryTime>> adapter = this.list__deliveryTime_adapter;
        if (adapter == null) {
          // TypeToken.getParameterized builds a token for List<DeliveryTime> at runtime because a
          // class literal cannot carry the element type. The cast is needed because it returns
          // TypeToken<?>, and this is why the class suppresses unchecked warnings.
          this.list__deliveryTime_adapter = adapter = gson.getAdapter((TypeToken<List<DeliveryTime>>) TypeToken.getParameterized(List.class, DeliveryTime.class));
        }
        adapter.write(jsonWriter, object.getDeliveryTimes());
      }
      jsonWriter.name("shipping_methods");
      if (object.getShippingMethods() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<ShippingMethod>> adapter = this.list__shippingMethod_adapter;
        if (adapter == null) {
          this.list__shippingMethod_adapter = adapter = gson.getAdapter((TypeToken<List<ShippingMethod>>) TypeToken.getParameterized(List.class, ShippingMethod.class));
        }
        adapter.write(jsonWriter, object.getShippingMethods());
      }
      jsonWriter.name("payment_methods");
      if (object.getPaymentMethods() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<PaymentMethod>> adapter = this.list__paymentMethod_adapter;
        if (adapter == null) {
          this.list__paymentMethod_adapter = adapter = gson.getAdapter((TypeToken<List<PaymentMethod>>) TypeToken.getParameterized(List.class, PaymentMethod.class));
        }
        adapter.write(jsonWriter, object.getPaymentMethods());
      }
      jsonWriter.name("optional_services");
      if (object.getOptionalServices() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<OptionalService>> adapter = this.list__optionalService_adapter;
        if (adapter == null) {
          this.list__optionalService_adapter = adapter = gson.getAdapter((TypeToken<List<OptionalService>>) TypeToken.getParameterized(List.class, OptionalService.class));
        }
        adapter.write(jsonWriter, object.getOptionalServices());
      }
      jsonWriter.name("pickup_points");
      if (object.getPickUpPoints() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<PickUpPoint>> adapter = this.list__pickUpPoint_adapter;
        if (adapter == null) {
          this.list__pickUpPoint_adapter = adapter = gson.getAdapter((TypeToken<List<PickUpPoint>>) TypeToken.getParameterized(List.class, PickUpPoint.class));
        }
        adapter.write(jsonWriter, object.getPickUpPoints());
      }
      // The key contains a question mark; read matches the same exact string, so both sides must
      // change together.
      jsonWriter.name("can_be_submitted?");
      {
        // One Boolean adapter serves both the submittable and the newsletter flags; as primitives
        // they are always written as true or false, never as null.
        TypeAdapter<Boolean> adapter = this.boolean__adapter;
        if (adapter == null) {
          this.boolean__adapter = adapter = gson.getAdapter(Boolean.class);
        }
        adapter.write(jsonWriter, Boolean.valueOf(object.isSubmittable()));
      }
      jsonWriter.name("newsletter");
      {
        TypeAdapter<Boolean> adapter = this.boolean__adapter;
        if (adapter == null) {
          this.boolean__adapter = adapter = gson.getAdapter(Boolean.class);
        }
        adapter.write(jsonWriter, Boolean.valueOf(object.isSubscribedToNewsletter()));
      }
      jsonWriter.name("order");
      if (object.getOrder() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Order> adapter = this.order_adapter;
        if (adapter == null) {
          this.order_adapter = adapter = gson.getAdapter(Order.class);
        }
        adapter.write(jsonWriter, object.getOrder());
      }
      jsonWriter.endObject();
    }

    @Override
    public Checkout read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields null without building a Checkout.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Checkout.Builder builder = Checkout.builder();
      // Keys may arrive in any order; a key that appears twice calls its builder setter twice, so
      // the later value wins.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null value is consumed and its key ignored, leaving that builder property as
        // it was; {"user": null} therefore reads the same as an object without "user".
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "user": {
            TypeAdapter<User> adapter = this.user_adapter;
            if (adapter == null) {
              this.user_adapter = adapter = gson.getAdapter(User.class);
            }
            builder.user(adapter.read(jsonReader));
            break;
          }
          case "delivery_times": {
            TypeAdapter<List<DeliveryTime>> adapter = this.list__deliveryTime_adapter;
            if (adapter == null) {
              this.list__deliveryTime_adapter = adapter = gson.getAdapter((TypeToken<List<DeliveryTime>>) TypeToken.getParameterized(List.class, DeliveryTime.class));
            }
            builder.deliveryTimes(adapter.read(jsonReader));
            break;
          }
          case "shipping_methods": {
            TypeAdapter<List<ShippingMethod>> adapter = this.list__shippingMethod_adapter;
            if (adapter == null) {
              this.list__shippingMethod_adapter = adapter = gson.getAdapter((TypeToken<List<ShippingMethod>>) TypeToken.getParameterized(List.class, ShippingMethod.class));
            }
            builder.shippingMethods(adapter.read(jsonReader));
            break;
          }
          case "payment_methods": {
            TypeAdapter<List<PaymentMethod>> adapter = this.list__paymentMethod_adapter;
            if (adapter == null) {
              this.list__paymentMethod_adapter = adapter = gson.getAdapter((TypeToken<List<PaymentMethod>>) TypeToken.getParameterized(List.class, PaymentMethod.class));
            }
            builder.paymentMethods(adapter.read(jsonReader));
            break;
          }
          case "optional_services": {
            TypeAdapter<List<OptionalService>> adapter = this.list__optionalService_adapter;
            if (adapter == null) {
              this.list__optionalService_adapter = adapter = gson.getAdapter((TypeToken<List<OptionalService>>) TypeToken.getParameterized(List.class, OptionalService.class));
            }
            builder.optionalServices(adapter.read(jsonReader));
            break;
          }
          case "pickup_points": {
            TypeAdapter<List<PickUpPoint>> adapter = this.list__pickUpPoint_adapter;
            if (adapter == null) {
              this.list__pickUpPoint_adapter = adapter = gson.getAdapter((TypeToken<List<PickUpPoint>>) TypeToken.getParameterized(List.class, PickUpPoint.class));
            }
            builder.pickUpPoints(adapter.read(jsonReader));
            break;
          }
          case "can_be_submitted?": {
            TypeAdapter<Boolean> adapter = this.boolean__adapter;
            if (adapter == null) {
              this.boolean__adapter = adapter = gson.getAdapter(Boolean.class);
            }
            // Null tokens were already skipped above, so the Boolean handed to the builder here is
            // never null.
            builder.submittable(adapter.read(jsonReader));
            break;
          }
          case "newsletter": {
            TypeAdapter<Boolean> adapter = this.boolean__adapter;
            if (adapter == null) {
              this.boolean__adapter = adapter = gson.getAdapter(Boolean.class);
            }
            builder.subscribedToNewsletter(adapter.read(jsonReader));
            break;
          }
          case "order": {
            TypeAdapter<Order> adapter = this.order_adapter;
            if (adapter == null) {
              this.order_adapter = adapter = gson.getAdapter(Order.class);
            }
            builder.order(adapter.read(jsonReader));
            break;
          }
          // Unrecognised keys have their whole value skipped, nested objects and arrays included,
          // so extra keys do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // endObject must follow the loop so the reader ends just after this object, ready for
      // whatever reads next, such as the next element in an array.
      jsonReader.endObject();
      // The result comes from the builder; properties whose keys were missing or null were never
      // set on it.
      return builder.build();
    }

    @Override
    public String toString() {
      // Identifies the adapter by its target type when printed.
      return "TypeAdapter(Checkout)";
    }
  }
}
