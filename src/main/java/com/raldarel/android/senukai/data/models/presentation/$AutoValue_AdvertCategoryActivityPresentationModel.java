/*
 * Converts AdvertCategoryActivityPresentationModel to and from a JSON object whose only key is
 * categories, a nullable list of AdvertCategory. write emits that key even when the list is null.
 * read accepts keys in any order, ignores unknown keys and nulls, and finishes through the model's
 * builder. The List<AdvertCategory> adapter comes from the supplied Gson and is cached in a field
 * after first use.
 */
package com.raldarel.android.senukai.data.models.presentation;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.raldarel.android.senukai.data.models.response.advert.AdvertCategory;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_AdvertCategoryActivityPresentationModel extends $$AutoValue_AdvertCategoryActivityPresentationModel {

  /**
   * categories may be null, which is why write has a null branch for it.
   */
  public $AutoValue_AdvertCategoryActivityPresentationModel(
      @Nullable List<AdvertCategory> categories) {
    super(categories);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<AdvertCategoryActivityPresentationModel> {
    private volatile TypeAdapter<List<AdvertCategory>> list__advertCategory_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, AdvertCategoryActivityPresentationModel object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("categories");
      if (object.getCategories() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<AdvertCategory>> adapter = this.list__advertCategory_adapter;
        if (adapter == null) {
          // TypeToken.getParameterized keeps the element type, so Gson decodes entries as
          // AdvertCategory rather than as generic maps. The cast only restores the generic type
          // that the raw token lacks.
          this.list__advertCategory_adapter = adapter = gson.getAdapter((TypeToken<List<AdvertCategory>>) TypeToken.getParameterized(List.class, AdvertCategory.class));
        }
        adapter.write(jsonWriter, object.getCategories());
      }
      jsonWriter.endObject();
    }

    @Override
    public AdvertCategoryActivityPresentationModel read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null gives a null model rather than one with an empty list.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      AdvertCategoryActivityPresentationModel.Builder builder = AdvertCategoryActivityPresentationModel.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Because null members are skipped, categories: null never calls builder.categories, and
        // the builder keeps its starting value.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "categories": {
            TypeAdapter<List<AdvertCategory>> adapter = this.list__advertCategory_adapter;
            if (adapter == null) {
              this.list__advertCategory_adapter = adapter = gson.getAdapter((TypeToken<List<AdvertCategory>>) TypeToken.getParameterized(List.class, AdvertCategory.class));
            }
            builder.categories(adapter.read(jsonReader));
            break;
          }
          default: {
            // An unrecognized key is skipped value and all, so the reader stays positioned at the
            // next name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(AdvertCategoryActivityPresentationModel)";
    }
  }
}
