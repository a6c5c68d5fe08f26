package com.raldarel.android.senukai.data.models.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.raldarel.android.senukai.data.models.response.products.Product;

import java.io.IOException;

abstract class $AutoValue_ListProductPresentationModel extends $$AutoValue_ListProductPresentationModel {

  public $AutoValue_ListProductPresentationModel(
      Product product,
      boolean loyaltyClub,
      boolean differentPriceInStore,
      boolean smartNet,
      PricePresentationModel priceModel,
      String displayType,
      int imageSize) {
    super(product, loyaltyClub, differentPriceInStore, smartNet, priceModel, displayType, imageSize);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ListProductPresentationModel> {
    private final Gson gson;
    /**
     * Each field caches the adapter Gson returns for one type. They are volatile so that a value
     * set by one thread is visible to others; a race can only cause a duplicate getAdapter call.
     */
    private volatile TypeAdapter<Product> productAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;
    private volatile TypeAdapter<PricePresentationModel> priceModelAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Integer> intAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ListProductPresentationModel read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null returns null without building a model.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // The three reference locals start as null and stay null when their keys are missing. For
      // example, {"imageSize":120} reaches the constructor with a null product and fails with
      // "Null product". The flags default to false and imageSize to 0.
      Product product = null;
      boolean loyaltyClub = false;
      boolean differentPriceInStore = false;
      boolean smartNet = false;
      PricePresentationModel priceModel = null;
      String displayType = null;
      int imageSize = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null is consumed and treated like an absent key. This keeps the Boolean and
        // Integer adapters from returning null into primitive locals, and it means "product":null
        // fails later in the constructor just as a missing key does.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "product":
            TypeAdapter<Product> productAdapter_ = this.productAdapter;
            if (productAdapter_ == null) {
              this.productAdapter = productAdapter_ =
                  this.gson.getAdapter(Product.class);
            }
            product = productAdapter_.read(jsonReader);
            break;
          case "loyaltyClub":
            TypeAdapter<Boolean> loyaltyClubAdapter = this.booleanAdapter;
            if (loyaltyClubAdapter == null) {
              this.booleanAdapter = loyaltyClubAdapter =
                  this.gson.getAdapter(Boolean.class);
            }
            loyaltyClub = loyaltyClubAdapter.read(jsonReader);
            break;
          case "differentPriceInStore":
            TypeAdapter<Boolean> differentPriceInStoreAdapter = this.booleanAdapter;
            if (differentPriceInStoreAdapter == null) {
              this.booleanAdapter = differentPriceInStoreAdapter =
                  this.gson.getAdapter(Boolean.class);
            }
            differentPriceInStore = differentPriceInStoreAdapter.read(jsonReader);
            break;
          case "smartNet":
            TypeAdapter<Boolean> smartNetAdapter = this.booleanAdapter;
            if (smartNetAdapter == null) {
              this.booleanAdapter = smartNetAdapter =
                  this.gson.getAdapter(Boolean.class);
            }
            smartNet = smartNetAdapter.read(jsonReader);
            break;
          case "priceModel":
            // The nested price object is parsed by whatever adapter Gson supplies for
            // PricePresentationModel, so its field layout is decided there, not in this method.
            TypeAdapter<PricePresentationModel> priceModelAdapter_ = this.priceModelAdapter;
            if (priceModelAdapter_ == null) {
              this.priceModelAdapter = priceModelAdapter_ =
                  this.gson.getAdapter(PricePresentationModel.class);
            }
            priceModel = priceModelAdapter_.read(jsonReader);
            break;
          case "displayType":
            TypeAdapter<String> displayTypeAdapter = this.stringAdapter;
            if (displayTypeAdapter == null) {
              this.stringAdapter = displayTypeAdapter =
                  this.gson.getAdapter(String.class);
            }
            displayType = displayTypeAdapter.read(jsonReader);
            break;
          case "imageSize":
            TypeAdapter<Integer> imageSizeAdapter = this.intAdapter;
            if (imageSizeAdapter == null) {
              this.intAdapter = imageSizeAdapter =
                  this.gson.getAdapter(Integer.class);
            }
            // The Integer result is unboxed into the int local; a JSON value of 120 sets imageSize
            // to 120.
            imageSize = imageSizeAdapter.read(jsonReader);
            break;
          default:
            // Unrecognised keys and their whole values are skipped, so the parser tolerates extra
            // fields.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // The object must be fully read and closed before construction. Only here do the
      // constructor's null checks run, after every key has been seen.
      return new AutoValue_ListProductPresentationModel(
          product,
          loyaltyClub,
          differentPriceInStore,
          smartNet,
          priceModel,
          displayType,
          imageSize);
    }

    @Override
    public void write(JsonWriter jsonWriter, ListProductPresentationModel object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("product");
      // The argument is typed as the abstract model, so each reference getter is checked before
      // delegating, and a null is written as a JSON null value.
      if (object.getProduct() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Product> productAdapter_ = this.productAdapter;
        if (productAdapter_ == null) {
          this.productAdapter = productAdapter_ =
              this.gson.getAdapter(Product.class);
        }
        productAdapter_.write(jsonWriter, object.getProduct());
      }
      jsonWriter.name("loyaltyClub");
      // One cached Boolean adapter serves loyaltyClub, differentPriceInStore and smartNet, each
      // boxed from its primitive.
      TypeAdapter<Boolean> loyaltyClubAdapter = this.booleanAdapter;
      if (loyaltyClubAdapter == null) {
        this.booleanAdapter = loyaltyClubAdapter =
            this.gson.getAdapter(Boolean.class);
      }
      loyaltyClubAdapter.write(jsonWriter, object.isLoyaltyClub());
      jsonWriter.name("differentPriceInStore");
      TypeAdapter<Boolean> differentPriceInStoreAdapter = this.booleanAdapter;
      if (differentPriceInStoreAdapter == null) {
        this.booleanAdapter = differentPriceInStoreAdapter =
            this.gson.getAdapter(Boolean.class);
      }
      differentPriceInStoreAdapter.write(jsonWriter, object.isDifferentPriceInStore());
      jsonWriter.name("smartNet");
      TypeAdapter<Boolean> smartNetAdapter = this.booleanAdapter;
      if (smartNetAdapter == null) {
        this.booleanAdapter = smartNetAdapter =
            this.gson.getAdapter(Boolean.class);
      }
      smartNetAdapter.write(jsonWriter, object.isSmartNet());
      jsonWriter.name("priceModel");
      // The nested model is written through Gson's PricePresentationModel adapter, producing a
      // JSON object inside this one under "priceModel".
      if (object.getPriceModel() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<PricePresentationModel> priceModelAdapter_ = this.priceModelAdapter;
        if (priceModelAdapter_ == null) {
          this.priceModelAdapter = priceModelAdapter_ =
              this.gson.getAdapter(PricePresentationModel.class);
        }
        priceModelAdapter_.write(jsonWriter, object.getPriceModel());
      }
      jsonWriter.name("displayType");
      if (object.getDisplayType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> displayTypeAdapter = this.stringAdapter;
        if (displayTypeAdapter == null) {
          this.stringAdapter = displayTypeAdapter =
              this.gson.getAdapter(String.class);
        }
        displayTypeAdapter.write(jsonWriter, object.getDisplayType());
      }
      jsonWriter.name("imageSize");
      // imageSize is boxed to Integer for Gson's numeric adapter, so 0 is written as 0 and never
      // omitted.
      TypeAdapter<Integer> imageSizeAdapter = this.intAdapter;
      if (imageSizeAdapter == null) {
        this.intAdapter = imageSizeAdapter =
            this.gson.getAdapter(Integer.class);
      }
      imageSizeAdapter.write(jsonWriter, object.getImageSize());
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      // Names the adapter in Gson debug output and error messages.
      return "TypeAdapter(" + "ListProductPresentationModel" + ")";
    }
  }
}
