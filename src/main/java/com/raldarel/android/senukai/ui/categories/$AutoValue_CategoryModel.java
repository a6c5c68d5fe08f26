/*
 * Gson type adapter for CategoryModel that writes and reads a JSON object with "operation" and
 * "name" keys. Each field is delegated to an adapter fetched lazily from the Gson instance and
 * cached in a volatile field. Reading always builds an AutoValue_CategoryModel, the concrete class
 * that also handles Parcel.
 */
package com.raldarel.android.senukai.ui.categories;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.raldarel.android.senukai.data.models.response.filters.Operation;

import java.io.IOException;

abstract class $AutoValue_CategoryModel extends $$AutoValue_CategoryModel {

  $AutoValue_CategoryModel(
      Operation operation,
      String name) {
    super(operation, name);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CategoryModel> {
    private final Gson gson;
    /**
     * Each use copies this field into a local before checking it. Two threads may both fetch an
     * adapter, but neither sees a half-set reference, and a duplicate fetch only costs a lookup.
     */
    private volatile TypeAdapter<Operation> operation_adapter;
    private volatile TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, CategoryModel object) throws IOException {
      // A null model is written as JSON null, which matches how read handles null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("operation");
      {
        TypeAdapter<Operation> operation_adapter = this.operation_adapter;
        if (operation_adapter == null) {
          this.operation_adapter = operation_adapter = gson.getAdapter(Operation.class);
        }
        operation_adapter.write(jsonWriter, object.getOperation());
      }
      jsonWriter.name("name");
      {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.getName());
      }
      jsonWriter.endObject();
    }

    @Override
    public CategoryModel read(JsonReader jsonReader) throws IOException {
      // A JSON null for the whole value yields a null model rather than an exception.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Operation operation = null;
      String name = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null field values are consumed and skipped, so {"name": null} leaves name null, the same
        // as an absent key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "operation": {
            TypeAdapter<Operation> operation_adapter = this.operation_adapter;
            if (operation_adapter == null) {
              this.operation_adapter = operation_adapter = gson.getAdapter(Operation.class);
            }
            operation = operation_adapter.read(jsonReader);
            break;
          }
          case "name": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            name = string_adapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped, so extra fields in the JSON do not stop parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // No key is required here. For {"name":"Tools"}, operation reaches the constructor as null.
      return new AutoValue_CategoryModel(operation, name);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "CategoryModel" + ")";
    }
  }
}
