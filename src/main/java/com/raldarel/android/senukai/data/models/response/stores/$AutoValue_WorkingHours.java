/*
 * Converts WorkingHours values to and from JSON objects with a title string and an items array of
 * WorkingHourItem, and passes both values up to the superclass. The nested Gson adapter caches a
 * String adapter and a List<WorkingHourItem> adapter taken from the shared Gson on first use.
 * write always emits title and then items. read accepts the keys in any order, skips unknown ones
 * and builds an AutoValue_WorkingHours at the end.
 */
package com.raldarel.android.senukai.data.models.response.stores;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_WorkingHours extends $$AutoValue_WorkingHours {

  public $AutoValue_WorkingHours(
      @Nullable String title,
      @Nullable List<WorkingHourItem> items) {
    super(title, items);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<WorkingHours> {
    /**
     * Cached list adapter, null until items is first written or read. It is volatile so other
     * threads see it once it is set.
     */
    private volatile TypeAdapter<List<WorkingHourItem>> list__workingHourItem_adapter;
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, WorkingHours object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("title");
      // A missing title is written as an explicit JSON null, not left out.
      if (object.getTitle() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getTitle());
      }
      jsonWriter.name("items");
      if (object.getItems() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<WorkingHourItem>> adapter = this.list__workingHourItem_adapter;
        if (adapter == null) {
          // The parameterized token asks Gson for an adapter of List<WorkingHourItem> rather than
          // a raw List, so each element is handled as a WorkingHourItem. The unchecked cast is why
          // the class suppresses that warning.
          this.list__workingHourItem_adapter = adapter = gson.getAdapter((TypeToken<List<WorkingHourItem>>) TypeToken.getParameterized(List.class, WorkingHourItem.class));
        }
        adapter.write(jsonWriter, object.getItems());
      }
      jsonWriter.endObject();
    }

    @Override
    public WorkingHours read(JsonReader jsonReader) throws IOException {
      // A JSON null for the whole object yields null, not a WorkingHours with empty fields.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String title = null;
      // If the input has no items key, or has "items": null, items stays null rather than becoming
      // an empty list.
      List<WorkingHourItem> items = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Explicit nulls are consumed here, so neither field adapter ever sees a null token.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "title": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            title = adapter.read(jsonReader);
            break;
          }
          case "items": {
            TypeAdapter<List<WorkingHourItem>> adapter = this.list__workingHourItem_adapter;
            if (adapter == null) {
              this.list__workingHourItem_adapter = adapter = gson.getAdapter((TypeToken<List<WorkingHourItem>>) TypeToken.getParameterized(List.class, WorkingHourItem.class));
            }
            items = adapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped with their whole value, nested arrays included.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Both values go to the constructor as read, with no copy and no null check.
      return new AutoValue_WorkingHours(title, items);
    }

    @Override
    public String toString() {
      return "TypeAdapter(WorkingHours)";
    }
  }
}
