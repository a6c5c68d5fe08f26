/*
 * Converts Variant values to and from JSON objects and, through its parent, holds the eleven
 * fields passed to the constructor. The nested GsonTypeAdapter keeps one adapter per value type
 * (Boolean, Double, Inventory, List of Photo, Long and String), each fetched from Gson on first
 * use and cached in a volatile field that write and read share. write emits every key in a fixed
 * order, while read takes the object's keys in whatever order they arrive and routes each one to a
 * builder setter. Some JSON keys differ from the accessor names: discount carries savings and
 * compare_at_price carries comparePrice.
 */
package com.raldarel.android.senukai.data.models.response.products;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

abstract class $AutoValue_Variant extends $$AutoValue_Variant {

    /**
     * Passes all eleven values straight to the parent constructor in declaration order; swapping
     * two same-typed arguments such as comparePrice and regularPrice would still compile but would
     * mix the fields up.
     */
    public $AutoValue_Variant(final long id, @Nullable final String name, final double price,
        @Nullable final List<Photo> photos, @Nullable final Inventory inventory,
        final boolean isSellableOnline, final double comparePrice,
        final double regularPrice, @Nullable String savings, @Nullable String createdAt,
        @Nullable String updatedAt) {
        super(id, name, price, photos, inventory, isSellableOnline, comparePrice,
            regularPrice, savings, createdAt, updatedAt);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Variant> {

        private final Gson gson;
        /**
         * Each adapter field starts null and is set on the first use of its type; volatile
         * publishes a stored adapter to other threads, and a race only means Gson is asked for the
         * same adapter twice.
         */
        private volatile TypeAdapter<Boolean> boolean__adapter;
        private volatile TypeAdapter<Double> double__adapter;
        private volatile TypeAdapter<Inventory> inventory_adapter;
        /**
         * Holds the full generic type List<Photo>, so Gson builds an adapter that reads and writes
         * Photo elements rather than relying on the erased List type.
         */
        private volatile TypeAdapter<List<Photo>> list__photo_adapter;
        private volatile TypeAdapter<Long> long__adapter;
        private volatile TypeAdapter<String> string_adapter;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final Variant object) throws IOException {
            // A null variant is written as JSON null, mirroring read, which returns null for a
            // JSON null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // id is a primitive long, so it is boxed and always written as a number, with no null
            // branch like the one the reference fields get.
            jsonWriter.name("id");
            TypeAdapter<Long> long_adapter = this.long__adapter;
            if (long_adapter == null) {
                this.long__adapter = long_adapter = this.gson.getAdapter(Long.class);
            }
            long_adapter.write(jsonWriter, Long.valueOf(object.getId()));
            jsonWriter.name("name");
            // Null reference fields are written as explicit JSON nulls, so every key is always
            // present in the output.
            if (object.getName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.getName());
            }
            jsonWriter.name("price");
            // One cached Double adapter serves price, compare_at_price and regular_price; Gson's
            // default Double adapter throws for NaN or infinite values unless the Gson instance
            // was configured to allow special floating-point values.
            TypeAdapter<Double> double_adapter = this.double__adapter;
            if (double_adapter == null) {
                this.double__adapter = double_adapter = this.gson.getAdapter(Double.class);
            }
            double_adapter.write(jsonWriter, Double.valueOf(object.getPrice()));
            jsonWriter.name("photos");
            if (object.getPhotos() == null) {
                jsonWriter.nullValue();
            } else {
                // Fetched through TypeToken.getParameterized because a class literal for
                // List<Photo> cannot be written in Java; the token carries the Photo element type
                // to Gson.
                TypeAdapter<List<Photo>> list_photo_adapter = this.list__photo_adapter;
                if (list_photo_adapter == null) {
                    this.list__photo_adapter = list_photo_adapter = this.gson.getAdapter(
                        (TypeToken<List<Photo>>) TypeToken.getParameterized(List.class, Photo.class));
                }
                list_photo_adapter.write(jsonWriter, object.getPhotos());
            }
            jsonWriter.name("inventory");
            if (object.getInventory() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Inventory> inventory_adapter = this.inventory_adapter;
                if (inventory_adapter == null) {
                    // Inventory's adapter is whatever the Gson instance has registered for that
                    // class, so the JSON shape of inventory is defined by that adapter and not
                    // here.
                    this.inventory_adapter = inventory_adapter = this.gson.getAdapter(
                        Inventory.class);
                }
                inventory_adapter.write(jsonWriter, object.getInventory());
            }
            jsonWriter.name("is_sellable_online");
            TypeAdapter<Boolean> boolean_adapter = this.boolean__adapter;
            if (boolean_adapter == null) {
                this.boolean__adapter = boolean_adapter = this.gson.getAdapter(Boolean.class);
            }
            boolean_adapter.write(jsonWriter, Boolean.valueOf(object.getIsSellableOnline()));
            // The key compare_at_price is filled from getComparePrice, and read maps it back to
            // the comparePrice setter, so the two names must change together.
            jsonWriter.name("compare_at_price");
            TypeAdapter<Double> double_adapter2 = this.double__adapter;
            if (double_adapter2 == null) {
                this.double__adapter = double_adapter2 = this.gson.getAdapter(Double.class);
            }
            double_adapter2.write(jsonWriter, Double.valueOf(object.getComparePrice()));
            jsonWriter.name("regular_price");
            TypeAdapter<Double> double_adapter3 = this.double__adapter;
            if (double_adapter3 == null) {
                this.double__adapter = double_adapter3 = this.gson.getAdapter(Double.class);
            }
            double_adapter3.write(jsonWriter, Double.valueOf(object.getRegularPrice()));
            // The JSON key is discount, not savings; read sends discount back to the savings
            // setter.
            jsonWriter.name("discount");
            if (object.getSavings() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.getSavings());
            }
            jsonWriter.name("created_at");
            if (object.getCreatedAt() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.getCreatedAt());
            }
            jsonWriter.name("updated_at");
            if (object.getUpdatedAt() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.getUpdatedAt());
            }
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            return "TypeAdapter(Variant)";
        }

        @Override
        @SuppressWarnings("unchecked")
        public Variant read(final JsonReader jsonReader) throws IOException {
            // A top-level JSON null returns null after consuming the token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Variant.Builder builder = Variant.builder();
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // For a null value the token is consumed and no setter runs, so for example
                // {"price": null} leaves price at whatever the builder already holds.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    // Fails fast with a NullPointerException before the string switch, which would
                    // also throw on a null key.
                    Objects.requireNonNull(nextName);
                    // Matching is exact and case-sensitive; keys handled by the switch and keys
                    // handled by the if chain under default behave the same, each reading one
                    // value into its setter.
                    switch (nextName) {
                        case "is_sellable_online":
                            TypeAdapter<Boolean> boolean_adapter = this.boolean__adapter;
                            if (boolean_adapter == null) {
                                this.boolean__adapter = boolean_adapter = this.gson.getAdapter(
                                    Boolean.class);
                            }
                            // Gson's Boolean adapter reads a boolean token and also parses a
                            // string token with Boolean.parseBoolean, so "true" becomes true and
                            // "yes" becomes false.
                            builder.isSellableOnline(boolean_adapter.read(jsonReader));
                            break;
                        case "regular_price":
                            TypeAdapter<Double> double_adapter = this.double__adapter;
                            if (double_adapter == null) {
                                this.double__adapter = double_adapter = this.gson.getAdapter(
                                    Double.class);
                            }
                            // Gson's Double adapter also accepts numeric strings, so both "12.5"
                            // and 12.5 yield 12.5.
                            builder.regularPrice(double_adapter.read(jsonReader));
                            break;
                        case "updated_at":
                            TypeAdapter<String> string_adapter = this.string_adapter;
                            if (string_adapter == null) {
                                this.string_adapter = string_adapter = gson.getAdapter(
                                    String.class);
                            }
                            builder.updatedAt(string_adapter.read(jsonReader));
                            break;
                        case "discount":
                            TypeAdapter<String> string_adapter2 = this.string_adapter;
                            if (string_adapter2 == null) {
                                this.string_adapter = string_adapter2 = gson.getAdapter(
                                    String.class);
                            }
                            builder.savings(string_adapter2.read(jsonReader));
                            break;
                        case "created_at":
                            TypeAdapter<String> string_adapter3 = this.string_adapter;
                            if (string_adapter3 == null) {
                                this.string_adapter = string_adapter3 = gson.getAdapter(
                                    String.class);
                            }
                            builder.createdAt(string_adapter3.read(jsonReader));
                            break;
                        case "compare_at_price":
                            TypeAdapter<Double> double_adapter3 = this.double__adapter;
                            if (double_adapter3 == null) {
                                this.double__adapter = double_adapter3 = this.gson.getAdapter(
                                    Double.class);
                            }
                            builder.comparePrice(double_adapter3.read(jsonReader));
                            break;
                        default:
                            if ("id".equals(nextName)) {
                                TypeAdapter<Long> long_adapter = this.long__adapter;
                                if (long_adapter == null) {
                                    this.long__adapter = long_adapter = this.gson.getAdapter(
                                        Long.class);
                                }
                                // Gson's Long adapter uses nextLong, which accepts 3.0 as 3 but
                                // throws a NumberFormatException for a fractional number such as
                                // 3.5 instead of truncating it.
                                builder.id(long_adapter.read(jsonReader));
                                break;
                            } else if ("name".equals(nextName)) {
                                TypeAdapter<String> string_adapter4 = this.string_adapter;
                                if (string_adapter4 == null) {
                                    this.string_adapter = string_adapter4 = gson.getAdapter(
                                        String.class);
                                }
                                builder.name(string_adapter4.read(jsonReader));
                                break;
                            } else if ("price".equals(nextName)) {
                                TypeAdapter<Double> double_adapter2 = this.double__adapter;
                                if (double_adapter2 == null) {
                                    this.double__adapter = double_adapter2 = this.gson.getAdapter(
                                        Double.class);
                                }
                                builder.price(double_adapter2.read(jsonReader));
                                break;
                            } else if ("photos".equals(nextName)) {
                                TypeAdapter<List<Photo>> list_photo_adapter = this.list__photo_adapter;
                                if (list_photo_adapter == null) {
                                    this.list__photo_adapter = list_photo_adapter = this.gson.getAdapter(
                                        (TypeToken<List<Photo>>) TypeToken.getParameterized(List.class, Photo.class));
                                }
                                // An empty JSON array gives an empty list, while a JSON null never
                                // reaches this branch and leaves photos unset.
                                builder.photos(list_photo_adapter.read(jsonReader));
                                break;
                            } else if ("inventory".equals(nextName)) {
                                TypeAdapter<Inventory> inventory_adapter = this.inventory_adapter;
                                if (inventory_adapter == null) {
                                    this.inventory_adapter = inventory_adapter = this.gson.getAdapter(
                                        Inventory.class);
                                }
                                builder.inventory(inventory_adapter.read(jsonReader));
                                break;
                            } else {
                                // Unrecognised keys are skipped together with any nested value, so
                                // extra fields in the input are tolerated.
                                jsonReader.skipValue();
                                break;
                            }
                    }
                }
            }
            jsonReader.endObject();
            // When a key repeats, each occurrence calls its setter again in document order.
            return builder.build();
        }
    }
}
