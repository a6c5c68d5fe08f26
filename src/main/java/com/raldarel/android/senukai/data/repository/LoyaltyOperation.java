package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.services.MobileAPI;

/**
 * The instance binds the repository and loyaltyId, so call_2 needs only the MobileAPI. Kind 0
 * sends confirmation, 1 searches by credential, and any other value searches by card number.
 */
public final class LoyaltyOperation implements de.g_2 {

  public final LoyaltyRepository repository;
  public final String loyaltyId;
  public final int kind;

  public LoyaltyOperation(LoyaltyRepository repository, String loyaltyId, int kind) {
    this.kind = kind;
    this.repository = repository;
    this.loyaltyId = loyaltyId;
  }

  @Override public final Object call_2(Object par1) {
    switch (kind){
      case 0: return LoyaltyRepository.sendConfirmationCall(repository, loyaltyId, (MobileAPI)par1);
      case 1: return LoyaltyRepository.searchByCredentialCall(repository, loyaltyId, (MobileAPI)par1);
      default: return LoyaltyRepository.searchByCardNumberCall(repository, loyaltyId, (MobileAPI)par1);
    }
  }
}
