/*
 * Value implementation of SmartCard: a required numeric id plus nullable card numbers, state,
 * formatted balance, management url and a nested PhysicalCard. The getters carry the JSON names
 * Gson uses, and equals and hashCode cover all seven fields. The nested Builder collects values
 * one setter at a time and refuses to build until the id has been set.
 */
package com.raldarel.android.senukai.data.models.response.smartcard;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_SmartCard extends SmartCard {

  /**
   * Primitive, so every built card has an id; the builder tracks whether it was set with a boxed
   * Long.
   */
  private final long id;
  private final String cardNumber;
  private final String shortCardNumber;
  private final String state;
  private final String balanceString;
  private final String managePhysicalCardUrl;
  private final PhysicalCard physicalCard;

  public $$AutoValue_SmartCard(
      long id,
      @Nullable String cardNumber,
      @Nullable String shortCardNumber,
      @Nullable String state,
      @Nullable String balanceString,
      @Nullable String managePhysicalCardUrl,
      @Nullable PhysicalCard physicalCard) {
    this.id = id;
    this.cardNumber = cardNumber;
    this.shortCardNumber = shortCardNumber;
    this.state = state;
    this.balanceString = balanceString;
    this.managePhysicalCardUrl = managePhysicalCardUrl;
    this.physicalCard = physicalCard;
  }

  @Override
  public long getId() {
    return id;
  }

  @SerializedName("card_number")
  @Nullable
  @Override
  public String getCardNumber() {
    return cardNumber;
  }

  @SerializedName("short_card_number")
  @Nullable
  @Override
  public String getShortCardNumber() {
    return shortCardNumber;
  }

  @Nullable
  @Override
  public String getState() {
    return state;
  }

  @SerializedName("formatted_account_balance")
  @Nullable
  @Override
  public String getBalanceString() {
    return balanceString;
  }

  @SerializedName("manage_smart_card_url")
  @Nullable
  @Override
  public String getManagePhysicalCardUrl() {
    return managePhysicalCardUrl;
  }

  @SerializedName("physical_card")
  @Nullable
  @Override
  public PhysicalCard getPhysicalCard() {
    return physicalCard;
  }

  /**
   * Lists all seven fields by name, printing null for unset ones and the nested card's own
   * toString.
   */
  @Override
  public String toString() {
    return "SmartCard{"
        + "id=" + id + ", "
        + "cardNumber=" + cardNumber + ", "
        + "shortCardNumber=" + shortCardNumber + ", "
        + "state=" + state + ", "
        + "balanceString=" + balanceString + ", "
        + "managePhysicalCardUrl=" + managePhysicalCardUrl + ", "
        + "physicalCard=" + physicalCard
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SmartCard) {
      SmartCard that = (SmartCard) o;
      // The id is compared with ==, and every other field is compared through the other card's
      // getters with null matching only null, so any SmartCard implementation with the same values
      // is equal.
      return (this.id == that.getId())
           && (this.cardNumber == null ? that.getCardNumber() == null : this.cardNumber.equals(that.getCardNumber()))
           && (this.shortCardNumber == null ? that.getShortCardNumber() == null : this.shortCardNumber.equals(that.getShortCardNumber()))
           && (this.state == null ? that.getState() == null : this.state.equals(that.getState()))
           && (this.balanceString == null ? that.getBalanceString() == null : this.balanceString.equals(that.getBalanceString()))
           && (this.managePhysicalCardUrl == null ? that.getManagePhysicalCardUrl() == null : this.managePhysicalCardUrl.equals(that.getManagePhysicalCardUrl()))
           && (this.physicalCard == null ? that.getPhysicalCard() == null : this.physicalCard.equals(that.getPhysicalCard()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and then XORing its hash, so the field
    // order affects the result and a null field contributes 0.
    int h$ = 1;
    h$ *= 1000003;
    // Folds the 64-bit id into 32 bits by XORing its high and low halves; for id 5 this is 5, and
    // for id 4294967296 (two to the 32nd) it is 1.
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= (cardNumber == null) ? 0 : cardNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (shortCardNumber == null) ? 0 : shortCardNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (state == null) ? 0 : state.hashCode();
    h$ *= 1000003;
    h$ ^= (balanceString == null) ? 0 : balanceString.hashCode();
    h$ *= 1000003;
    h$ ^= (managePhysicalCardUrl == null) ? 0 : managePhysicalCardUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (physicalCard == null) ? 0 : physicalCard.hashCode();
    return h$;
  }

  public static class Builder extends SmartCard.Builder  {
    /**
     * Boxed so that null can mean the id was never given, which build checks.
     */
    private Long id;
    private String cardNumber;
    private String shortCardNumber;
    private String state;
    private String balanceString;
    private String managePhysicalCardUrl;
    private PhysicalCard physicalCard;
    Builder() {
    }
    @Override
    public SmartCard.Builder id(long id) {
      // The long argument is autoboxed into the Long field.
      this.id = id;
      return this;
    }
    @Override
    public SmartCard.Builder cardNumber(@Nullable String cardNumber) {
      this.cardNumber = cardNumber;
      return this;
    }
    @Override
    public SmartCard.Builder shortCardNumber(@Nullable String shortCardNumber) {
      this.shortCardNumber = shortCardNumber;
      return this;
    }
    @Override
    public SmartCard.Builder state(@Nullable String state) {
      this.state = state;
      return this;
    }
    @Override
    public SmartCard.Builder balanceString(@Nullable String balanceString) {
      this.balanceString = balanceString;
      return this;
    }
    @Override
    public SmartCard.Builder managePhysicalCardUrl(@Nullable String managePhysicalCardUrl) {
      this.managePhysicalCardUrl = managePhysicalCardUrl;
      return this;
    }
    /**
     * Stores the nested card reference as given.
     */
    @Override
    public SmartCard.Builder physicalCard(@Nullable PhysicalCard physicalCard) {
      this.physicalCard = physicalCard;
      return this;
    }
    @Override
    public SmartCard build() {
      // Names of unset required properties are appended here; id is the only one checked, so the
      // message reads Missing required properties: id when it is absent.
      String missing = "";
      if (id == null) {
        missing += " id";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // this.id is unboxed here, and the check above guarantees it is not null; every other field
      // may still be null.
      return new AutoValue_SmartCard(
          this.id,
          this.cardNumber,
          this.shortCardNumber,
          this.state,
          this.balanceString,
          this.managePhysicalCardUrl,
          this.physicalCard);
    }
  }

}
