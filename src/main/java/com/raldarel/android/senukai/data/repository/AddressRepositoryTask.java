package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.services.MobileAPI;

import de.Action1;
import de.Function;
import retrofit2.Response;

/**
 * Wraps an address id so the repository can use it inside stream operators for delete and remote
 * fetch.
 */
public final class AddressRepositoryTask implements Function, Action1 {
    // Selects which repository callback this instance forwards to
    public final int kind;
    public final AddressRepository repository;
    public final long id;

    public AddressRepositoryTask(AddressRepository repository, long id, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.id = id;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 0:
                return AddressRepository.callDeleteAddress(repository, id, (MobileAPI) value);
            // Any kind but 0 fetches the address, so value must be the MobileAPI.
            default:
                return AddressRepository.fetchAddressRemote(repository, id, (MobileAPI) value);
        }
    }

    @Override
    public void call(Object value) {
        AddressRepository.onAddressDeleted(repository, id, (Response) value);
    }
}
