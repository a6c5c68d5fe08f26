/*
 * Reads and writes ScannerProduct as a JSON object with the keys online_product and
 * retail_product. GsonTypeAdapter does not parse the two parts itself. It asks the shared Gson for
 * the Product and RetailProduct adapters on first use, caches them in volatile fields, and hands
 * each nested object to them.
 */
package com.raldarel.android.senukai.data.models.response.scanner;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.retail.RetailProduct;

import java.io.IOException;

abstract class $AutoValue_ScannerProduct extends $$AutoValue_ScannerProduct {

  public $AutoValue_ScannerProduct(
      @Nullable Product onlineProduct,
      @Nullable RetailProduct retailProduct) {
    super(onlineProduct, retailProduct);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<ScannerProduct> {
    private volatile TypeAdapter<Product> product_adapter;
    private volatile TypeAdapter<RetailProduct> retailProduct_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ScannerProduct object) throws IOException {
      // A null product writes JSON null. Otherwise both keys are always written, with JSON null
      // for a missing part.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("online_product");
      if (object.getOnlineProduct() == null) {
        jsonWriter.nullValue();
      } else {
        // The delegate is fetched only when there is a part to write, so writing a product with no
        // online part never asks Gson for the Product adapter.
        TypeAdapter<Product> adapter = this.product_adapter;
        if (adapter == null) {
          this.product_adapter = adapter = gson.getAdapter(Product.class);
        }
        adapter.write(jsonWriter, object.getOnlineProduct());
      }
      jsonWriter.name("retail_product");
      if (object.getRetailProduct() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<RetailProduct> adapter = this.retailProduct_adapter;
        if (adapter == null) {
          this.retailProduct_adapter = adapter = gson.getAdapter(RetailProduct.class);
        }
        adapter.write(jsonWriter, object.getRetailProduct());
      }
      jsonWriter.endObject();
    }

    @Override
    public ScannerProduct read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Product onlineProduct = null;
      RetailProduct retailProduct = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value leaves that part null, the same as an absent key. Consuming it with
        // nextNull keeps the reader in step for the next name.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // A repeated key overwrites the earlier part, and the default case skips unknown keys.
        switch (_name) {
          case "online_product": {
            TypeAdapter<Product> adapter = this.product_adapter;
            if (adapter == null) {
              this.product_adapter = adapter = gson.getAdapter(Product.class);
            }
            // The delegate consumes the whole nested object, which leaves the reader at the next
            // name of this object.
            onlineProduct = adapter.read(jsonReader);
            break;
          }
          case "retail_product": {
            TypeAdapter<RetailProduct> adapter = this.retailProduct_adapter;
            if (adapter == null) {
              this.retailProduct_adapter = adapter = gson.getAdapter(RetailProduct.class);
            }
            retailProduct = adapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Both parts may be null. For example, {} reads as a ScannerProduct with neither part, whose
      // isProductFound is false.
      return new AutoValue_ScannerProduct(onlineProduct, retailProduct);
    }

    @Override
    public String toString() {
      return "TypeAdapter(ScannerProduct)";
    }
  }
}
