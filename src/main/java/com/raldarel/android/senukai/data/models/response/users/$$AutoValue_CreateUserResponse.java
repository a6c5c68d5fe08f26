/*
 * Holds the nullable oauth and user values of a CreateUserResponse and gives value-based equality,
 * hashing and text. equals accepts any CreateUserResponse and compares it through its getters.
 * hashCode combines the same two fields, so objects that are equal hash alike.
 */
package com.raldarel.android.senukai.data.models.response.users;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.data.models.response.oauth.OAuth;

abstract class $$AutoValue_CreateUserResponse extends CreateUserResponse {

  private final OAuth oauth;
  private final User user;

  public $$AutoValue_CreateUserResponse(
      @Nullable OAuth oauth,
      @Nullable User user) {
    this.oauth = oauth;
    this.user = user;
  }

  @Nullable
  @Override
  public OAuth getOauth() {
    return oauth;
  }

  @Nullable
  @Override
  public User getUser() {
    return user;
  }

  @Override
  public String toString() {
    return "CreateUserResponse{"
        + "oauth=" + oauth + ", "
        + "user=" + user
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CreateUserResponse) {
      CreateUserResponse that = (CreateUserResponse) o;
      // Null is equal only to null. Otherwise the comparison uses the field's own equals on the
      // other object's getter value.
      return (this.oauth == null ? that.getOauth() == null : this.oauth.equals(that.getOauth()))
          && (this.user == null ? that.getUser() == null : this.user.equals(that.getUser()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in a field hash, with 0 for null. Fields that
    // are equal therefore give equal results, and the order of the fields affects the hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (oauth == null) ? 0 : oauth.hashCode();
    h$ *= 1000003;
    h$ ^= (user == null) ? 0 : user.hashCode();
    return h$;
  }

}
