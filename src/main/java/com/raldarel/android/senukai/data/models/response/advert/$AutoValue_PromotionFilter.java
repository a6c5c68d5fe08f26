/*
 * Converts PromotionFilter values to and from JSON objects with the keys "id" and "title". write()
 * always emits both keys, with title as null when it is absent. read() feeds whatever keys it
 * finds into a PromotionFilter.Builder and then builds the result. The Long and String delegate
 * adapters are fetched lazily from the supplied Gson and cached in volatile fields that both
 * methods share.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_PromotionFilter extends $$AutoValue_PromotionFilter {

  /**
   * Adds no state; it forwards id and title unchanged to $$AutoValue_PromotionFilter.
   */
  public $AutoValue_PromotionFilter(
      long id,
      @Nullable String title) {
    super(id, title);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<PromotionFilter> {
    private volatile TypeAdapter<Long> long__adapter;
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PromotionFilter object) throws IOException {
      // A null filter is written as a JSON null. Otherwise id is always written, because it is
      // primitive, and title is written as null when absent, for example {"id":3,"title":null}.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      {
        TypeAdapter<Long> adapter = this.long__adapter;
        if (adapter == null) {
          this.long__adapter = adapter = gson.getAdapter(Long.class);
        }
        adapter.write(jsonWriter, Long.valueOf(object.getId()));
      }
      jsonWriter.name("title");
      if (object.getTitle() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getTitle());
      }
      jsonWriter.endObject();
    }

    @Override
    public PromotionFilter read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      PromotionFilter.Builder builder = PromotionFilter.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped, so the builder keeps its starting value for that
        // key; a repeated key overwrites the earlier one.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            TypeAdapter<Long> adapter = this.long__adapter;
            if (adapter == null) {
              this.long__adapter = adapter = gson.getAdapter(Long.class);
            }
            builder.id(adapter.read(jsonReader));
            break;
          }
          case "title": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.title(adapter.read(jsonReader));
            break;
          }
          default: {
            // Unknown keys are skipped value and all, so extra fields do not stop the parse.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(PromotionFilter)";
    }
  }
}
