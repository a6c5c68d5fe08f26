/*
 * Immutable holder for the three Settings values, each of which may be null, with equality based
 * on those values. The constructor stores the list reference exactly as it is passed in. equals,
 * hashCode and toString read this object's own fields. On the other side, equals goes through the
 * getters of the object it is compared with.
 */
package com.raldarel.android.senukai.data.models.response.settings;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_Settings extends Settings {

  private final List<Text> texts;
  private final String privacyUrl;
  private final String termsUrl;

  public $$AutoValue_Settings(
      @Nullable List<Text> texts,
      @Nullable String privacyUrl,
      @Nullable String termsUrl) {
    this.texts = texts;
    this.privacyUrl = privacyUrl;
    this.termsUrl = termsUrl;
  }

  @Nullable
  @Override
  public List<Text> getTexts() {
    return texts;
  }

  @SerializedName("privacy_url")
  @Nullable
  @Override
  public String getPrivacyUrl() {
    return privacyUrl;
  }

  @SerializedName("terms_url")
  @Nullable
  @Override
  public String getTermsUrl() {
    return termsUrl;
  }

  @Override
  public String toString() {
    return "Settings{"
        + "texts=" + texts + ", "
        + "privacyUrl=" + privacyUrl + ", "
        + "termsUrl=" + termsUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The other object is read through its Settings getters, so any Settings with equal texts,
    // privacyUrl and termsUrl matches. A null field only equals a null field.
    if (o instanceof Settings) {
      Settings that = (Settings) o;
      return (this.texts == null ? that.getTexts() == null : this.texts.equals(that.getTexts()))
          && (this.privacyUrl == null ? that.getPrivacyUrl() == null : this.privacyUrl.equals(that.getPrivacyUrl()))
          && (this.termsUrl == null ? that.getTermsUrl() == null : this.termsUrl.equals(that.getTermsUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field in declared order multiplies by 1000003 and XORs in that
    // field's hash, with null adding 0. Changing the field order changes every hash value but does
    // not change equality.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (texts == null) ? 0 : texts.hashCode();
    h$ *= 1000003;
    h$ ^= (privacyUrl == null) ? 0 : privacyUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (termsUrl == null) ? 0 : termsUrl.hashCode();
    return h$;
  }

}
