/*
 * Adds a Gson TypeAdapter that streams a Pagination to and from a JSON object with the keys
 * current_page, total_pages and total_count. Writing always emits all three keys. Reading starts
 * from Pagination.builder(), which presets every counter to 0, and overwrites only the keys it
 * finds. Absent or null keys therefore stay 0, and unrecognised keys are skipped. A single Integer
 * adapter is fetched from the Gson instance on first use and shared by all three fields.
 */
package com.raldarel.android.senukai.data.models.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Pagination extends $$AutoValue_Pagination {

  public $AutoValue_Pagination(
      int currentPage,
      int totalPages,
      int totalCount) {
    super(currentPage, totalPages, totalCount);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<Pagination> {
    /**
     * Volatile so that an adapter cached by one thread is visible to others. A caller that still
     * sees null looks the adapter up again itself.
     */
    private volatile TypeAdapter<Integer> integer__adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Pagination object) throws IOException {
      // A null Pagination is written as a bare JSON null instead of an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("current_page");
      {
        TypeAdapter<Integer> adapter = this.integer__adapter;
        if (adapter == null) {
          this.integer__adapter = adapter = gson.getAdapter(Integer.class);
        }
        adapter.write(jsonWriter, Integer.valueOf(object.getCurrentPage()));
      }
      jsonWriter.name("total_pages");
      {
        TypeAdapter<Integer> adapter = this.integer__adapter;
        if (adapter == null) {
          this.integer__adapter = adapter = gson.getAdapter(Integer.class);
        }
        adapter.write(jsonWriter, Integer.valueOf(object.getTotalPages()));
      }
      jsonWriter.name("total_count");
      {
        TypeAdapter<Integer> adapter = this.integer__adapter;
        if (adapter == null) {
          this.integer__adapter = adapter = gson.getAdapter(Integer.class);
        }
        adapter.write(jsonWriter, Integer.valueOf(object.getTotalCount()));
      }
      jsonWriter.endObject();
    }

    @Override
    public Pagination read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null reads back as a null Pagination, which mirrors write().
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Pagination.Builder builder = Pagination.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value under any key is consumed and ignored. For example, {"total_count": null}
        // leaves totalCount at its preset 0.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "current_page": {
            TypeAdapter<Integer> adapter = this.integer__adapter;
            if (adapter == null) {
              this.integer__adapter = adapter = gson.getAdapter(Integer.class);
            }
            // The Integer read here is unboxed into the int setter. A value that is not a number
            // makes the Integer adapter throw rather than being skipped.
            builder.currentPage(adapter.read(jsonReader));
            break;
          }
          case "total_pages": {
            TypeAdapter<Integer> adapter = this.integer__adapter;
            if (adapter == null) {
              this.integer__adapter = adapter = gson.getAdapter(Integer.class);
            }
            builder.totalPages(adapter.read(jsonReader));
            break;
          }
          case "total_count": {
            TypeAdapter<Integer> adapter = this.integer__adapter;
            if (adapter == null) {
              this.integer__adapter = adapter = gson.getAdapter(Integer.class);
            }
            builder.totalCount(adapter.read(jsonReader));
            break;
          }
          // Unknown keys are skipped whole, including nested objects or arrays, so extra fields in
          // a reply do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // This build() cannot hit the missing-property check, because builder() already set all
      // three counters.
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(Pagination)";
    }
  }
}
