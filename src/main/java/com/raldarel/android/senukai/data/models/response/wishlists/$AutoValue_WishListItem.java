/*
 * Converts WishListItem to and from a JSON object with the keys id, product, variant, created_at
 * and updated_at. Product and Variant values are handed to whatever adapters the supplied Gson has
 * for those classes, and each adapter is looked up once and cached. Reading fills a
 * WishListItem.Builder, so the required-id check in that builder's build() applies to every parsed
 * item.
 */
package com.raldarel.android.senukai.data.models.response.wishlists;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.products.Variant;

import java.io.IOException;

abstract class $AutoValue_WishListItem extends $$AutoValue_WishListItem {

  public $AutoValue_WishListItem(
      long id,
      @Nullable Product product,
      @Nullable Variant variant,
      @Nullable String createdAt,
      @Nullable String updatedAt) {
    super(id, product, variant, createdAt, updatedAt);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<WishListItem> {
    /**
     * Caches filled on first use; string_adapter is shared by both timestamps.
     */
    private volatile TypeAdapter<Long> long__adapter;
    private volatile TypeAdapter<Product> product_adapter;
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<Variant> variant_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, WishListItem object) throws IOException {
      // A null item becomes a JSON null.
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
        // id is a primitive, so it is always written, even when it is 0.
        adapter.write(jsonWriter, Long.valueOf(object.getId()));
      }
      jsonWriter.name("product");
      // Nullable nested objects are written as an explicit null, so every key always appears in
      // the output.
      if (object.getProduct() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Product> adapter = this.product_adapter;
        if (adapter == null) {
          this.product_adapter = adapter = gson.getAdapter(Product.class);
        }
        adapter.write(jsonWriter, object.getProduct());
      }
      jsonWriter.name("variant");
      if (object.getVariant() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Variant> adapter = this.variant_adapter;
        if (adapter == null) {
          this.variant_adapter = adapter = gson.getAdapter(Variant.class);
        }
        adapter.write(jsonWriter, object.getVariant());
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
    public WishListItem read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // A fresh builder for each object; its id stays null until an id key with a non-null value
      // arrives.
      WishListItem.Builder builder = WishListItem.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // JSON null values are skipped without calling a setter, so an item sent with "id": null
        // is treated the same as one with no id at all.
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
            // The Long from the adapter is unboxed into the builder's long setter; it cannot be
            // null here because null values were skipped above.
            builder.id(adapter.read(jsonReader));
            break;
          }
          case "product": {
            TypeAdapter<Product> adapter = this.product_adapter;
            if (adapter == null) {
              this.product_adapter = adapter = gson.getAdapter(Product.class);
            }
            // Parsing of Product and Variant is left entirely to Gson's adapters for those
            // classes.
            builder.product(adapter.read(jsonReader));
            break;
          }
          case "variant": {
            TypeAdapter<Variant> adapter = this.variant_adapter;
            if (adapter == null) {
              this.variant_adapter = adapter = gson.getAdapter(Variant.class);
            }
            builder.variant(adapter.read(jsonReader));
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
          // Keys not listed above are skipped whole, so extra fields are tolerated.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Throws IllegalStateException with "Missing required properties: id" when no usable id was
      // read. For example, {"product":{}} alone fails, while {"id":7} succeeds with the other four
      // fields null.
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(WishListItem)";
    }
  }
}
