/*
 * Value implementation of PhysicalCard holding a single nullable card number, named card_number in
 * JSON. Equality, hash and toString are derived from that one field, and the builder never rejects
 * input.
 */
package com.raldarel.android.senukai.data.models.response.smartcard;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_PhysicalCard extends PhysicalCard {

  private final String cardNumber;

  public $$AutoValue_PhysicalCard(
      @Nullable String cardNumber) {
    this.cardNumber = cardNumber;
  }

  @SerializedName("card_number")
  @Nullable
  @Override
  public String getCardNumber() {
    return cardNumber;
  }

  @Override
  public String toString() {
    return "PhysicalCard{"
        + "cardNumber=" + cardNumber
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PhysicalCard) {
      PhysicalCard that = (PhysicalCard) o;
      // Any PhysicalCard with an equal card number compares equal, and two null card numbers also
      // count as equal.
      return (this.cardNumber == null ? that.getCardNumber() == null : this.cardNumber.equals(that.getCardNumber()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With a null card number the hash is 1 times 1000003 XOR 0, that is 1000003.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (cardNumber == null) ? 0 : cardNumber.hashCode();
    return h$;
  }

  public static class Builder extends PhysicalCard.Builder  {
    private String cardNumber;
    Builder() {
    }
    @Override
    public PhysicalCard.Builder cardNumber(@Nullable String cardNumber) {
      this.cardNumber = cardNumber;
      return this;
    }
    @Override
    public PhysicalCard build() {
      return new AutoValue_PhysicalCard(
          this.cardNumber);
    }
  }

}
