/*
 * Converts optional services (an id, a nullable name, a price and an ordered flag) to and from
 * JSON objects keyed "id", "name", "price" and "ordered". write emits the four keys in that fixed
 * order, with null possible only for name because the other three are primitives. read accepts
 * keys in any order, ignores null values and unknown keys, sets the rest on
 * OptionalService.builder() and returns build(). Boolean, Double, Long and String adapters are
 * fetched from the supplied Gson once and reused across calls. The outer abstract class only
 * passes its four constructor arguments to its superclass.
 */
package com.raldarel.android.senukai.data.models.response.checkout;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_OptionalService extends $$AutoValue_OptionalService {

  public $AutoValue_OptionalService(
      long id,
      @Nullable String name,
      double price,
      boolean ordered) {
    super(id, name, price, ordered);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<OptionalService> {
    /**
     * Each cache starts null and is set by the first write or read that needs that type; volatile
     * publishes it to other threads.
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
    public void write(JsonWriter jsonWriter, OptionalService object) throws IOException {
      // A null service is written as JSON null.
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
      jsonWriter.name("price");
      {
        TypeAdapter<Double> adapter = this.double__adapter;
        if (adapter == null) {
          this.double__adapter = adapter = gson.getAdapter(Double.class);
        }
        // The price is boxed and always written, so 0.0 appears as a value rather than as a
        // missing key.
        adapter.write(jsonWriter, Double.valueOf(object.getPrice()));
      }
      jsonWriter.name("ordered");
      {
        TypeAdapter<Boolean> adapter = this.boolean__adapter;
        if (adapter == null) {
          this.boolean__adapter = adapter = gson.getAdapter(Boolean.class);
        }
        adapter.write(jsonWriter, Boolean.valueOf(object.isOrdered()));
      }
      jsonWriter.endObject();
    }

    @Override
    public OptionalService read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      OptionalService.Builder builder = OptionalService.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed and their keys ignored, so "ordered": null leaves ordered unset
        // on the builder instead of passing null into it.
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
            // The Long read here is never null, because null tokens were skipped above.
            builder.id(adapter.read(jsonReader));
            break;
          }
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
            builder.price(adapter.read(jsonReader));
            break;
          }
          case "ordered": {
            TypeAdapter<Boolean> adapter = this.boolean__adapter;
            if (adapter == null) {
              this.boolean__adapter = adapter = gson.getAdapter(Boolean.class);
            }
            builder.ordered(adapter.read(jsonReader));
            break;
          }
          default: {
            // Unknown keys are skipped with their whole value, so parsing continues at the next
            // key.
            jsonReader.skipValue();
          }
        }
      }
      // Closing the object after the loop leaves the reader just past it, where a surrounding list
      // adapter reads the next element.
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(OptionalService)";
    }
  }
}
