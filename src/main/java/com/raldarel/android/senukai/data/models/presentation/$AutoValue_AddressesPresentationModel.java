/*
 * Reads and writes AddressesPresentationModel as a JSON object with a single addresses key. The
 * list itself is handed to Gson's own adapter for List<Address>. Writing goes from the getter into
 * that adapter. Reading walks the object's members, feeds the decoded list into a builder and
 * returns builder.build(). The list adapter is fetched from the Gson instance on first use and
 * reused afterwards.
 */
package com.raldarel.android.senukai.data.models.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.raldarel.android.senukai.data.models.response.addresses.Address;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_AddressesPresentationModel extends $$AutoValue_AddressesPresentationModel {

  public $AutoValue_AddressesPresentationModel(
      List<Address> addresses) {
    super(addresses);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<AddressesPresentationModel> {
    /**
     * Starts null and is filled on the first write or read. It is volatile so a value stored by
     * one thread is seen by others, though two threads may both fetch it before either stores it.
     */
    private volatile TypeAdapter<List<Address>> list__address_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, AddressesPresentationModel object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("addresses");
      // A null list is written as an explicit addresses: null rather than leaving the key out.
      if (object.getAddresses() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Address>> adapter = this.list__address_adapter;
        if (adapter == null) {
          this.list__address_adapter = adapter = gson.getAdapter((TypeToken<List<Address>>) TypeToken.getParameterized(List.class, Address.class));
        }
        adapter.write(jsonWriter, object.getAddresses());
      }
      jsonWriter.endObject();
    }

    @Override
    public AddressesPresentationModel read(JsonReader jsonReader) throws IOException {
      // A JSON null at the top level yields a null model instead of an empty one.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      AddressesPresentationModel.Builder builder = AddressesPresentationModel.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null-valued members are consumed and ignored, so addresses: null leaves the builder
        // exactly as if the key were absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "addresses": {
            TypeAdapter<List<Address>> adapter = this.list__address_adapter;
            if (adapter == null) {
              this.list__address_adapter = adapter = gson.getAdapter((TypeToken<List<Address>>) TypeToken.getParameterized(List.class, Address.class));
            }
            builder.addresses(adapter.read(jsonReader));
            break;
          }
          default: {
            // An unknown key has its whole value skipped, nested objects included, so extra fields
            // do not stop parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(AddressesPresentationModel)";
    }
  }
}
