/*
 * Converts Cart values to and from JSON objects with Gson. The constructor only forwards every
 * property up to the class that stores them. GsonTypeAdapter writes each property under a fixed
 * key and hands each value to an adapter, which it fetches once from the supplied Gson and caches
 * in a field shared by write and read. read fills a Cart.Builder key by key and finishes with
 * build, so the builder's required-property check decides whether a parsed object is accepted.
 */
package com.raldarel.android.senukai.data.models.response.cart;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_Cart extends $$AutoValue_Cart {

  public $AutoValue_Cart(
      long id,
      @Nullable String token,
      @Nullable String state,
      boolean checkoutPossible,
      @Nullable List<String> errors,
      @Nullable List<String> warnings,
      int totalItems,
      int totalProducts,
      double totalPrice,
      @Nullable String createdAt,
      @Nullable String updatedAt,
      @Nullable List<CartItem> items) {
    // Arguments pass through in declaration order; reordering either list would swap same-typed
    // values such as totalItems and totalProducts without a compile error.
    super(id, token, state, checkoutPossible, errors, warnings, totalItems, totalProducts, totalPrice, createdAt, updatedAt, items);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<Cart> {
    /**
     * Adapters are looked up lazily and stored in volatile fields. Two threads may both see null
     * and both fetch one, but each stores an adapter obtained from the same Gson for the same
     * type.
     */
    private volatile TypeAdapter<Boolean> boolean__adapter;
    private volatile TypeAdapter<Double> double__adapter;
    private volatile TypeAdapter<Integer> integer__adapter;
    private volatile TypeAdapter<List<CartItem>> list__cartItem_adapter;
    private volatile TypeAdapter<List<String>> list__string_adapter;
    private volatile TypeAdapter<Long> long__adapter;
    private volatile TypeAdapter<String> string_adapter;
    /**
     * Every cached adapter comes from this Gson instance; its registered adapters decide how
     * nested values such as CartItem are handled.
     */
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Cart object) throws IOException {
      // A null Cart is written as a JSON null rather than as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      {
        // Primitive properties are always written; they are boxed with valueOf so they can go
        // through the shared boxed adapters.
        TypeAdapter<Long> adapter = this.long__adapter;
        if (adapter == null) {
          this.long__adapter = adapter = gson.getAdapter(Long.class);
        }
        adapter.write(jsonWriter, Long.valueOf(object.getId()));
      }
      jsonWriter.name("token");
      // A null reference property is written through nullValue instead of an adapter, after its
      // key has been named.
      if (object.getToken() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getToken());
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
      // The key strings here are literals and must stay equal to the ones in read; otherwise
      // written JSON would not parse back.
      jsonWriter.name("checkout_possible");
      {
        TypeAdapter<Boolean> adapter = this.boolean__adapter;
        if (adapter == null) {
          this.boolean__adapter = adapter = gson.getAdapter(Boolean.class);
        }
        adapter.write(jsonWriter, Boolean.valueOf(object.isCheckoutPossible()));
      }
      jsonWriter.name("errors");
      if (object.getErrors() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<String>> adapter = this.list__string_adapter;
        if (adapter == null) {
          // The List<String> adapter is fetched with a parameterized TypeToken, so the element
          // type is known; errors and warnings share this one cached adapter.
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
      jsonWriter.name("total_items");
      {
        TypeAdapter<Integer> adapter = this.integer__adapter;
        if (adapter == null) {
          this.integer__adapter = adapter = gson.getAdapter(Integer.class);
        }
        adapter.write(jsonWriter, Integer.valueOf(object.getTotalItems()));
      }
      jsonWriter.name("total_products");
      {
        TypeAdapter<Integer> adapter = this.integer__adapter;
        if (adapter == null) {
          this.integer__adapter = adapter = gson.getAdapter(Integer.class);
        }
        adapter.write(jsonWriter, Integer.valueOf(object.getTotalProducts()));
      }
      jsonWriter.name("total_price");
      {
        TypeAdapter<Double> adapter = this.double__adapter;
        if (adapter == null) {
          this.double__adapter = adapter = gson.getAdapter(Double.class);
        }
        adapter.write(jsonWriter, Double.valueOf(object.getTotalPrice()));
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
      jsonWriter.name("items");
      if (object.getItems() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<CartItem>> adapter = this.list__cartItem_adapter;
        if (adapter == null) {
          // Items are written by whatever adapter Gson supplies for List<CartItem>.
          this.list__cartItem_adapter = adapter = gson.getAdapter((TypeToken<List<CartItem>>) TypeToken.getParameterized(List.class, CartItem.class));
        }
        adapter.write(jsonWriter, object.getItems());
      }
      jsonWriter.endObject();
    }

    @Override
    public Cart read(JsonReader jsonReader) throws IOException {
      // A JSON null yields a null Cart without touching the builder.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // A fresh builder for each call keeps reads independent, so one adapter can parse many
      // carts.
      Cart.Builder builder = Cart.builder();
      // Keys may arrive in any order; a repeated key calls the same setter again, so its last
      // value wins.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped, leaving the property unset. For id,
        // checkout_possible, total_items, total_products or total_price this makes build throw;
        // for other keys the property simply stays null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            TypeAdapter<Long> adapter = this.long__adapter;
            if (adapter == null) {
              this.long__adapter = adapter = gson.getAdapter(Long.class);
            }
            // The adapter returns a boxed Long that unboxes into builder.id; null never reaches
            // this point because null tokens were skipped above.
            builder.id(adapter.read(jsonReader));
            break;
          }
          case "token": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.token(adapter.read(jsonReader));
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
          case "checkout_possible": {
            TypeAdapter<Boolean> adapter = this.boolean__adapter;
            if (adapter == null) {
              this.boolean__adapter = adapter = gson.getAdapter(Boolean.class);
            }
            builder.checkoutPossible(adapter.read(jsonReader));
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
          case "total_items": {
            TypeAdapter<Integer> adapter = this.integer__adapter;
            if (adapter == null) {
              this.integer__adapter = adapter = gson.getAdapter(Integer.class);
            }
            builder.totalItems(adapter.read(jsonReader));
            break;
          }
          case "total_products": {
            TypeAdapter<Integer> adapter = this.integer__adapter;
            if (adapter == null) {
              this.integer__adapter = adapter = gson.getAdapter(Integer.class);
            }
            builder.totalProducts(adapter.read(jsonReader));
            break;
          }
          case "total_price": {
            TypeAdapter<Double> adapter = this.double__adapter;
            if (adapter == null) {
              this.double__adapter = adapter = gson.getAdapter(Double.class);
            }
            // total_price is read as a Double, so an integer JSON number such as 10 becomes 10.0.
            builder.totalPrice(adapter.read(jsonReader));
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
          case "items": {
            // Each element is parsed with the adapter Gson supplies for CartItem, and any
            // exception that adapter throws ends this read too.
            TypeAdapter<List<CartItem>> adapter = this.list__cartItem_adapter;
            if (adapter == null) {
              this.list__cartItem_adapter = adapter = gson.getAdapter((TypeToken<List<CartItem>>) TypeToken.getParameterized(List.class, CartItem.class));
            }
            builder.items(adapter.read(jsonReader));
            break;
          }
          default: {
            // Unknown keys are skipped whole, including nested objects or arrays, so extra fields
            // in the JSON are ignored.
            jsonReader.skipValue();
          }
        }
      }
      // endObject must run after the loop to consume the closing brace before build validates the
      // collected properties.
      jsonReader.endObject();
      // Throws IllegalStateException naming each required property that was missing or null in the
      // JSON; for an object with only an id, the list is checkoutPossible totalItems totalProducts
      // totalPrice.
      return builder.build();
    }

    @Override
    public String toString() {
      // A fixed description of the adapter itself, independent of any Cart value.
      return "TypeAdapter(Cart)";
    }
  }
}
