package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.services.MobileAPI;

import rx.functions.Func1;

/**
 * The instance binds the repository and loyaltyId, so call needs only the MobileAPI. Kind 0
 * sends confirmation, 1 searches by credential, and any other value searches by card number.
 */
public final class LoyaltyOperation implements Func1 {

  public final LoyaltyRepository repository;
  public final String loyaltyId;
  public final int kind;

  public LoyaltyOperation(LoyaltyRepository repository, String loyaltyId, int kind) {
    this.kind = kind;
    this.repository = repository;
    this.loyaltyId = loyaltyId;
  }

  @Override public final Object call(Object value) {
    switch (kind){
      case 0: return ((MobileAPI)value).sendLoyaltyCardConfirmation(repository.prefs.getAccessToken(), loyaltyId);
      case 1: return ((MobileAPI)value).findLoyaltyCards(repository.prefs.getAccessToken(), loyaltyId, null);
      default: return ((MobileAPI)value).findLoyaltyCards(repository.prefs.getAccessToken(), null, loyaltyId);
    }
  }
}
