/*
 * Reads and writes an OrdersPresentationModel as a JSON object with one "orders" key holding an
 * array of Order. The constructor only forwards the list to $$AutoValue_OrdersPresentationModel.
 * GsonTypeAdapter holds the Gson it was given and lazily obtains and caches the List<Order>
 * adapter from it on first use by either write or read. The key name is shared by both paths, so
 * write output reads back into an equal list value.
 */
package com.raldarel.android.senukai.data.models.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.raldarel.android.senukai.data.models.response.order.Order;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_OrdersPresentationModel extends $$AutoValue_OrdersPresentationModel {

  public $AutoValue_OrdersPresentationModel(
      List<Order> orders) {
    super(orders);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<OrdersPresentationModel> {
    /**
     * Starts null and is set the first time an orders list is written or read. The volatile field
     * makes the stored adapter visible across threads, and a race only repeats the lookup.
     */
    private volatile TypeAdapter<List<Order>> list__order_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, OrdersPresentationModel object) throws IOException {
      // A null model is written as JSON null, which read maps back to null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("orders");
      // A null orders list is written as "orders": null, so the key is present in every object
      // written.
      if (object.getOrders() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Order>> adapter = this.list__order_adapter;
        if (adapter == null) {
          // getParameterized supplies the List<Order> type that a plain class literal cannot
          // express; the cast only fixes the static generic type.
          this.list__order_adapter = adapter = gson.getAdapter((TypeToken<List<Order>>) TypeToken.getParameterized(List.class, Order.class));
        }
        adapter.write(jsonWriter, object.getOrders());
      }
      jsonWriter.endObject();
    }

    @Override
    public OrdersPresentationModel read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      OrdersPresentationModel.Builder builder = OrdersPresentationModel.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null member value is read and ignored, so "orders": null has the same effect as the
        // key being missing.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "orders": {
            TypeAdapter<List<Order>> adapter = this.list__order_adapter;
            if (adapter == null) {
              this.list__order_adapter = adapter = gson.getAdapter((TypeToken<List<Order>>) TypeToken.getParameterized(List.class, Order.class));
            }
            builder.orders(adapter.read(jsonReader));
            break;
          }
          default: {
            // skipValue consumes the whole value of any unknown key, nested structures included,
            // and parsing continues with the next member.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(OrdersPresentationModel)";
    }
  }
}
