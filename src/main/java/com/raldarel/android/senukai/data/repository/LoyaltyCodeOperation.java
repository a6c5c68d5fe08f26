package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.services.MobileAPI;

/**
 * The instance binds the repository, loyaltyId and code, so call_2 needs only the MobileAPI. Kind
 * 0 confirms, and any other value activates.
 */
public final class LoyaltyCodeOperation implements de.g_2 {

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

  @Override public final Object call_2(Object par1) {
    switch (kind){
      case 0: return LoyaltyRepository.confirmCall(repository, loyaltyId, code, (MobileAPI)par1);
      default: return LoyaltyRepository.activateCall(repository, loyaltyId, code, (MobileAPI)par1);
    }
  }
}
