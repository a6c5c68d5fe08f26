/*
 * Turns a no-argument repository call into an Rx Func0. Each constructor overload records which of
 * nine targets it received as type 0 to 8, and call() casts the target back and runs that target's
 * single operation. The overload is chosen by the argument's static type, and type and target are
 * always set together, so the cast in call() matches the stored target.
 * UserRepository.getUserRemote passes an instance to Observable.defer, so its remote user fetch
 * starts at subscription.
 */
package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.push.PushManager;

import rx.functions.Func0;

public final class RepositoryCallable implements Func0 {
  public final Object target;
  public final int type;

  public RepositoryCallable(AddressRepository repository) {
    this.type = 0;
    this.target = repository;
  }

  public RepositoryCallable(CartRepository repository) {
    this.type = 1;
    this.target = repository;
  }

  public RepositoryCallable(ListRepository repository) {
    this.type = 2;
    this.target = repository;
  }

  public RepositoryCallable(OrderRepository repository) {
    this.type = 3;
    this.target = repository;
  }

  public RepositoryCallable(SmartCardRepository repository) {
    this.type = 4;
    this.target = repository;
  }

  public RepositoryCallable(StoreRepository repository) {
    this.type = 5;
    this.target = repository;
  }

  public RepositoryCallable(SupportRepository repository) {
    this.type = 6;
    this.target = repository;
  }

  public RepositoryCallable(UserRepository repository) {
    this.type = 7;
    this.target = repository;
  }

  public RepositoryCallable(PushManager pushManager) {
    this.type = 8;
    this.target = pushManager;
  }

  @Override
    public final Object call() {
    switch (type) {
      case 0:
        // The method reference applies getCityList to each client emitted by the repository's API
        // observable.
        return ((AddressRepository) target).apiObservable.flatMap(MobileAPI::getCityList);
      case 1:
        return ((CartRepository) target).queryLocalCart();
      case 2:
        return ((ListRepository) target).fetchWishListsFromApi();
      case 3:
        return ((OrderRepository) target).getOrdersRemote();
      case 4:
        return ((SmartCardRepository) target).fetchSmartCard();
      case 5:
        return ((StoreRepository) target).fetchStoresFromApi();
      case 6:
        return ((SupportRepository) target).settingsLocalFiltered();
      case 7:
        // Reaches fetchRemoteUser through the static remoteUserSource entry point.
        return UserRepository.remoteUserSource((UserRepository) target);
      default:
        // Type 8 is set only by the PushManager overload.
        return ((PushManager) target).invalidateToken();
    }
  }
}
