/*
 * Reads and writes CategoryPresentationModel as a JSON object holding a nullable parent
 * CatalogTaxon and a list of CatalogTaxon under categories. write emits both keys in order, with
 * explicit nulls. read walks the object in any order, skips nulls and unknown keys, and passes
 * decoded values to the model's builder. Two adapters are cached from the supplied Gson: one for a
 * single CatalogTaxon and one for List<CatalogTaxon>.
 */
package com.raldarel.android.senukai.data.models.presentation;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.raldarel.android.senukai.data.models.response.catalog.CatalogTaxon;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_CategoryPresentationModel extends $$AutoValue_CategoryPresentationModel {

  public $AutoValue_CategoryPresentationModel(
      @Nullable CatalogTaxon parent,
      List<CatalogTaxon> categories) {
    super(parent, categories);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<CategoryPresentationModel> {
    /**
     * The single-object adapter for parent is kept apart from the list adapter because the JSON
     * shapes differ: an object versus an array.
     */
    private volatile TypeAdapter<CatalogTaxon> catalogTaxon_adapter;
    /**
     * Cached after first use like the field above. volatile lets other threads see the stored
     * adapter.
     */
    private volatile TypeAdapter<List<CatalogTaxon>> list__catalogTaxon_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, CategoryPresentationModel object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("parent");
      if (object.getParent() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<CatalogTaxon> adapter = this.catalogTaxon_adapter;
        if (adapter == null) {
          this.catalogTaxon_adapter = adapter = gson.getAdapter(CatalogTaxon.class);
        }
        adapter.write(jsonWriter, object.getParent());
      }
      // An empty categories list is written as [], while a null list becomes categories: null.
      jsonWriter.name("categories");
      if (object.getCategories() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<CatalogTaxon>> adapter = this.list__catalogTaxon_adapter;
        if (adapter == null) {
          this.list__catalogTaxon_adapter = adapter = gson.getAdapter((TypeToken<List<CatalogTaxon>>) TypeToken.getParameterized(List.class, CatalogTaxon.class));
        }
        adapter.write(jsonWriter, object.getCategories());
      }
      jsonWriter.endObject();
    }

    @Override
    public CategoryPresentationModel read(JsonReader jsonReader) throws IOException {
      // A top-level null returns null rather than an empty model.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      CategoryPresentationModel.Builder builder = CategoryPresentationModel.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // parent: null is consumed and ignored, so the builder's parent keeps its starting value,
        // the same as when the key is absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "parent": {
            TypeAdapter<CatalogTaxon> adapter = this.catalogTaxon_adapter;
            if (adapter == null) {
              this.catalogTaxon_adapter = adapter = gson.getAdapter(CatalogTaxon.class);
            }
            builder.parent(adapter.read(jsonReader));
            break;
          }
          // A categories array is decoded element by element into CatalogTaxon through the
          // parameterized list adapter.
          case "categories": {
            TypeAdapter<List<CatalogTaxon>> adapter = this.list__catalogTaxon_adapter;
            if (adapter == null) {
              this.list__catalogTaxon_adapter = adapter = gson.getAdapter((TypeToken<List<CatalogTaxon>>) TypeToken.getParameterized(List.class, CatalogTaxon.class));
            }
            builder.categories(adapter.read(jsonReader));
            break;
          }
          default: {
            // Other keys are skipped with their whole value.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(CategoryPresentationModel)";
    }
  }
}
