package com.raldarel.android.senukai.ui.checkout.shipping;

import com.raldarel.android.senukai.data.models.response.checkout.Checkout;
import com.raldarel.android.senukai.data.models.response.checkout.OptionalService;

import de.b_2;

import retrofit2.Response;

/**
 * Receives the result of an optional-service request. Type 0 handles an add and any other type a
 * removal; service and position say which row it is.
 */
public final class CourierFormCallback implements b_2 {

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
        // The argument's class must match type. Type 0 needs a Checkout, others a retrofit
        // Response, or the cast throws ClassCastException.
        switch (type) {
            case 0:
                CourierFormPresenter.applyServiceUpdate(presenter, service, position, (Checkout)o);
                break;
            default:
                CourierFormPresenter.applyServiceRemoval(presenter, service, position, (Response)o);
                break;
        }
    }
}
