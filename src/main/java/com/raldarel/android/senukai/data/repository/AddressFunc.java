package com.raldarel.android.senukai.data.repository;

import android.database.Cursor;

import com.raldarel.android.senukai.services.MobileAPI;

import com.raldarel.android.senukai.data.models.response.addresses.Address;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

/**
 * The type parameter is not stored. The cursor call parses an address list, and the object call
 * fetches addresses through the given MobileAPI.
 */
public final class AddressFunc implements Func1, BaseRepository.Func {
  public final AddressRepository repository;

  public AddressFunc(AddressRepository repository, int type) {
    this.repository = repository;
  }

  @Override
    public Object call(Cursor cursor) {
    List<Address> list = new ArrayList<>();
    do {
      list.add(this.repository.parseAddress(cursor));
    } while (cursor.moveToNext());
    return list;
  }

  @Override
    public Object call(Object obj) {
    return ((MobileAPI) obj).getAddresses(this.repository.prefs.getAccessToken());
  }
}
