/*
 * Immutable value pairing a title with a dispatcher Action. Creation goes through the builder,
 * JSON through typeAdapter, and Parcel support through AutoValue_MoreAction.
 */
package com.raldarel.android.senukai.ui.more;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.raldarel.android.senukai.utils.dispatcher.Action;

/**
 * One row of the More tab: its title and the action sent when it is tapped.
 */
@AutoValue
public abstract class MoreAction implements Parcelable {

  /**
   * Shortcut that runs the builder with both properties set.
   */
  public static MoreAction create(String title, Action action) {
    return builder().title(title).action(action).build();
  }

  public static Builder builder() {
    return new $$AutoValue_MoreAction.Builder();
  }

  /**
   * Each call returns a new adapter bound to the given Gson, which it uses to look up the String
   * and Action adapters.
   */
  public static TypeAdapter<MoreAction> typeAdapter(Gson gson) {
    return new $AutoValue_MoreAction.GsonTypeAdapter(gson);
  }

  public abstract String getTitle();

  public abstract Action getAction();

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder title(String title);

    public abstract Builder action(Action action);

    public abstract MoreAction build();
  }
}
