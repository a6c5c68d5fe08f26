/*
 * Immutable value holding the loaded smart card plus loading and error flags, passed between the
 * presenter, view and view state and stored through Parcelable or Gson. State changes never mutate
 * an instance: toLoading and toError copy it through toBuilder, so the card already shown stays
 * while only the flags flip. Each string getter returns null when no card is set.
 */
package com.raldarel.android.senukai.ui.smartcard;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.raldarel.android.senukai.data.models.response.smartcard.SmartCard;

@AutoValue
public abstract class SmartCardPresentationModel implements Parcelable {

  public abstract SmartCard getSmartCard();

  public abstract boolean isLoading();

  public abstract boolean isError();

  public abstract SmartCardPresentationModel.Builder toBuilder();

  /**
   * Both flags default to false, so a model built without setting them is neither loading nor in
   * error; the card stays unset until smartCard is called.
   */
  public static SmartCardPresentationModel.Builder builder() {
    return new AutoValue_SmartCardPresentationModel.Builder()
        .loading(false)
        .error(false);
  }

  public static TypeAdapter<SmartCardPresentationModel> typeAdapter(Gson gson) {
    return new AutoValue_SmartCardPresentationModel.GsonTypeAdapter(gson);
  }

  public static SmartCardPresentationModel create(SmartCard smartCard) {
    return create(smartCard, false, false);
  }

  public static SmartCardPresentationModel create(SmartCard smartCard, boolean isLoading, boolean isError) {
    return SmartCardPresentationModel.builder()
        .smartCard(smartCard)
        .loading(isLoading)
        .error(isError)
        .build();
  }

  public static SmartCardPresentationModel empty() {
    return builder().build();
  }

  /**
   * Keeps the current card and clears error, so a reload started after a failure shows loading
   * over the data already on screen.
   */
  public SmartCardPresentationModel toLoading() {
    return toBuilder()
        .loading(true)
        .error(false)
        .build();
  }

  public SmartCardPresentationModel toError() {
    return toBuilder()
        .loading(false)
        .error(true)
        .build();
  }

  /**
   * A card with a plastic card reports the physical card's number, otherwise its own number; e.g.
   * hasPlasticCard true yields getPhysicalCard().getCardNumber().
   */
  public String getCardNumber() {
    if (getSmartCard() != null) {
      return getSmartCard().hasPlasticCard() ? getSmartCard().getPhysicalCard().getCardNumber()
          : getSmartCard().getCardNumber();
    }
    return null;
  }

  /**
   * The barcode is the short card number, not the value getCardNumber returns.
   */
  public String getBarcode() {
    return getSmartCard() != null ? getSmartCard().getShortCardNumber() : null;
  }

  public String getManageUrl() {
    return getSmartCard() != null ? getSmartCard().getManagePhysicalCardUrl() : null;
  }

  public String getBalance() {
    return getSmartCard() != null ? getSmartCard().getBalanceString() : null;
  }

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder smartCard(SmartCard smartCard);

    public abstract Builder loading(boolean value);

    public abstract Builder error(boolean value);

    public abstract SmartCardPresentationModel build();
  }
}
