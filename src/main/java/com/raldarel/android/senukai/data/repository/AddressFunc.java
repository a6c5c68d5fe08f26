package com.raldarel.android.senukai.data.repository;

import android.database.Cursor;

import com.raldarel.android.senukai.services.MobileAPI;

import de.g_2;

/**
 * The type parameter is not stored. The cursor call parses an address list, and call_2 fetches
 * addresses through the given MobileAPI.
 */
public final class AddressFunc implements g_2, BaseRepository.Func {
  public final AddressRepository repository;

  public AddressFunc(AddressRepository repository, int type) {
    this.repository = repository;
  }

  @Override
    public Object call(Cursor cursor) {
    return AddressRepository.parseAddressList(this.repository, cursor);
  }

  @Override
    public Object call_2(Object obj) {
    return AddressRepository.fetchAddresses(this.repository, (MobileAPI) obj);
  }
}
