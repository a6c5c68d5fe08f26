package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.services.MobileAPI;

import rx.functions.Func1;

/**
 * The instance binds the repository, loyaltyId and code, so call needs only the MobileAPI. Kind
 * 0 confirms, and any other value activates.
 */
public final class LoyaltyCodeOperation implements Func1 {

  public final LoyaltyRepository repository;
  public final String loyaltyId;
  public final String code;
  public final int kind;

  public LoyaltyCodeOperation(LoyaltyRepository repository, String loyaltyId, String code, int kind) {
    this.kind = kind;
    this.repository = repository;
    this.loyaltyId = loyaltyId;
    this.code = code;
  }

  @Override public final Object call(Object value) {
    switch (kind){
      case 0: return ((MobileAPI)value).confirmLoyaltyCard(repository.prefs.getAccessToken(), loyaltyId, code);
      default: return ((MobileAPI)value).activateLoyaltyCard(repository.prefs.getAccessToken(), loyaltyId, code);
    }
  }
}
