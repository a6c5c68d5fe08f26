/*
 * Converts RetailProduct to and from JSON with Gson's streaming API, under the keys ok, store_id,
 * store_name, store_address, stock and price. The constructor only forwards the six values to the
 * superclass, and GsonTypeAdapter does the work. Its write emits every key, with JSON null for
 * absent nullable values. Its read walks the object key by key, keeps defaults for keys that are
 * missing or null, and then builds an AutoValue_RetailProduct. Delegate adapters for Boolean,
 * Long, String and Double are fetched from the shared Gson on first use and cached in the
 * adapter's fields.
 */
package com.raldarel.android.senukai.data.models.response.retail;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_RetailProduct extends $$AutoValue_RetailProduct {

  public $AutoValue_RetailProduct(
      boolean ok,
      long storeId,
      @Nullable String storeName,
      @Nullable String storeAddress,
      @Nullable String stock,
      @Nullable Double price) {
    super(ok, storeId, storeName, storeAddress, stock, price);
  }

  /**
   * Holds one lazily fetched delegate per value type, and the three string keys share
   * string_adapter. The fields are volatile so that a delegate stored by one thread is seen by
   * others. If two threads race, both may call gson.getAdapter, and the later store replaces the
   * earlier one.
   */
  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<RetailProduct> {
    private volatile TypeAdapter<Boolean> boolean__adapter;
    private volatile TypeAdapter<Double> double_adapter;
    private volatile TypeAdapter<Long> long__adapter;
    private volatile TypeAdapter<String> string_adapter;
    /**
     * Used only to look up the delegate adapters the first time each is needed.
     */
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, RetailProduct object) throws IOException {
      // A null product becomes JSON null rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // ok and store_id are primitives, so they are always written; valueOf boxes them for the
      // Boolean and Long delegates.
      jsonWriter.name("ok");
      {
        TypeAdapter<Boolean> adapter = this.boolean__adapter;
        if (adapter == null) {
          this.boolean__adapter = adapter = gson.getAdapter(Boolean.class);
        }
        adapter.write(jsonWriter, Boolean.valueOf(object.isOk()));
      }
      jsonWriter.name("store_id");
      {
        TypeAdapter<Long> adapter = this.long__adapter;
        if (adapter == null) {
          this.long__adapter = adapter = gson.getAdapter(Long.class);
        }
        adapter.write(jsonWriter, Long.valueOf(object.getStoreId()));
      }
      jsonWriter.name("store_name");
      // Each nullable value is checked before its delegate is fetched. A product whose optional
      // values are all null writes null for each key and never touches string_adapter or
      // double_adapter.
      if (object.getStoreName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getStoreName());
      }
      jsonWriter.name("store_address");
      if (object.getStoreAddress() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getStoreAddress());
      }
      jsonWriter.name("stock");
      if (object.getStock() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getStock());
      }
      jsonWriter.name("price");
      if (object.getPrice() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> adapter = this.double_adapter;
        if (adapter == null) {
          this.double_adapter = adapter = gson.getAdapter(Double.class);
        }
        adapter.write(jsonWriter, object.getPrice());
      }
      jsonWriter.endObject();
    }

    @Override
    public RetailProduct read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null consumes the token and yields null instead of a product.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // These are the defaults for keys the object lacks: ok is false, store_id is 0 and the rest
      // are null. Example: {"store_id":12} reads as ok=false, storeId=12, with all strings and the
      // price null.
      boolean ok = false;
      long storeId = 0L;
      String storeName = null;
      String storeAddress = null;
      String stock = null;
      Double price = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped for every key, so {"ok":null} leaves ok false. This
        // also keeps the unboxing into ok and storeId below from ever meeting a JSON null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // If a key repeats, the last value wins, because each case just reassigns its local.
        switch (_name) {
          case "ok": {
            TypeAdapter<Boolean> adapter = this.boolean__adapter;
            if (adapter == null) {
              this.boolean__adapter = adapter = gson.getAdapter(Boolean.class);
            }
            ok = adapter.read(jsonReader);
            break;
          }
          case "store_id": {
            TypeAdapter<Long> adapter = this.long__adapter;
            if (adapter == null) {
              this.long__adapter = adapter = gson.getAdapter(Long.class);
            }
            storeId = adapter.read(jsonReader);
            break;
          }
          case "store_name": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            storeName = adapter.read(jsonReader);
            break;
          }
          case "store_address": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            storeAddress = adapter.read(jsonReader);
            break;
          }
          case "stock": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            stock = adapter.read(jsonReader);
            break;
          }
          case "price": {
            TypeAdapter<Double> adapter = this.double_adapter;
            if (adapter == null) {
              this.double_adapter = adapter = gson.getAdapter(Double.class);
            }
            price = adapter.read(jsonReader);
            break;
          }
          // An unknown key's value is skipped whole, including any nested object or array, so
          // extra fields in the reply do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Once hasNext is false the reader is at the closing brace. The collected values are then
      // passed in constructor order.
      jsonReader.endObject();
      return new AutoValue_RetailProduct(ok, storeId, storeName, storeAddress, stock, price);
    }

    @Override
    public String toString() {
      return "TypeAdapter(RetailProduct)";
    }
  }
}
