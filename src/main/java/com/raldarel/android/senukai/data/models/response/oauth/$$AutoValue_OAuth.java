/*
 * Keeps the two OAuth tokens in final fields, serves them through the JSON-named getters, and
 * defines value equality and hashing over both of them.
 */
package com.raldarel.android.senukai.data.models.response.oauth;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_OAuth extends OAuth {

  private final String accessToken;
  private final String refreshToken;

  public $$AutoValue_OAuth(
      @Nullable String accessToken,
      @Nullable String refreshToken) {
    this.accessToken = accessToken;
    this.refreshToken = refreshToken;
  }

  @SerializedName("access_token")
  @Nullable
  @Override
  public String getAccessToken() {
    return accessToken;
  }

  @SerializedName("refresh_token")
  @Nullable
  @Override
  public String getRefreshToken() {
    return refreshToken;
  }

  @Override
  public String toString() {
    return "OAuth{"
        + "accessToken=" + accessToken + ", "
        + "refreshToken=" + refreshToken
        + "}";
  }

  /**
   * Any OAuth instance qualifies, since the other side is read through its getters. Two null
   * tokens match, so two empty replies are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OAuth) {
      OAuth that = (OAuth) o;
      return (this.accessToken == null ? that.getAccessToken() == null : this.accessToken.equals(that.getAccessToken()))
          && (this.refreshToken == null ? that.getRefreshToken() == null : this.refreshToken.equals(that.getRefreshToken()));
    }
    return false;
  }

  /**
   * Starts at 1, then for each token multiplies by 1000003 and XORs in that token's hash, with
   * null counting as 0. With both tokens null the result is 1000003 squared modulo 2^32, which as
   * an int is -721379959. This method must cover the same fields as equals.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (accessToken == null) ? 0 : accessToken.hashCode();
    h$ *= 1000003;
    h$ ^= (refreshToken == null) ? 0 : refreshToken.hashCode();
    return h$;
  }

}
