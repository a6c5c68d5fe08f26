/*
 * Packs three Rx Func1 steps into one class. The constructor overload that is called sets type to
 * 0, 1 or 2 and stores the repository, one extra argument and an id; call() casts them back. The
 * value flowing through the stream is ignored in the address case, used as the Cart in the
 * cart-removal case and used as the MobileAPI in the retry case.
 */
package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.cart.Cart;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.RetryStrategy;

import rx.functions.Func1;

public final class AddressCartFunc implements Func1 {
  public final Object target;
  public final Object argument;
  public final long id;
  public final int type;

  public AddressCartFunc(AddressRepository repository, long id, String value) {
    this.type = 0;
    this.target = repository;
    this.id = id;
    this.argument = value;
  }

  public AddressCartFunc(CartRepository repository, MobileAPI api, long id) {
    this.type = 1;
    this.target = repository;
    this.argument = api;
    this.id = id;
  }

  public AddressCartFunc(CartRepository repository, RetryStrategy strategy, long id) {
    this.type = 2;
    this.target = repository;
    this.argument = strategy;
    this.id = id;
  }

  @Override
    public final Object call(Object obj) {
    switch (type) {
      case 0:
        return ((AddressRepository) target).getAddressLocal(id, (String) argument);
      case 1:
        return ((CartRepository) target).removeCartItemFromCart(id, (MobileAPI) argument, (Cart) obj);
      default:
        // Here the stream value must be a MobileAPI, unlike case 1, where the API comes from the
        // constructor and the stream value is the Cart.
        return ((CartRepository) target).removeItemWithRetry((RetryStrategy) argument, id, (MobileAPI) obj);
    }
  }
}
