/*
 * Converts SearchHistory values to and from JSON objects with the keys id, type, query,
 * query_info, query_id, category_key, category_value and time. The constructor forwards all eight
 * values to the parent class. On write, every key is always emitted, and nullable ones are written
 * as explicit nulls. On read, keys are accepted in any order and fed into a SearchHistory builder.
 * A null or missing key never reaches the builder, so that field keeps whatever the builder
 * already holds.
 */
package com.raldarel.android.senukai.data.models.response.search;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_SearchHistory extends $$AutoValue_SearchHistory {

  public $AutoValue_SearchHistory(
      @Nullable Long id,
      int type,
      @Nullable String query,
      @Nullable String queryInfo,
      @Nullable Long queryId,
      @Nullable String categoryKey,
      @Nullable String categoryValue,
      long time) {
    super(id, type, query, queryInfo, queryId, categoryKey, categoryValue, time);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<SearchHistory> {
    /**
     * Each cached adapter is looked up from gson the first time its key is handled and reused
     * afterwards; volatile lets other threads see a stored adapter.
     */
    private volatile TypeAdapter<Integer> integer__adapter;
    /**
     * Serves only the primitive time field.
     */
    private volatile TypeAdapter<Long> long__adapter;
    /**
     * Serves the nullable id and query_id fields; it and long__adapter are filled by separate
     * lookups, so one can be set while the other is still null.
     */
    private volatile TypeAdapter<Long> long_adapter;
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SearchHistory object) throws IOException {
      // A null SearchHistory is written as a JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // A null id is written as "id": null, so the output always has all eight keys.
      if (object.getId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Long> adapter = this.long_adapter;
        if (adapter == null) {
          this.long_adapter = adapter = gson.getAdapter(Long.class);
        }
        adapter.write(jsonWriter, object.getId());
      }
      jsonWriter.name("type");
      {
        TypeAdapter<Integer> adapter = this.integer__adapter;
        if (adapter == null) {
          this.integer__adapter = adapter = gson.getAdapter(Integer.class);
        }
        // Type is a primitive int, so it has no null branch and is boxed before being written.
        adapter.write(jsonWriter, Integer.valueOf(object.getType()));
      }
      jsonWriter.name("query");
      if (object.getQuery() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getQuery());
      }
      // The JSON keys use snake_case while the getters use camelCase; readers must use the same
      // spellings in the switch below.
      jsonWriter.name("query_info");
      if (object.getQueryInfo() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getQueryInfo());
      }
      jsonWriter.name("query_id");
      // Same null handling as id: a missing query id becomes an explicit JSON null.
      if (object.getQueryId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Long> adapter = this.long_adapter;
        if (adapter == null) {
          this.long_adapter = adapter = gson.getAdapter(Long.class);
        }
        adapter.write(jsonWriter, object.getQueryId());
      }
      jsonWriter.name("category_key");
      if (object.getCategoryKey() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getCategoryKey());
      }
      jsonWriter.name("category_value");
      if (object.getCategoryValue() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getCategoryValue());
      }
      jsonWriter.name("time");
      {
        TypeAdapter<Long> adapter = this.long__adapter;
        if (adapter == null) {
          this.long__adapter = adapter = gson.getAdapter(Long.class);
        }
        // Time is a primitive long and is always written as a number, 0 included.
        adapter.write(jsonWriter, Long.valueOf(object.getTime()));
      }
      jsonWriter.endObject();
    }

    @Override
    public SearchHistory read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null SearchHistory, not an empty one.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Values go through the builder instead of a constructor, so fields can arrive in any order
      // and repeated keys are allowed: the last value read wins.
      SearchHistory.Builder builder = SearchHistory.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping nulls here means, for example, {"time":null} never calls builder.time, so no
        // null Long is ever passed to the primitive setters.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            TypeAdapter<Long> adapter = this.long_adapter;
            if (adapter == null) {
              this.long_adapter = adapter = gson.getAdapter(Long.class);
            }
            // Ids are read as Long through Gson's Long adapter.
            builder.id(adapter.read(jsonReader));
            break;
          }
          case "type": {
            TypeAdapter<Integer> adapter = this.integer__adapter;
            if (adapter == null) {
              this.integer__adapter = adapter = gson.getAdapter(Integer.class);
            }
            // The Integer read here is never null, because null tokens were skipped above.
            builder.type(adapter.read(jsonReader));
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
          case "query_info": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.queryInfo(adapter.read(jsonReader));
            break;
          }
          case "query_id": {
            TypeAdapter<Long> adapter = this.long_adapter;
            if (adapter == null) {
              this.long_adapter = adapter = gson.getAdapter(Long.class);
            }
            builder.queryId(adapter.read(jsonReader));
            break;
          }
          case "category_key": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.categoryKey(adapter.read(jsonReader));
            break;
          }
          case "category_value": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.categoryValue(adapter.read(jsonReader));
            break;
          }
          case "time": {
            TypeAdapter<Long> adapter = this.long__adapter;
            if (adapter == null) {
              this.long__adapter = adapter = gson.getAdapter(Long.class);
            }
            // The Long read here is never null for the same reason, so the builder's time setter
            // always receives a number.
            builder.time(adapter.read(jsonReader));
            break;
          }
          default: {
            // Unrecognised keys are consumed whole, nested structures included, so the loop stays
            // aligned on the next name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Whatever the builder requires at build time applies here; keys that never appeared were
      // never set on it.
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(SearchHistory)";
    }
  }
}
