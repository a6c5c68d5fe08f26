/*
 * Binds a single id to one of several id-keyed operations and exposes it as both RxJava's Func1
 * and the app's stream Func1. Kinds 0 and 1 request an AR product, 2 a promotion and 3 a store.
 * Any other kind tests an Address against the id, which lets the same type filter address lists.
 */
package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.ui.address.AddressesListPresenter;
import com.raldarel.android.senukai.utils.stream.functions.Func1;


public final class IdRequestDispatcher implements rx.functions.Func1, Func1 {
    // Selects which callback this instance forwards to
    public final int kind;
    public final long id;

    /**
     * Every branch stores the same id, so kind only affects call.
     */
    public IdRequestDispatcher(long id, int kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
                this.id = id;
                break;
            case 1:
                this.id = id;
                break;
            case 2:
                this.id = id;
                break;
            case 3:
                this.id = id;
                break;
            default:
                this.id = id;
        }
    }

    @Override
    public final Object call(Object value) {
        switch (kind) {
            case 0:
                return ((MobileAPI) value).getARProduct(id);
            case 1:
                return ((MobileAPI) value).getARProduct(id);
            case 2:
                return PromotionRepository.promotionCall(id, (MobileAPI) value);
            case 3:
                return StoreRepository.requestStore(id, (MobileAPI) value);
            default:
                return AddressesListPresenter.isNotSameId(id, (Address) value);
        }
    }
}
