package com.raldarel.android.senukai.data.models.presentation;

import com.raldarel.android.senukai.data.models.response.loyalty.LoyaltyCard;

import java.util.List;

abstract class $$AutoValue_LoyaltyListPresentationModel extends LoyaltyListPresentationModel {

  private final List<LoyaltyCard> items;

  public $$AutoValue_LoyaltyListPresentationModel(
      List<LoyaltyCard> items) {
    if (items == null) {
      throw new NullPointerException("Null items");
    }
    this.items = items;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LoyaltyListPresentationModel) {
      LoyaltyListPresentationModel that = (LoyaltyListPresentationModel) o;
      return this.items.equals(that.getItems());
    }
    return false;
  }

  @Override
  public List<LoyaltyCard> getItems() {
    return items;
  }

  @Override
  public int hashCode() {
    // One field, one step: 1 times 1000003, XORed with the list's own hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= items.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "LoyaltyListPresentationModel{"
        + "items=" + items
        + "}";
  }

  public static class Builder extends LoyaltyListPresentationModel.Builder {
    private List<LoyaltyCard> items;
    /**
     * Rejects null at once, so a bad argument fails at the call site rather than at build().
     */
    @Override
    public LoyaltyListPresentationModel.Builder items(List<LoyaltyCard> items) {
      if (items == null) {
        throw new NullPointerException("Null items");
      }
      this.items = items;
      return this;
    }
    @Override
    public LoyaltyListPresentationModel build() {
      // Gathers the names of unset required properties, so items() must be called before build().
      // With this single property the message is either absent or "Missing required properties:
      // items".
      String missing = "";
      if (items == null) {
        missing += " items";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_LoyaltyListPresentationModel(
          items);
    }
  }

}
