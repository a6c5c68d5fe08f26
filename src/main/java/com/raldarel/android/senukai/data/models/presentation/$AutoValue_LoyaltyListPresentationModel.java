/*
 * Converts a model holding one list of loyalty cards to and from a JSON object with a single
 * "items" key, using Gson. The abstract class only passes the items on to its superclass
 * constructor. The nested adapter does the streaming work in both directions. It asks Gson for the
 * List<LoyaltyCard> adapter the first time that adapter is needed and keeps it in a volatile field
 * that write and read share. Reading fills the model's builder, so unknown keys and JSON nulls
 * leave the builder's items unset.
 */
package com.raldarel.android.senukai.data.models.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.raldarel.android.senukai.data.models.response.loyalty.LoyaltyCard;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_LoyaltyListPresentationModel
    extends $$AutoValue_LoyaltyListPresentationModel {

  public $AutoValue_LoyaltyListPresentationModel(
      java.util.List<LoyaltyCard> items) {
    super(items);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter
      extends TypeAdapter<LoyaltyListPresentationModel> {

    /**
     * Filled on the first write or read that needs it and reused afterwards. Being volatile, a
     * stored adapter is visible to other threads, and a race at worst repeats the lookup.
     */
    private volatile TypeAdapter<List<LoyaltyCard>> loyaltyCardListAdapter;

    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, LoyaltyListPresentationModel object)
        throws IOException {
      // A null model is written as a JSON null rather than as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("items");
      // A null list is written as "items": null, so a non-null model's output always contains the
      // key.
      if (object.getItems() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<LoyaltyCard>> loyaltyCardListAdapter =
            this.loyaltyCardListAdapter;
        if (loyaltyCardListAdapter == null) {
          // TypeToken.getParameterized keeps the element type, so each card goes through
          // LoyaltyCard's own adapter instead of being treated as an untyped list.
          loyaltyCardListAdapter = (TypeAdapter<List<LoyaltyCard>>) gson.getAdapter(TypeToken.getParameterized(List.class, LoyaltyCard.class));
          this.loyaltyCardListAdapter = loyaltyCardListAdapter;
        }
        loyaltyCardListAdapter.write(jsonWriter, object.getItems());
      }
      jsonWriter.endObject();
    }

    @Override
    public LoyaltyListPresentationModel read(JsonReader jsonReader)
        throws IOException {
      // A JSON null in place of the object reads back as a null model, mirroring write.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      LoyaltyListPresentationModel.Builder builder = LoyaltyListPresentationModel.builder();
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // A null value under any key is consumed and skipped, so "items": null never calls
        // builder.items and the builder keeps whatever it holds by default.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
        case "items": {
          TypeAdapter<List<LoyaltyCard>> loyaltyCardListAdapter =
              this.loyaltyCardListAdapter;
          if (loyaltyCardListAdapter == null) {
            loyaltyCardListAdapter = (TypeAdapter<List<LoyaltyCard>>) gson.getAdapter(TypeToken.getParameterized(List.class, LoyaltyCard.class));
            this.loyaltyCardListAdapter = loyaltyCardListAdapter;
          }
          builder.items(loyaltyCardListAdapter.read(jsonReader));
          continue;
        }
        default: {
          // Unknown keys are skipped whole, nested content included, so extra fields in the input
          // do not break parsing.
          jsonReader.skipValue();
        }
      }
    }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(LoyaltyListPresentationModel)";
    }
  }
}
