/*
 * Converts SuggestionCategory values to and from a JSON object with one key, "suggestions",
 * holding an array of Suggestion objects. The constructor forwards the list to the parent class.
 * The element type is resolved through a parameterized TypeToken, so Gson picks its Suggestion
 * adapter for each element. Reading builds the result directly with AutoValue_SuggestionCategory,
 * leaving the list null when the key is missing or null.
 */
package com.raldarel.android.senukai.data.models.response.search;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_SuggestionCategory extends $$AutoValue_SuggestionCategory {

  public $AutoValue_SuggestionCategory(
      @Nullable List<Suggestion> suggestions) {
    super(suggestions);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<SuggestionCategory> {
    /**
     * Cached list adapter, looked up once from gson and reused by both write and read.
     */
    private volatile TypeAdapter<List<Suggestion>> list__suggestion_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SuggestionCategory object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("suggestions");
      // A null list is written as "suggestions": null, while an empty list becomes [].
      if (object.getSuggestions() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Suggestion>> adapter = this.list__suggestion_adapter;
        if (adapter == null) {
          // TypeToken.getParameterized(List.class, Suggestion.class) describes List<Suggestion> at
          // runtime; the cast only restores the generic type, which is why the class suppresses
          // unchecked warnings.
          this.list__suggestion_adapter = adapter = gson.getAdapter((TypeToken<List<Suggestion>>) TypeToken.getParameterized(List.class, Suggestion.class));
        }
        adapter.write(jsonWriter, object.getSuggestions());
      }
      jsonWriter.endObject();
    }

    @Override
    public SuggestionCategory read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null produces a null SuggestionCategory.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Stays null unless a non-null "suggestions" value is read, so {} yields a category whose
      // list is null, not empty.
      List<Suggestion> suggestions = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "suggestions": {
            TypeAdapter<List<Suggestion>> adapter = this.list__suggestion_adapter;
            if (adapter == null) {
              this.list__suggestion_adapter = adapter = gson.getAdapter((TypeToken<List<Suggestion>>) TypeToken.getParameterized(List.class, Suggestion.class));
            }
            // Gson's collection adapter decides the concrete List class returned; each element
            // goes through whatever adapter gson supplies for Suggestion.
            suggestions = adapter.read(jsonReader);
            break;
          }
          default: {
            // Any other key is skipped with its whole value.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_SuggestionCategory(suggestions);
    }

    @Override
    public String toString() {
      return "TypeAdapter(SuggestionCategory)";
    }
  }
}
