/*
 * Converts SmartCard values to and from JSON with Gson's streaming API. write emits an object with
 * seven keys in a fixed order and sends null fields as JSON null. read walks an object's members
 * in any order, feeds known keys into a SmartCard.Builder and builds the result. Both directions
 * share three child adapters, for Long, String and PhysicalCard. Each is fetched from the Gson
 * instance on first need and then kept in a field for later calls. The constructor only hands its
 * seven values up to the superclass.
 */
package com.raldarel.android.senukai.data.models.response.smartcard;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Holds no state of its own; AutoValue_SmartCard extends it and adds Parcel support on top of the
 * JSON adapter nested here.
 */
abstract class $AutoValue_SmartCard extends $$AutoValue_SmartCard {

    public $AutoValue_SmartCard(
            final long id,
            @Nullable final String cardNumber,
            @Nullable final String shortCardNumber,
            @Nullable final String state,
            @Nullable final String balanceString,
            @Nullable final String managePhysicalCardUrl,
            @Nullable final PhysicalCard physicalCard) {
        super(id, cardNumber, shortCardNumber, state, balanceString, managePhysicalCardUrl, physicalCard);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<SmartCard> {

        /**
         * Source of the child adapters, so any adapter registered on this Gson for Long, String or
         * PhysicalCard is the one used here.
         */
        private final Gson gson;
        /**
         * Filled lazily, and volatile makes a value stored by one thread visible to others. Two
         * threads may both look it up at once; whichever stores last is kept, and both came from
         * the same Gson instance.
         */
        private volatile TypeAdapter<Long> longAdapter;
        /**
         * One String adapter serves all five text fields.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<PhysicalCard> physicalCardAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final SmartCard object) throws IOException {
            // A null SmartCard becomes a JSON null rather than an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // Copying to a local reads the volatile field once. The id is a primitive written
            // boxed, so it is never null, and a value of 0 still appears as "id": 0.
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
                longAdapter = gson.getAdapter(Long.class);
                this.longAdapter = longAdapter;
            }
            longAdapter.write(jsonWriter, object.getId());
            jsonWriter.name("card_number");
            // Each nullable field writes its key and then an explicit null. Whether that pair
            // shows up in the output depends on the JsonWriter's serializeNulls setting, which
            // drops both when it is off.
            if (object.getCardNumber() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getCardNumber());
            }
            jsonWriter.name("short_card_number");
            if (object.getShortCardNumber() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getShortCardNumber());
            }
            jsonWriter.name("state");
            if (object.getState() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getState());
            }
            jsonWriter.name("formatted_account_balance");
            if (object.getBalanceString() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getBalanceString());
            }
            jsonWriter.name("manage_smart_card_url");
            if (object.getManagePhysicalCardUrl() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getManagePhysicalCardUrl());
            }
            // The nested card goes through its own adapter, which writes a sub-object.
            jsonWriter.name("physical_card");
            if (object.getPhysicalCard() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<PhysicalCard> physicalCardAdapter = this.physicalCardAdapter;
                if (physicalCardAdapter == null) {
                    physicalCardAdapter = gson.getAdapter(PhysicalCard.class);
                    this.physicalCardAdapter = physicalCardAdapter;
                }
                physicalCardAdapter.write(jsonWriter, object.getPhysicalCard());
            }
            jsonWriter.endObject();
        }

        @Override
        public SmartCard read(final JsonReader jsonReader) throws IOException {
            // A top-level JSON null reads back as a null SmartCard, matching what write produces
            // for null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Starts from builder(), which presets id to 0, so an object with no usable id key
            // reads back as a card whose isEmpty is true.
            SmartCard.Builder builder = SmartCard.builder();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A member whose value is null is consumed and skipped, so the builder keeps its
                // preset. For example, {"id":5,"state":null} gives id 5 and leaves state as the
                // builder had it.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Keys may arrive in any order. If a key repeats, its setter runs again with the
                // later value.
                switch (_name) {
                    case "id": {
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            longAdapter = gson.getAdapter(Long.class);
                            this.longAdapter = longAdapter;
                        }
                        // With Gson's built-in Long adapter, a value that is not a whole number
                        // makes the read throw rather than fall back to 0.
                        builder.id(longAdapter.read(jsonReader));
                        break;
                    }
                    case "card_number": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        builder.cardNumber(stringAdapter.read(jsonReader));
                        break;
                    }
                    case "short_card_number": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        builder.shortCardNumber(stringAdapter.read(jsonReader));
                        break;
                    }
                    case "state": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        builder.state(stringAdapter.read(jsonReader));
                        break;
                    }
                    case "formatted_account_balance": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        builder.balanceString(stringAdapter.read(jsonReader));
                        break;
                    }
                    case "manage_smart_card_url": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        builder.managePhysicalCardUrl(stringAdapter.read(jsonReader));
                        break;
                    }
                    case "physical_card": {
                        TypeAdapter<PhysicalCard> physicalCardAdapter = this.physicalCardAdapter;
                        if (physicalCardAdapter == null) {
                            physicalCardAdapter = gson.getAdapter(PhysicalCard.class);
                            this.physicalCardAdapter = physicalCardAdapter;
                        }
                        builder.physicalCard(physicalCardAdapter.read(jsonReader));
                        break;
                    }
                    // Any key not listed above is skipped along with its whole value, nested
                    // objects included, so the reader stays positioned at the next member.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace; build() then turns the collected builder state into the
            // SmartCard.
            jsonReader.endObject();
            return builder.build();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "SmartCard" + ")";
        }
    }
}
