/*
 * Converts a PromotionList, which is one page of promotions, to and from a JSON object with
 * "items" and "pagination" keys. The items array goes through Gson's adapter for List<Promotion>,
 * so each element uses whatever Promotion adapter that Gson provides. The pagination value goes
 * through its adapter for Pagination. Both delegates are fetched lazily and cached in volatile
 * fields that write() and read() share.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.raldarel.android.senukai.data.models.response.Pagination;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_PromotionList extends $$AutoValue_PromotionList {

  public $AutoValue_PromotionList(
      @Nullable List<Promotion> items,
      @Nullable Pagination pagination) {
    super(items, pagination);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<PromotionList> {
    /**
     * Both fields start null and are filled on first use; volatile so that another thread sees a
     * cached adapter.
     */
    private volatile TypeAdapter<List<Promotion>> list__promotion_adapter;
    private volatile TypeAdapter<Pagination> pagination_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PromotionList object) throws IOException {
      // A null list object is written as a JSON null. Otherwise both keys are always emitted, and
      // a missing items list or pagination value is written as an explicit null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("items");
      if (object.getItems() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Promotion>> adapter = this.list__promotion_adapter;
        if (adapter == null) {
          // getParameterized is needed because erasure leaves no class literal for
          // List<Promotion>; the unchecked cast is covered by the class's annotation.
          this.list__promotion_adapter = adapter = gson.getAdapter((TypeToken<List<Promotion>>) TypeToken.getParameterized(List.class, Promotion.class));
        }
        adapter.write(jsonWriter, object.getItems());
      }
      jsonWriter.name("pagination");
      if (object.getPagination() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Pagination> adapter = this.pagination_adapter;
        if (adapter == null) {
          this.pagination_adapter = adapter = gson.getAdapter(Pagination.class);
        }
        adapter.write(jsonWriter, object.getPagination());
      }
      jsonWriter.endObject();
    }

    @Override
    public PromotionList read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null reads as a null PromotionList after the token is consumed.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      PromotionList.Builder builder = PromotionList.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped, so "pagination":null leaves the builder's starting
        // value rather than setting null explicitly.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "items": {
            TypeAdapter<List<Promotion>> adapter = this.list__promotion_adapter;
            if (adapter == null) {
              this.list__promotion_adapter = adapter = gson.getAdapter((TypeToken<List<Promotion>>) TypeToken.getParameterized(List.class, Promotion.class));
            }
            builder.items(adapter.read(jsonReader));
            break;
          }
          case "pagination": {
            TypeAdapter<Pagination> adapter = this.pagination_adapter;
            if (adapter == null) {
              this.pagination_adapter = adapter = gson.getAdapter(Pagination.class);
            }
            builder.pagination(adapter.read(jsonReader));
            break;
          }
          default: {
            // Unknown keys are skipped together with their nested values.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The builder is built only after the closing brace is consumed, so items and pagination may
      // appear in either order.
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(PromotionList)";
    }
  }
}
