/*
 * JSON conversion for Filters through Gson: GsonTypeAdapter writes and reads an object whose
 * single key, filters, holds a list of Filter. The list adapter is fetched once from the Gson
 * instance for the parameterized List<Filter> type and cached, and each element is then handled by
 * whatever adapter that Gson instance has registered for Filter.
 */
package com.raldarel.android.senukai.data.models.response.filters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_Filters extends $$AutoValue_Filters {

  public $AutoValue_Filters(
      List<Filter> filters) {
    super(filters);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<Filters> {
    /**
     * Volatile so an adapter cached by one thread is seen by others; a race only repeats the
     * lookup.
     */
    private volatile TypeAdapter<List<Filter>> list__filter_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Filters object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("filters");
      if (object.getFilters() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Filter>> adapter = this.list__filter_adapter;
        if (adapter == null) {
          // The parameterized type makes Gson convert each element as a Filter rather than as an
          // untyped object.
          this.list__filter_adapter = adapter = gson.getAdapter((TypeToken<List<Filter>>) TypeToken.getParameterized(List.class, Filter.class));
        }
        adapter.write(jsonWriter, object.getFilters());
      }
      jsonWriter.endObject();
    }

    @Override
    public Filters read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Stays null if the key is absent or its value is null, and then the constructor below
      // throws "Null filters"; an empty JSON array gives an empty list instead.
      List<Filter> filters = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Any key other than filters is skipped together with its value.
        switch (_name) {
          case "filters": {
            TypeAdapter<List<Filter>> adapter = this.list__filter_adapter;
            if (adapter == null) {
              this.list__filter_adapter = adapter = gson.getAdapter((TypeToken<List<Filter>>) TypeToken.getParameterized(List.class, Filter.class));
            }
            filters = adapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Filters(filters);
    }

    @Override
    public String toString() {
      return "TypeAdapter(Filters)";
    }
  }
}
