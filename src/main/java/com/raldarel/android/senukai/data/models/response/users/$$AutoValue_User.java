/*
 * Keeps the thirteen User values in final fields and gives equals, hashCode and toString over all
 * of them. A nested Builder collects values before anything is built. The primitive properties are
 * held boxed in the Builder so that build() can tell an unset value from false or 0. build()
 * refuses to create a User until every one of them has been set. The strings and the profile may
 * stay null.
 */
package com.raldarel.android.senukai.data.models.response.users;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_User extends User {

  /**
   * The primitives cannot be null. Only the object fields can be null, as the constructor
   * annotations allow.
   */
  private final long id;
  private final String firstName;
  private final String lastName;
  private final String email;
  private final String phoneNumber;
  private final boolean guest;
  private final String token;
  private final Profile profile;
  private final boolean consentDesirable;
  private final boolean consentRequired;
  private final boolean registrationConsent;
  private final String createdAt;
  private final String updatedAt;

  public $$AutoValue_User(
      long id,
      @Nullable String firstName,
      @Nullable String lastName,
      @Nullable String email,
      @Nullable String phoneNumber,
      boolean guest,
      @Nullable String token,
      @Nullable Profile profile,
      boolean consentDesirable,
      boolean consentRequired,
      boolean registrationConsent,
      @Nullable String createdAt,
      @Nullable String updatedAt) {
    this.id = id;
    this.firstName = firstName;
    this.lastName = lastName;
    this.email = email;
    this.phoneNumber = phoneNumber;
    this.guest = guest;
    this.token = token;
    this.profile = profile;
    this.consentDesirable = consentDesirable;
    this.consentRequired = consentRequired;
    this.registrationConsent = registrationConsent;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
  }

  @Override
  public long getId() {
    return id;
  }

  /**
   * These keys map camelCase names to snake_case JSON. The consent flags map to keys whose names
   * differ from the Java names.
   */
  @SerializedName("first_name")
  @Nullable
  @Override
  public String getFirstName() {
    return firstName;
  }

  @SerializedName("last_name")
  @Nullable
  @Override
  public String getLastName() {
    return lastName;
  }

  @Nullable
  @Override
  public String getEmail() {
    return email;
  }

  @SerializedName("phone_number")
  @Nullable
  @Override
  public String getPhoneNumber() {
    return phoneNumber;
  }

  @SerializedName("guest")
  @Override
  public boolean isGuest() {
    return guest;
  }

  @Nullable
  @Override
  public String getToken() {
    return token;
  }

  @Nullable
  @Override
  public Profile getProfile() {
    return profile;
  }

  @SerializedName("marketing_consent_1")
  @Override
  public boolean isConsentDesirable() {
    return consentDesirable;
  }

  @SerializedName("marketing_consent_2")
  @Override
  public boolean isConsentRequired() {
    return consentRequired;
  }

  @SerializedName("registration_consent")
  @Override
  public boolean getRegistrationConsent() {
    return registrationConsent;
  }

  @SerializedName("created_at")
  @Nullable
  @Override
  public String getCreatedAt() {
    return createdAt;
  }

  @SerializedName("updated_at")
  @Nullable
  @Override
  public String getUpdatedAt() {
    return updatedAt;
  }

  @Override
  public String toString() {
    // Every field is included, and nulls print as "null".
    return "User{"
        + "id=" + id + ", "
        + "firstName=" + firstName + ", "
        + "lastName=" + lastName + ", "
        + "email=" + email + ", "
        + "phoneNumber=" + phoneNumber + ", "
        + "guest=" + guest + ", "
        + "token=" + token + ", "
        + "profile=" + profile + ", "
        + "consentDesirable=" + consentDesirable + ", "
        + "consentRequired=" + consentRequired + ", "
        + "registrationConsent=" + registrationConsent + ", "
        + "createdAt=" + createdAt + ", "
        + "updatedAt=" + updatedAt
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof User) {
      // The other object is read through its getters, so any User subclass compares equal when all
      // thirteen values match. Primitives use ==, and objects use equals with null matching only
      // null.
      User that = (User) o;
      return this.id == that.getId()
          && (this.firstName == null ? that.getFirstName() == null : this.firstName.equals(that.getFirstName()))
          && (this.lastName == null ? that.getLastName() == null : this.lastName.equals(that.getLastName()))
          && (this.email == null ? that.getEmail() == null : this.email.equals(that.getEmail()))
          && (this.phoneNumber == null ? that.getPhoneNumber() == null : this.phoneNumber.equals(that.getPhoneNumber()))
          && this.guest == that.isGuest()
          && (this.token == null ? that.getToken() == null : this.token.equals(that.getToken()))
          && (this.profile == null ? that.getProfile() == null : this.profile.equals(that.getProfile()))
          && this.consentDesirable == that.isConsentDesirable()
          && this.consentRequired == that.isConsentRequired()
          && this.registrationConsent == that.getRegistrationConsent()
          && (this.createdAt == null ? that.getCreatedAt() == null : this.createdAt.equals(that.getCreatedAt()))
          && (this.updatedAt == null ? that.getUpdatedAt() == null : this.updatedAt.equals(that.getUpdatedAt()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the 64-bit id into 32 bits by XOR-ing its high half into its low half. For example, id
    // 1 gives (0 ^ 1) = 1.
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= (firstName == null) ? 0 : firstName.hashCode();
    h$ *= 1000003;
    h$ ^= (lastName == null) ? 0 : lastName.hashCode();
    h$ *= 1000003;
    h$ ^= (email == null) ? 0 : email.hashCode();
    h$ *= 1000003;
    h$ ^= (phoneNumber == null) ? 0 : phoneNumber.hashCode();
    h$ *= 1000003;
    // The values 1231 and 1237 are the hashes Boolean gives for true and false, so each flag adds
    // a fixed hash.
    h$ ^= guest ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (token == null) ? 0 : token.hashCode();
    h$ *= 1000003;
    h$ ^= (profile == null) ? 0 : profile.hashCode();
    h$ *= 1000003;
    h$ ^= consentDesirable ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= consentRequired ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= registrationConsent ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (createdAt == null) ? 0 : createdAt.hashCode();
    h$ *= 1000003;
    h$ ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
    // Overflow wraps around silently. This is expected, since only equal inputs must give equal
    // results.
    return h$;
  }

  public static class Builder extends User.Builder {
    /**
     * Boxed so that null can mean "never set". That way build() can tell a missing id or flag from
     * a real 0 or false.
     */
    private Long id;
    private String firstName;
    private String lastName;
    private String email;
    private String phoneNumber;
    private Boolean guest;
    private String token;
    private Profile profile;
    private Boolean consentDesirable;
    private Boolean consentRequired;
    private Boolean registrationConsent;
    private String createdAt;
    private String updatedAt;
    /**
     * The constructor has package access, so a Builder can only be created from code in this
     * package.
     */
    Builder() {
    }
    @Override
    public User.Builder id(long id) {
      // The long is boxed when stored, which marks id as set.
      this.id = id;
      return this;
    }
    @Override
    public User.Builder firstName(String firstName) {
      this.firstName = firstName;
      return this;
    }
    @Override
    public User.Builder lastName(String lastName) {
      this.lastName = lastName;
      return this;
    }
    @Override
    public User.Builder email(String email) {
      this.email = email;
      return this;
    }
    @Override
    public User.Builder phoneNumber(String phoneNumber) {
      this.phoneNumber = phoneNumber;
      return this;
    }
    @Override
    public User.Builder guest(boolean guest) {
      // Once stored, guest is set even when the value is false.
      this.guest = guest;
      return this;
    }
    @Override
    public User.Builder token(String token) {
      this.token = token;
      return this;
    }
    @Override
    public User.Builder profile(Profile profile) {
      this.profile = profile;
      return this;
    }
    @Override
    public User.Builder consentDesirable(boolean consentDesirable) {
      this.consentDesirable = consentDesirable;
      return this;
    }
    @Override
    public User.Builder consentRequired(boolean consentRequired) {
      this.consentRequired = consentRequired;
      return this;
    }
    @Override
    public User.Builder registrationConsent(boolean registrationConsent) {
      this.registrationConsent = registrationConsent;
      return this;
    }
    @Override
    public User.Builder createdAt(String createdAt) {
      this.createdAt = createdAt;
      return this;
    }
    @Override
    public User.Builder updatedAt(String updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }
    @Override
    public User build() {
      // Builds a list of the names of required properties that were never set, each name with a
      // leading space. If only id was set, the message reads "Missing required properties: guest
      // consentDesirable consentRequired registrationConsent".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.guest == null) {
        missing += " guest";
      }
      if (this.consentDesirable == null) {
        missing += " consentDesirable";
      }
      if (this.consentRequired == null) {
        missing += " consentRequired";
      }
      if (this.registrationConsent == null) {
        missing += " registrationConsent";
      }
      // The check runs before construction, so a User is never built with a primitive left unset.
      // The call fails with IllegalStateException instead.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing the five checked fields is safe here, because the check above has proven them
      // non-null.
      return new AutoValue_User(
          this.id,
          this.firstName,
          this.lastName,
          this.email,
          this.phoneNumber,
          this.guest,
          this.token,
          this.profile,
          this.consentDesirable,
          this.consentRequired,
          this.registrationConsent,
          this.createdAt,
          this.updatedAt);
    }
  }

}
