/*
 * Converts CreateUserResponse values to and from a JSON object with the keys oauth and user. The
 * nested Gson adapter takes an OAuth adapter and a User adapter from the shared Gson on first use
 * and caches them. write emits both keys in a fixed order and writes null for a missing value.
 * read takes the keys in any order, skips unknown ones and builds an AutoValue_CreateUserResponse
 * from whatever it found.
 */
package com.raldarel.android.senukai.data.models.response.users;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.raldarel.android.senukai.data.models.response.oauth.OAuth;

import java.io.IOException;

abstract class $AutoValue_CreateUserResponse extends $$AutoValue_CreateUserResponse {

  public $AutoValue_CreateUserResponse(
      @Nullable OAuth oauth,
      @Nullable User user) {
    super(oauth, user);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<CreateUserResponse> {
    /**
     * Each cache holds the adapter Gson returns for its type. Both stay null until the matching
     * key is first read or written.
     */
    private volatile TypeAdapter<OAuth> OAuth_adapter;
    private volatile TypeAdapter<User> user_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, CreateUserResponse object) throws IOException {
      // A null response becomes a JSON null, not an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("oauth");
      // A missing oauth is written as an explicit null under its key rather than left out.
      if (object.getOauth() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<OAuth> adapter = this.OAuth_adapter;
        if (adapter == null) {
          this.OAuth_adapter = adapter = gson.getAdapter(OAuth.class);
        }
        adapter.write(jsonWriter, object.getOauth());
      }
      jsonWriter.name("user");
      if (object.getUser() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<User> adapter = this.user_adapter;
        if (adapter == null) {
          this.user_adapter = adapter = gson.getAdapter(User.class);
        }
        // The User is written by whichever adapter Gson returns for User.class, so its key names
        // come from that adapter.
        adapter.write(jsonWriter, object.getUser());
      }
      jsonWriter.endObject();
    }

    @Override
    public CreateUserResponse read(JsonReader jsonReader) throws IOException {
      // A JSON null for the whole response returns null, so callers must check for it before use.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      OAuth oauth = null;
      // Both fields stay null when their key is absent, so a response may lack oauth, user, or
      // both.
      User user = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null value is consumed and skipped, so the nested adapters only ever see
        // real objects.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "oauth": {
            TypeAdapter<OAuth> adapter = this.OAuth_adapter;
            if (adapter == null) {
              this.OAuth_adapter = adapter = gson.getAdapter(OAuth.class);
            }
            oauth = adapter.read(jsonReader);
            break;
          }
          case "user": {
            TypeAdapter<User> adapter = this.user_adapter;
            if (adapter == null) {
              this.user_adapter = adapter = gson.getAdapter(User.class);
            }
            user = adapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped with their whole value, so extra fields in the input do not
            // stop parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The result is built from whatever was read, with no check that either part is present.
      return new AutoValue_CreateUserResponse(oauth, user);
    }

    @Override
    public String toString() {
      return "TypeAdapter(CreateUserResponse)";
    }
  }
}
