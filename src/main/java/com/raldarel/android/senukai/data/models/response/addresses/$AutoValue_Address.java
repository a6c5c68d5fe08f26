/*
 * Provides a Gson TypeAdapter that converts an Address to and from a JSON object with snake_case
 * keys such as postal_code and company_vat_code. Writing emits all fifteen keys in a fixed order,
 * turning null fields into explicit JSON nulls; id is a primitive long and is always written as a
 * number. Reading walks the object's keys in whatever order they arrive, drops null values and
 * unknown keys, feeds the rest into Address.builder() and returns its build(). Three adapters, for
 * Long, City and String, are looked up from the Gson instance on first use and then shared by
 * every field of that type.
 */
package com.raldarel.android.senukai.data.models.response.addresses;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.raldarel.android.senukai.data.models.response.cities.City;

import java.io.IOException;

abstract class $AutoValue_Address extends $$AutoValue_Address {

  public $AutoValue_Address(
      long id,
      @Nullable City city,
      @Nullable String street,
      @Nullable String postalCode,
      @Nullable String firstName,
      @Nullable String lastName,
      @Nullable String phoneNumber,
      @Nullable String companyName,
      @Nullable String companyAddress,
      @Nullable String companyCode,
      @Nullable String companyVatCode,
      @Nullable String comment,
      @Nullable String type,
      @Nullable String createdAt,
      @Nullable String updatedAt) {
    super(id, city, street, postalCode, firstName, lastName, phoneNumber, companyName, companyAddress, companyCode, companyVatCode, comment, type, createdAt, updatedAt);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<Address> {
    /**
     * One cached adapter per value type, each filled on first need. The City adapter is requested
     * only when a non-null city is written or a city value is read, so addresses without a city
     * never trigger that lookup.
     */
    private volatile TypeAdapter<City> city_adapter;
    private volatile TypeAdapter<Long> long__adapter;
    private volatile TypeAdapter<String> string_adapter;
    /**
     * Source of every nested adapter. How a City is serialised depends entirely on the adapter
     * this Gson instance supplies for City.
     */
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Address object) throws IOException {
      // A null Address is written as a bare JSON null instead of an object.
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
        // The primitive id is boxed and always written, so an address whose id is 0 still produces
        // "id": 0 rather than omitting the key.
        adapter.write(jsonWriter, Long.valueOf(object.getId()));
      }
      jsonWriter.name("city");
      // A null city is written as "city": null rather than leaving the key out. This keeps the
      // output's key set the same for every address.
      if (object.getCity() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<City> adapter = this.city_adapter;
        if (adapter == null) {
          this.city_adapter = adapter = gson.getAdapter(City.class);
        }
        adapter.write(jsonWriter, object.getCity());
      }
      jsonWriter.name("street");
      if (object.getStreet() == null) {
        jsonWriter.nullValue();
      } else {
        // All thirteen string fields share string_adapter. The first non-null string written fills
        // the cache and every later string field reuses it.
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getStreet());
      }
      jsonWriter.name("postal_code");
      if (object.getPostalCode() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getPostalCode());
      }
      jsonWriter.name("first_name");
      if (object.getFirstName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getFirstName());
      }
      jsonWriter.name("last_name");
      if (object.getLastName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getLastName());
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
      jsonWriter.name("company_name");
      if (object.getCompanyName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getCompanyName());
      }
      jsonWriter.name("company_address");
      if (object.getCompanyAddress() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getCompanyAddress());
      }
      jsonWriter.name("company_code");
      if (object.getCompanyCode() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getCompanyCode());
      }
      jsonWriter.name("company_vat_code");
      if (object.getCompanyVatCode() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getCompanyVatCode());
      }
      jsonWriter.name("comment");
      if (object.getComment() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getComment());
      }
      jsonWriter.name("type");
      if (object.getType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getType());
      }
      // Timestamps are passed through as plain strings; this adapter does no date parsing or
      // formatting.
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
    public Address read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null reads back as a null Address, which mirrors write().
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Any field whose key never appears in the JSON keeps whatever value Address.builder()
      // starts it with.
      Address.Builder builder = Address.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and the key ignored. So "street": null leaves street at the
        // builder's starting value rather than explicitly setting it to null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys are matched exactly and case-sensitively. A key such as "postalCode" falls through
        // to the default branch and is skipped.
        switch (_name) {
          case "id": {
            TypeAdapter<Long> adapter = this.long__adapter;
            if (adapter == null) {
              this.long__adapter = adapter = gson.getAdapter(Long.class);
            }
            // A value that is not a whole number makes the Long adapter throw, which aborts the
            // whole read instead of skipping the field.
            builder.id(adapter.read(jsonReader));
            break;
          }
          case "city": {
            TypeAdapter<City> adapter = this.city_adapter;
            if (adapter == null) {
              this.city_adapter = adapter = gson.getAdapter(City.class);
            }
            // The City adapter consumes the entire nested object, braces included, so the reader
            // is positioned at the next key afterwards.
            builder.city(adapter.read(jsonReader));
            break;
          }
          case "street": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            // If a key appears twice, the later value wins, because each occurrence simply calls
            // the setter again.
            builder.street(adapter.read(jsonReader));
            break;
          }
          case "postal_code": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.postalCode(adapter.read(jsonReader));
            break;
          }
          case "first_name": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.firstName(adapter.read(jsonReader));
            break;
          }
          case "last_name": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.lastName(adapter.read(jsonReader));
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
          case "company_name": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.companyName(adapter.read(jsonReader));
            break;
          }
          case "company_address": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.companyAddress(adapter.read(jsonReader));
            break;
          }
          case "company_code": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.companyCode(adapter.read(jsonReader));
            break;
          }
          case "company_vat_code": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.companyVatCode(adapter.read(jsonReader));
            break;
          }
          case "comment": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.comment(adapter.read(jsonReader));
            break;
          }
          case "type": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.type(adapter.read(jsonReader));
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
          // Unknown keys are skipped whole, including any nested object or array, so extra fields
          // in a reply do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Closing the object before building leaves the reader just past this object's closing
      // brace, ready for whatever enclosing adapter continues reading.
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(Address)";
    }
  }
}
