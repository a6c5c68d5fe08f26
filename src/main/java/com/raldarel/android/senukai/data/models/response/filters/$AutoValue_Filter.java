/*
 * JSON conversion for Filter through Gson: GsonTypeAdapter writes an object with keys name, type,
 * unit, options and parameter, and reads one back into an AutoValue_Filter. One cached String
 * adapter serves the three string fields, while each list field gets its own adapter built from a
 * parameterized TypeToken, because List<Option> and List<String> need different element handling.
 * All three adapters are fetched from the Gson instance on first use and kept in fields.
 */
package com.raldarel.android.senukai.data.models.response.filters;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_Filter extends $$AutoValue_Filter {

  public $AutoValue_Filter(
      String name,
      String type,
      @Nullable String unit,
      List<Option> options,
      List<String> parameter) {
    super(name, type, unit, options, parameter);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<Filter> {
    /**
     * Volatile so an adapter cached by one thread is seen by others; a race only repeats the
     * lookup.
     */
    private volatile TypeAdapter<List<Option>> list__option_adapter;
    private volatile TypeAdapter<List<String>> list__string_adapter;
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Filter object) throws IOException {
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
      jsonWriter.name("type");
      if (object.getType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getType());
      }
      // A missing unit is written as an explicit null rather than leaving out the key, and read()
      // treats that null the same as an absent key.
      jsonWriter.name("unit");
      if (object.getUnit() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getUnit());
      }
      jsonWriter.name("options");
      if (object.getOptions() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Option>> adapter = this.list__option_adapter;
        if (adapter == null) {
          // getParameterized builds the full List<Option> type so Gson converts each element as an
          // Option; the unchecked cast is what the class-level @SuppressWarnings covers.
          this.list__option_adapter = adapter = gson.getAdapter((TypeToken<List<Option>>) TypeToken.getParameterized(List.class, Option.class));
        }
        adapter.write(jsonWriter, object.getOptions());
      }
      jsonWriter.name("parameter");
      if (object.getParameter() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<String>> adapter = this.list__string_adapter;
        if (adapter == null) {
          this.list__string_adapter = adapter = gson.getAdapter((TypeToken<List<String>>) TypeToken.getParameterized(List.class, String.class));
        }
        adapter.write(jsonWriter, object.getParameter());
      }
      jsonWriter.endObject();
    }

    @Override
    public Filter read(JsonReader jsonReader) throws IOException {
      // A JSON null where a filter is expected gives a null Filter instead of an instance.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // All locals start null; if name, type, options or parameter is absent or null in the JSON,
      // the constructor call at the end throws NullPointerException naming the first one missing.
      String name = null;
      String type = null;
      String unit = null;
      List<Option> options = null;
      List<String> parameter = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value leaves the local at its default; for unit that is accepted, but for the
        // other fields it leads to the constructor's null check.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys are matched exactly, so a differently cased key such as "Name" falls to default and
        // is skipped.
        switch (_name) {
          case "name": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            name = adapter.read(jsonReader);
            break;
          }
          case "type": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            type = adapter.read(jsonReader);
            break;
          }
          case "unit": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            unit = adapter.read(jsonReader);
            break;
          }
          case "options": {
            TypeAdapter<List<Option>> adapter = this.list__option_adapter;
            if (adapter == null) {
              this.list__option_adapter = adapter = gson.getAdapter((TypeToken<List<Option>>) TypeToken.getParameterized(List.class, Option.class));
            }
            options = adapter.read(jsonReader);
            break;
          }
          case "parameter": {
            TypeAdapter<List<String>> adapter = this.list__string_adapter;
            if (adapter == null) {
              this.list__string_adapter = adapter = gson.getAdapter((TypeToken<List<String>>) TypeToken.getParameterized(List.class, String.class));
            }
            parameter = adapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped together with their whole value, nested objects included.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // For {"name":"Color","type":"list","options":[],"parameter":["color"]} the result has a
      // null unit and both lists set; leaving out "parameter" would throw "Null parameter" here.
      return new AutoValue_Filter(name, type, unit, options, parameter);
    }

    @Override
    public String toString() {
      return "TypeAdapter(Filter)";
    }
  }
}
