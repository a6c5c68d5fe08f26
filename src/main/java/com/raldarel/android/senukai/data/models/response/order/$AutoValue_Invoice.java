/*
 * Converts an Invoice to and from a JSON object with the keys "title" and "url" through Gson's
 * streaming API. write and read use the same two key names, so an invoice written here reads back
 * with the same values. Both fields share one String adapter, which is fetched lazily from the
 * Gson instance given to the constructor. read gathers the two values and then constructs an
 * AutoValue_Invoice from them.
 */
package com.raldarel.android.senukai.data.models.response.order;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Invoice extends $$AutoValue_Invoice {

  public $AutoValue_Invoice(
      @Nullable String title,
      @Nullable String url) {
    super(title, url);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<Invoice> {
    /**
     * Shared by both fields and set on first use. It is volatile so that a fetch made on one
     * thread is seen by others. If two threads race, each fetches the adapter from Gson, and the
     * only cost is repeating that lookup.
     */
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * A null invoice becomes a JSON null. Otherwise both keys are written each time. A null field
     * goes through nullValue, and a JsonWriter with null serialization turned off, which is Gson's
     * default, drops that key entirely.
     */
    @Override
    public void write(JsonWriter jsonWriter, Invoice object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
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
    public Invoice read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object yields null, not an Invoice with empty fields.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String title = null;
      String url = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped, so {"title":null} leaves title null exactly as if
        // the key were absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "title": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            title = adapter.read(jsonReader);
            break;
          }
          case "url": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            url = adapter.read(jsonReader);
            break;
          }
          // skipValue consumes the whole value of an unknown key, including nested objects or
          // arrays, so the loop resumes at the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // A repeated key overwrites the earlier value: {"url":"a","url":"b"} yields url "b".
      return new AutoValue_Invoice(title, url);
    }

    @Override
    public String toString() {
      return "TypeAdapter(Invoice)";
    }
  }
}
