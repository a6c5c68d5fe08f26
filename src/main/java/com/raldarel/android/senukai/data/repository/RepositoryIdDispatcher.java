/*
 * Pairs an id with one of four repositories in a Func1, with kind fixed by the constructor. The
 * cart and store branches hand the incoming value to the repository: a Response to delete a cart
 * row, a Store to load the local store. The loyalty and order branches treat the input as the
 * MobileAPI and send remove-card or get-order requests with the repository's access token.
 */
package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.data.models.response.stores.Store;
import com.raldarel.android.senukai.services.MobileAPI;

import rx.functions.Func1;
import retrofit2.Response;

public final class RepositoryIdDispatcher implements Func1 {
    // Set by the constructor used; selects which repository the target is
    public final int kind;
    public final Object target;
    public final long id;

    public RepositoryIdDispatcher(CartRepository repo, long id) {
        this.kind = 0;
        this.target = repo;
        this.id = id;
    }

    public RepositoryIdDispatcher(LoyaltyRepository repo, long id) {
        this.kind = 1;
        this.target = repo;
        this.id = id;
    }

    public RepositoryIdDispatcher(OrderRepository repo, long id) {
        this.kind = 2;
        this.target = repo;
        this.id = id;
    }

    public RepositoryIdDispatcher(StoreRepository repo, long id) {
        this.kind = 3;
        this.target = repo;
        this.id = id;
    }

    @Override
    public final Object call(Object value) {
        switch (kind) {
            case 0:
                // The input is a Response, so this step is chained after a request that yields
                // one.
                return ((CartRepository) target).deleteCartItemRow(id, (Response) value);
            case 1:
                return ((MobileAPI) value).removeLoyaltyCard(id, ((LoyaltyRepository) target).prefs.getAccessToken());
            case 2:
                return ((MobileAPI) value).getOrder(id, ((OrderRepository) target).prefs.getAccessToken());
            default:
                return ((StoreRepository) target).loadStoreLocal(id, (Store) value);
        }
    }
}
