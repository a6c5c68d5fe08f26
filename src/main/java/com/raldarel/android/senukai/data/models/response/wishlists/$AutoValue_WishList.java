/*
 * Converts WishList to and from JSON, mapping each property to a snake_case key: notifiable goes
 * under notifications_enabled, itemCount under items_count, and the rest under keys made of the
 * same words. Writing emits all nine keys in a fixed order, nulls included. Reading accepts the
 * keys in any order, feeds each value to WishList.Builder and leaves the final check to
 * builder.build(). Nested items are converted through a Gson list adapter by whatever adapter the
 * Gson instance holds for WishListItem. Adapters are fetched from Gson on first use and cached per
 * instance.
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

abstract class $AutoValue_WishList extends $$AutoValue_WishList {

  public $AutoValue_WishList(
      long id,
      @Nullable String name,
      boolean notifiable,
      int itemCount,
      @Nullable String imageUrl,
      @Nullable String shareUrl,
      @Nullable List<WishListItem> items,
      @Nullable String createdAt,
      @Nullable String updatedAt) {
    super(id, name, notifiable, itemCount, imageUrl, shareUrl, items, createdAt, updatedAt);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<WishList> {
    /**
     * Each cache starts null and is filled the first time write or read meets its type;
     * string_adapter serves all five string fields.
     */
    private volatile TypeAdapter<Boolean> boolean__adapter;
    private volatile TypeAdapter<Integer> integer__adapter;
    private volatile TypeAdapter<List<WishListItem>> list__wishListItem_adapter;
    private volatile TypeAdapter<Long> long__adapter;
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, WishList object) throws IOException {
      // A null wish list is written as a JSON null, not as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // id, notifications_enabled and items_count come from primitives, so they are always written
      // with a value and need no null branch.
      jsonWriter.name("id");
      {
        TypeAdapter<Long> adapter = this.long__adapter;
        if (adapter == null) {
          this.long__adapter = adapter = gson.getAdapter(Long.class);
        }
        adapter.write(jsonWriter, Long.valueOf(object.getId()));
      }
      jsonWriter.name("name");
      if (object.getName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getName());
      }
      jsonWriter.name("notifications_enabled");
      {
        TypeAdapter<Boolean> adapter = this.boolean__adapter;
        if (adapter == null) {
          this.boolean__adapter = adapter = gson.getAdapter(Boolean.class);
        }
        // The boolean is boxed for the Gson adapter and written as a JSON true or false.
        adapter.write(jsonWriter, Boolean.valueOf(object.isNotifiable()));
      }
      jsonWriter.name("items_count");
      {
        TypeAdapter<Integer> adapter = this.integer__adapter;
        if (adapter == null) {
          this.integer__adapter = adapter = gson.getAdapter(Integer.class);
        }
        adapter.write(jsonWriter, Integer.valueOf(object.getItemCount()));
      }
      // Optional strings all follow one pattern: a null getter result writes an explicit JSON
      // null, and otherwise the cached string adapter writes the text.
      jsonWriter.name("image_url");
      if (object.getImageUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getImageUrl());
      }
      jsonWriter.name("share_url");
      if (object.getShareUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getShareUrl());
      }
      // Each entry of items goes to the element adapter that Gson resolves for WishListItem,
      // through a list adapter built from a runtime parameterized type.
      jsonWriter.name("items");
      if (object.getItems() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<WishListItem>> adapter = this.list__wishListItem_adapter;
        if (adapter == null) {
          this.list__wishListItem_adapter = adapter = gson.getAdapter((TypeToken<List<WishListItem>>) TypeToken.getParameterized(List.class, WishListItem.class));
        }
        adapter.write(jsonWriter, object.getItems());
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
    public WishList read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Values are collected in a builder rather than in local variables, so keys may arrive in
      // any order, and a repeated key calls the setter again.
      WishList.Builder builder = WishList.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null under any key is consumed and no setter is called, so the builder keeps
        // whatever it already held for that property.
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
            // Each case reads with the adapter for that property's JSON type and passes the result
            // straight to the matching builder setter.
            builder.id(adapter.read(jsonReader));
            break;
          }
          case "name": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.name(adapter.read(jsonReader));
            break;
          }
          // The JSON key notifications_enabled fills the notifiable property, matching the name
          // that write uses.
          case "notifications_enabled": {
            TypeAdapter<Boolean> adapter = this.boolean__adapter;
            if (adapter == null) {
              this.boolean__adapter = adapter = gson.getAdapter(Boolean.class);
            }
            builder.notifiable(adapter.read(jsonReader));
            break;
          }
          // items_count fills itemCount; the count is taken as sent and is not checked here
          // against the size of items.
          case "items_count": {
            TypeAdapter<Integer> adapter = this.integer__adapter;
            if (adapter == null) {
              this.integer__adapter = adapter = gson.getAdapter(Integer.class);
            }
            builder.itemCount(adapter.read(jsonReader));
            break;
          }
          case "image_url": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.imageUrl(adapter.read(jsonReader));
            break;
          }
          case "share_url": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.shareUrl(adapter.read(jsonReader));
            break;
          }
          // A missing or null items key leaves items unset, while an empty array gives an empty
          // list.
          case "items": {
            TypeAdapter<List<WishListItem>> adapter = this.list__wishListItem_adapter;
            if (adapter == null) {
              this.list__wishListItem_adapter = adapter = gson.getAdapter((TypeToken<List<WishListItem>>) TypeToken.getParameterized(List.class, WishListItem.class));
            }
            builder.items(adapter.read(jsonReader));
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
          // Unknown keys are skipped, including any nested value they hold.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Validation, if any, happens in build(), after all keys have been consumed and the end of
      // the object has been read.
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(WishList)";
    }
  }
}
