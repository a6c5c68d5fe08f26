/*
 * Converts Action values to and from JSON objects with the fields type, object and requester. Each
 * field's delegate adapter is fetched from the shared Gson on first use and cached. Writing always
 * emits all three names, while reading fills an Action.Builder from whatever fields are present
 * and builds the result.
 */
package com.raldarel.android.senukai.utils.dispatcher;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Only passes the three values on to the superclass constructor.
 */
abstract class $AutoValue_Action extends $$AutoValue_Action {

  public $AutoValue_Action(
      String type,
      @Nullable Object object,
      @Nullable Long requester) {
    super(type, object, requester);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<Action> {
    /**
     * volatile so a delegate cached on one thread is seen by others; a race only makes Gson look
     * it up twice.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<Object> object_adapter;
    private volatile TypeAdapter<Long> long__adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Action object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("type");
      // A null field is written as an explicit JSON null, so output always has the three names,
      // e.g. {"type":"x","object":null,"requester":null}.
      if (object.getType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getType());
      }
      jsonWriter.name("object");
      if (object.getObject() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Object> adapter = this.object_adapter;
        if (adapter == null) {
          // Gson's Object adapter serialises the payload by its runtime class.
          this.object_adapter = adapter = gson.getAdapter(Object.class);
        }
        adapter.write(jsonWriter, object.getObject());
      }
      jsonWriter.name("requester");
      if (object.getRequester() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Long> adapter = this.long__adapter;
        if (adapter == null) {
          this.long__adapter = adapter = gson.getAdapter(Long.class);
        }
        adapter.write(jsonWriter, object.getRequester());
      }
      jsonWriter.endObject();
    }

    @Override
    public Action read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object reads as a null Action.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Action.Builder builder = Action.builder();
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // Null fields are skipped, leaving the builder with whatever it holds for them.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          case "type": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.type(adapter.read(jsonReader));
            break;
          }
          case "object": {
            TypeAdapter<Object> adapter = this.object_adapter;
            if (adapter == null) {
              // Reading into Object yields Gson's generic values such as maps, lists, strings,
              // doubles and booleans, not the payload's original class.
              this.object_adapter = adapter = gson.getAdapter(Object.class);
            }
            builder.object(adapter.read(jsonReader));
            break;
          }
          case "requester": {
            TypeAdapter<Long> adapter = this.long__adapter;
            if (adapter == null) {
              this.long__adapter = adapter = gson.getAdapter(Long.class);
            }
            // A requester must be a JSON number, or a numeric string, that fits in a long.
            builder.requester(adapter.read(jsonReader));
            break;
          }
          default: {
            // Unknown names are skipped together with their whole value, nested or not.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "Action" + ")";
    }
  }
}
