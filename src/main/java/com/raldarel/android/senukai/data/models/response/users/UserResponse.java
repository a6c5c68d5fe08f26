/*
 * Wraps the optional User from a user response and gives Gson the adapter that reads and writes it
 * under the user key.
 */
package com.raldarel.android.senukai.data.models.response.users;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class UserResponse implements Parcelable {

    @Nullable
    public abstract User getUser();

    public static TypeAdapter<UserResponse> typeAdapter(Gson gson) {
        return new AutoValue_UserResponse.GsonTypeAdapter(gson);
    }
}
