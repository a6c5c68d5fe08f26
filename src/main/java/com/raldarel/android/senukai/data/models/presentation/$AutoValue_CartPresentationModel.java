/*
 * Converts CartPresentationModel to and from a JSON object with snake_case keys cart_items,
 * total_price, errors and warnings. write emits them in that order, and read takes them in any
 * order into the model's builder. Element and number encoding is handed to adapters obtained from
 * the supplied Gson and cached after first use; errors and warnings share one List<String>
 * adapter. read ignores null members and unknown keys, so an absent or null value leaves its
 * property to the builder.
 */
package com.raldarel.android.senukai.data.models.presentation;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.raldarel.android.senukai.data.models.response.cart.CartItem;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_CartPresentationModel extends $$AutoValue_CartPresentationModel {

  public $AutoValue_CartPresentationModel(
      List<CartItem> cartItems,
      Double totalPrice,
      @Nullable List<String> errors,
      @Nullable List<String> warnings) {
    super(cartItems, totalPrice, errors, warnings);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<CartPresentationModel> {
    /**
     * Handles total_price as a boxed Double, so 19.99 in the JSON becomes Double 19.99 and is
     * written back the same way.
     */
    private volatile TypeAdapter<Double> double_adapter;
    private volatile TypeAdapter<List<CartItem>> list__cartItem_adapter;
    /**
     * Shared by errors and warnings.
     */
    private volatile TypeAdapter<List<String>> list__string_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, CartPresentationModel object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The getters are camelCase but the JSON keys are snake_case: getCartItems is written as
      // cart_items.
      jsonWriter.name("cart_items");
      if (object.getCartItems() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<CartItem>> adapter = this.list__cartItem_adapter;
        if (adapter == null) {
          this.list__cartItem_adapter = adapter = gson.getAdapter((TypeToken<List<CartItem>>) TypeToken.getParameterized(List.class, CartItem.class));
        }
        adapter.write(jsonWriter, object.getCartItems());
      }
      // A null total is written as total_price: null. A later read skips that member, so
      // builder.totalPrice is never called with it.
      jsonWriter.name("total_price");
      if (object.getTotalPrice() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> adapter = this.double_adapter;
        if (adapter == null) {
          this.double_adapter = adapter = gson.getAdapter(Double.class);
        }
        adapter.write(jsonWriter, object.getTotalPrice());
      }
      jsonWriter.name("errors");
      if (object.getErrors() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<String>> adapter = this.list__string_adapter;
        if (adapter == null) {
          this.list__string_adapter = adapter = gson.getAdapter((TypeToken<List<String>>) TypeToken.getParameterized(List.class, String.class));
        }
        adapter.write(jsonWriter, object.getErrors());
      }
      jsonWriter.name("warnings");
      if (object.getWarnings() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<String>> adapter = this.list__string_adapter;
        if (adapter == null) {
          this.list__string_adapter = adapter = gson.getAdapter((TypeToken<List<String>>) TypeToken.getParameterized(List.class, String.class));
        }
        adapter.write(jsonWriter, object.getWarnings());
      }
      jsonWriter.endObject();
    }

    @Override
    public CartPresentationModel read(JsonReader jsonReader) throws IOException {
      // A JSON null at the top level returns null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // A new builder per call keeps reads independent of each other.
      CartPresentationModel.Builder builder = CartPresentationModel.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null members are consumed without touching the builder, so errors: null and a missing
        // errors key end up the same.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "cart_items": {
            TypeAdapter<List<CartItem>> adapter = this.list__cartItem_adapter;
            if (adapter == null) {
              this.list__cartItem_adapter = adapter = gson.getAdapter((TypeToken<List<CartItem>>) TypeToken.getParameterized(List.class, CartItem.class));
            }
            builder.cartItems(adapter.read(jsonReader));
            break;
          }
          // A total is read through Gson's Double adapter: a JSON number like 12.5 gives 12.5,
          // while an object or array in its place throws.
          case "total_price": {
            TypeAdapter<Double> adapter = this.double_adapter;
            if (adapter == null) {
              this.double_adapter = adapter = gson.getAdapter(Double.class);
            }
            builder.totalPrice(adapter.read(jsonReader));
            break;
          }
          case "errors": {
            TypeAdapter<List<String>> adapter = this.list__string_adapter;
            if (adapter == null) {
              this.list__string_adapter = adapter = gson.getAdapter((TypeToken<List<String>>) TypeToken.getParameterized(List.class, String.class));
            }
            builder.errors(adapter.read(jsonReader));
            break;
          }
          case "warnings": {
            TypeAdapter<List<String>> adapter = this.list__string_adapter;
            if (adapter == null) {
              this.list__string_adapter = adapter = gson.getAdapter((TypeToken<List<String>>) TypeToken.getParameterized(List.class, String.class));
            }
            builder.warnings(adapter.read(jsonReader));
            break;
          }
          default: {
            // Unknown keys are skipped value and all.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // build decides whether a missing cart_items or total_price is accepted.
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(CartPresentationModel)";
    }
  }
}
