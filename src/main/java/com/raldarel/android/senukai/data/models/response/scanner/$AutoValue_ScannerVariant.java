/*
 * Reads and writes ScannerVariant as a JSON object with the single key id. It goes through a Long
 * delegate that is fetched from the shared Gson on first use and kept in a volatile field. Writing
 * always emits the id. Reading starts from 0 and overwrites that only when the key is present with
 * a non-null value.
 */
package com.raldarel.android.senukai.data.models.response.scanner;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ScannerVariant extends $$AutoValue_ScannerVariant {

  public $AutoValue_ScannerVariant(
      long id) {
    super(id);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<ScannerVariant> {
    private volatile TypeAdapter<Long> long__adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ScannerVariant object) throws IOException {
      // A null variant becomes JSON null rather than an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      {
        TypeAdapter<Long> adapter = this.long__adapter;
        if (adapter == null) {
          this.long__adapter = adapter = gson.getAdapter(Long.class);
        }
        // The primitive id is boxed for the Long delegate.
        adapter.write(jsonWriter, Long.valueOf(object.getId()));
      }
      jsonWriter.endObject();
    }

    @Override
    public ScannerVariant read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Example: {"id":42} reads as id 42, while {}, {"id":null} and {"name":"x"} all read as id
      // 0.
      long id = 0L;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            TypeAdapter<Long> adapter = this.long__adapter;
            if (adapter == null) {
              this.long__adapter = adapter = gson.getAdapter(Long.class);
            }
            id = adapter.read(jsonReader);
            break;
          }
          default: {
            // Any other key's value is skipped whole, nested content included.
            jsonReader.skipValue();
          }
        }
      }
      // Once hasNext is false the reader is at the closing brace, which endObject requires.
      jsonReader.endObject();
      return new AutoValue_ScannerVariant(id);
    }

    @Override
    public String toString() {
      return "TypeAdapter(ScannerVariant)";
    }
  }
}
