/*
 * Adds a Gson adapter for InfoAction. write emits title, type, payload, backgroundColor and
 * textColor in that order. read accepts the keys in any order, collects them into locals and calls
 * the constructor once. There is no builder, so a missing key falls back to the local's starting
 * value, null for the strings and 0 for the colours. The constructor's null checks then decide
 * whether the input is accepted.
 */
package com.raldarel.android.senukai.base.infostate;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_InfoAction extends $$AutoValue_InfoAction {

  $AutoValue_InfoAction(
      String title,
      String type,
      @Nullable Object payload,
      int backgroundColor,
      int textColor) {
    super(title, type, payload, backgroundColor, textColor);
  }

  /**
   * Reads and writes InfoAction under the property names. Delegate adapters are looked up from
   * Gson on first use and cached.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<InfoAction> {
    private final Gson gson;
    /**
     * volatile caches, so a delegate looked up on one thread is visible to the others; a race only
     * repeats the lookup.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<Object> object_adapter;
    private volatile TypeAdapter<Integer> int__adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, InfoAction object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Each property gets its own block, so a local with the field's name can hold a single read
      // of the cached adapter.
      jsonWriter.name("title");
      {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.getTitle());
      }
      jsonWriter.name("type");
      {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.getType());
      }
      jsonWriter.name("payload");
      // A null payload is written as an explicit null, so the key is always present.
      if (object.getPayload() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Object> object_adapter = this.object_adapter;
        if (object_adapter == null) {
          this.object_adapter = object_adapter = gson.getAdapter(Object.class);
        }
        object_adapter.write(jsonWriter, object.getPayload());
      }
      jsonWriter.name("backgroundColor");
      {
        TypeAdapter<Integer> int__adapter = this.int__adapter;
        if (int__adapter == null) {
          this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
        }
        // The int colour is boxed to use the Integer delegate.
        int__adapter.write(jsonWriter, object.getBackgroundColor());
      }
      jsonWriter.name("textColor");
      {
        TypeAdapter<Integer> int__adapter = this.int__adapter;
        if (int__adapter == null) {
          this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
        }
        int__adapter.write(jsonWriter, object.getTextColor());
      }
      jsonWriter.endObject();
    }

    @Override
    public InfoAction read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // These starting values double as defaults. An object without title or type ends in the
      // constructor's NullPointerException, while missing colours become 0.
      String title = null;
      String type = null;
      Object payload = null;
      int backgroundColor = 0;
      int textColor = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is treated like an absent key. {"payload":null} leaves payload null, while
        // {"title":null} leads to the null-title exception.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "title": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            title = string_adapter.read(jsonReader);
            break;
          }
          case "type": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            type = string_adapter.read(jsonReader);
            break;
          }
          case "payload": {
            TypeAdapter<Object> object_adapter = this.object_adapter;
            if (object_adapter == null) {
              this.object_adapter = object_adapter = gson.getAdapter(Object.class);
            }
            payload = object_adapter.read(jsonReader);
            break;
          }
          case "backgroundColor": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
            }
            // The Integer from the delegate is unboxed into the int local.
            backgroundColor = int__adapter.read(jsonReader);
            break;
          }
          case "textColor": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
            }
            textColor = int__adapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped, so extra fields are tolerated.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Built only after the whole object has been consumed, so each key's last occurrence is the
      // value used.
      return new AutoValue_InfoAction(title, type, payload, backgroundColor, textColor);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "InfoAction" + ")";
    }
  }

}
