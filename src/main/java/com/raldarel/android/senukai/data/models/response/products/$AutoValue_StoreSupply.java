/*
 * Converts StoreSupply values to and from JSON with Gson, using the keys id, name,
 * formated_address, latitude, longitude and low_stock. The constructor only forwards the six
 * values to $$AutoValue_StoreSupply, and the nested GsonTypeAdapter does all the JSON work. Each
 * per-type Gson adapter is fetched from the shared Gson instance on first use and kept in a field,
 * so later write and read calls reuse it. read always builds an AutoValue_StoreSupply, so parsed
 * values can also be written to a Parcel.
 */
package com.raldarel.android.senukai.data.models.response.products;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_StoreSupply extends $$AutoValue_StoreSupply {

  public $AutoValue_StoreSupply(
      long id,
      @Nullable String name,
      @Nullable String formatedAddress,
      double latitude,
      double longitude,
      boolean lowStock) {
    super(id, name, formatedAddress, latitude, longitude, lowStock);
  }

  /**
   * Both string fields share string_adapter and both coordinates share double__adapter, so at most
   * four adapters are ever looked up from the one Gson instance held here.
   */
  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<StoreSupply> {
    /**
     * These adapter fields start null and are filled by the first write or read that needs them;
     * being volatile, a value stored by one thread is visible to the others.
     */
    private volatile TypeAdapter<Boolean> boolean__adapter;
    private volatile TypeAdapter<Double> double__adapter;
    private volatile TypeAdapter<Long> long__adapter;
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, StoreSupply object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      {
        TypeAdapter<Long> adapter = this.long__adapter;
        if (adapter == null) {
          this.long__adapter = adapter = gson.getAdapter(Long.class);
        }
        // The primitive getters are boxed here because the cached adapters work on Long, Double
        // and Boolean objects.
        adapter.write(jsonWriter, Long.valueOf(object.getId()));
      }
      jsonWriter.name("name");
      if (object.getName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getName());
      }
      jsonWriter.name("formated_address");
      if (object.getFormatedAddress() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getFormatedAddress());
      }
      jsonWriter.name("latitude");
      {
        TypeAdapter<Double> adapter = this.double__adapter;
        if (adapter == null) {
          this.double__adapter = adapter = gson.getAdapter(Double.class);
        }
        adapter.write(jsonWriter, Double.valueOf(object.getLatitude()));
      }
      jsonWriter.name("longitude");
      {
        TypeAdapter<Double> adapter = this.double__adapter;
        if (adapter == null) {
          this.double__adapter = adapter = gson.getAdapter(Double.class);
        }
        adapter.write(jsonWriter, Double.valueOf(object.getLongitude()));
      }
      jsonWriter.name("low_stock");
      {
        TypeAdapter<Boolean> adapter = this.boolean__adapter;
        if (adapter == null) {
          this.boolean__adapter = adapter = gson.getAdapter(Boolean.class);
        }
        adapter.write(jsonWriter, Boolean.valueOf(object.isLowStock()));
      }
      jsonWriter.endObject();
    }

    @Override
    public StoreSupply read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      long id = 0L;
      String name = null;
      String formatedAddress = null;
      double latitude = 0d;
      double longitude = 0d;
      boolean lowStock = false;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null under any key is consumed here and treated like a missing key, so the field
        // keeps its default and no adapter is asked to read a null.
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
            id = adapter.read(jsonReader);
            break;
          }
          case "name": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            name = adapter.read(jsonReader);
            break;
          }
          case "formated_address": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            formatedAddress = adapter.read(jsonReader);
            break;
          }
          case "latitude": {
            TypeAdapter<Double> adapter = this.double__adapter;
            if (adapter == null) {
              this.double__adapter = adapter = gson.getAdapter(Double.class);
            }
            latitude = adapter.read(jsonReader);
            break;
          }
          case "longitude": {
            TypeAdapter<Double> adapter = this.double__adapter;
            if (adapter == null) {
              this.double__adapter = adapter = gson.getAdapter(Double.class);
            }
            longitude = adapter.read(jsonReader);
            break;
          }
          case "low_stock": {
            TypeAdapter<Boolean> adapter = this.boolean__adapter;
            if (adapter == null) {
              this.boolean__adapter = adapter = gson.getAdapter(Boolean.class);
            }
            lowStock = adapter.read(jsonReader);
            break;
          }
          // skipValue consumes the whole value of an unknown key, nested arrays and objects
          // included, so the next nextName call starts at the following key.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // The closing brace has to be consumed so that the reader stands after this object when an
      // enclosing array or object goes on reading.
      jsonReader.endObject();
      return new AutoValue_StoreSupply(id, name, formatedAddress, latitude, longitude, lowStock);
    }

    @Override
    public String toString() {
      return "TypeAdapter(StoreSupply)";
    }
  }
}
