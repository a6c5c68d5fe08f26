/*
 * Turns a MobileAPI instance into the add or remove optional-service call for one service. The
 * cart token and access token are read from the presenter's prefs when call runs, not when the
 * mapper is built.
 */
package com.raldarel.android.senukai.ui.checkout.shipping;

import com.raldarel.android.senukai.data.models.response.checkout.OptionalService;
import com.raldarel.android.senukai.services.MobileAPI;

import rx.functions.Func1;

public final class CourierFormMapper implements Func1 {

    public final int type;
    public final CourierFormPresenter presenter;
    public final OptionalService service;

    public CourierFormMapper(CourierFormPresenter presenter, OptionalService service, int type) {
        this.type = type;
        this.presenter = presenter;
        this.service = service;
    }

    @Override
    public final Object call(Object o) {
        // Only type 0 adds the service; every other type removes it.
        switch (type) {
            case 0:
                return ((MobileAPI)o).addOptionalService(presenter.prefs.getCartToken(), presenter.prefs.getAccessToken(), service.getId());
            default:
                return ((MobileAPI)o).removeOptionalService(presenter.prefs.getCartToken(), presenter.prefs.getAccessToken(), service.getId());
        }
    }
}
