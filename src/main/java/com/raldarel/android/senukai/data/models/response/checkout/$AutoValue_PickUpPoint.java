/*
 * Converts PickUpPoint values to and from JSON objects with Gson, and forwards its six constructor
 * arguments to the superclass unchanged. GsonTypeAdapter.write emits every property in a fixed
 * order (id, name, address, image_url, provider, city) and writes JSON null for absent references.
 * read accepts the members in any order and feeds each one into a PickUpPoint.Builder, then builds
 * the result. Nested values go through adapters from the shared Gson instance; each adapter is
 * fetched the first time it is needed and kept in a field, so later calls on the same
 * GsonTypeAdapter reuse it.
 */
package com.raldarel.android.senukai.data.models.response.checkout;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.raldarel.android.senukai.data.models.response.cities.City;

import java.io.IOException;

abstract class $AutoValue_PickUpPoint extends $$AutoValue_PickUpPoint {

  public $AutoValue_PickUpPoint(
      long id,
      @Nullable String name,
      @Nullable String address,
      @Nullable String imageUrl,
      @Nullable String provider,
      @Nullable City city) {
    // id is a primitive long and cannot be absent; the other five arguments may each be null.
    super(id, name, address, imageUrl, provider, city);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<PickUpPoint> {
    /**
     * These caches start empty and are filled on first use. volatile lets an adapter cached by one
     * thread be seen by another. Two threads racing on a first call may each fetch and store an
     * adapter from the same Gson, which only repeats the lookup.
     */
    private volatile TypeAdapter<City> city_adapter;
    private volatile TypeAdapter<Long> long__adapter;
    private volatile TypeAdapter<String> string_adapter;
    /**
     * Every nested adapter comes from this Gson, so City is written and read by whatever adapter
     * this instance resolves for it.
     */
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PickUpPoint object) throws IOException {
      // A null PickUpPoint becomes a bare JSON null rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      {
        // id has no null branch because the primitive always has a value. It is boxed only to fit
        // the TypeAdapter<Long> signature.
        TypeAdapter<Long> adapter = this.long__adapter;
        if (adapter == null) {
          this.long__adapter = adapter = gson.getAdapter(Long.class);
        }
        adapter.write(jsonWriter, Long.valueOf(object.getId()));
      }
      jsonWriter.name("name");
      // Null properties go out as explicit JSON nulls. Whether the key actually appears in the
      // output depends on the JsonWriter's serializeNulls setting.
      if (object.getName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getName());
      }
      jsonWriter.name("address");
      if (object.getAddress() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getAddress());
      }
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
      jsonWriter.name("provider");
      if (object.getProvider() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getProvider());
      }
      jsonWriter.name("city");
      if (object.getCity() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<City> adapter = this.city_adapter;
        if (adapter == null) {
          this.city_adapter = adapter = gson.getAdapter(City.class);
        }
        adapter.write(jsonWriter, object.getCity());
      }
      jsonWriter.endObject();
    }

    @Override
    public PickUpPoint read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null PickUpPoint instead of an exception from beginObject.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      PickUpPoint.Builder builder = PickUpPoint.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A member whose value is null is consumed and skipped, so the builder keeps whatever it
        // already holds for that property. For example, {"id":null,"name":"A"} sets only name.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // The case labels are the same keys that write emits, so anything written here reads back
        // into the same property.
        switch (_name) {
          case "id": {
            TypeAdapter<Long> adapter = this.long__adapter;
            if (adapter == null) {
              this.long__adapter = adapter = gson.getAdapter(Long.class);
            }
            // If id is not a number, the Long adapter fails and aborts the whole read. No partial
            // PickUpPoint is returned.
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
          case "address": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.address(adapter.read(jsonReader));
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
          case "provider": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.provider(adapter.read(jsonReader));
            break;
          }
          case "city": {
            TypeAdapter<City> adapter = this.city_adapter;
            if (adapter == null) {
              this.city_adapter = adapter = gson.getAdapter(City.class);
            }
            builder.city(adapter.read(jsonReader));
            break;
          }
          // Unknown keys are skipped whole, nested objects and arrays included, so the reader
          // stays positioned on the next member name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // endObject succeeds only because the loop consumed every member, either through a case or
      // through skipValue.
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(PickUpPoint)";
    }
  }
}
