/*
 * Adds Gson JSON support for FormItem on top of the value class. write emits a JSON object with
 * the five property names in a fixed order. read accepts the keys in any order and feeds them into
 * FormItem.builder, so the builder's completeness check decides whether the input is accepted. The
 * delegate adapters come from the Gson instance passed in, so that instance's own String, Integer
 * and Object adapters apply.
 */
package com.raldarel.android.senukai.base.form;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Adds no state; the constructor only forwards to the value class.
 */
abstract class $AutoValue_FormItem extends $$AutoValue_FormItem {

  $AutoValue_FormItem(
      String description,
      String identifier,
      @Nullable Object object,
      String title,
      int viewType) {
    super(description, identifier, object, title, viewType);
  }

  /**
   * Reads and writes FormItem under the property names. Delegate adapters are looked up from Gson
   * on first use and cached.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<FormItem> {
    private final Gson gson;
    /**
     * volatile so that a delegate cached by one thread is visible to others. If two threads race,
     * the lookup just runs twice and either result is kept.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Object> objectAdapter;
    private volatile TypeAdapter<Integer> intAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Reads the volatile field once into a local, so the fast path costs a single volatile read.
     */
    private TypeAdapter<String> stringAdapter() {
      TypeAdapter<String> stringAdapter = this.stringAdapter;
      if (stringAdapter == null) {
        this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
      }
      return stringAdapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, FormItem object) throws IOException {
      // A null FormItem becomes a JSON null instead of an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("description");
      stringAdapter().write(jsonWriter, object.getDescription());
      jsonWriter.name("identifier");
      stringAdapter().write(jsonWriter, object.getIdentifier());
      jsonWriter.name("object");
      // A null object is written as an explicit "object": null, so the key is always present in
      // the output.
      if (object.getObject() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Object> objectAdapter = this.objectAdapter;
        if (objectAdapter == null) {
          this.objectAdapter = objectAdapter = gson.getAdapter(Object.class);
        }
        objectAdapter.write(jsonWriter, object.getObject());
      }
      jsonWriter.name("title");
      stringAdapter().write(jsonWriter, object.getTitle());
      jsonWriter.name("viewType");
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
      }
      // The int viewType is boxed to use the Integer delegate.
      intAdapter.write(jsonWriter, object.getViewType());
      jsonWriter.endObject();
    }

    @Override
    public FormItem read(JsonReader jsonReader) throws IOException {
      // A JSON null returns a null FormItem instead of failing on beginObject.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      final FormItem.Builder builder = FormItem.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is skipped and leaves the property unset. For a required property this ends
        // in IllegalStateException from build, as with {"title":null}.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // A repeated key calls the setter again, so the last occurrence wins.
        switch (_name) {
          case "description":
            builder.description(stringAdapter().read(jsonReader));
            continue;
          case "identifier":
            builder.identifier(stringAdapter().read(jsonReader));
            continue;
          case "object":
            TypeAdapter<Object> objectAdapter = this.objectAdapter;
            if (objectAdapter == null) {
              this.objectAdapter = objectAdapter = gson.getAdapter(Object.class);
            }
            builder.object(objectAdapter.read(jsonReader));
            continue;
          case "title":
            builder.title(stringAdapter().read(jsonReader));
            continue;
          case "viewType":
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            // The Integer from the delegate is unboxed into the int setter.
            builder.viewType(intAdapter.read(jsonReader));
            continue;
          // Unknown keys are skipped, so extra fields in the JSON are tolerated.
          default:
            jsonReader.skipValue();
            continue;
        }
      }
      jsonReader.endObject();
      // Throws IllegalStateException when description, identifier, title or viewType was absent or
      // null in the JSON.
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "FormItem" + ")";
    }
  }

}
