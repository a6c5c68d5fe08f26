/*
 * Reads and writes ServiceItem values as JSON objects with the keys name, price and image_url, and
 * passes its three constructor arguments unchanged to its superclass. write emits all three keys
 * in that order: name and image_url become JSON null when absent, and price is always written
 * because it is a primitive double. read accepts the keys in any order, skips null members and
 * unknown keys, and collects the rest into a ServiceItem.Builder. The String and Double adapters
 * are fetched from the supplied Gson on first need and cached in volatile fields of the adapter
 * instance.
 */
package com.raldarel.android.senukai.data.models.response.checkout;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ServiceItem extends $$AutoValue_ServiceItem {

  public $AutoValue_ServiceItem(
      @Nullable String name,
      double price,
      @Nullable String imageUrl) {
    super(name, price, imageUrl);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<ServiceItem> {
    private volatile TypeAdapter<Double> double__adapter;
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ServiceItem object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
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
      jsonWriter.name("price");
      {
        TypeAdapter<Double> adapter = this.double__adapter;
        if (adapter == null) {
          this.double__adapter = adapter = gson.getAdapter(Double.class);
        }
        // A NaN or infinite price is rejected by Gson's Double adapter unless the Gson instance
        // allows special floating-point values, in which case write throws partway through the
        // object.
        adapter.write(jsonWriter, Double.valueOf(object.getPrice()));
      }
      jsonWriter.name("image_url");
      if (object.getImageUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getImageUrl());
      }
      jsonWriter.endObject();
    }

    @Override
    public ServiceItem read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      ServiceItem.Builder builder = ServiceItem.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value, including a null price, is consumed and never reaches the builder. The
        // property keeps whatever the builder held before build().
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
          case "price": {
            TypeAdapter<Double> adapter = this.double__adapter;
            if (adapter == null) {
              this.double__adapter = adapter = gson.getAdapter(Double.class);
            }
            // Gson's Double adapter reads through JsonReader.nextDouble, which also accepts a
            // quoted number, so "price":"9.99" and "price":9.99 both set 9.99.
            builder.price(adapter.read(jsonReader));
            break;
          }
          case "image_url": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.imageUrl(adapter.read(jsonReader));
            break;
          }
          // Unrecognised keys are skipped value and all, so extra fields in the JSON do not break
          // parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(ServiceItem)";
    }
  }
}
