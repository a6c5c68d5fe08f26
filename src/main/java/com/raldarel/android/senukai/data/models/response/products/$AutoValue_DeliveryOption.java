/*
 * Converts DeliveryOption values to and from JSON with the keys image_url, identifier, price and
 * period. $AutoValue_DeliveryOption forwards its four values to its superclass, and the nested
 * GsonTypeAdapter does the JSON work: write emits every key in a fixed order, while read accepts
 * the keys in any order, fills DeliveryOption.Builder and calls build(). Two lazily cached
 * adapters serve the properties: one for String, shared by the three text keys, and one for
 * Double, used for price.
 */
package com.raldarel.android.senukai.data.models.response.products;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_DeliveryOption extends $$AutoValue_DeliveryOption {

  /**
   * Only period is marked nullable here, and price is a primitive double; the values go unchecked
   * to the superclass constructor.
   */
  public $AutoValue_DeliveryOption(
      String imageUrl,
      String identifier,
      double price,
      @Nullable String period) {
    super(imageUrl, identifier, price, period);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<DeliveryOption> {
    /**
     * Both adapters start null and are fetched from gson the first time a property of that type is
     * written or read; volatile makes the cached value visible to other threads.
     */
    private volatile TypeAdapter<Double> double__adapter;
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DeliveryOption object) throws IOException {
      // A null DeliveryOption is written as JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("image_url");
      // Null strings are written as explicit JSON null, so the output always contains all four
      // keys.
      if (object.getImageUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getImageUrl());
      }
      jsonWriter.name("identifier");
      if (object.getIdentifier() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getIdentifier());
      }
      // The price has no null branch, because a primitive double always has a value and is always
      // written.
      jsonWriter.name("price");
      {
        TypeAdapter<Double> adapter = this.double__adapter;
        if (adapter == null) {
          this.double__adapter = adapter = gson.getAdapter(Double.class);
        }
        // The double is boxed because the cached adapter is typed for Double.
        adapter.write(jsonWriter, Double.valueOf(object.getPrice()));
      }
      jsonWriter.name("period");
      if (object.getPeriod() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getPeriod());
      }
      jsonWriter.endObject();
    }

    @Override
    public DeliveryOption read(JsonReader jsonReader) throws IOException {
      // JSON null is consumed and returns a null DeliveryOption.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      DeliveryOption.Builder builder = DeliveryOption.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value for any key, price included, is consumed and skipped, so that builder
        // property stays unset.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "image_url": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.imageUrl(adapter.read(jsonReader));
            break;
          }
          case "identifier": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.identifier(adapter.read(jsonReader));
            break;
          }
          case "price": {
            TypeAdapter<Double> adapter = this.double__adapter;
            if (adapter == null) {
              this.double__adapter = adapter = gson.getAdapter(Double.class);
            }
            // The Double read from JSON goes straight to builder.price.
            builder.price(adapter.read(jsonReader));
            break;
          }
          case "period": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.period(adapter.read(jsonReader));
            break;
          }
          // Unknown keys are skipped value and all, so new fields in the payload leave parsing
          // unaffected.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Required-property checks, if any, happen inside DeliveryOption.Builder.build(), so a
      // payload without image_url, identifier or price reaches that call with those values unset.
      return builder.build();
    }

    @Override
    public String toString() {
      // The text names only the handled type and no state, so every instance of this adapter
      // prints the same.
      return "TypeAdapter(DeliveryOption)";
    }
  }
}
