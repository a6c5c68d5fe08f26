/*
 * Converts WorkingHourItem values to and from JSON objects with the keys week_days, time and
 * marked_red, and passes the three values up to the superclass. The nested Gson adapter asks the
 * shared Gson for a String and a Boolean adapter on first use and keeps them for later calls.
 * write emits the keys in a fixed order. read accepts them in any order and builds an
 * AutoValue_WorkingHourItem once the object is closed.
 */
package com.raldarel.android.senukai.data.models.response.stores;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_WorkingHourItem extends $$AutoValue_WorkingHourItem {

  public $AutoValue_WorkingHourItem(
      @Nullable String weekDays,
      @Nullable String time,
      boolean markedRed) {
    super(weekDays, time, markedRed);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<WorkingHourItem> {
    /**
     * Both cached adapters start null and are filled on first use. They are volatile, so a value
     * stored by one thread is visible to the others.
     */
    private volatile TypeAdapter<Boolean> boolean__adapter;
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, WorkingHourItem object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("week_days");
      if (object.getWeekDays() == null) {
        jsonWriter.nullValue();
      } else {
        // One String adapter serves both week_days and time, so whichever is written first fills
        // the cache for the other.
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getWeekDays());
      }
      jsonWriter.name("time");
      if (object.getTime() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getTime());
      }
      jsonWriter.name("marked_red");
      {
        TypeAdapter<Boolean> adapter = this.boolean__adapter;
        if (adapter == null) {
          this.boolean__adapter = adapter = gson.getAdapter(Boolean.class);
        }
        // The primitive flag is boxed for the Boolean adapter. It is written on every call and is
        // never null.
        adapter.write(jsonWriter, Boolean.valueOf(object.isMarkedRed()));
      }
      jsonWriter.endObject();
    }

    @Override
    public WorkingHourItem read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object yields a null item instead of an empty one.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String weekDays = null;
      String time = null;
      // Keys missing from the input keep these defaults. For example, {"time":"8-20"} gives
      // weekDays null, time "8-20" and markedRed false.
      boolean markedRed = false;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null for any key is consumed and the field keeps its default. This also
        // keeps a null from being unboxed into markedRed.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "week_days": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            weekDays = adapter.read(jsonReader);
            break;
          }
          case "time": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            time = adapter.read(jsonReader);
            break;
          }
          case "marked_red": {
            TypeAdapter<Boolean> adapter = this.boolean__adapter;
            if (adapter == null) {
              this.boolean__adapter = adapter = gson.getAdapter(Boolean.class);
            }
            markedRed = adapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped whole, nested values included, so extra fields in the input
            // do not stop parsing.
            jsonReader.skipValue();
          }
        }
      }
      // The loop ends only after the last member, so the closing brace is the next token here.
      jsonReader.endObject();
      return new AutoValue_WorkingHourItem(weekDays, time, markedRed);
    }

    @Override
    public String toString() {
      return "TypeAdapter(WorkingHourItem)";
    }
  }
}
