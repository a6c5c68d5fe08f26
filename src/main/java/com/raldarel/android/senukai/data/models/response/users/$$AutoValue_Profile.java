/*
 * Holds the two nullable Profile fields and gives them value semantics: equals and hashCode
 * compare gender and birth date, and toString prints both. The nested Builder collects the same
 * two values, and build passes them to AutoValue_Profile, so Profile.builder() always produces
 * that concrete type.
 */
package com.raldarel.android.senukai.data.models.response.users;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_Profile extends Profile {

  private final String gender;
  private final String birthDate;

  public $$AutoValue_Profile(
      @Nullable String gender,
      @Nullable String birthDate) {
    this.gender = gender;
    this.birthDate = birthDate;
  }

  @Nullable
  @Override
  public String getGender() {
    return gender;
  }

  @SerializedName("birth_date")
  @Nullable
  @Override
  public String getBirthDate() {
    return birthDate;
  }

  @Override
  public String toString() {
    return "Profile{"
        + "gender=" + gender + ", "
        + "birthDate=" + birthDate
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Profile) {
      Profile that = (Profile) o;
      // Compares through the other object's getters rather than its fields, so any Profile
      // subclass holding equal values counts as equal. Two nulls are equal, and a null never
      // equals a non-null value.
      return ((this.gender == null) ? (that.getGender() == null) : this.gender.equals(that.getGender()))
          && ((this.birthDate == null) ? (that.getBirthDate() == null) : this.birthDate.equals(that.getBirthDate()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and XORing its hash. A null field adds 0,
    // which stays consistent with equals treating two nulls as equal.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (gender == null) ? 0 : gender.hashCode();
    h$ *= 1000003;
    h$ ^= (birthDate == null) ? 0 : birthDate.hashCode();
    return h$;
  }

  public static class Builder extends Profile.Builder {
    private String gender;
    private String birthDate;
    public Builder() {
    }
    @Override
    public Profile.Builder gender(@Nullable String gender) {
      this.gender = gender;
      return this;
    }
    @Override
    public Profile.Builder birthDate(@Nullable String birthDate) {
      this.birthDate = birthDate;
      return this;
    }
    @Override
    public Profile build() {
      return new AutoValue_Profile(
          this.gender,
          this.birthDate);
    }
  }

}
