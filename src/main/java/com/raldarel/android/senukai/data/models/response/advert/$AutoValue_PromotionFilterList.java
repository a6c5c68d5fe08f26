/*
 * Converts a PromotionFilterList, a wrapper around one "filters" array, to and from JSON. Both
 * write() and read() share a single List<PromotionFilter> adapter that is fetched lazily from the
 * supplied Gson. The elements of that list are handled by whatever adapter that Gson has for
 * PromotionFilter. A null list is written as "filters":null, while a null or missing "filters"
 * value leaves the builder's starting value in place.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_PromotionFilterList extends $$AutoValue_PromotionFilterList {

  public $AutoValue_PromotionFilterList(
      @Nullable List<PromotionFilter> filters) {
    super(filters);
  }

  /**
   * The one delegate field is filled on first use and then reused by both write() and read(). It
   * is volatile so that a value cached on one thread is visible on others.
   */
  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<PromotionFilterList> {
    private volatile TypeAdapter<List<PromotionFilter>> list__promotionFilter_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PromotionFilterList object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("filters");
      if (object.getFilters() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<PromotionFilter>> adapter = this.list__promotionFilter_adapter;
        if (adapter == null) {
          // getParameterized builds the List<PromotionFilter> type at runtime because erasure
          // leaves no class literal for it; the unchecked cast is covered by the class's
          // annotation.
          this.list__promotionFilter_adapter = adapter = gson.getAdapter((TypeToken<List<PromotionFilter>>) TypeToken.getParameterized(List.class, PromotionFilter.class));
        }
        adapter.write(jsonWriter, object.getFilters());
      }
      jsonWriter.endObject();
    }

    @Override
    public PromotionFilterList read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null PromotionFilterList after the token is consumed.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      PromotionFilterList.Builder builder = PromotionFilterList.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null "filters" value is skipped without calling the list adapter, so the builder keeps
        // its starting value.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "filters": {
            TypeAdapter<List<PromotionFilter>> adapter = this.list__promotionFilter_adapter;
            if (adapter == null) {
              this.list__promotionFilter_adapter = adapter = gson.getAdapter((TypeToken<List<PromotionFilter>>) TypeToken.getParameterized(List.class, PromotionFilter.class));
            }
            builder.filters(adapter.read(jsonReader));
            break;
          }
          default: {
            // Any other key is skipped together with its nested content.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(PromotionFilterList)";
    }
  }
}
