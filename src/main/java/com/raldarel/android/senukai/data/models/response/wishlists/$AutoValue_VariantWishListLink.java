/*
 * Converts VariantWishListLink to and from a JSON object with the keys variant_id and
 * wishlist_ids, using Gson's own adapters for the Long and List<Long> values. Those adapters are
 * looked up from the supplied Gson on first use and kept in fields, so write and read share them.
 * Reading ends by calling the concrete constructor directly, with defaults for anything absent.
 */
package com.raldarel.android.senukai.data.models.response.wishlists;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_VariantWishListLink extends $$AutoValue_VariantWishListLink {

  public $AutoValue_VariantWishListLink(
      long variantId,
      @Nullable List<Long> wishListIds) {
    super(variantId, wishListIds);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<VariantWishListLink> {
    /**
     * Filled lazily on first need and reused afterwards; volatile makes a stored adapter visible
     * to other threads that use the same instance.
     */
    private volatile TypeAdapter<List<Long>> list__long_adapter;
    private volatile TypeAdapter<Long> long__adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, VariantWishListLink object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("variant_id");
      {
        TypeAdapter<Long> adapter = this.long__adapter;
        if (adapter == null) {
          this.long__adapter = adapter = gson.getAdapter(Long.class);
        }
        // variant_id is always written, since the primitive value can never be null.
        adapter.write(jsonWriter, Long.valueOf(object.getVariantId()));
      }
      jsonWriter.name("wishlist_ids");
      // A null list is still written, as an explicit JSON null, so both keys always appear in the
      // output.
      if (object.getWishListIds() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Long>> adapter = this.list__long_adapter;
        if (adapter == null) {
          this.list__long_adapter = adapter = gson.getAdapter((TypeToken<List<Long>>) TypeToken.getParameterized(List.class, Long.class));
        }
        adapter.write(jsonWriter, object.getWishListIds());
      }
      jsonWriter.endObject();
    }

    @Override
    public VariantWishListLink read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Defaults used when a key is missing: variantId stays 0 and wishListIds stays null.
      long variantId = 0L;
      List<Long> wishListIds = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null under any key is consumed and ignored, so it leaves the default in place
        // rather than reaching an adapter.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "variant_id": {
            TypeAdapter<Long> adapter = this.long__adapter;
            if (adapter == null) {
              this.long__adapter = adapter = gson.getAdapter(Long.class);
            }
            variantId = adapter.read(jsonReader);
            break;
          }
          case "wishlist_ids": {
            TypeAdapter<List<Long>> adapter = this.list__long_adapter;
            if (adapter == null) {
              this.list__long_adapter = adapter = gson.getAdapter((TypeToken<List<Long>>) TypeToken.getParameterized(List.class, Long.class));
            }
            wishListIds = adapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped whole, nested values included, so extra fields do not break
          // reading; a repeated known key simply overwrites the earlier value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_VariantWishListLink(variantId, wishListIds);
    }

    @Override
    public String toString() {
      return "TypeAdapter(VariantWishListLink)";
    }
  }
}
