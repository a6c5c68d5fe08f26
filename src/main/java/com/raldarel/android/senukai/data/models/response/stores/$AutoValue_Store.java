/*
 * Converts Store to and from JSON with Gson. write always emits every key: nullable fields appear
 * as explicit null, while id, latitude and longitude are always written as numbers. read goes
 * through Store.builder(), so the required-field check in build() decides whether the input is
 * accepted. JSON that lacks id, latitude or longitude, or gives any of them as null, ends in
 * IllegalStateException instead of returning a Store. The delegate adapters are fetched lazily
 * from the supplied Gson and cached per adapter instance.
 */
package com.raldarel.android.senukai.data.models.response.stores;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.raldarel.android.senukai.data.models.response.cities.City;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_Store extends $$AutoValue_Store {

  public $AutoValue_Store(
      long id,
      @Nullable String name,
      @Nullable City city,
      @Nullable String address,
      @Nullable String phoneNumber,
      @Nullable String photoUrl,
      double latitude,
      double longitude,
      @Nullable List<WorkingHours> workingHours) {
    super(id, name, city, address, phoneNumber, photoUrl, latitude, longitude, workingHours);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<Store> {
    /**
     * Cached delegates, one per value type and shared between fields of that type; for example,
     * string_adapter serves name, address, phone_number and photo_url. They are volatile so values
     * stored by one thread are visible to the others.
     */
    private volatile TypeAdapter<City> city_adapter;
    private volatile TypeAdapter<Double> double__adapter;
    private volatile TypeAdapter<List<WorkingHours>> list__workingHours_adapter;
    private volatile TypeAdapter<Long> long__adapter;
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Store object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // id has no null branch because a primitive cannot be null; it is boxed to fit the Long
      // adapter.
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
      // The city is written by whichever adapter the given Gson returns for City.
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
      jsonWriter.name("phone_number");
      if (object.getPhoneNumber() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getPhoneNumber());
      }
      jsonWriter.name("photo_url");
      if (object.getPhotoUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getPhotoUrl());
      }
      // latitude and longitude share double__adapter and are always written, since they are
      // primitives.
      jsonWriter.name("latitude");
      {
        TypeAdapter<Double> adapter = this.double__adapter;
        if (adapter == null) {
          this.double__adapter = adapter = gson.getAdapter(Double.class);
        }
        adapter.write(jsonWriter, Double.valueOf(object.getLatitude()));
      }
      jsonWriter.name("longitude");
      {
        TypeAdapter<Double> adapter = this.double__adapter;
        if (adapter == null) {
          this.double__adapter = adapter = gson.getAdapter(Double.class);
        }
        adapter.write(jsonWriter, Double.valueOf(object.getLongitude()));
      }
      jsonWriter.name("working_hours");
      if (object.getWorkingHours() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<WorkingHours>> adapter = this.list__workingHours_adapter;
        if (adapter == null) {
          // The parameterized token makes Gson handle each element as WorkingHours rather than as
          // a generic map.
          this.list__workingHours_adapter = adapter = gson.getAdapter((TypeToken<List<WorkingHours>>) TypeToken.getParameterized(List.class, WorkingHours.class));
        }
        adapter.write(jsonWriter, object.getWorkingHours());
      }
      jsonWriter.endObject();
    }

    @Override
    public Store read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object returns null without building anything.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Store.Builder builder = Store.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are skipped. For id, latitude or longitude this leaves the field unset, so
        // build() later throws.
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
            // The Long read here is unboxed into id(long); it cannot be null at this point because
            // null values were skipped above.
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
          case "city": {
            TypeAdapter<City> adapter = this.city_adapter;
            if (adapter == null) {
              this.city_adapter = adapter = gson.getAdapter(City.class);
            }
            builder.city(adapter.read(jsonReader));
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
          case "phone_number": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.phoneNumber(adapter.read(jsonReader));
            break;
          }
          case "photo_url": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.photoUrl(adapter.read(jsonReader));
            break;
          }
          case "latitude": {
            TypeAdapter<Double> adapter = this.double__adapter;
            if (adapter == null) {
              this.double__adapter = adapter = gson.getAdapter(Double.class);
            }
            // Unboxed into latitude(double) in the same way, and the builder records it as set.
            builder.latitude(adapter.read(jsonReader));
            break;
          }
          case "longitude": {
            TypeAdapter<Double> adapter = this.double__adapter;
            if (adapter == null) {
              this.double__adapter = adapter = gson.getAdapter(Double.class);
            }
            builder.longitude(adapter.read(jsonReader));
            break;
          }
          case "working_hours": {
            TypeAdapter<List<WorkingHours>> adapter = this.list__workingHours_adapter;
            if (adapter == null) {
              this.list__workingHours_adapter = adapter = gson.getAdapter((TypeToken<List<WorkingHours>>) TypeToken.getParameterized(List.class, WorkingHours.class));
            }
            builder.workingHours(adapter.read(jsonReader));
            break;
          }
          // Unknown keys are skipped together with their whole value, so extra fields do not break
          // parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // For example, {"id":5,"name":"X"} reaches this point without coordinates, so build() throws
      // "Missing required properties: latitude longitude" out of read.
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(Store)";
    }
  }
}
