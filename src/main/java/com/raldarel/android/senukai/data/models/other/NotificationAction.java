/*
 * Represents an action as optional content and url strings plus an id. builder() and empty()
 * create instances, and isEmpty detects the all-default value. typeAdapter exposes the Gson
 * converter.
 */
package com.raldarel.android.senukai.data.models.other;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class NotificationAction implements Parcelable {

  public static final String SERIALIZABLE_NAME = "action";

  public static final String CONTENT_CATEGORY = "category";
  public static final String CONTENT_PRODUCT = "product";
  public static final String CONTENT_PROMOTION = "promotion";
  public static final String CONTENT_WEB = "web";
  public static final String CONTENT_VOICE_SEARCH = "voice_search";

  public static Builder builder() {
    // Presetting id to 0 keeps build() from throwing on a missing id when callers set only content
    // or url.
    return new $$AutoValue_NotificationAction.Builder().id(0L);
  }

  public static NotificationAction empty() {
    return builder().build();
  }

  public static TypeAdapter<NotificationAction> typeAdapter(Gson gson) {
    return new $AutoValue_NotificationAction.GsonTypeAdapter(gson);
  }

  @Nullable
  public abstract String getContent();

  public abstract long getId();

  @Nullable
  public abstract String getUrl();

  /**
   * True for exactly the value empty() builds: null content, id 0 and null url.
   */
  public boolean isEmpty() {
    return getContent() == null && getId() == 0 && getUrl() == null;
  }

  public abstract static class Builder {

    public abstract Builder content(String content);

    public abstract Builder id(long id);

    public abstract Builder url(String url);

    public abstract NotificationAction build();
  }
}
