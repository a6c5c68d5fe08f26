package com.raldarel.android.senukai.ui.address;

import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.utils.TypeUtils;
import com.raldarel.android.senukai.utils.dispatcher.Action;

import rx.functions.Action1;

/**
 * Each constructor fixes kind from the target's type, so the target cast in call() always matches.
 * The parameter is cast unchecked, and a mismatch throws ClassCastException.
 */
public final class PresenterCallback implements TypeUtils.Func, Action1 {
    public final Object target;
    // Set by the constructor overload; selects the handler call() forwards to.
    public final int kind;

    public PresenterCallback(AddressCreationPresenter$1 target) {
        this.target = target;
        this.kind = 0;
    }

    public PresenterCallback(AddressCreationPresenter target) {
        this.target = target;
        this.kind = 2;
    }

    public PresenterCallback(AddressEditPresenter$1 target) {
        this.target = target;
        this.kind = 1;
    }

    public PresenterCallback(AddressEditPresenter target) {
        this.target = target;
        this.kind = 3;
    }

    public PresenterCallback(CityFieldLayout target) {
        this.target = target;
        this.kind = 4;
    }

    @Override
    public final void call(Object parameter) {
        switch (kind) {
            case 0: {
                AddressCreationPresenter$1.handleText((AddressCreationPresenter$1) target, (String) parameter);
                return;
            }
            case 1: {
                AddressEditPresenter$1.handleText((AddressEditPresenter$1) target, (String) parameter);
                return;
            }
            case 2: {
                AddressCreationPresenter.onError((AddressCreationPresenter) target, (Throwable) parameter);
                return;
            }
            case 3: {
                AddressEditPresenter.onAddressUpdated((AddressEditPresenter) target, (Address) parameter);
                return;
            }
            // Only the CityFieldLayout constructor sets kind 4, the one value that reaches this
            // branch.
            default: {
                CityFieldLayout.onAction((CityFieldLayout) target, (Action) parameter);
                return;
            }
        }
    }
}
