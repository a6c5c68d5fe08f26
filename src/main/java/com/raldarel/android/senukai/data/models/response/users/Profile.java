/*
 * Public type for a user profile: two nullable strings, gender and birth date. builder and
 * typeAdapter return the concrete implementations, and getLocalizedGender maps the stored gender
 * onto a display string from resources.
 */
package com.raldarel.android.senukai.data.models.response.users;

import android.content.Context;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.raldarel.android.senukai.utils.ResourceUtils;

import ee.krauta.android.app.R;

public abstract class Profile implements Parcelable {

  public static final String GENDER_MALE = "male";
  public static final String GENDER_FEMALE = "female";

  public abstract @Nullable String getGender();

  @SerializedName("birth_date")
  public abstract @Nullable String getBirthDate();

  public static Builder builder() {
    return new $$AutoValue_Profile.Builder();
  }

  /**
   * Register this with Gson to read and write profiles; it uses the birth_date key for the birth
   * date.
   */
  public static TypeAdapter<Profile> typeAdapter(Gson gson) {
    return new $AutoValue_Profile.GsonTypeAdapter(gson);
  }

  public abstract static class Builder {
    public abstract Builder gender(@Nullable String gender);
    public abstract Builder birthDate(@Nullable String birthDate);
    public abstract Profile build();
  }

  public @Nullable String getLocalizedGender(Context context) {
    // Matching is exact and case-sensitive. "male" and "female" get resource strings, while
    // "Male", any other value or null returns null. Calling equals on the constant means a null
    // gender causes no exception.
    if (GENDER_MALE.equals(getGender())) {
      return ResourceUtils.getString(context, R.string.user_info_male);
    } else if (GENDER_FEMALE.equals(getGender())) {
      return ResourceUtils.getString(context, R.string.user_info_female);
    } else {
      return null;
    }
  }
}
