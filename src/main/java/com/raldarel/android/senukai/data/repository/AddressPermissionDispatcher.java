/*
 * Adapts either an address save or a permission re-request into the single-method callbacks that
 * RxJava and PermissionHelper expect. The first constructor stores a repository, an address and a
 * language string under a kind chosen by the caller. call then treats its argument as the
 * MobileAPI: kind 0 builds a create request and any other kind builds an update request. The
 * second constructor fixes kind at 2 and stores a helper, a permission array and a listener, which
 * onRequestPermission passes back to the helper.
 */
package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.utils.PermissionHelper;

import rx.functions.Func1;

public final class AddressPermissionDispatcher implements Func1, PermissionHelper.RationaleCallbackListener {
    // Selects which callback this instance forwards to; 2 is the permission retry
    public final int kind;
    /**
     * Holds an AddressRepository or a PermissionHelper depending on the constructor used, and the
     * casts in call and onRequestPermission depend on that match.
     */
    public final Object target;
    public final Object payload;
    public final Object extra;

    public AddressPermissionDispatcher(AddressRepository repo, Address address, String lang, int kind) {
        this.kind = kind;
        this.target = repo;
        this.payload = address;
        this.extra = lang;
    }

    public AddressPermissionDispatcher(PermissionHelper helper, String[] perms, PermissionHelper.MultiplePermissionRequestListener listener) {
        this.kind = 2;
        this.target = helper;
        this.payload = perms;
        this.extra = listener;
    }

    @Override
    public Object call(Object value) {
        switch (kind) {
            case 0: {
                Address address = (Address) payload;
                // A city id of 0 is passed as null rather than 0L, so an unset city sends no
                // value. The access token is read from the repository's prefs each time call runs,
                // not at construction.
                return ((MobileAPI) value).createAddress(((AddressRepository) target).prefs.getAccessToken(),
                        address.getFirstName(), address.getLastName(), address.getPhoneNumber(),
                        address.getCityId() != 0L ? Long.valueOf(address.getCityId()) : null,
                        address.getStreet(), address.getPostalCode(), address.getCompanyName(),
                        address.getCompanyCode(), address.getCompanyVatCode(), address.getCompanyAddress(),
                        address.getComment(), (String) extra);
            }
            default: {
                Address address = (Address) payload;
                // The update request puts the address's own id first. Every other argument matches
                // the create branch, including the zero-to-null city mapping.
                return ((MobileAPI) value).updateAddress(address.getId(), ((AddressRepository) target).prefs.getAccessToken(),
                        address.getFirstName(), address.getLastName(), address.getPhoneNumber(),
                        address.getCityId() != 0L ? Long.valueOf(address.getCityId()) : null,
                        address.getStreet(), address.getPostalCode(), address.getCompanyName(),
                        address.getCompanyCode(), address.getCompanyVatCode(), address.getCompanyAddress(),
                        address.getComment(), (String) extra);
            }
        }
    }

    /**
     * Asks the helper again for the same permission array with the same listener. It only works on
     * instances built by the second constructor.
     */
    @Override
    public void onRequestPermission() {
        ((PermissionHelper) target).requestMultipleSystemPermission(
                (String[]) payload, (PermissionHelper.MultiplePermissionRequestListener) extra);
    }
}
