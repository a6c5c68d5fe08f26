/*
 * Converts Attribute values to and from JSON objects with the keys attribute and value through
 * Gson's streaming API. $AutoValue_Attribute only forwards its two strings to its superclass,
 * while the nested GsonTypeAdapter does the JSON work: write emits both keys, and read fills an
 * Attribute.Builder and then calls build().
 */
package com.raldarel.android.senukai.data.models.response.products;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Attribute extends $$AutoValue_Attribute {

  /**
   * Both strings go straight to the superclass constructor, with no check at this level.
   */
  public $AutoValue_Attribute(
      String attribute,
      String value) {
    super(attribute, value);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<Attribute> {
    /**
     * The String adapter is looked up from gson on first use and cached here; being volatile, a
     * value set by one thread is seen by the others, and both properties share this one adapter.
     */
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Attribute object) throws IOException {
      // A null Attribute is written as JSON null, not as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("attribute");
      // Both keys are always written; a null property becomes "attribute": null instead of a
      // missing key.
      if (object.getAttribute() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getAttribute());
      }
      jsonWriter.name("value");
      if (object.getValue() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getValue());
      }
      jsonWriter.endObject();
    }

    @Override
    public Attribute read(JsonReader jsonReader) throws IOException {
      // JSON null at the top level yields a null Attribute and consumes the token, so the reader
      // stays in step with the stream.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Attribute.Builder builder = Attribute.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key whose value is null is skipped entirely, leaving that builder property unset, the
        // same as if the key were absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "attribute": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.attribute(adapter.read(jsonReader));
            break;
          }
          case "value": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.value(adapter.read(jsonReader));
            break;
          }
          // Unknown keys have their whole value skipped, nested objects included, so extra fields
          // in the payload do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Whatever Attribute.build() does with unset properties applies here, including for keys
      // that were absent or null.
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(Attribute)";
    }
  }
}
