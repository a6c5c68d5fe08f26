/*
 * Converts EnergyLabel values to and from JSON objects with five string keys: value,
 * scale_first_value, scale_last_value, color and image_url. The abstract class only forwards its
 * five nullable strings to its parent constructor, and the nested GsonTypeAdapter does all the
 * JSON work. write and read share one String adapter that is fetched from the Gson instance on
 * first use and cached in a volatile field. Because write emits exactly the keys that read
 * recognises, a label written here reads back with the same non-null fields.
 */
package com.raldarel.android.senukai.data.models.response.products;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Objects;

abstract class $AutoValue_EnergyLabel extends $$AutoValue_EnergyLabel {

    public $AutoValue_EnergyLabel(@Nullable final String value,
        @Nullable final String scaleFirstValue, @Nullable final String scaleLastValue,
        @Nullable final String color, @Nullable final String imageUrl) {
        super(value, scaleFirstValue, scaleLastValue, color, imageUrl);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<EnergyLabel> {

        private final Gson gson;
        /**
         * Starts null and is filled the first time any string field is written or read; volatile
         * makes the stored adapter visible to other threads, and if two threads race, each asks
         * Gson for the String adapter and the later assignment overwrites the earlier.
         */
        private volatile TypeAdapter<String> string_adapter;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final EnergyLabel object) throws IOException {
            // A null label becomes a JSON null rather than an empty object, which mirrors read
            // returning null for a JSON null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("value");
            // Every key is always written, so a null field appears as "value": null instead of
            // being left out; the same pattern repeats for the other four fields.
            if (object.getValue() == null) {
                jsonWriter.nullValue();
            } else {
                // Copies the volatile field into a local so the null check and the write use one
                // reference, and the field is read only once when it is already set.
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.getValue());
            }
            jsonWriter.name("scale_first_value");
            if (object.getScaleFirstValue() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter2 = this.string_adapter;
                if (string_adapter2 == null) {
                    this.string_adapter = string_adapter2 = this.gson.getAdapter(String.class);
                }
                string_adapter2.write(jsonWriter, object.getScaleFirstValue());
            }
            jsonWriter.name("scale_last_value");
            if (object.getScaleLastValue() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter3 = this.string_adapter;
                if (string_adapter3 == null) {
                    this.string_adapter = string_adapter3 = this.gson.getAdapter(String.class);
                }
                string_adapter3.write(jsonWriter, object.getScaleLastValue());
            }
            jsonWriter.name("color");
            if (object.getColor() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter4 = this.string_adapter;
                if (string_adapter4 == null) {
                    this.string_adapter = string_adapter4 = this.gson.getAdapter(String.class);
                }
                string_adapter4.write(jsonWriter, object.getColor());
            }
            jsonWriter.name("image_url");
            if (object.getImageUrl() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter5 = this.string_adapter;
                if (string_adapter5 == null) {
                    this.string_adapter = string_adapter5 = this.gson.getAdapter(String.class);
                }
                string_adapter5.write(jsonWriter, object.getImageUrl());
            }
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            return "TypeAdapter(EnergyLabel)";
        }

        @Override
        @SuppressWarnings("unchecked")
        public EnergyLabel read(final JsonReader jsonReader) throws IOException {
            // A top-level JSON null yields a null label; nextNull consumes the token so the reader
            // stays positioned after it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            EnergyLabel.Builder builder = EnergyLabel.builder();
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // A null property value is consumed but no setter is called, so for example
                // {"color": null} leaves the builder's color as it was before that key.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    Objects.requireNonNull(nextName);
                    // Keys are matched exactly and case-sensitively; whether a key is handled by a
                    // switch case or by the if chain under default changes nothing, since every
                    // branch reads one string into its matching setter.
                    switch (nextName) {
                        case "scale_first_value":
                            TypeAdapter<String> string_adapter = this.string_adapter;
                            if (string_adapter == null) {
                                this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                            }
                            builder.scaleFirstValue(string_adapter.read(jsonReader));
                            break;
                        case "image_url":
                            TypeAdapter<String> string_adapter2 = this.string_adapter;
                            if (string_adapter2 == null) {
                                this.string_adapter = string_adapter2 = this.gson.getAdapter(String.class);
                            }
                            builder.imageUrl(string_adapter2.read(jsonReader));
                            break;
                        case "scale_last_value":
                            TypeAdapter<String> string_adapter3 = this.string_adapter;
                            if (string_adapter3 == null) {
                                this.string_adapter = string_adapter3 = this.gson.getAdapter(String.class);
                            }
                            builder.scaleLastValue(string_adapter3.read(jsonReader));
                            break;
                        default:
                            if ("value".equals(nextName)) {
                                TypeAdapter<String> string_adapter4 = this.string_adapter;
                                if (string_adapter4 == null) {
                                    this.string_adapter = string_adapter4 = this.gson.getAdapter(String.class);
                                }
                                builder.value(string_adapter4.read(jsonReader));
                                break;
                            } else if ("color".equals(nextName)) {
                                TypeAdapter<String> string_adapter5 = this.string_adapter;
                                if (string_adapter5 == null) {
                                    this.string_adapter = string_adapter5 = this.gson.getAdapter(String.class);
                                }
                                builder.color(string_adapter5.read(jsonReader));
                                break;
                            } else {
                                // An unknown key has its whole value skipped, including nested
                                // objects or arrays, so extra fields in the input do not break
                                // parsing.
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
