/*
 * Maps an Inventory to a JSON object with snake_case keys such as unit_abbreviation and
 * min_quantity, and back again, using a Gson TypeAdapter nested in an abstract class whose
 * constructor forwards all eight values to $$AutoValue_Inventory. Three delegate adapters, for
 * strings, doubles and a list of strings, are fetched lazily from the Gson passed in at
 * construction and shared between write and read. write emits every key in declaration order. read
 * drives an Inventory.Builder and calls build() once the closing brace has been consumed.
 */
package com.raldarel.android.senukai.data.models.response.products;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_Inventory extends $$AutoValue_Inventory {

  public $AutoValue_Inventory(
      @Nullable String unit,
      @Nullable String unitAbbreviation,
      double minQuantity,
      @Nullable List<String> ean,
      @Nullable String gtin,
      @Nullable String rawUnit,
      double rawValue,
      double weight) {
    super(unit, unitAbbreviation, minQuantity, ean, gtin, rawUnit, rawValue, weight);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<Inventory> {
    /**
     * Each delegate is fetched from gson the first time a field of its type is seen, then reused
     * across calls and threads. Because the volatile field is read into a local, a racing thread
     * at worst fetches the adapter twice.
     */
    private volatile TypeAdapter<Double> double__adapter;
    private volatile TypeAdapter<List<String>> list__string_adapter;
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Inventory object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("unit");
      if (object.getUnit() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getUnit());
      }
      jsonWriter.name("unit_abbreviation");
      if (object.getUnitAbbreviation() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getUnitAbbreviation());
      }
      // The three doubles are primitives, so there is no null branch. The value is boxed and
      // always written, and a stored 0.0 comes out as 0.0, never as null.
      jsonWriter.name("min_quantity");
      {
        TypeAdapter<Double> adapter = this.double__adapter;
        if (adapter == null) {
          this.double__adapter = adapter = gson.getAdapter(Double.class);
        }
        // Gson's Double adapter throws IllegalArgumentException for NaN and infinities unless the
        // Gson was built to allow special floating point values. Such a min_quantity stops the
        // write partway through the object.
        adapter.write(jsonWriter, Double.valueOf(object.getMinQuantity()));
      }
      jsonWriter.name("ean");
      if (object.getEan() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<String>> adapter = this.list__string_adapter;
        if (adapter == null) {
          // getParameterized builds the List<String> type at runtime so the list adapter knows its
          // element type. The cast is unchecked, which is what the class-level @SuppressWarnings
          // covers.
          this.list__string_adapter = adapter = gson.getAdapter((TypeToken<List<String>>) TypeToken.getParameterized(List.class, String.class));
        }
        adapter.write(jsonWriter, object.getEan());
      }
      jsonWriter.name("gtin");
      if (object.getGtin() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getGtin());
      }
      jsonWriter.name("raw_unit");
      if (object.getRawUnit() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getRawUnit());
      }
      jsonWriter.name("raw_value");
      {
        TypeAdapter<Double> adapter = this.double__adapter;
        if (adapter == null) {
          this.double__adapter = adapter = gson.getAdapter(Double.class);
        }
        adapter.write(jsonWriter, Double.valueOf(object.getRawValue()));
      }
      jsonWriter.name("weight");
      {
        TypeAdapter<Double> adapter = this.double__adapter;
        if (adapter == null) {
          this.double__adapter = adapter = gson.getAdapter(Double.class);
        }
        adapter.write(jsonWriter, Double.valueOf(object.getWeight()));
      }
      jsonWriter.endObject();
    }

    @Override
    public Inventory read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Inventory.Builder builder = Inventory.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping JSON nulls here also means a null min_quantity, raw_value or weight is never
        // handed to the builder as a null Double; those fields keep whatever the builder already
        // holds.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "unit": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.unit(adapter.read(jsonReader));
            break;
          }
          case "unit_abbreviation": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.unitAbbreviation(adapter.read(jsonReader));
            break;
          }
          case "min_quantity": {
            TypeAdapter<Double> adapter = this.double__adapter;
            if (adapter == null) {
              this.double__adapter = adapter = gson.getAdapter(Double.class);
            }
            // The Double adapter reads through JsonReader.nextDouble, so a quoted number such as
            // "2.5" is accepted as 2.5, while any other string makes the read throw.
            builder.minQuantity(adapter.read(jsonReader));
            break;
          }
          case "ean": {
            TypeAdapter<List<String>> adapter = this.list__string_adapter;
            if (adapter == null) {
              this.list__string_adapter = adapter = gson.getAdapter((TypeToken<List<String>>) TypeToken.getParameterized(List.class, String.class));
            }
            // ean arrives as a JSON array, and each element goes through the list adapter. An
            // empty array gives an empty list, not an unset field.
            builder.ean(adapter.read(jsonReader));
            break;
          }
          case "gtin": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.gtin(adapter.read(jsonReader));
            break;
          }
          case "raw_unit": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.rawUnit(adapter.read(jsonReader));
            break;
          }
          case "raw_value": {
            TypeAdapter<Double> adapter = this.double__adapter;
            if (adapter == null) {
              this.double__adapter = adapter = gson.getAdapter(Double.class);
            }
            builder.rawValue(adapter.read(jsonReader));
            break;
          }
          case "weight": {
            TypeAdapter<Double> adapter = this.double__adapter;
            if (adapter == null) {
              this.double__adapter = adapter = gson.getAdapter(Double.class);
            }
            builder.weight(adapter.read(jsonReader));
            break;
          }
          // Anything not matched above is consumed by skipValue, whatever its shape, so the reader
          // is left at the next key and the loop continues.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // endObject requires the closing brace, and build() runs only after the whole object has
      // been read, so a truncated stream throws before any Inventory exists.
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(Inventory)";
    }
  }
}
