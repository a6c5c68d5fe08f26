/*
 * Converts InfoTag values to and from a JSON object with type, color and text keys, using a Gson
 * TypeAdapter nested in an abstract class whose constructor only forwards the three strings to
 * $$AutoValue_InfoTag. write always emits the three keys in a fixed order, and read fills an
 * InfoTag.Builder key by key before building. Both methods share one String adapter that is
 * fetched lazily from the Gson passed to the constructor, so that Gson must be able to supply it
 * on first use.
 */
package com.raldarel.android.senukai.data.models.response.products;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_InfoTag extends $$AutoValue_InfoTag {

  public $AutoValue_InfoTag(
      String type,
      String color,
      String text) {
    super(type, color, text);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<InfoTag> {
    /**
     * Fetched on first use and then shared by all three fields. It is volatile, and each use
     * copies it into a local first, so two threads racing on the null check both just fetch an
     * adapter from gson, which does no harm.
     */
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, InfoTag object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("type");
      // A null field still gets its key: nullValue() after name() writes "type": null, unless the
      // writer has null serialization turned off, in which case JsonWriter drops the pending name.
      if (object.getType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getType());
      }
      jsonWriter.name("color");
      if (object.getColor() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getColor());
      }
      jsonWriter.name("text");
      if (object.getText() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getText());
      }
      jsonWriter.endObject();
    }

    @Override
    public InfoTag read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      InfoTag.Builder builder = InfoTag.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null member is consumed and ignored, so {"type": null} leaves the builder's type
        // untouched instead of calling builder.type(null).
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "type": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.type(adapter.read(jsonReader));
            break;
          }
          case "color": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.color(adapter.read(jsonReader));
            break;
          }
          case "text": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.text(adapter.read(jsonReader));
            break;
          }
          // Keys other than the three are skipped whole, nested objects included, so extra fields
          // don't break parsing. A repeated key calls its setter again, and the last value wins.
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
      return "TypeAdapter(InfoTag)";
    }
  }
}
