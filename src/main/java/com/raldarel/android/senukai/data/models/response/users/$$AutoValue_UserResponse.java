/*
 * Wraps one nullable User as a UserResponse with value-based equals, hashCode and toString. equals
 * accepts any UserResponse and compares users through the getter. Two responses that both lack a
 * user are equal.
 */
package com.raldarel.android.senukai.data.models.response.users;

import androidx.annotation.Nullable;

abstract class $$AutoValue_UserResponse extends UserResponse {

  private final User user;

  public $$AutoValue_UserResponse(
      @Nullable User user) {
    this.user = user;
  }

  @Nullable
  @Override
  public User getUser() {
    return user;
  }

  @Override
  public String toString() {
    return "UserResponse{"
        + "user=" + user
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserResponse) {
      UserResponse that = (UserResponse) o;
      // A null user matches only a null user. Otherwise the comparison uses User's equals.
      return (this.user == null ? that.getUser() == null : this.user.equals(that.getUser()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The same multiply-and-XOR scheme as the other value classes, with 0 standing for a null
    // user.
    h$ ^= (user == null) ? 0 : user.hashCode();
    return h$;
  }

}
