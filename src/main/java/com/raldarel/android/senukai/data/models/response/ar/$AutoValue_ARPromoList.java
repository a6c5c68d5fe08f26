/*
 * Serializes ARPromoList as a JSON object whose only key, promos, holds an array. The array is
 * converted by a List<ARPromo> adapter from the shared Gson, which applies Gson's ARPromo adapter
 * to each element. read returns null for a JSON null and otherwise builds from
 * ARPromoList.builder(), ignoring null and unrecognised members.
 */
package com.raldarel.android.senukai.data.models.response.ar;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_ARPromoList extends $$AutoValue_ARPromoList {

  public $AutoValue_ARPromoList(
      @Nullable List<ARPromo> promos) {
    super(promos);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<ARPromoList> {
    /**
     * Cached after the first Gson lookup and shared by write and read.
     */
    private volatile TypeAdapter<List<ARPromo>> list__ARPromo_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ARPromoList object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("promos");
      if (object.getPromos() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<ARPromo>> adapter = this.list__ARPromo_adapter;
        if (adapter == null) {
          // The parameterized TypeToken keeps the element type ARPromo, which a raw List.class
          // would erase.
          this.list__ARPromo_adapter = adapter = gson.getAdapter((TypeToken<List<ARPromo>>) TypeToken.getParameterized(List.class, ARPromo.class));
        }
        adapter.write(jsonWriter, object.getPromos());
      }
      jsonWriter.endObject();
    }

    @Override
    public ARPromoList read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      ARPromoList.Builder builder = ARPromoList.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null promos member is skipped, which leaves promos null rather than empty. By
        // contrast, {"promos": []} gives an empty list.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "promos": {
            TypeAdapter<List<ARPromo>> adapter = this.list__ARPromo_adapter;
            if (adapter == null) {
              this.list__ARPromo_adapter = adapter = gson.getAdapter((TypeToken<List<ARPromo>>) TypeToken.getParameterized(List.class, ARPromo.class));
            }
            builder.promos(adapter.read(jsonReader));
            break;
          }
          default: {
            // Any other key is skipped along with its whole value, so the object can carry extra
            // members.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(ARPromoList)";
    }
  }
}
