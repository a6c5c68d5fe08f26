/*
 * Converts SuggestionProduct values to and from a JSON object with one key, "product". The
 * constructor forwards the Product to the parent class. Both directions hand the nested object to
 * whatever adapter gson supplies for Product. Reading builds the result directly with
 * AutoValue_SuggestionProduct and leaves the product null when the key is missing, null or
 * unrecognised.
 */
package com.raldarel.android.senukai.data.models.response.search;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.raldarel.android.senukai.data.models.response.products.Product;

import java.io.IOException;

abstract class $AutoValue_SuggestionProduct extends $$AutoValue_SuggestionProduct {

  public $AutoValue_SuggestionProduct(
      @Nullable Product product) {
    super(product);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<SuggestionProduct> {
    /**
     * Looked up from gson on first use and cached; volatile lets threads see the cached adapter.
     */
    private volatile TypeAdapter<Product> product_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SuggestionProduct object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("product");
      // A null product is written as "product": null rather than being left out.
      if (object.getProduct() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Product> adapter = this.product_adapter;
        if (adapter == null) {
          // The Product adapter comes from the same Gson instance, so any adapters registered
          // there for Product apply here.
          this.product_adapter = adapter = gson.getAdapter(Product.class);
        }
        adapter.write(jsonWriter, object.getProduct());
      }
      jsonWriter.endObject();
    }

    @Override
    public SuggestionProduct read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null SuggestionProduct.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Product product = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // For example, {"product":null} consumes the null and keeps product as null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "product": {
            TypeAdapter<Product> adapter = this.product_adapter;
            if (adapter == null) {
              this.product_adapter = adapter = gson.getAdapter(Product.class);
            }
            // If "product" appears more than once, the last value read replaces earlier ones.
            product = adapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped with their values, nested ones included.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_SuggestionProduct(product);
    }

    @Override
    public String toString() {
      return "TypeAdapter(SuggestionProduct)";
    }
  }
}
