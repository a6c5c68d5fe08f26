/*
 * Converts SearchControl values to and from JSON objects with the keys "type", "title" and
 * "image_resource". The constructor only forwards its three values to the parent class.
 * GsonTypeAdapter writes all three keys, writing an explicit null for a missing title, and reads
 * keys in any order. Absent or null keys keep defaults of 0, null and 0, and it builds the result
 * directly with the AutoValue_SearchControl constructor.
 */
package com.raldarel.android.senukai.data.models.response.search;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_SearchControl extends $$AutoValue_SearchControl {

  public $AutoValue_SearchControl(
      int type,
      @Nullable String title,
      int imageResource) {
    super(type, title, imageResource);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<SearchControl> {
    /**
     * Adapters are fetched from gson on first use and cached; volatile makes a stored adapter
     * visible to other threads, and if two threads race, each fetches one from the same Gson and
     * either may end up cached.
     */
    private volatile TypeAdapter<Integer> integer__adapter;
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SearchControl object) throws IOException {
      // A null SearchControl becomes a JSON null instead of an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("type");
      {
        TypeAdapter<Integer> adapter = this.integer__adapter;
        if (adapter == null) {
          this.integer__adapter = adapter = gson.getAdapter(Integer.class);
        }
        // The primitive int is boxed because Gson's Integer adapter takes an object.
        adapter.write(jsonWriter, Integer.valueOf(object.getType()));
      }
      jsonWriter.name("title");
      // Title is always emitted: a null title produces "title": null rather than leaving the key
      // out.
      if (object.getTitle() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getTitle());
      }
      jsonWriter.name("image_resource");
      {
        TypeAdapter<Integer> adapter = this.integer__adapter;
        if (adapter == null) {
          this.integer__adapter = adapter = gson.getAdapter(Integer.class);
        }
        adapter.write(jsonWriter, Integer.valueOf(object.getImageResource()));
      }
      jsonWriter.endObject();
    }

    @Override
    public SearchControl read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Defaults used when a key is missing: for example {"title":"A"} reads as type 0, title "A",
      // imageResource 0.
      int type = 0;
      String title = null;
      int imageResource = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null for any key is consumed and skipped, so {"type":null} leaves type at 0
        // rather than failing to unbox a null Integer.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "type": {
            TypeAdapter<Integer> adapter = this.integer__adapter;
            if (adapter == null) {
              this.integer__adapter = adapter = gson.getAdapter(Integer.class);
            }
            // The read value cannot be null here because null tokens were filtered above, so
            // unboxing into the int is always possible.
            type = adapter.read(jsonReader);
            break;
          }
          case "title": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            title = adapter.read(jsonReader);
            break;
          }
          case "image_resource": {
            TypeAdapter<Integer> adapter = this.integer__adapter;
            if (adapter == null) {
              this.integer__adapter = adapter = gson.getAdapter(Integer.class);
            }
            imageResource = adapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped along with any nested objects or arrays, so extra fields in
          // the input do no harm.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // If a key appears twice, the later value wins because each case simply overwrites the
      // local.
      return new AutoValue_SearchControl(type, title, imageResource);
    }

    @Override
    public String toString() {
      return "TypeAdapter(SearchControl)";
    }
  }
}
