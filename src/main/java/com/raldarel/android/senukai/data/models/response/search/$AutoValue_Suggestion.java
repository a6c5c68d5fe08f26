/*
 * Converts Suggestion values to and from JSON objects with the keys suggestion, object_id, key,
 * value and parent. The constructor forwards the five values to $$AutoValue_Suggestion. write
 * emits all five keys in a fixed order, with explicit nulls for missing values. read consumes keys
 * in any order, passes each non-null one to a Suggestion builder and returns builder.build().
 */
package com.raldarel.android.senukai.data.models.response.search;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Suggestion extends $$AutoValue_Suggestion {

  public $AutoValue_Suggestion(
      @Nullable String suggestion,
      @Nullable Long objectId,
      @Nullable String key,
      @Nullable String value,
      @Nullable String parent) {
    super(suggestion, objectId, key, value, parent);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<Suggestion> {
    /**
     * Two lazily cached adapters cover all five fields: one Long adapter for object_id and one
     * String adapter shared by the four text fields.
     */
    private volatile TypeAdapter<Long> long_adapter;
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Suggestion object) throws IOException {
      // A null Suggestion is written as JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Every key is written even when its value is null, so a Suggestion with only text set still
      // produces five keys, four of them null.
      jsonWriter.name("suggestion");
      if (object.getSuggestion() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getSuggestion());
      }
      // "object_id" matches the key declared on getObjectId in $$AutoValue_Suggestion.
      jsonWriter.name("object_id");
      if (object.getObjectId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Long> adapter = this.long_adapter;
        if (adapter == null) {
          this.long_adapter = adapter = gson.getAdapter(Long.class);
        }
        adapter.write(jsonWriter, object.getObjectId());
      }
      jsonWriter.name("key");
      if (object.getKey() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getKey());
      }
      jsonWriter.name("value");
      if (object.getValue() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getValue());
      }
      jsonWriter.name("parent");
      if (object.getParent() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getParent());
      }
      jsonWriter.endObject();
    }

    @Override
    public Suggestion read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null returns null without touching the builder.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // A fresh builder per call keeps separate reads from sharing state.
      Suggestion.Builder builder = Suggestion.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value for any key leaves that builder field unset, which ends up the same as null
        // because builder fields start as null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Key matching is exact and case-sensitive: "objectId" would fall to default and be
        // skipped, leaving objectId null.
        switch (_name) {
          case "suggestion": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.suggestion(adapter.read(jsonReader));
            break;
          }
          case "object_id": {
            TypeAdapter<Long> adapter = this.long_adapter;
            if (adapter == null) {
              this.long_adapter = adapter = gson.getAdapter(Long.class);
            }
            // The object id goes through Gson's Long adapter, so it is read from a JSON number.
            builder.objectId(adapter.read(jsonReader));
            break;
          }
          case "key": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.key(adapter.read(jsonReader));
            break;
          }
          case "value": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.value(adapter.read(jsonReader));
            break;
          }
          case "parent": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.parent(adapter.read(jsonReader));
            break;
          }
          // Unknown keys are skipped whole, so extra fields in the input do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // build() does no validation, so an empty JSON object {} yields a Suggestion with all five
      // fields null.
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(Suggestion)";
    }
  }
}
