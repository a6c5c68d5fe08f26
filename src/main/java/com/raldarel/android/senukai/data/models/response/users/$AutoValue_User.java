/*
 * Converts User values to and from JSON objects with Gson. write always emits all thirteen keys in
 * a fixed order, with JSON null for an absent string or profile. read accepts keys in any order
 * and feeds each one into a User.Builder before building the result. Delegate adapters for Long,
 * Boolean, String and Profile come from the shared Gson on first use and are cached in volatile
 * fields, so each one serves every field of its type across calls. Unknown keys are skipped, and
 * keys holding JSON null are consumed without touching the builder, so the builder's presets
 * stand.
 */
package com.raldarel.android.senukai.data.models.response.users;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Adds only a constructor that passes all thirteen values to $$AutoValue_User in the same order;
 * the Gson adapter for User is nested here.
 */
abstract class $AutoValue_User extends $$AutoValue_User {

  public $AutoValue_User(
      long id,
      @Nullable String firstName,
      @Nullable String lastName,
      @Nullable String email,
      @Nullable String phoneNumber,
      boolean guest,
      @Nullable String token,
      @Nullable Profile profile,
      boolean consentDesirable,
      boolean consentRequired,
      boolean registrationConsent,
      @Nullable String createdAt,
      @Nullable String updatedAt) {
    super(id, firstName, lastName, email, phoneNumber, guest, token, profile, consentDesirable, consentRequired, registrationConsent, createdAt, updatedAt);
  }

  /**
   * Apart from its cached delegates it holds no state, so one instance can serve repeated reads
   * and writes for the Gson it was built with.
   */
  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<User> {
    /**
     * Shared by guest and the three consent fields; it stays null until the first of them is
     * written or read.
     */
    private volatile TypeAdapter<Boolean> boolean__adapter;
    private volatile TypeAdapter<Long> long__adapter;
    private volatile TypeAdapter<Profile> profile_adapter;
    /**
     * Shared by all seven string fields: the names, email, phone number, token and both
     * timestamps.
     */
    private volatile TypeAdapter<String> string_adapter;
    /**
     * Every delegate is fetched from this instance, so adapters registered on it are used for
     * nested values such as the profile.
     */
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, User object) throws IOException {
      // A null User becomes a JSON null, not an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      {
        // Lazy lookup: read the volatile field into a local, and fetch and store it only if empty.
        // Two threads racing here each fetch an adapter and store a non-null one, so either result
        // works.
        TypeAdapter<Long> adapter = this.long__adapter;
        if (adapter == null) {
          this.long__adapter = adapter = gson.getAdapter(Long.class);
        }
        // id is a primitive long, so it is always written, 0 included.
        adapter.write(jsonWriter, Long.valueOf(object.getId()));
      }
      // Nullable fields still write their key, followed by null, so the output always carries
      // every key.
      jsonWriter.name("first_name");
      if (object.getFirstName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getFirstName());
      }
      jsonWriter.name("last_name");
      if (object.getLastName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getLastName());
      }
      jsonWriter.name("email");
      if (object.getEmail() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getEmail());
      }
      jsonWriter.name("phone_number");
      if (object.getPhoneNumber() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getPhoneNumber());
      }
      jsonWriter.name("guest");
      {
        TypeAdapter<Boolean> adapter = this.boolean__adapter;
        if (adapter == null) {
          this.boolean__adapter = adapter = gson.getAdapter(Boolean.class);
        }
        // Booleans are primitives and are always written, false included.
        adapter.write(jsonWriter, Boolean.valueOf(object.isGuest()));
      }
      jsonWriter.name("token");
      if (object.getToken() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getToken());
      }
      jsonWriter.name("profile");
      if (object.getProfile() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Profile> adapter = this.profile_adapter;
        if (adapter == null) {
          this.profile_adapter = adapter = gson.getAdapter(Profile.class);
        }
        adapter.write(jsonWriter, object.getProfile());
      }
      // The JSON key marketing_consent_1 carries consentDesirable and marketing_consent_2 carries
      // consentRequired, and read maps them the same way; renaming only one side breaks round
      // trips.
      jsonWriter.name("marketing_consent_1");
      {
        TypeAdapter<Boolean> adapter = this.boolean__adapter;
        if (adapter == null) {
          this.boolean__adapter = adapter = gson.getAdapter(Boolean.class);
        }
        adapter.write(jsonWriter, Boolean.valueOf(object.isConsentDesirable()));
      }
      jsonWriter.name("marketing_consent_2");
      {
        TypeAdapter<Boolean> adapter = this.boolean__adapter;
        if (adapter == null) {
          this.boolean__adapter = adapter = gson.getAdapter(Boolean.class);
        }
        adapter.write(jsonWriter, Boolean.valueOf(object.isConsentRequired()));
      }
      jsonWriter.name("registration_consent");
      {
        TypeAdapter<Boolean> adapter = this.boolean__adapter;
        if (adapter == null) {
          this.boolean__adapter = adapter = gson.getAdapter(Boolean.class);
        }
        adapter.write(jsonWriter, Boolean.valueOf(object.getRegistrationConsent()));
      }
      jsonWriter.name("created_at");
      if (object.getCreatedAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getCreatedAt());
      }
      jsonWriter.name("updated_at");
      if (object.getUpdatedAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getUpdatedAt());
      }
      jsonWriter.endObject();
    }

    @Override
    public User read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null reads as a null User.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // builder() presets id to 0 and all four booleans to false, so keys missing from the JSON
      // keep those values.
      User.Builder builder = User.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null under any key is consumed and ignored. For id and the booleans this keeps
        // the preset, because passing a null Long or Boolean to a primitive setter would throw on
        // unboxing.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            TypeAdapter<Long> adapter = this.long__adapter;
            if (adapter == null) {
              this.long__adapter = adapter = gson.getAdapter(Long.class);
            }
            // The Long is unboxed into the primitive setter; the null check above ensures a
            // non-null value reaches here.
            builder.id(adapter.read(jsonReader));
            break;
          }
          case "first_name": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.firstName(adapter.read(jsonReader));
            break;
          }
          case "last_name": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.lastName(adapter.read(jsonReader));
            break;
          }
          case "email": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.email(adapter.read(jsonReader));
            break;
          }
          case "phone_number": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.phoneNumber(adapter.read(jsonReader));
            break;
          }
          case "guest": {
            TypeAdapter<Boolean> adapter = this.boolean__adapter;
            if (adapter == null) {
              this.boolean__adapter = adapter = gson.getAdapter(Boolean.class);
            }
            builder.guest(adapter.read(jsonReader));
            break;
          }
          case "token": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.token(adapter.read(jsonReader));
            break;
          }
          case "profile": {
            TypeAdapter<Profile> adapter = this.profile_adapter;
            if (adapter == null) {
              this.profile_adapter = adapter = gson.getAdapter(Profile.class);
            }
            builder.profile(adapter.read(jsonReader));
            break;
          }
          case "marketing_consent_1": {
            TypeAdapter<Boolean> adapter = this.boolean__adapter;
            if (adapter == null) {
              this.boolean__adapter = adapter = gson.getAdapter(Boolean.class);
            }
            // marketing_consent_1 feeds consentDesirable, mirroring write.
            builder.consentDesirable(adapter.read(jsonReader));
            break;
          }
          case "marketing_consent_2": {
            TypeAdapter<Boolean> adapter = this.boolean__adapter;
            if (adapter == null) {
              this.boolean__adapter = adapter = gson.getAdapter(Boolean.class);
            }
            builder.consentRequired(adapter.read(jsonReader));
            break;
          }
          case "registration_consent": {
            TypeAdapter<Boolean> adapter = this.boolean__adapter;
            if (adapter == null) {
              this.boolean__adapter = adapter = gson.getAdapter(Boolean.class);
            }
            builder.registrationConsent(adapter.read(jsonReader));
            break;
          }
          case "created_at": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.createdAt(adapter.read(jsonReader));
            break;
          }
          case "updated_at": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.updatedAt(adapter.read(jsonReader));
            break;
          }
          // Unrecognised keys are skipped with their whole value, nested objects included, so the
          // reader stays aligned on the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // If a key appears twice, its setter is called twice and the later value is the one passed
      // last.
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(User)";
    }
  }
}
