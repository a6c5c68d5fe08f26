/*
 * Converts LoyaltyProgram values, made of a long id plus name and identifier strings, to and from
 * JSON objects with those three keys. write emits them in a fixed order. read collects them in any
 * order into a LoyaltyProgram builder and skips null values and unknown keys. The Long and String
 * adapters are fetched lazily from the Gson instance and reused across calls and threads.
 */
package com.raldarel.android.senukai.data.models.response.loyalty;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_LoyaltyProgram extends $$AutoValue_LoyaltyProgram {

  public $AutoValue_LoyaltyProgram(
      long id,
      String name,
      String identifier) {
    super(id, name, identifier);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<LoyaltyProgram> {
    private volatile TypeAdapter<Long> long__adapter;
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, LoyaltyProgram object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // id is a primitive long, so it is never null and is always written, boxed with
      // Long.valueOf. An id of 7 produces "id":7.
      jsonWriter.name("id");
      {
        TypeAdapter<Long> adapter = this.long__adapter;
        if (adapter == null) {
          this.long__adapter = adapter = gson.getAdapter(Long.class);
        }
        adapter.write(jsonWriter, Long.valueOf(object.getId()));
      }
      jsonWriter.name("name");
      // name and identifier share string_adapter. Either may be null, in which case it is written
      // as a JSON null, subject to the writer's serializeNulls setting.
      if (object.getName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getName());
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
      jsonWriter.endObject();
    }

    @Override
    public LoyaltyProgram read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      LoyaltyProgram.Builder builder = LoyaltyProgram.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An "id":null entry is skipped here, so the Long adapter only ever reads an actual value
        // and builder.id never receives null from this method.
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
            // Gson's built-in Long adapter reads through nextLong, so a fractional JSON number
            // such as 1.5 makes read throw rather than truncate.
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
          case "identifier": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.identifier(adapter.read(jsonReader));
            break;
          }
          default: {
            // Unknown keys are skipped with skipValue, so the reader stays on the next name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(LoyaltyProgram)";
    }
  }
}
