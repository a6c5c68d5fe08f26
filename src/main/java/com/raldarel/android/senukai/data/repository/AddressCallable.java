/*
 * Defers an address lookup for a query until call() runs. Type 0 asks the repository for local
 * addresses, and any other type asks for remote ones.
 */
package com.raldarel.android.senukai.data.repository;

import rx.functions.Func0;

public final class AddressCallable implements Func0 {
  public final AddressRepository repository;
  public final String query;
  public final int type;

  public AddressCallable(AddressRepository repository, String query, int type) {
    this.type = type;
    this.repository = repository;
    this.query = query;
  }

  @Override
    public final Object call() {
    switch (type) {
      case 0:
        return repository.getAddressesLocal(query);
      default:
        return repository.getAddressesRemote(query);
    }
  }
}
