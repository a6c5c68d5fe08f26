/*
 * Converts catalog taxons to and from JSON objects with Gson's streaming API. write emits all
 * seven keys in a fixed order, using snake-case names for the count and the timestamps. read
 * accepts the keys in any order and feeds each value into the CatalogTaxon builder. build() then
 * enforces the required fields. Per-type adapters are fetched from the shared Gson instance on
 * first use and cached in the adapter's fields.
 */
package com.raldarel.android.senukai.data.models.response.catalog;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Passes the fields straight to the value holder; this layer adds only the JSON adapter.
 */
abstract class $AutoValue_CatalogTaxon extends $$AutoValue_CatalogTaxon {

  public $AutoValue_CatalogTaxon(
      long id,
      @Nullable String title,
      int productCount,
      boolean leaf,
      @Nullable Integer rank,
      @Nullable String createdAt,
      @Nullable String updatedAt) {
    super(id, title, productCount, leaf, rank, createdAt, updatedAt);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<CatalogTaxon> {
    /**
     * These caches fill lazily, and volatile makes a stored adapter visible to other threads. Two
     * threads may both call gson.getAdapter, and whichever store lands last stays.
     */
    private volatile TypeAdapter<Boolean> boolean__adapter;
    /**
     * Both Integer caches hold adapters for Integer.class. The double-underscore one serves the
     * primitive product count and the other serves the nullable rank.
     */
    private volatile TypeAdapter<Integer> integer__adapter;
    private volatile TypeAdapter<Integer> integer_adapter;
    private volatile TypeAdapter<Long> long__adapter;
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, CatalogTaxon object) throws IOException {
      // A null taxon becomes a JSON null rather than an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Primitive fields are always written. Nullable ones are written as an explicit null when
      // absent, so every key appears in the output.
      jsonWriter.name("id");
      {
        TypeAdapter<Long> adapter = this.long__adapter;
        if (adapter == null) {
          this.long__adapter = adapter = gson.getAdapter(Long.class);
        }
        // The primitive is boxed because Gson adapters work on objects.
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
      jsonWriter.name("product_count");
      {
        TypeAdapter<Integer> adapter = this.integer__adapter;
        if (adapter == null) {
          this.integer__adapter = adapter = gson.getAdapter(Integer.class);
        }
        adapter.write(jsonWriter, Integer.valueOf(object.getProductCount()));
      }
      jsonWriter.name("leaf");
      {
        TypeAdapter<Boolean> adapter = this.boolean__adapter;
        if (adapter == null) {
          this.boolean__adapter = adapter = gson.getAdapter(Boolean.class);
        }
        adapter.write(jsonWriter, Boolean.valueOf(object.isLeaf()));
      }
      jsonWriter.name("rank");
      if (object.getRank() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> adapter = this.integer_adapter;
        if (adapter == null) {
          this.integer_adapter = adapter = gson.getAdapter(Integer.class);
        }
        adapter.write(jsonWriter, object.getRank());
      }
      jsonWriter.name("created_at");
      if (object.getCreatedAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getCreatedAt());
      }
      jsonWriter.name("updated_at");
      if (object.getUpdatedAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getUpdatedAt());
      }
      jsonWriter.endObject();
    }

    @Override
    public CatalogTaxon read(JsonReader jsonReader) throws IOException {
      // A JSON null where a taxon is expected reads as a null taxon, without building one.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      CatalogTaxon.Builder builder = CatalogTaxon.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key whose value is null is consumed and ignored, leaving that builder property unset.
        // For {"id":3,"product_count":null,"leaf":true} the count stays unset, and build() throws
        // an IllegalStateException naming productCount.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // A key seen twice keeps its last value, since each builder setter overwrites the previous
        // one.
        switch (_name) {
          case "id": {
            TypeAdapter<Long> adapter = this.long__adapter;
            if (adapter == null) {
              this.long__adapter = adapter = gson.getAdapter(Long.class);
            }
            // The adapter's Long is unboxed into the builder's long; nulls never reach here
            // because they were skipped above.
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
          case "product_count": {
            TypeAdapter<Integer> adapter = this.integer__adapter;
            if (adapter == null) {
              this.integer__adapter = adapter = gson.getAdapter(Integer.class);
            }
            builder.productCount(adapter.read(jsonReader));
            break;
          }
          case "leaf": {
            TypeAdapter<Boolean> adapter = this.boolean__adapter;
            if (adapter == null) {
              this.boolean__adapter = adapter = gson.getAdapter(Boolean.class);
            }
            builder.leaf(adapter.read(jsonReader));
            break;
          }
          case "rank": {
            TypeAdapter<Integer> adapter = this.integer_adapter;
            if (adapter == null) {
              this.integer_adapter = adapter = gson.getAdapter(Integer.class);
            }
            builder.rank(adapter.read(jsonReader));
            break;
          }
          case "created_at": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.createdAt(adapter.read(jsonReader));
            break;
          }
          case "updated_at": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.updatedAt(adapter.read(jsonReader));
            break;
          }
          default: {
            // Unknown keys are skipped whole, including any nested objects or arrays under them.
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace so the reader is left just after this object for whatever
      // encloses it.
      jsonReader.endObject();
      // Throws IllegalStateException if id, product_count or leaf was absent or null in the JSON.
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(CatalogTaxon)";
    }
  }
}
