/*
 * Converts a ProductsPresentationModel to and from a JSON object with three keys: "products" (an
 * array of Product), "current_page" and "next_page". The constructor forwards all three values to
 * $$AutoValue_ProductsPresentationModel. GsonTypeAdapter fetches adapters from its Gson lazily and
 * caches them in volatile fields. One Integer adapter serves both page numbers. On read, keys may
 * appear in any order; each recognised key sets one builder property, and anything else is
 * skipped.
 */
package com.raldarel.android.senukai.data.models.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.raldarel.android.senukai.data.models.response.products.Product;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_ProductsPresentationModel extends $$AutoValue_ProductsPresentationModel {

  public $AutoValue_ProductsPresentationModel(
      List<Product> products,
      int currentPage,
      int nextPage) {
    super(products, currentPage, nextPage);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<ProductsPresentationModel> {
    /**
     * Shared by current_page and next_page, so whichever field is handled first fills it and the
     * other reuses it.
     */
    private volatile TypeAdapter<Integer> integer__adapter;
    private volatile TypeAdapter<List<Product>> list__product_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductsPresentationModel object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("products");
      // Only the list can be null; a null list is written as "products": null so the key is still
      // present.
      if (object.getProducts() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Product>> adapter = this.list__product_adapter;
        if (adapter == null) {
          this.list__product_adapter = adapter = gson.getAdapter((TypeToken<List<Product>>) TypeToken.getParameterized(List.class, Product.class));
        }
        adapter.write(jsonWriter, object.getProducts());
      }
      // The page numbers are primitive ints, so they have no null branch and are always written as
      // numbers. For example, page 2 with next page 3 gives "current_page":2,"next_page":3.
      jsonWriter.name("current_page");
      {
        TypeAdapter<Integer> adapter = this.integer__adapter;
        if (adapter == null) {
          this.integer__adapter = adapter = gson.getAdapter(Integer.class);
        }
        // Integer.valueOf boxes the int because the Gson adapter works on Integer objects.
        adapter.write(jsonWriter, Integer.valueOf(object.getCurrentPage()));
      }
      jsonWriter.name("next_page");
      {
        TypeAdapter<Integer> adapter = this.integer__adapter;
        if (adapter == null) {
          this.integer__adapter = adapter = gson.getAdapter(Integer.class);
        }
        adapter.write(jsonWriter, Integer.valueOf(object.getNextPage()));
      }
      jsonWriter.endObject();
    }

    @Override
    public ProductsPresentationModel read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      ProductsPresentationModel.Builder builder = ProductsPresentationModel.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null members are dropped before the switch. A "current_page": null therefore never
        // reaches the Integer adapter, and the builder keeps whatever page value it already had.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "products": {
            TypeAdapter<List<Product>> adapter = this.list__product_adapter;
            if (adapter == null) {
              this.list__product_adapter = adapter = gson.getAdapter((TypeToken<List<Product>>) TypeToken.getParameterized(List.class, Product.class));
            }
            builder.products(adapter.read(jsonReader));
            break;
          }
          // The order of keys in the input does not matter. {"next_page":3,"current_page":2} sets
          // nextPage to 3 and currentPage to 2, the same as the reverse order.
          case "current_page": {
            TypeAdapter<Integer> adapter = this.integer__adapter;
            if (adapter == null) {
              this.integer__adapter = adapter = gson.getAdapter(Integer.class);
            }
            // The Integer returned by read is passed directly to builder.currentPage; null values
            // were already filtered out above.
            builder.currentPage(adapter.read(jsonReader));
            break;
          }
          case "next_page": {
            TypeAdapter<Integer> adapter = this.integer__adapter;
            if (adapter == null) {
              this.integer__adapter = adapter = gson.getAdapter(Integer.class);
            }
            builder.nextPage(adapter.read(jsonReader));
            break;
          }
          default: {
            // Unknown members, such as a total count or similar extra field, are skipped so the
            // remaining known keys are still read.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(ProductsPresentationModel)";
    }
  }
}
