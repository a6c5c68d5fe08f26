/*
 * Serializes a price model to a JSON object and back with Gson. The model is a product plus four
 * boolean flags: loyalty club, different price in store, smart net and logged in. The nested
 * adapter writes the five keys in a fixed order and accepts them in any order when reading. It
 * keeps one lazily fetched Product adapter and one Boolean adapter in volatile fields, which every
 * field and both directions share. read gathers values into locals and passes them to the
 * AutoValue_PricePresentationModel constructor, so a missing or null key leaves the product null
 * and a flag false.
 */
package com.raldarel.android.senukai.data.models.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.raldarel.android.senukai.data.models.response.products.Product;

import java.io.IOException;

abstract class $AutoValue_PricePresentationModel extends $$AutoValue_PricePresentationModel {

  public $AutoValue_PricePresentationModel(
      Product product,
      boolean loyaltyClub,
      boolean differentPriceInStore,
      boolean smartNet,
      boolean loggedIn) {
    super(product, loyaltyClub, differentPriceInStore, smartNet, loggedIn);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter
      extends TypeAdapter<PricePresentationModel> {

    /**
     * Fetched from Gson on first need and reused after that. Being volatile, the stored reference
     * is visible to other threads, and a race only repeats the lookup.
     */
    private volatile TypeAdapter<Product> productAdapter;
    /**
     * One Boolean adapter serves all four flags because they share a type.
     */
    private volatile TypeAdapter<Boolean> booleanAdapter;

    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PricePresentationModel object)
        throws IOException {
      // A null model becomes a JSON null instead of an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("product");
      // Only the product can be null here, since the flags are primitives and are always written.
      if (object.getProduct() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Product> productAdapter = this.productAdapter;
        if (productAdapter == null) {
          productAdapter = gson.getAdapter(Product.class);
          this.productAdapter = productAdapter;
        }
        productAdapter.write(jsonWriter, object.getProduct());
      }
      jsonWriter.name("loyaltyClub");
      // Each flag re-reads the shared field into its own local, so the first flag written fills
      // the field and the later flags reuse it.
      TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        booleanAdapter = gson.getAdapter(Boolean.class);
        this.booleanAdapter = booleanAdapter;
      }
      // The primitive is boxed for the adapter, producing output such as "loyaltyClub": true.
      booleanAdapter.write(jsonWriter, object.isLoyaltyClub());
      jsonWriter.name("differentPriceInStore");
      TypeAdapter<Boolean> booleanAdapter1 = this.booleanAdapter;
      if (booleanAdapter1 == null) {
        booleanAdapter1 = gson.getAdapter(Boolean.class);
        this.booleanAdapter = booleanAdapter1;
      }
      booleanAdapter1.write(jsonWriter, object.isDifferentPriceInStore());
      jsonWriter.name("smartNet");
      TypeAdapter<Boolean> booleanAdapter2 = this.booleanAdapter;
      if (booleanAdapter2 == null) {
        booleanAdapter2 = gson.getAdapter(Boolean.class);
        this.booleanAdapter = booleanAdapter2;
      }
      booleanAdapter2.write(jsonWriter, object.isSmartNet());
      jsonWriter.name("loggedIn");
      TypeAdapter<Boolean> booleanAdapter3 = this.booleanAdapter;
      if (booleanAdapter3 == null) {
        booleanAdapter3 = gson.getAdapter(Boolean.class);
        this.booleanAdapter = booleanAdapter3;
      }
      booleanAdapter3.write(jsonWriter, object.isLoggedIn());
      jsonWriter.endObject();
    }

    @Override
    public PricePresentationModel read(JsonReader jsonReader)
        throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Defaults apply when a key is absent or null. For example,
      // {"product":{...},"smartNet":true} reads as smartNet true, with loyaltyClub,
      // differentPriceInStore and loggedIn all false.
      Product product = null;
      boolean loyaltyClub = false;
      boolean differentPriceInStore = false;
      boolean smartNet = false;
      boolean loggedIn = false;
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // Nulls are consumed before the switch. As a result, the Boolean adapter is never handed a
        // null that the unboxing assignments below would fail on, and a null product key leaves
        // product at null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
        case "product": {
          TypeAdapter<Product> productAdapter = this.productAdapter;
          if (productAdapter == null) {
            productAdapter = gson.getAdapter(Product.class);
            this.productAdapter = productAdapter;
          }
          product = productAdapter.read(jsonReader);
          break;
        }
        case "loyaltyClub": {
          TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
          if (booleanAdapter == null) {
            booleanAdapter = gson.getAdapter(Boolean.class);
            this.booleanAdapter = booleanAdapter;
          }
          // The adapter's Boolean is unboxed into the primitive local. If a key appears twice, the
          // later value overwrites the earlier one.
          loyaltyClub = booleanAdapter.read(jsonReader);
          break;
        }
        case "differentPriceInStore": {
          TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
          if (booleanAdapter == null) {
            booleanAdapter = gson.getAdapter(Boolean.class);
            this.booleanAdapter = booleanAdapter;
          }
          differentPriceInStore = booleanAdapter.read(jsonReader);
          break;
        }
        case "smartNet": {
          TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
          if (booleanAdapter == null) {
            booleanAdapter = gson.getAdapter(Boolean.class);
            this.booleanAdapter = booleanAdapter;
          }
          smartNet = booleanAdapter.read(jsonReader);
          break;
        }
        case "loggedIn": {
          TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
          if (booleanAdapter == null) {
            booleanAdapter = gson.getAdapter(Boolean.class);
            this.booleanAdapter = booleanAdapter;
          }
          loggedIn = booleanAdapter.read(jsonReader);
          break;
        }
        default: {
          // Unrecognised keys are skipped together with their whole value.
          jsonReader.skipValue();
        }
      }
    }
      jsonReader.endObject();
      // The model is built straight from the locals, with no builder check, so input without a
      // "product" key still yields a model whose product is null.
      return new AutoValue_PricePresentationModel(product, loyaltyClub, differentPriceInStore, smartNet, loggedIn);
    }

    @Override
    public String toString() {
      return "TypeAdapter(PricePresentationModel)";
    }
  }
}
