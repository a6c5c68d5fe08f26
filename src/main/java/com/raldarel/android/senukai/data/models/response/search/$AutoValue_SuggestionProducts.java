/*
 * Adds Gson JSON conversion for SuggestionProducts on top of $$AutoValue_SuggestionProducts. The
 * nested GsonTypeAdapter writes an object with a single "suggestions" key and reads such an object
 * back into an AutoValue_SuggestionProducts. Converting the list elements is left to whatever
 * adapter the supplied Gson holds for List<SuggestionProduct>. That adapter is looked up on first
 * use and then shared by read and write.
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

abstract class $AutoValue_SuggestionProducts extends $$AutoValue_SuggestionProducts {

  public $AutoValue_SuggestionProducts(
      @Nullable List<SuggestionProduct> suggestions) {
    super(suggestions);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<SuggestionProducts> {
    /**
     * Cached list adapter used by both write and read. It is volatile so a value stored on one
     * thread is seen by the others. If two threads race, both look it up and the later store wins.
     */
    private volatile TypeAdapter<List<SuggestionProduct>> list__suggestionProduct_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SuggestionProducts object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("suggestions");
      // A null list becomes JSON null, so the "suggestions" key is always present in the output.
      if (object.getSuggestions() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<SuggestionProduct>> adapter = this.list__suggestionProduct_adapter;
        if (adapter == null) {
          // A parameterized token is required because List.class alone would drop the element type
          // and Gson could not pick the SuggestionProduct adapter.
          this.list__suggestionProduct_adapter = adapter = gson.getAdapter((TypeToken<List<SuggestionProduct>>) TypeToken.getParameterized(List.class, SuggestionProduct.class));
        }
        adapter.write(jsonWriter, object.getSuggestions());
      }
      jsonWriter.endObject();
    }

    @Override
    public SuggestionProducts read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object gives a null result rather than an instance with
      // a null list.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<SuggestionProduct> suggestions = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key with a null value is consumed and skipped, so suggestions stays null. If the key
        // appears twice, the last non-null value wins.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "suggestions": {
            TypeAdapter<List<SuggestionProduct>> adapter = this.list__suggestionProduct_adapter;
            if (adapter == null) {
              this.list__suggestionProduct_adapter = adapter = gson.getAdapter((TypeToken<List<SuggestionProduct>>) TypeToken.getParameterized(List.class, SuggestionProduct.class));
            }
            suggestions = adapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped whole, including nested objects or arrays, so extra server
            // fields do not break parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_SuggestionProducts(suggestions);
    }

    @Override
    public String toString() {
      return "TypeAdapter(SuggestionProducts)";
    }
  }
}
