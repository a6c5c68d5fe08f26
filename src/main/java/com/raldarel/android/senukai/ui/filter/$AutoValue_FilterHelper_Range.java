/*
 * Gives FilterHelper.Range its JSON form: the nested Gson TypeAdapter writes min, max, from and to
 * as one object and reads them back into AutoValue_FilterHelper_Range, sharing one lazily fetched
 * Float adapter across all four fields.
 */
package com.raldarel.android.senukai.ui.filter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_FilterHelper_Range extends $$AutoValue_FilterHelper_Range {

  $AutoValue_FilterHelper_Range(
      float min,
      float max,
      float from,
      float to) {
    super(min, max, from, to);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<FilterHelper.Range> {
    private final Gson gson;
    private volatile TypeAdapter<Float> float__adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Cached in a volatile field; racing threads may each fetch once, and keeping any of the
     * results is harmless.
     */
    private TypeAdapter<Float> floatAdapter() {
      TypeAdapter<Float> float__adapter = this.float__adapter;
      if (float__adapter == null) {
        this.float__adapter = float__adapter = gson.getAdapter(Float.class);
      }
      return float__adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, FilterHelper.Range object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("min");
      floatAdapter().write(jsonWriter, object.getMin());
      jsonWriter.name("max");
      floatAdapter().write(jsonWriter, object.getMax());
      jsonWriter.name("from");
      floatAdapter().write(jsonWriter, object.getFrom());
      jsonWriter.name("to");
      floatAdapter().write(jsonWriter, object.getTo());
      jsonWriter.endObject();
    }

    @Override
    public FilterHelper.Range read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Missing or null fields stay 0.0f; for example {"min": 5, "max": null} reads as min 5, max
      // 0, from 0, to 0.
      float min = 0.0f;
      float max = 0.0f;
      float from = 0.0f;
      float to = 0.0f;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Nulls are consumed here before the switch, because the Float each read returns is
        // unboxed into a float and a null would throw NullPointerException.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "min": {
            min = floatAdapter().read(jsonReader);
            break;
          }
          case "max": {
            max = floatAdapter().read(jsonReader);
            break;
          }
          case "from": {
            from = floatAdapter().read(jsonReader);
            break;
          }
          case "to": {
            to = floatAdapter().read(jsonReader);
            break;
          }
          default: {
            // Unknown names are skipped with their value, so added fields do not break reading.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_FilterHelper_Range(min, max, from, to);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "FilterHelper.Range" + ")";
    }
  }
}
