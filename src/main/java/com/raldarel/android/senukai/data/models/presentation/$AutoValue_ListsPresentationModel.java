/*
 * Converts a ListsPresentationModel to and from a JSON object with a single "lists" key that holds
 * an array of WishList. The constructor only passes the list up to
 * $$AutoValue_ListsPresentationModel. GsonTypeAdapter keeps the Gson instance it was built with.
 * It asks that instance for the List<WishList> adapter the first time write or read needs it, then
 * reuses the result. Both directions use the same key name, so whatever write emits can be fed
 * back to read.
 */
package com.raldarel.android.senukai.data.models.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.raldarel.android.senukai.data.models.response.wishlists.WishList;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_ListsPresentationModel extends $$AutoValue_ListsPresentationModel {

  public $AutoValue_ListsPresentationModel(
      List<WishList> lists) {
    super(lists);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<ListsPresentationModel> {
    /**
     * Filled in on first use and then reused. It is volatile so a value stored by one thread is
     * visible to others; two threads racing here only cost a repeated lookup, because the later
     * store simply replaces the earlier one.
     */
    private volatile TypeAdapter<List<WishList>> list__wishList_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ListsPresentationModel object) throws IOException {
      // A null model becomes a bare JSON null, not an empty object, and read turns that null back
      // into a null model.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("lists");
      // A null list still writes the key, as "lists": null, so the object always has exactly one
      // member.
      if (object.getLists() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<WishList>> adapter = this.list__wishList_adapter;
        if (adapter == null) {
          // A class literal cannot carry a generic element type, so TypeToken.getParameterized
          // builds List<WishList> at runtime; the unchecked cast only restores the static type
          // parameter.
          this.list__wishList_adapter = adapter = gson.getAdapter((TypeToken<List<WishList>>) TypeToken.getParameterized(List.class, WishList.class));
        }
        adapter.write(jsonWriter, object.getLists());
      }
      jsonWriter.endObject();
    }

    @Override
    public ListsPresentationModel read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      ListsPresentationModel.Builder builder = ListsPresentationModel.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Members whose value is null are consumed and skipped, so "lists": null leaves the
        // builder exactly as an absent key would.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "lists": {
            TypeAdapter<List<WishList>> adapter = this.list__wishList_adapter;
            if (adapter == null) {
              this.list__wishList_adapter = adapter = gson.getAdapter((TypeToken<List<WishList>>) TypeToken.getParameterized(List.class, WishList.class));
            }
            builder.lists(adapter.read(jsonReader));
            break;
          }
          default: {
            // Unknown keys are skipped whole, including nested objects or arrays, so extra members
            // in the input do not stop parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(ListsPresentationModel)";
    }
  }
}
