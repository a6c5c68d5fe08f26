/*
 * Receives the result of an optional-service request and passes it to the presenter. The type
 * given at construction picks one of two presenter updates for the stored service and list
 * position.
 */
package com.raldarel.android.senukai.ui.checkout.shipping;

import com.raldarel.android.senukai.data.models.response.checkout.Checkout;
import com.raldarel.android.senukai.data.models.response.checkout.OptionalService;

import rx.functions.Action1;

import retrofit2.Response;

public final class CourierFormCallback implements Action1 {

    public final int type;
    public final OptionalService service;
    public final CourierFormPresenter presenter;
    public final int position;

    public CourierFormCallback(CourierFormPresenter presenter, OptionalService service, int position, int type) {
        this.type = type;
        this.presenter = presenter;
        this.service = service;
        this.position = position;
    }

    @Override
    public final void call(Object o) {
        // Type 0 treats the emitted value as a Checkout and passes its optional services along
        // with the service and position. Any other type ignores the value and passes only the
        // service and position.
        switch (type) {
            case 0:
                presenter.updateOptionalServiceItem(((Checkout)o).getOptionalServices(), service, position);
                break;
            default:
                presenter.updateOptionalServiceItem(service, position);
                break;
        }
    }
}
