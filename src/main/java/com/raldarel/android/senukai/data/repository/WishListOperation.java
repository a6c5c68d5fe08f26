package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.data.models.response.CollectionResponse;
import com.raldarel.android.senukai.data.models.response.wishlists.WishList;
import com.raldarel.android.senukai.services.MobileAPI;

import rx.functions.Action1;

/**
 * The instance binds the repository, so call_2 and call need only the stream value. Kind 0 expects
 * a MobileAPI. Any other kind expects a CollectionResponse.
 */
public final class WishListOperation implements Action1 {

  public final ListRepository repository;
  public final int kind;

  public WishListOperation(ListRepository repository, int kind) {
    this.kind = kind;
    this.repository = repository;
  }

  public Object call_2(Object par1) {
    switch (kind){
      case 0: return repository.fetchWishListsCall((MobileAPI)par1);
      default: return repository.getWishListsLocalAfterRemote((CollectionResponse)par1);
    }
  }

  @Override public void call(Object par1) {
    // kind is ignored here: every instance persists the WishList it is given.
    repository.persist((WishList)par1);
  }
}
