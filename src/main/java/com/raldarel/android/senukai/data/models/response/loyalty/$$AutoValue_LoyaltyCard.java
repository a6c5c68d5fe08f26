/*
 * Holds one loyalty card as a value of fourteen optional properties, any of which may be null,
 * with no checks applied. A card comes either straight from the constructor or from the nested
 * Builder. The Builder keeps values in mutable fields until build passes them, in constructor
 * order, to AutoValue_LoyaltyCard. equals and hashCode both walk all properties in the same
 * declaration order, so cards equal under equals hash alike. toString lists every property by
 * name.
 */
package com.raldarel.android.senukai.data.models.response.loyalty;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Abstract, so instances are obtained through its concrete subclass or the Builder; it backs each
 * LoyaltyCard getter with a final field.
 */
abstract class $$AutoValue_LoyaltyCard extends LoyaltyCard {

  private final String id;
  private final String email;
  private final String phoneNumber;
  private final String maskedNumber;
  private final String state;
  /**
   * Boxed so an absent balance can be null; equality goes through Double.equals, which compares
   * bit patterns, so 0.0 and -0.0 differ while NaN equals NaN.
   */
  private final Double balance;
  private final String address;
  private final String birthDate;
  private final LoyaltyProgram loyaltyProgram;
  private final String type;
  private final String name;
  private final String imageUrl;
  private final String createdAt;
  private final String updatedAt;

  /**
   * Stores every argument as given, with no null checks and no copying; null is accepted for all
   * fourteen parameters.
   */
  public $$AutoValue_LoyaltyCard(
      @Nullable String id,
      @Nullable String email,
      @Nullable String phoneNumber,
      @Nullable String maskedNumber,
      @Nullable String state,
      @Nullable Double balance,
      @Nullable String address,
      @Nullable String birthDate,
      @Nullable LoyaltyProgram loyaltyProgram,
      @Nullable String type,
      @Nullable String name,
      @Nullable String imageUrl,
      @Nullable String createdAt,
      @Nullable String updatedAt) {
    this.id = id;
    this.email = email;
    this.phoneNumber = phoneNumber;
    this.maskedNumber = maskedNumber;
    this.state = state;
    this.balance = balance;
    this.address = address;
    this.birthDate = birthDate;
    this.loyaltyProgram = loyaltyProgram;
    this.type = type;
    this.name = name;
    this.imageUrl = imageUrl;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
  }

  @Nullable
  @Override
  public String getId() {
    return id;
  }

  @Nullable
  @Override
  public String getEmail() {
    return email;
  }

  @Nullable
  @Override
  @SerializedName("phone_number")
  public String getPhoneNumber() {
    return phoneNumber;
  }

  @Nullable
  @Override
  @SerializedName("masked_number")
  public String getMaskedNumber() {
    return maskedNumber;
  }

  @Nullable
  @Override
  public String getState() {
    return state;
  }

  @Nullable
  @Override
  public Double getBalance() {
    return balance;
  }

  @Nullable
  @Override
  public String getAddress() {
    return address;
  }

  @Nullable
  @Override
  @SerializedName("birth_date")
  public String getBirthDate() {
    return birthDate;
  }

  @Nullable
  @Override
  @SerializedName("loyalty_program")
  public LoyaltyProgram getLoyaltyProgram() {
    return loyaltyProgram;
  }

  @Nullable
  @Override
  public String getType() {
    return type;
  }

  @Nullable
  @Override
  public String getName() {
    return name;
  }

  @Nullable
  @Override
  @SerializedName("image_url")
  public String getImageUrl() {
    return imageUrl;
  }

  @Nullable
  @Override
  @SerializedName("created_at")
  public String getCreatedAt() {
    return createdAt;
  }

  @Nullable
  @Override
  @SerializedName("updated_at")
  public String getUpdatedAt() {
    return updatedAt;
  }

  /**
   * Prints every property, including email, phone number, address and birth date, and shows an
   * unset property as the word null.
   */
  @Override
  public String toString() {
    return "LoyaltyCard{"
        + "id=" + id + ", "
        + "email=" + email + ", "
        + "phoneNumber=" + phoneNumber + ", "
        + "maskedNumber=" + maskedNumber + ", "
        + "state=" + state + ", "
        + "balance=" + balance + ", "
        + "address=" + address + ", "
        + "birthDate=" + birthDate + ", "
        + "loyaltyProgram=" + loyaltyProgram + ", "
        + "type=" + type + ", "
        + "name=" + name + ", "
        + "imageUrl=" + imageUrl + ", "
        + "createdAt=" + createdAt + ", "
        + "updatedAt=" + updatedAt
        + "}";
  }

  /**
   * Accepts any LoyaltyCard, not only this class, and reads the other side through its getters, so
   * a different subclass is compared by the values it reports.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // A null argument fails instanceof and falls through to the final false.
    if (o instanceof LoyaltyCard) {
      LoyaltyCard that = (LoyaltyCard) o;
      // A property matches when both sides are null or when equals on this side returns true; the
      // && chain stops at the first mismatch in declaration order.
      return (this.id == null ? that.getId() == null : this.id.equals(that.getId()))
          && (this.email == null ? that.getEmail() == null : this.email.equals(that.getEmail()))
          && (this.phoneNumber == null ? that.getPhoneNumber() == null : this.phoneNumber.equals(that.getPhoneNumber()))
          && (this.maskedNumber == null ? that.getMaskedNumber() == null : this.maskedNumber.equals(that.getMaskedNumber()))
          && (this.state == null ? that.getState() == null : this.state.equals(that.getState()))
          && (this.balance == null ? that.getBalance() == null : this.balance.equals(that.getBalance()))
          && (this.address == null ? that.getAddress() == null : this.address.equals(that.getAddress()))
          && (this.birthDate == null ? that.getBirthDate() == null : this.birthDate.equals(that.getBirthDate()))
          && (this.loyaltyProgram == null ? that.getLoyaltyProgram() == null : this.loyaltyProgram.equals(that.getLoyaltyProgram()))
          && (this.type == null ? that.getType() == null : this.type.equals(that.getType()))
          && (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
          && (this.imageUrl == null ? that.getImageUrl() == null : this.imageUrl.equals(that.getImageUrl()))
          && (this.createdAt == null ? that.getCreatedAt() == null : this.createdAt.equals(that.getCreatedAt()))
          && (this.updatedAt == null ? that.getUpdatedAt() == null : this.updatedAt.equals(that.getUpdatedAt()));
    }
    return false;
  }

  /**
   * Mixes property hashes in the same order that equals checks them: multiply by 1000003, then XOR
   * in the next hash, using 0 for null.
   */
  @Override
  public int hashCode() {
    // int multiplication overflows and wraps silently; for a card with every property null each
    // step XORs 0, so the result is 1000003 to the fourteenth power wrapped to 32 bits.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : id.hashCode();
    h$ *= 1000003;
    h$ ^= (email == null) ? 0 : email.hashCode();
    h$ *= 1000003;
    h$ ^= (phoneNumber == null) ? 0 : phoneNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (maskedNumber == null) ? 0 : maskedNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (state == null) ? 0 : state.hashCode();
    h$ *= 1000003;
    h$ ^= (balance == null) ? 0 : balance.hashCode();
    h$ *= 1000003;
    h$ ^= (address == null) ? 0 : address.hashCode();
    h$ *= 1000003;
    h$ ^= (birthDate == null) ? 0 : birthDate.hashCode();
    h$ *= 1000003;
    h$ ^= (loyaltyProgram == null) ? 0 : loyaltyProgram.hashCode();
    h$ *= 1000003;
    h$ ^= (type == null) ? 0 : type.hashCode();
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (createdAt == null) ? 0 : createdAt.hashCode();
    h$ *= 1000003;
    h$ ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
    return h$;
  }

  /**
   * Mutable builder with no required properties: build never reports anything missing, and each
   * property left unset stays null in the built card.
   */
  public static class Builder extends LoyaltyCard.Builder {
    /**
     * Setters overwrite these without checks, so the last value set wins and an explicit null
     * clears an earlier value.
     */
    private String id;
    private String email;
    private String phoneNumber;
    private String maskedNumber;
    private String state;
    private Double balance;
    private String address;
    private String birthDate;
    private LoyaltyProgram loyaltyProgram;
    private String type;
    private String name;
    private String imageUrl;
    private String createdAt;
    private String updatedAt;
    @Override
    public LoyaltyCard.Builder id(String id) {
      this.id = id;
      return this;
    }
    @Override
    public LoyaltyCard.Builder email(String email) {
      this.email = email;
      return this;
    }
    @Override
    public LoyaltyCard.Builder phoneNumber(String phoneNumber) {
      this.phoneNumber = phoneNumber;
      return this;
    }
    @Override
    public LoyaltyCard.Builder maskedNumber(String maskedNumber) {
      this.maskedNumber = maskedNumber;
      return this;
    }
    @Override
    public LoyaltyCard.Builder state(String state) {
      this.state = state;
      return this;
    }
    @Override
    public LoyaltyCard.Builder balance(Double balance) {
      this.balance = balance;
      return this;
    }
    @Override
    public LoyaltyCard.Builder address(String address) {
      this.address = address;
      return this;
    }
    @Override
    public LoyaltyCard.Builder birthDate(String birthDate) {
      this.birthDate = birthDate;
      return this;
    }
    @Override
    public LoyaltyCard.Builder loyaltyProgram(LoyaltyProgram loyaltyProgram) {
      this.loyaltyProgram = loyaltyProgram;
      return this;
    }
    @Override
    public LoyaltyCard.Builder type(String type) {
      this.type = type;
      return this;
    }
    @Override
    public LoyaltyCard.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public LoyaltyCard.Builder imageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }
    @Override
    public LoyaltyCard.Builder createdAt(String createdAt) {
      this.createdAt = createdAt;
      return this;
    }
    @Override
    public LoyaltyCard.Builder updatedAt(String updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }
    /**
     * Each call passes the current field values to a new AutoValue_LoyaltyCard in the
     * constructor's parameter order; the builder keeps its own state, so it can be changed and
     * built again.
     */
    @Override
    public LoyaltyCard build() {
      return new AutoValue_LoyaltyCard(
          this.id,
          this.email,
          this.phoneNumber,
          this.maskedNumber,
          this.state,
          this.balance,
          this.address,
          this.birthDate,
          this.loyaltyProgram,
          this.type,
          this.name,
          this.imageUrl,
          this.createdAt,
          this.updatedAt);
    }
  }

}
