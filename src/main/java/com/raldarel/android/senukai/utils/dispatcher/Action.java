/*
 * Immutable message built through an AutoValue-generated builder; the static factories,
 * typeAdapter and Parcelable support all delegate to the generated subclasses. Properties left
 * unset stay null, except type, which AutoValue requires before build succeeds.
 */
package com.raldarel.android.senukai.utils.dispatcher;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Message sent through a {@link Dispatcher}: a type, an optional payload and an optional id of the
 * requester it is meant for.
 */
@AutoValue
public abstract class Action implements Parcelable {

  public static Builder builder() {
    return new $$AutoValue_Action.Builder();
  }

  /**
   * Creates an action with only a type; payload and requester stay null.
   */
  public static Action create(String type) {
    return builder().type(type).build();
  }

  public static Action create(String type, @Nullable Object object) {
    return builder().type(type).object(object).build();
  }

  public static TypeAdapter<Action> typeAdapter(Gson gson) {
    return new $AutoValue_Action.GsonTypeAdapter(gson);
  }

  public abstract String getType();

  @Nullable
  public abstract Object getObject();

  @Nullable
  public abstract Long getRequester();

  /**
   * The payload, the same as {@link #getObject()}.
   */
  @Nullable
  public Object getData() {
    return getObject();
  }

  /**
   * Copies all three properties into a fresh builder, e.g.
   * action.toBuilder().requester(7L).build() gives an addressed copy and leaves the original
   * unchanged.
   */
  public abstract Builder toBuilder();

  public abstract static class Builder {
    public abstract Builder type(String type);

    public abstract Builder object(@Nullable Object object);

    public abstract Builder requester(@Nullable Long requester);

    public abstract Action build();
  }
}
