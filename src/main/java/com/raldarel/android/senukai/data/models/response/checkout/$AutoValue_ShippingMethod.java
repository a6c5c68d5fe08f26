/*
 * Converts ShippingMethod values to and from JSON objects with Gson, and forwards its eight
 * constructor arguments to the superclass in order. write emits id, name, description, identifier,
 * mobile_image_url, available, total_price and limit_of_free_shipping in that order. The four
 * strings may be written as JSON null; the long, boolean and two doubles are always written with
 * their values. read takes the members in any order, ignores null values and unknown keys, and
 * hands each recognised value to the matching ShippingMethod.Builder setter before calling
 * build(). One Gson instance supplies all the nested adapters, which are cached per
 * GsonTypeAdapter after first use.
 */
package com.raldarel.android.senukai.data.models.response.checkout;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ShippingMethod extends $$AutoValue_ShippingMethod {

  public $AutoValue_ShippingMethod(
      long id,
      @Nullable String name,
      @Nullable String description,
      @Nullable String identifier,
      @Nullable String mobileImageUrl,
      boolean available,
      double totalPrice,
      double limitOfFreeShipping) {
    super(id, name, description, identifier, mobileImageUrl, available, totalPrice, limitOfFreeShipping);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<ShippingMethod> {
    /**
     * There is one cache per value type, not per property. The four string properties share
     * string_adapter, and total_price and limit_of_free_shipping share double__adapter.
     */
    private volatile TypeAdapter<Boolean> boolean__adapter;
    private volatile TypeAdapter<Double> double__adapter;
    private volatile TypeAdapter<Long> long__adapter;
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ShippingMethod object) throws IOException {
      // A null ShippingMethod is written as a bare JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // id, available and the two prices are primitives, so their blocks have no null branch and
      // their keys are always present in the output.
      jsonWriter.name("id");
      {
        TypeAdapter<Long> adapter = this.long__adapter;
        if (adapter == null) {
          this.long__adapter = adapter = gson.getAdapter(Long.class);
        }
        adapter.write(jsonWriter, Long.valueOf(object.getId()));
      }
      jsonWriter.name("name");
      // A null string property is written as JSON null. With the writer's default serializeNulls
      // off, both the key and the value are left out.
      if (object.getName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getName());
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
      jsonWriter.name("identifier");
      if (object.getIdentifier() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getIdentifier());
      }
      jsonWriter.name("mobile_image_url");
      if (object.getMobileImageUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getMobileImageUrl());
      }
      jsonWriter.name("available");
      {
        TypeAdapter<Boolean> adapter = this.boolean__adapter;
        if (adapter == null) {
          this.boolean__adapter = adapter = gson.getAdapter(Boolean.class);
        }
        // The primitive flag is boxed only to match TypeAdapter<Boolean>, so false is written as
        // false rather than being dropped.
        adapter.write(jsonWriter, Boolean.valueOf(object.isAvailable()));
      }
      jsonWriter.name("total_price");
      {
        TypeAdapter<Double> adapter = this.double__adapter;
        if (adapter == null) {
          this.double__adapter = adapter = gson.getAdapter(Double.class);
        }
        // As with every double here, a NaN or infinite price makes Gson's Double adapter throw
        // unless the Gson instance allows special floating-point values.
        adapter.write(jsonWriter, Double.valueOf(object.getTotalPrice()));
      }
      jsonWriter.name("limit_of_free_shipping");
      {
        TypeAdapter<Double> adapter = this.double__adapter;
        if (adapter == null) {
          this.double__adapter = adapter = gson.getAdapter(Double.class);
        }
        adapter.write(jsonWriter, Double.valueOf(object.getLimitOfFreeShipping()));
      }
      jsonWriter.endObject();
    }

    @Override
    public ShippingMethod read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null gives back null rather than a ShippingMethod.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      ShippingMethod.Builder builder = ShippingMethod.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null members are consumed and skipped. For example, {"available":null} never calls
        // builder.available, so the builder keeps its existing value for that flag.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // These keys mirror the names write uses, so a ShippingMethod written by this adapter
        // reads back into the same properties.
        switch (_name) {
          case "id": {
            TypeAdapter<Long> adapter = this.long__adapter;
            if (adapter == null) {
              this.long__adapter = adapter = gson.getAdapter(Long.class);
            }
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
          case "description": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.description(adapter.read(jsonReader));
            break;
          }
          case "identifier": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.identifier(adapter.read(jsonReader));
            break;
          }
          case "mobile_image_url": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.mobileImageUrl(adapter.read(jsonReader));
            break;
          }
          case "available": {
            TypeAdapter<Boolean> adapter = this.boolean__adapter;
            if (adapter == null) {
              this.boolean__adapter = adapter = gson.getAdapter(Boolean.class);
            }
            // Gson's Boolean adapter also accepts a quoted value through Boolean.parseBoolean, so
            // "true" reads as true, while any other string, such as "yes", reads as false.
            builder.available(adapter.read(jsonReader));
            break;
          }
          case "total_price": {
            TypeAdapter<Double> adapter = this.double__adapter;
            if (adapter == null) {
              this.double__adapter = adapter = gson.getAdapter(Double.class);
            }
            builder.totalPrice(adapter.read(jsonReader));
            break;
          }
          case "limit_of_free_shipping": {
            TypeAdapter<Double> adapter = this.double__adapter;
            if (adapter == null) {
              this.double__adapter = adapter = gson.getAdapter(Double.class);
            }
            // This case reuses the same cached Double adapter as total_price, so only one lookup
            // is ever needed for both.
            builder.limitOfFreeShipping(adapter.read(jsonReader));
            break;
          }
          // Unknown keys are skipped along with their whole value, keeping the reader aligned for
          // the next member.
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
      return "TypeAdapter(ShippingMethod)";
    }
  }
}
