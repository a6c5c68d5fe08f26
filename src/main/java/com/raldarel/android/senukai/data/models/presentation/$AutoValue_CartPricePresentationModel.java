package com.raldarel.android.senukai.data.models.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.raldarel.android.senukai.data.models.response.cart.CartItem;

import java.io.IOException;

abstract class $AutoValue_CartPricePresentationModel extends $$AutoValue_CartPricePresentationModel {

  public $AutoValue_CartPricePresentationModel(
      boolean differentPriceInStore,
      boolean smartNet,
      CartItem cartItem,
      boolean loyaltyClub) {
    super(differentPriceInStore, smartNet, cartItem, loyaltyClub);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CartPricePresentationModel> {
    private final Gson gson;
    /**
     * These are filled on first use. Two threads may both find one null and both call getAdapter;
     * each then uses the adapter it fetched, and the later store wins.
     */
    private volatile TypeAdapter<CartItem> cartItemAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public CartPricePresentationModel read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null model rather than an instance with default values.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Keys that are absent keep these defaults. For example, {"smartNet":true} reads as
      // differentPriceInStore false, cartItem null and loyaltyClub false.
      boolean differentPriceInStore = false;
      boolean smartNet = false;
      CartItem cartItem = null;
      boolean loyaltyClub = false;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null is consumed and treated like an absent key. Without this, Gson's
        // Boolean adapter would return null, and unboxing it into a boolean local would throw
        // NullPointerException.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "differentPriceInStore":
            // The volatile field is copied to a local, filled if empty, and then only the local is
            // used, so a concurrent write cannot change the adapter partway through this read.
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
          case "cartItem":
            TypeAdapter<CartItem> cartItemAdapter_ = this.cartItemAdapter;
            if (cartItemAdapter_ == null) {
              this.cartItemAdapter = cartItemAdapter_ =
                  this.gson.getAdapter(CartItem.class);
            }
            cartItem = cartItemAdapter_.read(jsonReader);
            break;
          case "loyaltyClub":
            TypeAdapter<Boolean> loyaltyClubAdapter = this.booleanAdapter;
            if (loyaltyClubAdapter == null) {
              this.booleanAdapter = loyaltyClubAdapter =
                  this.gson.getAdapter(Boolean.class);
            }
            loyaltyClub = loyaltyClubAdapter.read(jsonReader);
            break;
          default:
            // Unknown keys are skipped whole, nested values included, so extra server fields do
            // not break parsing.
            jsonReader.skipValue();
        }
      }
      // The closing brace must be consumed before returning, or the enclosing reader would be left
      // inside this object.
      jsonReader.endObject();
      return new AutoValue_CartPricePresentationModel(
          differentPriceInStore,
          smartNet,
          cartItem,
          loyaltyClub);
    }

    @Override
    public void write(JsonWriter jsonWriter, CartPricePresentationModel object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Names are written in a fixed order, for example
      // {"differentPriceInStore":false,"smartNet":true,"cartItem":...,"loyaltyClub":false}, and
      // each flag is boxed to Boolean for the shared adapter.
      jsonWriter.beginObject();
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
      jsonWriter.name("cartItem");
      // cartItem is the one property that may be null, so it is written as a JSON null value
      // instead of being passed to the CartItem adapter.
      if (object.getCartItem() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<CartItem> cartItemAdapter_ = this.cartItemAdapter;
        if (cartItemAdapter_ == null) {
          this.cartItemAdapter = cartItemAdapter_ =
              this.gson.getAdapter(CartItem.class);
        }
        cartItemAdapter_.write(jsonWriter, object.getCartItem());
      }
      jsonWriter.name("loyaltyClub");
      TypeAdapter<Boolean> loyaltyClubAdapter = this.booleanAdapter;
      if (loyaltyClubAdapter == null) {
        this.booleanAdapter = loyaltyClubAdapter =
            this.gson.getAdapter(Boolean.class);
      }
      loyaltyClubAdapter.write(jsonWriter, object.isLoyaltyClub());
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      // Gives a readable name in Gson debug output and error messages.
      return "TypeAdapter(" + "CartPricePresentationModel" + ")";
    }
  }
}
