/*
 * Converts UserResponse to and from a JSON object holding a single user key. The nested value goes
 * through the User adapter that the shared Gson supplies, fetched on first use and cached. read
 * skips any other keys and treats a missing or null user as no user.
 */
package com.raldarel.android.senukai.data.models.response.users;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_UserResponse extends $$AutoValue_UserResponse {

  public $AutoValue_UserResponse(
      @Nullable User user) {
    super(user);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<UserResponse> {
    /**
     * Cached on first use; volatile, so an adapter stored by one thread is seen by others.
     */
    private volatile TypeAdapter<User> user_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, UserResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("user");
      // A null user is still written as "user": null, so the key is always present.
      if (object.getUser() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<User> adapter = this.user_adapter;
        if (adapter == null) {
          this.user_adapter = adapter = gson.getAdapter(User.class);
        }
        adapter.write(jsonWriter, object.getUser());
      }
      jsonWriter.endObject();
    }

    @Override
    public UserResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Stays null if the key is missing or holds JSON null, so the result may carry no user.
      User user = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "user": {
            TypeAdapter<User> adapter = this.user_adapter;
            if (adapter == null) {
              this.user_adapter = adapter = gson.getAdapter(User.class);
            }
            user = adapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Built with the constructor directly rather than a builder, since there is one field.
      return new AutoValue_UserResponse(user);
    }

    @Override
    public String toString() {
      return "TypeAdapter(UserResponse)";
    }
  }
}
