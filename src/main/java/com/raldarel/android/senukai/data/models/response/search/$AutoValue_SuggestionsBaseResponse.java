/*
 * Adds Gson JSON conversion for SuggestionsBaseResponse, the outer wrapper whose only key
 * "suggestions" holds a SuggestionsResponse. The nested GsonTypeAdapter writes the wrapper and
 * reads it back into an AutoValue_SuggestionsBaseResponse. The inner object is handled by the
 * SuggestionsResponse adapter taken from the supplied Gson, looked up lazily and cached for both
 * directions.
 */
package com.raldarel.android.senukai.data.models.response.search;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_SuggestionsBaseResponse extends $$AutoValue_SuggestionsBaseResponse {

  public $AutoValue_SuggestionsBaseResponse(
      @Nullable SuggestionsResponse suggestions) {
    super(suggestions);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<SuggestionsBaseResponse> {
    /**
     * Lazily filled cache of the inner adapter. It is volatile so other threads see it once set,
     * and a race only causes a repeated lookup.
     */
    private volatile TypeAdapter<SuggestionsResponse> suggestionsResponse_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SuggestionsBaseResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("suggestions");
      // A null inner response is written as JSON null rather than leaving the key out.
      if (object.getSuggestions() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<SuggestionsResponse> adapter = this.suggestionsResponse_adapter;
        if (adapter == null) {
          this.suggestionsResponse_adapter = adapter = gson.getAdapter(SuggestionsResponse.class);
        }
        adapter.write(jsonWriter, object.getSuggestions());
      }
      jsonWriter.endObject();
    }

    @Override
    public SuggestionsBaseResponse read(JsonReader jsonReader) throws IOException {
      // JSON null for the whole wrapper returns null, so callers must handle a null result as well
      // as a null getSuggestions().
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      SuggestionsResponse suggestions = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Keys with null values are skipped and the field keeps its null start value.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "suggestions": {
            TypeAdapter<SuggestionsResponse> adapter = this.suggestionsResponse_adapter;
            if (adapter == null) {
              this.suggestionsResponse_adapter = adapter = gson.getAdapter(SuggestionsResponse.class);
            }
            suggestions = adapter.read(jsonReader);
            break;
          }
          default: {
            // Any key other than "suggestions" is skipped with its whole value.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_SuggestionsBaseResponse(suggestions);
    }

    @Override
    public String toString() {
      return "TypeAdapter(SuggestionsBaseResponse)";
    }
  }
}
