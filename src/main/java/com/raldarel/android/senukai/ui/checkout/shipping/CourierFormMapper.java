package com.raldarel.android.senukai.ui.checkout.shipping;

import com.raldarel.android.senukai.data.models.response.checkout.OptionalService;
import com.raldarel.android.senukai.services.MobileAPI;

import de.g_2;

/**
 * Turns a MobileAPI into the request for the given service. Type 0 builds the add call and any
 * other type the remove call.
 */
public final class CourierFormMapper implements g_2 {

    public final int type;
    public final CourierFormPresenter presenter;
    public final OptionalService service;

    public CourierFormMapper(CourierFormPresenter presenter, OptionalService service, int type) {
        this.type = type;
        this.presenter = presenter;
        this.service = service;
    }

    @Override
    public final Object call_2(Object o) {
        switch (type) {
            case 0:
                return CourierFormPresenter.addOptionalServiceCall(presenter, service, (MobileAPI)o);
            default:
                return CourierFormPresenter.removeOptionalServiceCall(presenter, service, (MobileAPI)o);
        }
    }
}
