/*
 * Converts coupons, each a nullable code plus a discount amount, to and from JSON objects with the
 * keys "code" and "discount_amount". Writing always emits both keys and writes null for a missing
 * code. Reading accepts the keys in any order, ignores null values and unknown keys, and builds
 * the result through Coupon.builder(). The String and Double adapters come from the supplied Gson
 * on first use and are then reused.
 */
package com.raldarel.android.senukai.data.models.response.checkout;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Coupon extends $$AutoValue_Coupon {

  public $AutoValue_Coupon(
      @Nullable String code,
      double discountAmount) {
    super(code, discountAmount);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<Coupon> {
    /**
     * Filled by whichever of write or read first needs it; volatile so other threads see the
     * stored adapter.
     */
    private volatile TypeAdapter<Double> double__adapter;
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Coupon object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("code");
      if (object.getCode() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getCode());
      }
      jsonWriter.name("discount_amount");
      {
        TypeAdapter<Double> adapter = this.double__adapter;
        if (adapter == null) {
          this.double__adapter = adapter = gson.getAdapter(Double.class);
        }
        // The primitive discount is boxed for the Double adapter, and its key is always written,
        // 0.0 included, because a primitive cannot be absent.
        adapter.write(jsonWriter, Double.valueOf(object.getDiscountAmount()));
      }
      jsonWriter.endObject();
    }

    @Override
    public Coupon read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Coupon.Builder builder = Coupon.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and skipped, so {"code": null} leaves the code unset, the same
        // as leaving the key out.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "code": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.code(adapter.read(jsonReader));
            break;
          }
          case "discount_amount": {
            TypeAdapter<Double> adapter = this.double__adapter;
            if (adapter == null) {
              this.double__adapter = adapter = gson.getAdapter(Double.class);
            }
            builder.discountAmount(adapter.read(jsonReader));
            break;
          }
          default: {
            // Skips the entire value of an unknown key, nested structures included, so the loop
            // resumes at the next name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Built from whichever of the two keys were present with non-null values.
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(Coupon)";
    }
  }
}
