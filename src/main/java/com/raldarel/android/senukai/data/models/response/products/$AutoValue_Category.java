/*
 * Converts Category values to and from JSON; a category holds one nullable path, a list of
 * CatalogTaxon. $AutoValue_Category forwards the path to its superclass, and the nested
 * GsonTypeAdapter writes it under the key path and reads it back by building AutoValue_Category
 * directly, with no Builder.
 */
package com.raldarel.android.senukai.data.models.response.products;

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

abstract class $AutoValue_Category extends $$AutoValue_Category {

  public $AutoValue_Category(
      @Nullable List<CatalogTaxon> path) {
    super(path);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<Category> {
    /**
     * The adapter for List<CatalogTaxon> is built on first use from a parameterized TypeToken and
     * cached in this volatile field for later calls.
     */
    private volatile TypeAdapter<List<CatalogTaxon>> list__catalogTaxon_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Category object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("path");
      if (object.getPath() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<CatalogTaxon>> adapter = this.list__catalogTaxon_adapter;
        if (adapter == null) {
          // A parameterized token is needed because List.class alone carries no element type, so
          // Gson could not produce CatalogTaxon elements from it.
          this.list__catalogTaxon_adapter = adapter = gson.getAdapter((TypeToken<List<CatalogTaxon>>) TypeToken.getParameterized(List.class, CatalogTaxon.class));
        }
        adapter.write(jsonWriter, object.getPath());
      }
      jsonWriter.endObject();
    }

    @Override
    public Category read(JsonReader jsonReader) throws IOException {
      // JSON null is consumed and returns a null Category.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // path stays null when the key is absent or its value is JSON null, and the category is then
      // built with a null path.
      List<CatalogTaxon> path = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Only the key path is read; every other key has its value skipped.
        switch (_name) {
          case "path": {
            TypeAdapter<List<CatalogTaxon>> adapter = this.list__catalogTaxon_adapter;
            if (adapter == null) {
              this.list__catalogTaxon_adapter = adapter = gson.getAdapter((TypeToken<List<CatalogTaxon>>) TypeToken.getParameterized(List.class, CatalogTaxon.class));
            }
            // If path appears more than once, the last value read wins.
            path = adapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Category(path);
    }

    @Override
    public String toString() {
      return "TypeAdapter(Category)";
    }
  }
}
