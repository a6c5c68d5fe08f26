/*
 * Converts Settings to and from JSON with Gson. write always emits the three keys "texts",
 * "privacy_url" and "terms_url", writing an explicit null for any absent value. read accepts the
 * keys in any order, ignores unknown keys and null values, and builds an AutoValue_Settings from
 * whatever it found. The adapters for the list and for strings are fetched from the supplied Gson
 * on first use and kept for later calls.
 */
package com.raldarel.android.senukai.data.models.response.settings;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_Settings extends $$AutoValue_Settings {

  public $AutoValue_Settings(
      @Nullable List<Text> texts,
      @Nullable String privacyUrl,
      @Nullable String termsUrl) {
    super(texts, privacyUrl, termsUrl);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<Settings> {
    /**
     * Cached delegate adapters, volatile so that a value stored by one thread is seen by others.
     * If two threads fetch at the same time, both results come from the same Gson and either one
     * can be kept.
     */
    private volatile TypeAdapter<List<Text>> list__text_adapter;
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Settings object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("texts");
      if (object.getTexts() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Text>> adapter = this.list__text_adapter;
        if (adapter == null) {
          // The parameterized token asks Gson for a List<Text> adapter, so each element is handled
          // as a Text rather than as a generic map.
          this.list__text_adapter = adapter = gson.getAdapter((TypeToken<List<Text>>) TypeToken.getParameterized(List.class, Text.class));
        }
        adapter.write(jsonWriter, object.getTexts());
      }
      // Both URL keys share the single string_adapter field.
      jsonWriter.name("privacy_url");
      if (object.getPrivacyUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getPrivacyUrl());
      }
      jsonWriter.name("terms_url");
      if (object.getTermsUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getTermsUrl());
      }
      jsonWriter.endObject();
    }

    @Override
    public Settings read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object yields null rather than a Settings instance.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<Text> texts = null;
      String privacyUrl = null;
      String termsUrl = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key whose value is null is consumed and skipped, so {"privacy_url": null} and a
        // missing key both leave privacyUrl null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "texts": {
            TypeAdapter<List<Text>> adapter = this.list__text_adapter;
            if (adapter == null) {
              this.list__text_adapter = adapter = gson.getAdapter((TypeToken<List<Text>>) TypeToken.getParameterized(List.class, Text.class));
            }
            texts = adapter.read(jsonReader);
            break;
          }
          case "privacy_url": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            privacyUrl = adapter.read(jsonReader);
            break;
          }
          case "terms_url": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            termsUrl = adapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped together with their whole value, including nested objects and
          // arrays, so extra fields do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Any key that did not appear stays null. If a key appears twice, the later value wins
      // because the local variable is overwritten.
      return new AutoValue_Settings(texts, privacyUrl, termsUrl);
    }

    @Override
    public String toString() {
      return "TypeAdapter(Settings)";
    }
  }
}
