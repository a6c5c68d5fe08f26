/*
 * Gives FilterHelper.FilterSelection its JSON form: the abstract class passes the three properties
 * up to its superclass, and the nested Gson TypeAdapter writes them as an object with the names
 * type, keys and positions and reads them back into AutoValue_FilterHelper_FilterSelection. Each
 * property's adapter is fetched from the Gson instance on first use and cached in a volatile
 * field.
 */
package com.raldarel.android.senukai.ui.filter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_FilterHelper_FilterSelection extends $$AutoValue_FilterHelper_FilterSelection {

  $AutoValue_FilterHelper_FilterSelection(
      String type,
      List<String> keys,
      List<Integer> positions) {
    super(type, keys, positions);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<FilterHelper.FilterSelection> {
    private final Gson gson;
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<List<String>> list__string_adapter;
    private volatile TypeAdapter<List<Integer>> list__integer_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Reads the volatile field once into a local; if two threads both see null, each fetches an
     * adapter from the same Gson and the last write wins, which is harmless since either adapter
     * serves the type.
     */
    private TypeAdapter<String> stringAdapter() {
      TypeAdapter<String> adapter = this.string_adapter;
      if (adapter == null) {
        this.string_adapter = adapter = gson.getAdapter(String.class);
      }
      return adapter;
    }

    private TypeAdapter<List<String>> stringListAdapter() {
      TypeAdapter<List<String>> adapter = this.list__string_adapter;
      if (adapter == null) {
        // The parameterized token asks Gson for an adapter of List<String>, not a raw List, so
        // elements come back as strings; the cast is unchecked because getParameterized yields a
        // wildcard type.
        this.list__string_adapter = adapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
      }
      return adapter;
    }

    private TypeAdapter<List<Integer>> integerListAdapter() {
      TypeAdapter<List<Integer>> adapter = this.list__integer_adapter;
      if (adapter == null) {
        this.list__integer_adapter = adapter = (TypeAdapter<List<Integer>>) gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
      }
      return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, FilterHelper.FilterSelection object) throws IOException {
      // A null selection is written as a JSON null rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("type");
      stringAdapter().write(jsonWriter, object.getType());
      jsonWriter.name("keys");
      stringListAdapter().write(jsonWriter, object.getKeys());
      jsonWriter.name("positions");
      integerListAdapter().write(jsonWriter, object.getPositions());
      jsonWriter.endObject();
    }

    @Override
    public FilterHelper.FilterSelection read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String type = null;
      List<String> keys = null;
      List<Integer> positions = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null field value is consumed and the property keeps null, so {"type": null} reads the
        // same as a missing type.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "type": {
            type = stringAdapter().read(jsonReader);
            break;
          }
          case "keys": {
            keys = stringListAdapter().read(jsonReader);
            break;
          }
          case "positions": {
            positions = integerListAdapter().read(jsonReader);
            break;
          }
          default: {
            // Unknown names are skipped with their whole value, so extra fields in the JSON do not
            // break reading.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_FilterHelper_FilterSelection(type, keys, positions);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "FilterHelper.FilterSelection" + ")";
    }
  }
}
