/*
 * Converts a LoyaltyCards value, which is a list of cards plus an int total, to and from a JSON
 * object with the keys items and total. write always emits both keys. read fills a LoyaltyCards
 * builder from whichever keys appear and ignores nulls and unknown keys. Two adapters are cached
 * lazily from the Gson instance: one for Integer and one for List<LoyaltyCard>.
 */
package com.raldarel.android.senukai.data.models.response.loyalty;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_LoyaltyCards extends $$AutoValue_LoyaltyCards {

  public $AutoValue_LoyaltyCards(
      List<LoyaltyCard> items,
      int total) {
    super(items, total);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<LoyaltyCards> {
    private volatile TypeAdapter<Integer> integer__adapter;
    /**
     * The list adapter comes from TypeToken.getParameterized, which returns TypeToken<?>, hence
     * the unchecked cast. Gson then handles each element with the adapter it resolves for
     * LoyaltyCard.
     */
    private volatile TypeAdapter<List<LoyaltyCard>> list__loyaltyCard_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, LoyaltyCards object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("items");
      if (object.getItems() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<LoyaltyCard>> adapter = this.list__loyaltyCard_adapter;
        if (adapter == null) {
          this.list__loyaltyCard_adapter = adapter = gson.getAdapter((TypeToken<List<LoyaltyCard>>) TypeToken.getParameterized(List.class, LoyaltyCard.class));
        }
        adapter.write(jsonWriter, object.getItems());
      }
      // total is a primitive int, so it has no null check and is always written, boxed with
      // Integer.valueOf. Example: two cards with total 2 produce {"items":[...,...],"total":2}.
      jsonWriter.name("total");
      {
        TypeAdapter<Integer> adapter = this.integer__adapter;
        if (adapter == null) {
          this.integer__adapter = adapter = gson.getAdapter(Integer.class);
        }
        adapter.write(jsonWriter, Integer.valueOf(object.getTotal()));
      }
      jsonWriter.endObject();
    }

    @Override
    public LoyaltyCards read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      LoyaltyCards.Builder builder = LoyaltyCards.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Because nulls are skipped here, the Integer adapter never sees a null token, so
        // builder.total is only called with a parsed number.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "items": {
            TypeAdapter<List<LoyaltyCard>> adapter = this.list__loyaltyCard_adapter;
            if (adapter == null) {
              this.list__loyaltyCard_adapter = adapter = gson.getAdapter((TypeToken<List<LoyaltyCard>>) TypeToken.getParameterized(List.class, LoyaltyCard.class));
            }
            builder.items(adapter.read(jsonReader));
            break;
          }
          case "total": {
            TypeAdapter<Integer> adapter = this.integer__adapter;
            if (adapter == null) {
              this.integer__adapter = adapter = gson.getAdapter(Integer.class);
            }
            builder.total(adapter.read(jsonReader));
            break;
          }
          default: {
            // Unknown keys are consumed with skipValue, which keeps the loop on the next name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(LoyaltyCards)";
    }
  }
}
