/*
 * Reads and writes PhysicalCard through Gson as a JSON object with one card_number key, looking
 * the string adapter up once and reusing it.
 */
package com.raldarel.android.senukai.data.models.response.smartcard;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_PhysicalCard extends $$AutoValue_PhysicalCard {

  public $AutoValue_PhysicalCard(@Nullable String cardNumber) {
    super(cardNumber);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PhysicalCard> {
    private final Gson gson;
    /**
     * Fetched from Gson on first use and cached; volatile makes the stored adapter visible across
     * threads, and a race only means it is fetched more than once.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PhysicalCard object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("card_number");
      // A null card number is written as an explicit null, so the key is always present in the
      // output.
      if (object.getCardNumber() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getCardNumber());
      }
      jsonWriter.endObject();
    }

    @Override
    public PhysicalCard read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      final PhysicalCard.Builder builder = PhysicalCard.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped, which leaves the builder's card number unset and
        // builds the same as a null card number.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "card_number":
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.cardNumber(stringAdapter.read(jsonReader));
            continue;
          default:
            // Unknown keys are skipped, so extra fields in the JSON do not fail the read.
            jsonReader.skipValue();
            continue;
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "PhysicalCard" + ")";
    }
  }

}
