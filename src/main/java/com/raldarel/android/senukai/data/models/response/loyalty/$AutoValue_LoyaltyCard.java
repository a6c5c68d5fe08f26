/*
 * Converts LoyaltyCard values to and from JSON objects with fourteen keys, passing the fourteen
 * constructor arguments unchanged to the superclass. Most keys are snake_case forms of the getter
 * names, such as phone_number for getPhoneNumber and loyalty_program for getLoyaltyProgram. write
 * emits every key in a fixed order and gives each non-null value to a Gson adapter for its type.
 * read accepts the keys in any order and feeds them into a LoyaltyCard builder, which is built
 * once the object closes. Three lazily cached adapters cover every field: one for Double, one for
 * LoyaltyProgram and one shared by the twelve String properties.
 */
package com.raldarel.android.senukai.data.models.response.loyalty;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_LoyaltyCard extends $$AutoValue_LoyaltyCard {

  public $AutoValue_LoyaltyCard(
      @Nullable String id,
      @Nullable String email,
      @Nullable String phoneNumber,
      @Nullable String maskedNumber,
      @Nullable String state,
      @Nullable Double balance,
      @Nullable String address,
      @Nullable String birthDate,
      @Nullable LoyaltyProgram loyaltyProgram,
      @Nullable String type,
      @Nullable String name,
      @Nullable String imageUrl,
      @Nullable String createdAt,
      @Nullable String updatedAt) {
    super(id, email, phoneNumber, maskedNumber, state, balance, address, birthDate, loyaltyProgram, type, name, imageUrl, createdAt, updatedAt);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<LoyaltyCard> {
    /**
     * Each cache field starts null and is filled from gson the first time its type is needed, in
     * either write or read. volatile makes a stored adapter visible to other threads, and a race
     * only means two threads fetch an adapter for the same type.
     */
    private volatile TypeAdapter<Double> double_adapter;
    private volatile TypeAdapter<LoyaltyProgram> loyaltyProgram_adapter;
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;

    /**
     * The Gson instance supplies every nested adapter, so adapters registered on it for String,
     * Double or LoyaltyProgram are used here too.
     */
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, LoyaltyCard object) throws IOException {
      // A null card is written as a bare JSON null with no object around it, and read turns that
      // same token back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Each key is written before its value, even when the value is null. If the writer's
      // serializeNulls setting is off, both the name and the null are left out of the output.
      jsonWriter.name("id");
      if (object.getId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getId());
      }
      jsonWriter.name("email");
      if (object.getEmail() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getEmail());
      }
      // The JSON key is phone_number, not phoneNumber. read matches the same literal, so renaming
      // it on one side alone breaks the round trip.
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
      jsonWriter.name("masked_number");
      if (object.getMaskedNumber() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getMaskedNumber());
      }
      jsonWriter.name("state");
      if (object.getState() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getState());
      }
      // balance is the only Double property and has its own cached adapter, so a value such as
      // 12.5 is written as a JSON number rather than a string.
      jsonWriter.name("balance");
      if (object.getBalance() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> adapter = this.double_adapter;
        if (adapter == null) {
          this.double_adapter = adapter = gson.getAdapter(Double.class);
        }
        adapter.write(jsonWriter, object.getBalance());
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
      jsonWriter.name("birth_date");
      if (object.getBirthDate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getBirthDate());
      }
      // loyalty_program is written as a nested value by the adapter gson returns for
      // LoyaltyProgram.
      jsonWriter.name("loyalty_program");
      if (object.getLoyaltyProgram() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<LoyaltyProgram> adapter = this.loyaltyProgram_adapter;
        if (adapter == null) {
          this.loyaltyProgram_adapter = adapter = gson.getAdapter(LoyaltyProgram.class);
        }
        adapter.write(jsonWriter, object.getLoyaltyProgram());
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
      // updated_at is the last key written. endObject below closes the object only after all
      // fourteen name and value pairs are out.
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
    public LoyaltyCard read(JsonReader jsonReader) throws IOException {
      // Reading accepts a top-level null first. Any other token must open an object, or
      // beginObject throws.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // The builder collects values as keys arrive. A key that appears twice calls its builder
      // setter twice, once for each occurrence.
      LoyaltyCard.Builder builder = LoyaltyCard.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null for any key is consumed and skipped without calling the builder, so an
        // explicit null and an absent key leave the builder in the same state.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Example: {"id":"7","balance":3.5,"email":null,"extra":{}} calls builder.id("7") and
        // builder.balance(3.5). email is dropped by the null check and extra by the default
        // branch.
        switch (_name) {
          case "id": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.id(adapter.read(jsonReader));
            break;
          }
          case "email": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.email(adapter.read(jsonReader));
            break;
          }
          // read uses the same literal keys as write, so JSON produced by write parses back into
          // the same builder calls, except that null values are skipped.
          case "phone_number": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.phoneNumber(adapter.read(jsonReader));
            break;
          }
          case "masked_number": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.maskedNumber(adapter.read(jsonReader));
            break;
          }
          case "state": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.state(adapter.read(jsonReader));
            break;
          }
          // With Gson's built-in Double adapter, a balance sent as a quoted number such as "3.5"
          // is still parsed as a number.
          case "balance": {
            TypeAdapter<Double> adapter = this.double_adapter;
            if (adapter == null) {
              this.double_adapter = adapter = gson.getAdapter(Double.class);
            }
            builder.balance(adapter.read(jsonReader));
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
          case "birth_date": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.birthDate(adapter.read(jsonReader));
            break;
          }
          // A nested loyalty_program object is read entirely by the LoyaltyProgram adapter, which
          // leaves the reader on the next key of this card.
          case "loyalty_program": {
            TypeAdapter<LoyaltyProgram> adapter = this.loyaltyProgram_adapter;
            if (adapter == null) {
              this.loyaltyProgram_adapter = adapter = gson.getAdapter(LoyaltyProgram.class);
            }
            builder.loyaltyProgram(adapter.read(jsonReader));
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
          case "name": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.name(adapter.read(jsonReader));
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
          // Unknown keys go to skipValue, which consumes a whole nested object or array, so extra
          // fields in the input do not break reading.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // endObject consumes the closing brace, and build() then runs once per card, after every key
      // has been seen.
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      // Returns a fixed label naming the handled type rather than the default class-and-hash form.
      return "TypeAdapter(LoyaltyCard)";
    }
  }
}
