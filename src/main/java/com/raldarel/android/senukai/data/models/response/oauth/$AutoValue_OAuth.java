/*
 * Converts OAuth to and from a JSON object with the keys access_token and refresh_token through
 * the nested Gson TypeAdapter. Reading collects both tokens into locals and finishes by
 * constructing AutoValue_OAuth. Writing goes through the getters. The String adapter both
 * directions delegate to is borrowed from the Gson instance on first use and then reused.
 */
package com.raldarel.android.senukai.data.models.response.oauth;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_OAuth extends $$AutoValue_OAuth {

  public $AutoValue_OAuth(
      @Nullable String accessToken,
      @Nullable String refreshToken) {
    super(accessToken, refreshToken);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<OAuth> {
    /**
     * Filled lazily from gson; volatile, so that a value stored by one thread is visible to
     * others. It stays null until the first non-null token is read or written.
     */
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, OAuth object) throws IOException {
      // A null OAuth becomes a JSON null, not an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("access_token");
      // A null token is written as JSON null; whether the pair then appears in the output depends
      // on the JsonWriter's serializeNulls setting.
      if (object.getAccessToken() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getAccessToken());
      }
      jsonWriter.name("refresh_token");
      if (object.getRefreshToken() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getRefreshToken());
      }
      jsonWriter.endObject();
    }

    @Override
    public OAuth read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null OAuth; the null token is consumed so the reader can
      // continue.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String accessToken = null;
      String refreshToken = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed and skipped, so the local stays null; an explicit null and a
        // missing key therefore give the same result.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "access_token": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            accessToken = adapter.read(jsonReader);
            break;
          }
          case "refresh_token": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            refreshToken = adapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped. For example, {"access_token":"a","token_type":"x"} yields
          // access token a and a null refresh token.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Nothing checks that either key was present, so both tokens may be null here.
      return new AutoValue_OAuth(accessToken, refreshToken);
    }

    @Override
    public String toString() {
      return "TypeAdapter(OAuth)";
    }
  }
}
