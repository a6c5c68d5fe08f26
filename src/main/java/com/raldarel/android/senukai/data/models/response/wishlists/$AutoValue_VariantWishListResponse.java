/*
 * Converts VariantWishListResponse to and from a JSON object holding two arrays, wishlists and
 * links. Each array goes to a Gson list adapter whose element type is WishList or
 * VariantWishListLink, so converting each element is left to whatever adapter the supplied Gson
 * has for that type. Both list adapters are looked up once and cached in fields shared by write
 * and read.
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

abstract class $AutoValue_VariantWishListResponse extends $$AutoValue_VariantWishListResponse {

  public $AutoValue_VariantWishListResponse(
      @Nullable List<WishList> wishLists,
      @Nullable List<VariantWishListLink> links) {
    super(wishLists, links);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<VariantWishListResponse> {
    /**
     * Volatile caches, set on first use by either write or read.
     */
    private volatile TypeAdapter<List<VariantWishListLink>> list__variantWishListLink_adapter;
    private volatile TypeAdapter<List<WishList>> list__wishList_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, VariantWishListResponse object) throws IOException {
      // A null response becomes a JSON null rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("wishlists");
      // A null list is written as an explicit null under its key, so both keys are always present
      // in the output.
      if (object.getWishLists() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<WishList>> adapter = this.list__wishList_adapter;
        if (adapter == null) {
          // TypeToken.getParameterized builds the List<WishList> type at runtime, so Gson picks an
          // adapter for the element type instead of treating the entries as raw maps.
          this.list__wishList_adapter = adapter = gson.getAdapter((TypeToken<List<WishList>>) TypeToken.getParameterized(List.class, WishList.class));
        }
        adapter.write(jsonWriter, object.getWishLists());
      }
      jsonWriter.name("links");
      if (object.getLinks() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<VariantWishListLink>> adapter = this.list__variantWishListLink_adapter;
        if (adapter == null) {
          this.list__variantWishListLink_adapter = adapter = gson.getAdapter((TypeToken<List<VariantWishListLink>>) TypeToken.getParameterized(List.class, VariantWishListLink.class));
        }
        adapter.write(jsonWriter, object.getLinks());
      }
      jsonWriter.endObject();
    }

    @Override
    public VariantWishListResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Both lists start as null and stay null when their key is missing or holds JSON null; an
      // empty array gives an empty list instead.
      List<WishList> wishLists = null;
      List<VariantWishListLink> links = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "wishlists": {
            TypeAdapter<List<WishList>> adapter = this.list__wishList_adapter;
            if (adapter == null) {
              this.list__wishList_adapter = adapter = gson.getAdapter((TypeToken<List<WishList>>) TypeToken.getParameterized(List.class, WishList.class));
            }
            wishLists = adapter.read(jsonReader);
            break;
          }
          case "links": {
            TypeAdapter<List<VariantWishListLink>> adapter = this.list__variantWishListLink_adapter;
            if (adapter == null) {
              this.list__variantWishListLink_adapter = adapter = gson.getAdapter((TypeToken<List<VariantWishListLink>>) TypeToken.getParameterized(List.class, VariantWishListLink.class));
            }
            links = adapter.read(jsonReader);
            break;
          }
          // Any other key is skipped along with its whole value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The object is built directly through the constructor, so no field is required and the
      // result may hold two null lists.
      return new AutoValue_VariantWishListResponse(wishLists, links);
    }

    @Override
    public String toString() {
      return "TypeAdapter(VariantWishListResponse)";
    }
  }
}
