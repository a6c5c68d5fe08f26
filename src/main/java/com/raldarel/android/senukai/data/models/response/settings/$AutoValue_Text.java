/*
 * Converts Text to and from JSON with Gson. read collects values through Text.builder() instead of
 * local variables. write always emits "resolver", "title" and "url". A single string adapter,
 * fetched lazily from the supplied Gson, serves all three fields.
 */
package com.raldarel.android.senukai.data.models.response.settings;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Text extends $$AutoValue_Text {

  public $AutoValue_Text(
      @Nullable String resolver,
      @Nullable String title,
      @Nullable String url) {
    super(resolver, title, url);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<Text> {
    /**
     * Cached delegate shared by resolver, title and url; it is volatile so a value stored by one
     * thread is visible to the others.
     */
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Text object) throws IOException {
      // A null Text is written as JSON null instead of an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Every key is always written, with absent values as explicit JSON null, so the output has
      // the same three keys every time.
      jsonWriter.name("resolver");
      if (object.getResolver() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getResolver());
      }
      jsonWriter.name("title");
      if (object.getTitle() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getTitle());
      }
      jsonWriter.name("url");
      if (object.getUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getUrl());
      }
      jsonWriter.endObject();
    }

    @Override
    public Text read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object returns null without touching the builder.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // The builder starts with all fields null. Keys that are missing or null leave their field
      // unset, and build() accepts that.
      Text.Builder builder = Text.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // The null value is consumed before moving on, which keeps the reader positioned at the
        // next name.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "resolver": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.resolver(adapter.read(jsonReader));
            break;
          }
          case "title": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.title(adapter.read(jsonReader));
            break;
          }
          case "url": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.url(adapter.read(jsonReader));
            break;
          }
          // Unknown keys are skipped together with their entire value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // If a key appears twice, its setter runs twice and the later value is the one that is
      // built.
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(Text)";
    }
  }
}
