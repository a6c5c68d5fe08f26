/*
 * Signs in, then drives AddressRepository through save, update, listing, a cached read and delete
 * against the server. It checks that the cached copy keeps the fields the server returned,
 * including the city joined back and the creation date. It also checks that deletion empties both
 * the local list and the server list. As used here, argument 1 read with first() gives the stored
 * copy, and 2 read with last() gives the server's answer.
 */
package com.raldarel.android.senukai.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.raldarel.android.senukai.ServerTest;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.cities.City;
import com.raldarel.android.senukai.utils.TimeUtils;

import org.junit.Test;

import java.util.List;

/** The address book as AddressRepository keeps it on the server and in SQLite. */
public class AddressRepositoryTest extends ServerTest {

  @Test
  public void savedAddressIsCachedWithItsCityAndDateAndGoesWhenDeleted() {
    logIn();
    AddressRepository addresses = component().addressRepository();
    // Index 1 of the server's city list is expected to be Lakeside, and every later step uses that
    // city.
    City city = addresses.getCities().toBlocking().last().get(1);
    assertEquals("Lakeside", city.getName());

    Address saved = addresses.save(Address.builder().firstName("Demo").lastName("Shopper")
        .phoneNumber("+37060000059").street("3 Pier Road").postalCode("LT-91001").city(city).build())
        .toBlocking().last();
    // Sends the same id with a changed street, so the later cached read can tell whether the
    // update reached storage.
    Address updated = addresses.update(Address.builder().id(saved.getId()).firstName("Demo").lastName("Shopper")
        .phoneNumber("+37060000059").street("5 Pier Road").postalCode("LT-91001").city(city).build())
        .toBlocking().last();
    assertEquals("5 Pier Road", updated.getStreet());

    List<Address> shown = addresses.getAll(2).toBlocking().last();
    assertEquals(1, shown.size());
    Address cached = addresses.get(saved.getId(), 1).toBlocking().first();
    assertEquals("5 Pier Road", cached.getStreet());
    assertEquals("LT-91001", cached.getPostalCode());
    assertEquals("+37060000059", cached.getPhoneNumber());
    assertEquals(city.getId(), cached.getCityId());
    assertEquals("Lakeside", cached.getCity().getName());
    // The dates are compared after parsing, so a different string for the same moment still
    // matches.
    assertEquals(TimeUtils.parse(saved.getCreatedAt(), TimeUtils.DATE_FORMAT),
        TimeUtils.parse(cached.getCreatedAt(), TimeUtils.DATE_FORMAT));

    addresses.delete(saved.getId()).toBlocking().last();
    assertTrue(addresses.getAll(1).toBlocking().first().isEmpty());
    assertTrue(addresses.getAll(2).toBlocking().last().isEmpty());
  }
}
