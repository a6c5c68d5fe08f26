/*
 * Converts OrderState values to and from JSON with Gson. write emits an object with "state" and
 * "title" keys. read walks the object's keys back into two strings and then builds an
 * AutoValue_OrderState. Both directions share one String adapter, fetched lazily from the Gson
 * instance passed to the constructor, so the first string field handled triggers the lookup and
 * every later field reuses it.
 */
package com.raldarel.android.senukai.data.models.response.order;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_OrderState extends $$AutoValue_OrderState {

  public $AutoValue_OrderState(
      @Nullable String state,
      @Nullable String title) {
    super(state, title);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<OrderState> {
    /**
     * Fetched from gson on first use, not in the constructor. Being volatile, a set value is seen
     * by other threads. If two threads find it null at once, each calls gson.getAdapter and the
     * last assignment stays.
     */
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, OrderState object) throws IOException {
      // A null OrderState is written as JSON null rather than as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Both keys are always emitted, so a value with neither field set writes
      // {"state":null,"title":null}.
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
      jsonWriter.name("title");
      if (object.getTitle() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getTitle());
      }
      jsonWriter.endObject();
    }

    @Override
    public OrderState read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String state = null;
      String title = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null-valued keys are consumed and skipped, which leaves the local at null. For example,
        // {"state":null,"title":"Paid"} yields state null and title "Paid".
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "state": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            state = adapter.read(jsonReader);
            break;
          }
          case "title": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            title = adapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped whole, nested objects included, so extra fields in the JSON
          // do not stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // A key absent from the JSON leaves its field null. A duplicated key keeps the last value
      // read.
      return new AutoValue_OrderState(state, title);
    }

    @Override
    public String toString() {
      return "TypeAdapter(OrderState)";
    }
  }
}
