/*
 * Wraps an address id and a repository so RxJava stages can use it in two ways. apply builds a
 * MobileAPI request: a delete for kind 0, a fetch for any other kind. call, the Action1 side,
 * drops the stored address with that id.
 */
package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.services.MobileAPI;

import rx.functions.Action1;
import retrofit2.Response;

public final class AddressRepositoryTask implements Action1 {
    // Selects which repository callback this instance forwards to
    public final int kind;
    public final AddressRepository repository;
    public final long id;

    public AddressRepositoryTask(AddressRepository repository, long id, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.id = id;
    }

    /**
     * apply is not part of Action1, so callers must invoke it directly. The access token is read
     * from prefs on every call.
     */
    public Object apply(Object value) {
        switch (kind) {
            case 0:
                return ((MobileAPI) value).deleteAddress(id, repository.prefs.getAccessToken());
            default:
                return ((MobileAPI) value).getAddress(id, repository.prefs.getAccessToken());
        }
    }

    @Override
    public void call(Object value) {
        repository.clearAddress(id);
    }
}
