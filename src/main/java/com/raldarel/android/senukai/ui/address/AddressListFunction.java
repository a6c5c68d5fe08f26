/*
 * Routes one Rx Func1 call to one of three targets chosen by kind. Kinds 0 and 1 call the
 * presenter's filterAddressForLoad or flatMapFilteredList with the stored position and the
 * incoming Address or List. Any other kind calls PromotionRepository.promotionListCall with the
 * stored List, the position and the incoming MobileAPI.
 */
package com.raldarel.android.senukai.ui.address;

import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.repository.PromotionRepository;
import com.raldarel.android.senukai.services.MobileAPI;

import java.util.List;

import rx.functions.Func1;

public final class AddressListFunction implements Func1 {
    /**
     * Holds either an AddressesListPresenter or a List, depending on the constructor used; call()
     * casts it by kind, so a kind that does not match the stored type throws ClassCastException.
     */
    public final Object target;
    public final int position;
    // Selects which function call() forwards to.
    public final int kind;

    public AddressListFunction(AddressesListPresenter target, int position, int kind) {
        this.target = target;
        this.position = position;
        this.kind = kind;
    }

    /**
     * Kind is fixed at 2, so call() forwards the list and position to promotionListCall together with
     * the MobileAPI it receives.
     */
    public AddressListFunction(List target, int position) {
        this.target = target;
        this.position = position;
        this.kind = 2;
    }

    @Override
    public final Object call(Object parameter) {
        switch (kind) {
            case 0: {
                return ((AddressesListPresenter) target).filterAddressForLoad(position, (Address) parameter);
            }
            case 1: {
                return ((AddressesListPresenter) target).flatMapFilteredList(position, (List) parameter);
            }
            default: {
                return PromotionRepository.promotionListCall((List) target, position, (MobileAPI) parameter);
            }
        }
    }
}
