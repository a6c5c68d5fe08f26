/*
 * Maps AdvertCategoryContent to and from a JSON object with a header, three lists of ResourceItem
 * (text, visual_1x, visual_2x) and a single ResourceItem under base. The three lists share one
 * cached list adapter, while base uses a separate single-item adapter because its JSON value is an
 * object, not an array. Adapters come lazily from the shared Gson. Reads fill a builder and ignore
 * nulls and unknown keys.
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

abstract class $AutoValue_AdvertCategoryContent extends $$AutoValue_AdvertCategoryContent {

  public $AutoValue_AdvertCategoryContent(
      @Nullable Header header,
      @Nullable List<ResourceItem> text,
      @Nullable List<ResourceItem> visual1X,
      @Nullable List<ResourceItem> visual2X,
      @Nullable ResourceItem base) {
    super(header, text, visual1X, visual2X, base);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<AdvertCategoryContent> {
    /**
     * The header, list and single-item caches are independent. Writing only text still leaves the
     * base adapter unfetched until a base value appears.
     */
    private volatile TypeAdapter<Header> header_adapter;
    /**
     * Shared by text, visual_1x and visual_2x, since all three hold List<ResourceItem>.
     */
    private volatile TypeAdapter<List<ResourceItem>> list__resourceItem_adapter;
    private volatile TypeAdapter<ResourceItem> resourceItem_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, AdvertCategoryContent object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Fields are written in the order header, text, visual_1x, visual_2x, base. Null fields
      // still get their key followed by a null value.
      jsonWriter.name("header");
      if (object.getHeader() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Header> adapter = this.header_adapter;
        if (adapter == null) {
          this.header_adapter = adapter = gson.getAdapter(Header.class);
        }
        adapter.write(jsonWriter, object.getHeader());
      }
      jsonWriter.name("text");
      if (object.getText() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<ResourceItem>> adapter = this.list__resourceItem_adapter;
        if (adapter == null) {
          // The element type must be passed at runtime; a plain List.class would lose ResourceItem
          // and deserialize elements as generic maps.
          this.list__resourceItem_adapter = adapter = gson.getAdapter((TypeToken<List<ResourceItem>>) TypeToken.getParameterized(List.class, ResourceItem.class));
        }
        adapter.write(jsonWriter, object.getText());
      }
      // The key visual_1x pairs with getVisual1X and the builder's visual1X. All three names must
      // stay aligned for a round trip.
      jsonWriter.name("visual_1x");
      if (object.getVisual1X() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<ResourceItem>> adapter = this.list__resourceItem_adapter;
        if (adapter == null) {
          this.list__resourceItem_adapter = adapter = gson.getAdapter((TypeToken<List<ResourceItem>>) TypeToken.getParameterized(List.class, ResourceItem.class));
        }
        adapter.write(jsonWriter, object.getVisual1X());
      }
      jsonWriter.name("visual_2x");
      if (object.getVisual2X() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<ResourceItem>> adapter = this.list__resourceItem_adapter;
        if (adapter == null) {
          this.list__resourceItem_adapter = adapter = gson.getAdapter((TypeToken<List<ResourceItem>>) TypeToken.getParameterized(List.class, ResourceItem.class));
        }
        adapter.write(jsonWriter, object.getVisual2X());
      }
      // base is written as a single object, so it cannot reuse the list adapter above.
      jsonWriter.name("base");
      if (object.getBase() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ResourceItem> adapter = this.resourceItem_adapter;
        if (adapter == null) {
          this.resourceItem_adapter = adapter = gson.getAdapter(ResourceItem.class);
        }
        adapter.write(jsonWriter, object.getBase());
      }
      jsonWriter.endObject();
    }

    @Override
    public AdvertCategoryContent read(JsonReader jsonReader) throws IOException {
      // Consuming the null keeps the reader in step. The caller receives null rather than an empty
      // content object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      AdvertCategoryContent.Builder builder = AdvertCategoryContent.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null under any key, including a list key, leaves that field unset. An empty array, by
        // contrast, reaches the setter as an empty list.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Matching is exact and case-sensitive, so "Visual_1x" would fall to the default branch
        // and be skipped.
        switch (_name) {
          case "header": {
            TypeAdapter<Header> adapter = this.header_adapter;
            if (adapter == null) {
              this.header_adapter = adapter = gson.getAdapter(Header.class);
            }
            builder.header(adapter.read(jsonReader));
            break;
          }
          case "text": {
            TypeAdapter<List<ResourceItem>> adapter = this.list__resourceItem_adapter;
            if (adapter == null) {
              this.list__resourceItem_adapter = adapter = gson.getAdapter((TypeToken<List<ResourceItem>>) TypeToken.getParameterized(List.class, ResourceItem.class));
            }
            builder.text(adapter.read(jsonReader));
            break;
          }
          // Uses the same cached list adapter as text. If text was read first, no new lookup
          // happens here.
          case "visual_1x": {
            TypeAdapter<List<ResourceItem>> adapter = this.list__resourceItem_adapter;
            if (adapter == null) {
              this.list__resourceItem_adapter = adapter = gson.getAdapter((TypeToken<List<ResourceItem>>) TypeToken.getParameterized(List.class, ResourceItem.class));
            }
            builder.visual1X(adapter.read(jsonReader));
            break;
          }
          case "visual_2x": {
            TypeAdapter<List<ResourceItem>> adapter = this.list__resourceItem_adapter;
            if (adapter == null) {
              this.list__resourceItem_adapter = adapter = gson.getAdapter((TypeToken<List<ResourceItem>>) TypeToken.getParameterized(List.class, ResourceItem.class));
            }
            builder.visual2X(adapter.read(jsonReader));
            break;
          }
          // base expects a JSON object here. An array under this key goes to the ResourceItem
          // adapter, not the list adapter.
          case "base": {
            TypeAdapter<ResourceItem> adapter = this.resourceItem_adapter;
            if (adapter == null) {
              this.resourceItem_adapter = adapter = gson.getAdapter(ResourceItem.class);
            }
            builder.base(adapter.read(jsonReader));
            break;
          }
          // The skipped value may be any JSON type; skipValue consumes all of it so the next
          // nextName call lines up.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Only after every key has been handled and the brace consumed is the builder turned into a
      // model.
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(AdvertCategoryContent)";
    }
  }
}
