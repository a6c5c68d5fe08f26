/*
 * Maps AdvertItem to and from a JSON object. It mixes nullable strings, a long id, a boolean flag,
 * a nested Variant, and a list of InfoTag stored under the JSON key extra. Primitive fields are
 * boxed through Gson's Long and Boolean adapters and are always written; reference fields may be
 * written as null. Each adapter is looked up once from the shared Gson and cached in a volatile
 * field. Reading fills AdvertItem.builder(), skips nulls and unknown keys, and builds at the end.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.raldarel.android.senukai.data.models.response.products.InfoTag;
import com.raldarel.android.senukai.data.models.response.products.Variant;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_AdvertItem extends $$AutoValue_AdvertItem {

  public $AutoValue_AdvertItem(
      @Nullable String name,
      long id,
      @Nullable String description,
      boolean hasManyVariants,
      @Nullable Variant defaultVariant,
      @Nullable String createdAt,
      @Nullable String updatedAt,
      @Nullable List<InfoTag> tags) {
    super(name, id, description, hasManyVariants, defaultVariant, createdAt, updatedAt, tags);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<AdvertItem> {
    /**
     * Five caches, one per distinct type. The String adapter is shared by name, description,
     * created_at and updated_at.
     */
    private volatile TypeAdapter<Boolean> boolean__adapter;
    private volatile TypeAdapter<List<InfoTag>> list__infoTag_adapter;
    private volatile TypeAdapter<Long> long__adapter;
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<Variant> variant_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, AdvertItem object) throws IOException {
      // A null item is written as a JSON null and returns before any key is written.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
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
      // id is a primitive, so there is no null branch: it is always emitted. For example, id 42 is
      // boxed with Long.valueOf and written as the number 42.
      jsonWriter.name("id");
      {
        TypeAdapter<Long> adapter = this.long__adapter;
        if (adapter == null) {
          this.long__adapter = adapter = gson.getAdapter(Long.class);
        }
        adapter.write(jsonWriter, Long.valueOf(object.getId()));
      }
      jsonWriter.name("description");
      if (object.getDescription() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getDescription());
      }
      // Like id, the flag is always written. A false value appears as false rather than being
      // omitted.
      jsonWriter.name("has_many_variants");
      {
        TypeAdapter<Boolean> adapter = this.boolean__adapter;
        if (adapter == null) {
          this.boolean__adapter = adapter = gson.getAdapter(Boolean.class);
        }
        adapter.write(jsonWriter, Boolean.valueOf(object.getHasManyVariants()));
      }
      jsonWriter.name("default_variant");
      if (object.getDefaultVariant() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Variant> adapter = this.variant_adapter;
        if (adapter == null) {
          // The Variant format comes from whatever Gson resolves for that class in the products
          // package; only the key is fixed here.
          this.variant_adapter = adapter = gson.getAdapter(Variant.class);
        }
        adapter.write(jsonWriter, object.getDefaultVariant());
      }
      // created_at and updated_at are carried as plain strings, with no date parsing in either
      // direction.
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
      // The tags list is stored under the JSON key extra, not tags. Read must use the same key,
      // and it does at the extra case below.
      jsonWriter.name("extra");
      if (object.getTags() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<InfoTag>> adapter = this.list__infoTag_adapter;
        if (adapter == null) {
          // Builds a List<InfoTag> type token at runtime so Gson knows the element type of the
          // extra array.
          this.list__infoTag_adapter = adapter = gson.getAdapter((TypeToken<List<InfoTag>>) TypeToken.getParameterized(List.class, InfoTag.class));
        }
        adapter.write(jsonWriter, object.getTags());
      }
      jsonWriter.endObject();
    }

    @Override
    public AdvertItem read(JsonReader jsonReader) throws IOException {
      // A JSON null for the whole item yields null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      AdvertItem.Builder builder = AdvertItem.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Because nulls are skipped before the switch, the boxed values passed to id and
        // hasManyVariants are never null from this path. A missing or null id leaves the builder's
        // starting value.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "name": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.name(adapter.read(jsonReader));
            break;
          }
          // Gson's Long adapter reads the number as a long. A fractional or out-of-range value
          // such as 1.5 fails with an exception instead of being truncated.
          case "id": {
            TypeAdapter<Long> adapter = this.long__adapter;
            if (adapter == null) {
              this.long__adapter = adapter = gson.getAdapter(Long.class);
            }
            builder.id(adapter.read(jsonReader));
            break;
          }
          case "description": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.description(adapter.read(jsonReader));
            break;
          }
          // Gson's Boolean adapter also accepts a JSON string: "true" reads as true, and any other
          // string reads as false.
          case "has_many_variants": {
            TypeAdapter<Boolean> adapter = this.boolean__adapter;
            if (adapter == null) {
              this.boolean__adapter = adapter = gson.getAdapter(Boolean.class);
            }
            builder.hasManyVariants(adapter.read(jsonReader));
            break;
          }
          case "default_variant": {
            TypeAdapter<Variant> adapter = this.variant_adapter;
            if (adapter == null) {
              this.variant_adapter = adapter = gson.getAdapter(Variant.class);
            }
            builder.defaultVariant(adapter.read(jsonReader));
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
          // The extra key fills the tags field, mirroring the write side, so a server change to
          // the key name silently leaves tags unset.
          case "extra": {
            TypeAdapter<List<InfoTag>> adapter = this.list__infoTag_adapter;
            if (adapter == null) {
              this.list__infoTag_adapter = adapter = gson.getAdapter((TypeToken<List<InfoTag>>) TypeToken.getParameterized(List.class, InfoTag.class));
            }
            builder.tags(adapter.read(jsonReader));
            break;
          }
          // Unknown keys are skipped whole, which lets new server fields arrive without breaking
          // existing parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The item is built after the closing brace. The builder is local to this call, so
      // concurrent reads share only the cached adapters.
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(AdvertItem)";
    }
  }
}
