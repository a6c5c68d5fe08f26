/*
 * Adds Gson JSON conversion for Profile on top of the value fields. GsonTypeAdapter.read walks one
 * JSON object, feeds the keys it knows into a Profile.Builder and builds the result. write emits
 * gender and then birth_date. Both directions share one String adapter that is taken lazily from
 * the Gson instance passed to the constructor.
 */
package com.raldarel.android.senukai.data.models.response.users;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Profile extends $$AutoValue_Profile {

  public $AutoValue_Profile(
      @Nullable String gender,
      @Nullable String birthDate) {
    super(gender, birthDate);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Profile> {
    /**
     * Fetched from gson on first use and reused for both fields, since both are strings. Because
     * it is volatile, a value stored by one thread is seen by others; a race only means the
     * adapter is fetched twice.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public Profile read(JsonReader $jsonReader) throws IOException {
      // A JSON null in place of the whole object yields a null Profile, not a Profile with empty
      // fields.
      if ($jsonReader.peek() == JsonToken.NULL) {
        $jsonReader.nextNull();
        return null;
      }
      $jsonReader.beginObject();
      Profile.Builder builder = Profile.builder();
      while ($jsonReader.hasNext()) {
        String _name = $jsonReader.nextName();
        // A null value is consumed and leaves that builder field unset. Builder fields start as
        // null, so the result is the same as an explicit null.
        if ($jsonReader.peek() == JsonToken.NULL) {
          $jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "gender":
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.gender(stringAdapter.read($jsonReader));
            break;
          // The JSON key is birth_date, matching the SerializedName on getBirthDate rather than
          // the Java property name.
          case "birth_date":
            TypeAdapter<String> stringAdapter1 = this.stringAdapter;
            if (stringAdapter1 == null) {
              this.stringAdapter = stringAdapter1 = gson.getAdapter(String.class);
            }
            builder.birthDate(stringAdapter1.read($jsonReader));
            break;
          // Unknown keys are skipped, so extra fields sent by the server do not break parsing.
          default:
            $jsonReader.skipValue();
        }
      }
      $jsonReader.endObject();
      return builder.build();
    }

    @Override
    public void write(JsonWriter $jsonWriter, Profile object) throws IOException {
      if (object == null) {
        $jsonWriter.nullValue();
        return;
      }
      $jsonWriter.beginObject();
      $jsonWriter.name("gender");
      // A null field is passed to nullValue rather than silently skipped. Whether the key then
      // appears in the output depends on the writer's null-serialization setting.
      if (object.getGender() == null) {
        $jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write($jsonWriter, object.getGender());
      }
      $jsonWriter.name("birth_date");
      if (object.getBirthDate() == null) {
        $jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter1 = this.stringAdapter;
        if (stringAdapter1 == null) {
          this.stringAdapter = stringAdapter1 = gson.getAdapter(String.class);
        }
        stringAdapter1.write($jsonWriter, object.getBirthDate());
      }
      $jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter(Profile)";
    }
  }
}
