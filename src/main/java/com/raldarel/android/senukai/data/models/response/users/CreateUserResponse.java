/*
 * Pairs the optional OAuth data with the optional User from a create-user response, and gives Gson
 * an adapter for it through the nested GsonTypeAdapter of AutoValue_CreateUserResponse.
 */
package com.raldarel.android.senukai.data.models.response.users;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.raldarel.android.senukai.data.models.response.oauth.OAuth;

@AutoValue
public abstract class CreateUserResponse implements Parcelable {

    @Nullable
    public abstract OAuth getOauth();

    @Nullable
    public abstract User getUser();

    public static TypeAdapter<CreateUserResponse> typeAdapter(Gson gson) {
        return new AutoValue_CreateUserResponse.GsonTypeAdapter(gson);
    }
}
