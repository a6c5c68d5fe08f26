/*
 * Maps CartItem values to and from JSON objects through Gson. The constructor forwards its ten
 * properties unchanged to the superclass that stores them. GsonTypeAdapter lazily fetches one Gson
 * adapter per value type, caches it in a field that both directions reuse, and writes or reads
 * each property under a fixed key. read collects values in a CartItem.Builder and calls build, so
 * id, price, quantity and available must be present and non-null.
 */
package com.raldarel.android.senukai.data.models.response.cart;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.products.Variant;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_CartItem extends $$AutoValue_CartItem {

  public $AutoValue_CartItem(
      @Nullable String name,
      long id,
      @Nullable Product product,
      @Nullable Variant variant,
      double price,
      int quantity,
      @Nullable List<String> errors,
      boolean available,
      @Nullable String createdAt,
      @Nullable String updatedAt) {
    // Argument order must follow the superclass constructor; name, createdAt and updatedAt are all
    // Strings, so swapping any of them would still compile.
    super(name, id, product, variant, price, quantity, errors, available, createdAt, updatedAt);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<CartItem> {
    /**
     * The volatile cache fields start null and are filled on first use; a race can only cause a
     * duplicate lookup from the same Gson.
     */
    private volatile TypeAdapter<Boolean> boolean__adapter;
    private volatile TypeAdapter<Double> double__adapter;
    private volatile TypeAdapter<Integer> integer__adapter;
    private volatile TypeAdapter<List<String>> list__string_adapter;
    private volatile TypeAdapter<Long> long__adapter;
    /**
     * Product and Variant values are handed to whatever adapters the Gson instance provides for
     * those classes.
     */
    private volatile TypeAdapter<Product> product_adapter;
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<Variant> variant_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, CartItem object) throws IOException {
      // Writing a null CartItem produces a JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("name");
      // Nullable properties go through nullValue when absent, so no adapter is fetched for them.
      if (object.getName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getName());
      }
      jsonWriter.name("id");
      {
        TypeAdapter<Long> adapter = this.long__adapter;
        if (adapter == null) {
          this.long__adapter = adapter = gson.getAdapter(Long.class);
        }
        // id, price, quantity and available are primitives and are always written; they are boxed
        // first because the cached adapters work on wrapper types.
        adapter.write(jsonWriter, Long.valueOf(object.getId()));
      }
      jsonWriter.name("product");
      if (object.getProduct() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Product> adapter = this.product_adapter;
        if (adapter == null) {
          this.product_adapter = adapter = gson.getAdapter(Product.class);
        }
        adapter.write(jsonWriter, object.getProduct());
      }
      jsonWriter.name("variant");
      if (object.getVariant() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Variant> adapter = this.variant_adapter;
        if (adapter == null) {
          this.variant_adapter = adapter = gson.getAdapter(Variant.class);
        }
        adapter.write(jsonWriter, object.getVariant());
      }
      jsonWriter.name("price");
      {
        TypeAdapter<Double> adapter = this.double__adapter;
        if (adapter == null) {
          this.double__adapter = adapter = gson.getAdapter(Double.class);
        }
        adapter.write(jsonWriter, Double.valueOf(object.getPrice()));
      }
      jsonWriter.name("quantity");
      {
        TypeAdapter<Integer> adapter = this.integer__adapter;
        if (adapter == null) {
          this.integer__adapter = adapter = gson.getAdapter(Integer.class);
        }
        adapter.write(jsonWriter, Integer.valueOf(object.getQuantity()));
      }
      jsonWriter.name("errors");
      if (object.getErrors() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<String>> adapter = this.list__string_adapter;
        if (adapter == null) {
          // errors uses a parameterized TypeToken, so Gson picks an adapter for a list of String
          // elements rather than for raw objects.
          this.list__string_adapter = adapter = gson.getAdapter((TypeToken<List<String>>) TypeToken.getParameterized(List.class, String.class));
        }
        adapter.write(jsonWriter, object.getErrors());
      }
      // The key keeps its trailing question mark; read matches the same literal, so the two must
      // change together.
      jsonWriter.name("available?");
      {
        TypeAdapter<Boolean> adapter = this.boolean__adapter;
        if (adapter == null) {
          this.boolean__adapter = adapter = gson.getAdapter(Boolean.class);
        }
        adapter.write(jsonWriter, Boolean.valueOf(object.isAvailable()));
      }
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
      jsonWriter.endObject();
    }

    @Override
    public CartItem read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object reads as a null CartItem.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // A new builder for each object means no state carries over between reads on the same
      // adapter.
      CartItem.Builder builder = CartItem.builder();
      // Properties are accepted in any order, and a key seen twice keeps its last value because
      // the setter overwrites the earlier one.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Explicit null values are dropped before the switch; a null id, price, quantity or
        // available therefore fails build just like a missing key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "name": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.name(adapter.read(jsonReader));
            break;
          }
          case "id": {
            TypeAdapter<Long> adapter = this.long__adapter;
            if (adapter == null) {
              this.long__adapter = adapter = gson.getAdapter(Long.class);
            }
            // The Long returned by the adapter unboxes into the primitive setter; nulls were
            // filtered out earlier.
            builder.id(adapter.read(jsonReader));
            break;
          }
          case "product": {
            TypeAdapter<Product> adapter = this.product_adapter;
            if (adapter == null) {
              this.product_adapter = adapter = gson.getAdapter(Product.class);
            }
            // A nested product object is parsed by Gson's Product adapter; an exception there ends
            // this read.
            builder.product(adapter.read(jsonReader));
            break;
          }
          case "variant": {
            TypeAdapter<Variant> adapter = this.variant_adapter;
            if (adapter == null) {
              this.variant_adapter = adapter = gson.getAdapter(Variant.class);
            }
            builder.variant(adapter.read(jsonReader));
            break;
          }
          case "price": {
            TypeAdapter<Double> adapter = this.double__adapter;
            if (adapter == null) {
              this.double__adapter = adapter = gson.getAdapter(Double.class);
            }
            // Gson's Double adapter accepts integer JSON numbers too, so a price of 12 arrives as
            // 12.0.
            builder.price(adapter.read(jsonReader));
            break;
          }
          case "quantity": {
            TypeAdapter<Integer> adapter = this.integer__adapter;
            if (adapter == null) {
              this.integer__adapter = adapter = gson.getAdapter(Integer.class);
            }
            builder.quantity(adapter.read(jsonReader));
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
          // Only the exact key "available?" sets this property; a plain "available" key falls to
          // the default branch and is skipped.
          case "available?": {
            TypeAdapter<Boolean> adapter = this.boolean__adapter;
            if (adapter == null) {
              this.boolean__adapter = adapter = gson.getAdapter(Boolean.class);
            }
            builder.available(adapter.read(jsonReader));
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
          default: {
            // Unrecognized keys have their whole value skipped, nested structures included.
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace, so the reader sits after this object before build runs.
      jsonReader.endObject();
      // Fails with IllegalStateException listing every required property that was not set; JSON
      // holding only name and id would report price quantity available.
      return builder.build();
    }

    @Override
    public String toString() {
      // Describes the adapter, not any CartItem value.
      return "TypeAdapter(CartItem)";
    }
  }
}
