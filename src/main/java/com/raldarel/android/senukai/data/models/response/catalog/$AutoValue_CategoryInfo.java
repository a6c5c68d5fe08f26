/*
 * Converts a CategoryInfo to and from a JSON object with the keys parent, current and children.
 * Each taxon goes to whatever adapter the Gson instance holds for CatalogTaxon. The children go to
 * a Gson list adapter whose element type is CatalogTaxon. Both nested adapters are fetched on
 * first use and cached, so later calls reuse them.
 */
package com.raldarel.android.senukai.data.models.response.catalog;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_CategoryInfo extends $$AutoValue_CategoryInfo {

  public $AutoValue_CategoryInfo(
      @Nullable CatalogTaxon parent,
      @Nullable CatalogTaxon current,
      @Nullable List<CatalogTaxon> children) {
    super(parent, current, children);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<CategoryInfo> {
    /**
     * One cached adapter serves both the parent and the current taxon.
     */
    private volatile TypeAdapter<CatalogTaxon> catalogTaxon_adapter;
    /**
     * Kept apart from the taxon cache because this adapter handles the whole list, element type
     * included.
     */
    private volatile TypeAdapter<List<CatalogTaxon>> list__catalogTaxon_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, CategoryInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("parent");
      // Absent taxons and children are written as explicit nulls, so all three keys always appear.
      if (object.getParent() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<CatalogTaxon> adapter = this.catalogTaxon_adapter;
        if (adapter == null) {
          this.catalogTaxon_adapter = adapter = gson.getAdapter(CatalogTaxon.class);
        }
        adapter.write(jsonWriter, object.getParent());
      }
      jsonWriter.name("current");
      if (object.getCurrent() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<CatalogTaxon> adapter = this.catalogTaxon_adapter;
        if (adapter == null) {
          this.catalogTaxon_adapter = adapter = gson.getAdapter(CatalogTaxon.class);
        }
        adapter.write(jsonWriter, object.getCurrent());
      }
      jsonWriter.name("children");
      if (object.getChildren() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<CatalogTaxon>> adapter = this.list__catalogTaxon_adapter;
        if (adapter == null) {
          // The element type is spelled out with TypeToken.getParameterized because
          // List<CatalogTaxon>.class cannot be written under erasure; the resulting adapter treats
          // each element as a CatalogTaxon.
          this.list__catalogTaxon_adapter = adapter = gson.getAdapter((TypeToken<List<CatalogTaxon>>) TypeToken.getParameterized(List.class, CatalogTaxon.class));
        }
        adapter.write(jsonWriter, object.getChildren());
      }
      jsonWriter.endObject();
    }

    @Override
    public CategoryInfo read(JsonReader jsonReader) throws IOException {
      // A JSON null for the whole object reads back as null, not as an empty CategoryInfo.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      CategoryInfo.Builder builder = CategoryInfo.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are skipped, so that property keeps the builder's null. Because the builder
        // requires nothing, missing or null keys never make build() fail here.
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
            // Any exception from the nested taxon read, such as one for a missing required field,
            // propagates out of this method uncaught.
            builder.parent(adapter.read(jsonReader));
            break;
          }
          case "current": {
            TypeAdapter<CatalogTaxon> adapter = this.catalogTaxon_adapter;
            if (adapter == null) {
              this.catalogTaxon_adapter = adapter = gson.getAdapter(CatalogTaxon.class);
            }
            builder.current(adapter.read(jsonReader));
            break;
          }
          case "children": {
            TypeAdapter<List<CatalogTaxon>> adapter = this.list__catalogTaxon_adapter;
            if (adapter == null) {
              this.list__catalogTaxon_adapter = adapter = gson.getAdapter((TypeToken<List<CatalogTaxon>>) TypeToken.getParameterized(List.class, CatalogTaxon.class));
            }
            builder.children(adapter.read(jsonReader));
            break;
          }
          // Unrecognised keys are skipped together with their whole value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(CategoryInfo)";
    }
  }
}
