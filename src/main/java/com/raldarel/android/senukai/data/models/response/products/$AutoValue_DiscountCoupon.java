/*
 * Adds Gson JSON conversion for DiscountCoupon; the constructor only forwards the four values to
 * the parent class. The nested GsonTypeAdapter writes a coupon as a JSON object with the keys
 * code, value, description and validity_text, and reads such an object back through
 * DiscountCoupon.builder(). Writing and reading share one String adapter, which is fetched from
 * the supplied Gson on first use and then cached in a volatile field.
 */
package com.raldarel.android.senukai.data.models.response.products;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_DiscountCoupon extends $$AutoValue_DiscountCoupon {

  public $AutoValue_DiscountCoupon(
      @Nullable final String couponCode,
      @Nullable final String amount,
      @Nullable final String description,
      @Nullable final String validUntil) {
    super(couponCode, amount, description, validUntil);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<DiscountCoupon> {

    private final Gson gson;

    /**
     * Starts null and is filled lazily by whichever write or read branch first needs it. Each
     * branch copies it into a local first, so its null check and its use see the same value. Two
     * threads may both fetch it, and the later store simply replaces the earlier one.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(final JsonWriter jsonWriter, final DiscountCoupon object) throws IOException {
      // A null coupon is written as a JSON null, not as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("code");
      // A null field goes through nullValue instead of the String adapter. Whether its key then
      // appears in the output depends on the writer's null-serialization setting.
      if (object.getCouponCode() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> localAdapter = stringAdapter;
        if (localAdapter == null) {
          localAdapter = gson.getAdapter(String.class);
          stringAdapter = localAdapter;
        }
        localAdapter.write(jsonWriter, object.getCouponCode());
      }
      jsonWriter.name("value");
      if (object.getAmount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> localAdapter = stringAdapter;
        if (localAdapter == null) {
          localAdapter = gson.getAdapter(String.class);
          stringAdapter = localAdapter;
        }
        localAdapter.write(jsonWriter, object.getAmount());
      }
      jsonWriter.name("description");
      if (object.getDescription() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> localAdapter = stringAdapter;
        if (localAdapter == null) {
          localAdapter = gson.getAdapter(String.class);
          stringAdapter = localAdapter;
        }
        localAdapter.write(jsonWriter, object.getDescription());
      }
      jsonWriter.name("validity_text");
      if (object.getValidUntil() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> localAdapter = stringAdapter;
        if (localAdapter == null) {
          localAdapter = gson.getAdapter(String.class);
          stringAdapter = localAdapter;
        }
        localAdapter.write(jsonWriter, object.getValidUntil());
      }
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "DiscountCoupon" + ")";
    }

    @SuppressWarnings("unchecked")
    @Override
    public DiscountCoupon read(final JsonReader jsonReader) throws IOException {
      // A JSON null at this position yields a null coupon, mirroring how write handles a null
      // object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      final DiscountCoupon.Builder builder = DiscountCoupon.builder();

      while (jsonReader.hasNext()) {
        final String jsonName = jsonReader.nextName();
        // A null member is consumed and skipped without calling any setter, so it has the same
        // effect on the builder as a key that is absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Matching uses the exact JSON key. If a key repeats, its setter is called again with the
        // later value.
        switch (jsonName) {
          case "code": {
            TypeAdapter<String> localAdapter = stringAdapter;
            if (localAdapter == null) {
              localAdapter = gson.getAdapter(String.class);
              stringAdapter = localAdapter;
            }
            builder.couponCode(localAdapter.read(jsonReader));

            break;
          }
          case "value": {
            TypeAdapter<String> localAdapter = stringAdapter;
            if (localAdapter == null) {
              localAdapter = gson.getAdapter(String.class);
              stringAdapter = localAdapter;
            }
            builder.amount(localAdapter.read(jsonReader));

            break;
          }
          case "description": {
            TypeAdapter<String> localAdapter = stringAdapter;
            if (localAdapter == null) {
              localAdapter = gson.getAdapter(String.class);
              stringAdapter = localAdapter;
            }
            builder.description(localAdapter.read(jsonReader));

            break;
          }
          case "validity_text": {
            TypeAdapter<String> localAdapter = stringAdapter;
            if (localAdapter == null) {
              localAdapter = gson.getAdapter(String.class);
              stringAdapter = localAdapter;
            }
            builder.validUntil(localAdapter.read(jsonReader));

            break;
          }
          default:
            // An unknown key has its whole value skipped, including any nested object or array, so
            // extra fields in the input do not stop parsing.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // build is reached only after endObject has consumed the closing brace; malformed input
      // makes the reader throw IOException before any coupon is returned.
      return builder.build();
    }
  }
}
