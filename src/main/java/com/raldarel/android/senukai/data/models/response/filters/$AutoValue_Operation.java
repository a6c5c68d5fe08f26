/*
 * Converts Operation values to and from JSON objects with the keys categoryId, query, categoryKey,
 * categoryValue and filters, and passes the five constructor arguments unchanged to the
 * superclass. Writing walks the properties in a fixed order and hands each non-null value to a
 * Gson adapter for its type. Reading loops over whatever keys arrive, in any order, feeds each one
 * into an Operation builder and calls build() at the end. The three adapter fields are fetched
 * from the Gson instance on first use and reused by both directions, so one GsonTypeAdapter serves
 * every Operation it handles.
 */
package com.raldarel.android.senukai.data.models.response.filters;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Operation extends $$AutoValue_Operation {

  public $AutoValue_Operation(
      @Nullable Long categoryId,
      @Nullable String query,
      @Nullable String categoryKey,
      @Nullable String categoryValue,
      Filters filters) {
    super(categoryId, query, categoryKey, categoryValue, filters);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<Operation> {
    /**
     * The adapter caches start null and are filled lazily from gson. volatile lets an adapter
     * cached by one thread be seen by others, and if two threads race, each just stores an adapter
     * for the same type.
     */
    private volatile TypeAdapter<Filters> filters_adapter;
    private volatile TypeAdapter<Long> long_adapter;
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Operation object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("categoryId");
      if (object.getCategoryId() == null) {
        // A null property becomes a JSON null after its name. Whether the name and null pair
        // appears in the output depends on the writer's serializeNulls setting.
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Long> adapter = this.long_adapter;
        if (adapter == null) {
          this.long_adapter = adapter = gson.getAdapter(Long.class);
        }
        adapter.write(jsonWriter, object.getCategoryId());
      }
      jsonWriter.name("query");
      if (object.getQuery() == null) {
        jsonWriter.nullValue();
      } else {
        // The same string_adapter is shared by query, categoryKey and categoryValue, so whichever
        // of them is written first fills the cache for the rest.
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getQuery());
      }
      jsonWriter.name("categoryKey");
      if (object.getCategoryKey() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getCategoryKey());
      }
      jsonWriter.name("categoryValue");
      if (object.getCategoryValue() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getCategoryValue());
      }
      jsonWriter.name("filters");
      if (object.getFilters() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Filters> adapter = this.filters_adapter;
        if (adapter == null) {
          this.filters_adapter = adapter = gson.getAdapter(Filters.class);
        }
        adapter.write(jsonWriter, object.getFilters());
      }
      jsonWriter.endObject();
    }

    @Override
    public Operation read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Operation.Builder builder = Operation.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null for any key is consumed and ignored. The builder is not called for that
        // property and keeps whatever it started with.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Example: {"categoryId":5,"query":null,"tag":[1,2]} calls only builder.categoryId(5L).
        // query is dropped by the null check above and tag by the default branch.
        switch (_name) {
          case "categoryId": {
            TypeAdapter<Long> adapter = this.long_adapter;
            if (adapter == null) {
              this.long_adapter = adapter = gson.getAdapter(Long.class);
            }
            builder.categoryId(adapter.read(jsonReader));
            break;
          }
          case "query": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.query(adapter.read(jsonReader));
            break;
          }
          case "categoryKey": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.categoryKey(adapter.read(jsonReader));
            break;
          }
          case "categoryValue": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.categoryValue(adapter.read(jsonReader));
            break;
          }
          case "filters": {
            TypeAdapter<Filters> adapter = this.filters_adapter;
            if (adapter == null) {
              this.filters_adapter = adapter = gson.getAdapter(Filters.class);
            }
            builder.filters(adapter.read(jsonReader));
            break;
          }
          // Unknown keys are skipped with skipValue, which also consumes a nested object or array
          // and keeps the reader aligned on the next name.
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
      return "TypeAdapter(Operation)";
    }
  }
}
