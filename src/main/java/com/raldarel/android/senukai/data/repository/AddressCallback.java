/*
 * Adapts AddressRepository to two callback shapes. As BaseRepository.Func it parses the cursor's
 * current row into an address, and as an Rx Action1 it persists whatever the stream emits.
 */
package com.raldarel.android.senukai.data.repository;

import android.database.Cursor;

import com.raldarel.android.senukai.data.models.response.CollectionResponse;
import com.raldarel.android.senukai.data.models.response.addresses.Address;

import rx.functions.Action1;

public final class AddressCallback implements BaseRepository.Func, Action1 {
  public final AddressRepository repository;
  public final int type;

  public AddressCallback(AddressRepository repository, int type) {
    this.type = type;
    this.repository = repository;
  }

  @Override
    public Object call(Cursor cursor) {
    return repository.parseAddress(cursor);
  }

  @Override
    public void call(Object obj) {
    // Type 1 expects a CollectionResponse and stores its items; any other type expects a single
    // Address, and a mismatch throws ClassCastException.
    switch (type) {
      case 1:
        repository.persist(((CollectionResponse) obj).getItems());
        break;
      default:
        repository.persist((Address) obj);
        break;
    }
  }
}
