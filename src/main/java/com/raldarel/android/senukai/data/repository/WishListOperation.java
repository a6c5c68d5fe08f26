package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.data.models.response.CollectionResponse;
import com.raldarel.android.senukai.data.models.response.wishlists.WishList;
import com.raldarel.android.senukai.services.MobileAPI;

import rx.functions.Action1;

/**
 * The instance binds the repository, so apply and call need only the stream value. Kind 0 expects
 * a MobileAPI. Any other kind expects a CollectionResponse.
 */
public final class WishListOperation implements Action1 {

  public final ListRepository repository;
  public final int kind;

  public WishListOperation(ListRepository repository, int kind) {
    this.kind = kind;
    this.repository = repository;
  }

  public Object apply(Object value) {
    switch (kind){
      case 0: return repository.fetchWishListsCall((MobileAPI)value);
      default: return repository.getWishListsLocalAfterRemote((CollectionResponse)value);
    }
  }

  @Override public void call(Object value) {
    // kind is ignored here: every instance persists the WishList it is given.
    repository.persist((WishList)value);
  }
}
