/*
 * Converts NotificationAction to and from JSON with Gson. write emits an object with the keys
 * content, id and url. read walks the keys of an object into a NotificationAction.Builder and then
 * builds it. Both paths share two adapters, one for String and one for Long, fetched from Gson the
 * first time either method needs them and cached in volatile fields.
 */
package com.raldarel.android.senukai.data.models.other;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("unchecked")
abstract class $AutoValue_NotificationAction extends $$AutoValue_NotificationAction {

  public $AutoValue_NotificationAction(@Nullable String content,
      long id,
      @Nullable String url) {
    super(content, id, url);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<NotificationAction> {

    private final Gson gson;

    /**
     * Filled on first use by whichever of write or read needs it, then reused for both content and
     * url.
     */
    private volatile TypeAdapter<String> stringAdapter;

    private volatile TypeAdapter<Long> longAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void write(JsonWriter jsonWriter, NotificationAction object) throws IOException {
      // A null action becomes a JSON null, mirroring read, which returns null when it meets one.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("content");
      if (object.getContent() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getContent());
      }
      jsonWriter.name("id");
      TypeAdapter<Long> longAdapter = this.longAdapter;
      if (longAdapter == null) {
        this.longAdapter = longAdapter = gson.getAdapter(Long.class);
      }
      // The id has no null branch because getId returns a primitive long, which is boxed for the
      // Long adapter.
      longAdapter.write(jsonWriter, object.getId());
      jsonWriter.name("url");
      if (object.getUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getUrl());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public NotificationAction read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Starting from builder() presets id to 0, so an object without an id key, or with "id":
      // null, still builds with id 0 instead of failing.
      NotificationAction.Builder builder = NotificationAction.builder();
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // A member whose value is JSON null is consumed and ignored, leaving that property at the
        // builder's value; e.g. {"content":null,"id":5} yields content null and id 5.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          case "content":
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.content(stringAdapter.read(jsonReader));
            break;
          case "id":
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              this.longAdapter = longAdapter = gson.getAdapter(Long.class);
            }
            builder.id(longAdapter.read(jsonReader));
            break;
          case "url":
            TypeAdapter<String> stringAdapter1 = this.stringAdapter;
            if (stringAdapter1 == null) {
              this.stringAdapter = stringAdapter1 = gson.getAdapter(String.class);
            }
            builder.url(stringAdapter1.read(jsonReader));
            break;
          // Unknown keys are skipped whole, including nested objects or arrays, so extra fields in
          // the input don't break parsing.
          default:
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(NotificationAction)";
    }
  }

}
