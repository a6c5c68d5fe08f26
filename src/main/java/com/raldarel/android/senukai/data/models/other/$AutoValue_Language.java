/*
 * Adds Gson reading and writing to Language. write always emits id, then the code under the key
 * "identifier", then name. read feeds each recognised member into a Language builder, and build
 * then checks that an id was seen. The Integer and String adapters are each taken from Gson once
 * and reused across fields and calls.
 */
package com.raldarel.android.senukai.data.models.other;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Language extends $$AutoValue_Language {

  public $AutoValue_Language(
      int id,
      @Nullable String code,
      @Nullable String name) {
    super(id, code, name);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<Language> {
    /**
     * Cached adapters, empty until first needed; they are volatile so a value set by one thread is
     * seen by others.
     */
    private volatile TypeAdapter<Integer> integer__adapter;
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Language object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      {
        TypeAdapter<Integer> adapter = this.integer__adapter;
        if (adapter == null) {
          this.integer__adapter = adapter = gson.getAdapter(Integer.class);
        }
        // The id is a primitive, so it is written every time and never as null.
        adapter.write(jsonWriter, Integer.valueOf(object.getId()));
      }
      // The code goes out under "identifier", the same key the read loop below matches.
      jsonWriter.name("identifier");
      if (object.getCode() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getCode());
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
      jsonWriter.endObject();
    }

    @Override
    public Language read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Language.Builder builder = Language.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null member is skipped and leaves its builder property unset. For "id" that means
        // build throws IllegalStateException, just as if the key were missing.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            TypeAdapter<Integer> adapter = this.integer__adapter;
            if (adapter == null) {
              this.integer__adapter = adapter = gson.getAdapter(Integer.class);
            }
            // The Integer read here is unboxed into id(int); it cannot be null because null values
            // were skipped above.
            builder.id(adapter.read(jsonReader));
            break;
          }
          case "identifier": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.code(adapter.read(jsonReader));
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
          // Unknown keys are skipped together with their whole value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // For {"identifier":"lt","name":"x"} build fails with "Missing required properties: id",
      // while {"id":3} gives a Language with id 3 and null code and name.
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(Language)";
    }
  }
}
