/*
 * Adds Gson JSON conversion for SuggestionsResponse, an object with three nullable parts:
 * categories, keywords and products. write emits the three keys in that fixed order, writing JSON
 * null for a missing part. read walks the keys in any order, feeds recognised non-null values into
 * SuggestionsResponse.builder() and returns builder.build(). Categories and keywords share one
 * cached SuggestionCategory adapter and products uses a SuggestionProducts adapter; both are taken
 * lazily from the supplied Gson.
 */
package com.raldarel.android.senukai.data.models.response.search;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_SuggestionsResponse extends $$AutoValue_SuggestionsResponse {

  public $AutoValue_SuggestionsResponse(
      @Nullable SuggestionCategory categories,
      @Nullable SuggestionCategory keywords,
      @Nullable SuggestionProducts products) {
    super(categories, keywords, products);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<SuggestionsResponse> {
    /**
     * One cache serves both categories and keywords, since both fields have the type
     * SuggestionCategory.
     */
    private volatile TypeAdapter<SuggestionCategory> suggestionCategory_adapter;
    private volatile TypeAdapter<SuggestionProducts> suggestionProducts_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SuggestionsResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // All three keys are always written, null parts included, in the order categories, keywords,
      // products.
      jsonWriter.name("categories");
      if (object.getCategories() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<SuggestionCategory> adapter = this.suggestionCategory_adapter;
        if (adapter == null) {
          this.suggestionCategory_adapter = adapter = gson.getAdapter(SuggestionCategory.class);
        }
        adapter.write(jsonWriter, object.getCategories());
      }
      jsonWriter.name("keywords");
      if (object.getKeywords() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<SuggestionCategory> adapter = this.suggestionCategory_adapter;
        if (adapter == null) {
          this.suggestionCategory_adapter = adapter = gson.getAdapter(SuggestionCategory.class);
        }
        adapter.write(jsonWriter, object.getKeywords());
      }
      jsonWriter.name("products");
      if (object.getProducts() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<SuggestionProducts> adapter = this.suggestionProducts_adapter;
        if (adapter == null) {
          this.suggestionProducts_adapter = adapter = gson.getAdapter(SuggestionProducts.class);
        }
        adapter.write(jsonWriter, object.getProducts());
      }
      jsonWriter.endObject();
    }

    @Override
    public SuggestionsResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // The builder only receives values for keys that are present with a non-null value; a field
      // is never set for a missing key.
      SuggestionsResponse.Builder builder = SuggestionsResponse.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Example: {"keywords":null,"products":{...},"extra":1} sets only products. keywords is
        // consumed here as null and extra is skipped by the default branch.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "categories": {
            TypeAdapter<SuggestionCategory> adapter = this.suggestionCategory_adapter;
            if (adapter == null) {
              this.suggestionCategory_adapter = adapter = gson.getAdapter(SuggestionCategory.class);
            }
            // When a key repeats, the builder is called again and the last value replaces the
            // earlier one.
            builder.categories(adapter.read(jsonReader));
            break;
          }
          case "keywords": {
            TypeAdapter<SuggestionCategory> adapter = this.suggestionCategory_adapter;
            if (adapter == null) {
              this.suggestionCategory_adapter = adapter = gson.getAdapter(SuggestionCategory.class);
            }
            builder.keywords(adapter.read(jsonReader));
            break;
          }
          case "products": {
            TypeAdapter<SuggestionProducts> adapter = this.suggestionProducts_adapter;
            if (adapter == null) {
              this.suggestionProducts_adapter = adapter = gson.getAdapter(SuggestionProducts.class);
            }
            builder.products(adapter.read(jsonReader));
            break;
          }
          default: {
            // Unknown keys are skipped with their whole value so new server fields are tolerated.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(SuggestionsResponse)";
    }
  }
}
