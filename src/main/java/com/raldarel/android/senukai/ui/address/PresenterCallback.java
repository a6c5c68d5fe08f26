/*
 * Forwards a single Rx Action1 or TypeUtils.Func call to one of five view, presenter or layout
 * handlers, with the constructor overload fixing which one. Error strings go to the creation or
 * input view's showError, a Throwable to the creation presenter's handleError, an Address to the
 * edit presenter's handleResponse, and an Action to the city field layout's handleResult.
 */
package com.raldarel.android.senukai.ui.address;

import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.utils.TypeUtils;
import com.raldarel.android.senukai.utils.dispatcher.Action;

import rx.functions.Action1;

public final class PresenterCallback implements TypeUtils.Func, Action1 {
    /**
     * Typed as Object so one field can hold any of the five targets; call() casts it back using
     * kind.
     */
    public final Object target;
    // Set by the constructor overload; selects the handler call() forwards to.
    public final int kind;

    public PresenterCallback(AddressCreationView target) {
        this.target = target;
        this.kind = 0;
    }

    public PresenterCallback(AddressCreationPresenter target) {
        this.target = target;
        this.kind = 2;
    }

    public PresenterCallback(AddressInputView target) {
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
                ((AddressCreationView) target).showError((String) parameter);
                return;
            }
            case 1: {
                ((AddressInputView) target).showError((String) parameter);
                return;
            }
            case 2: {
                ((AddressCreationPresenter) target).handleError((Throwable) parameter);
                return;
            }
            case 3: {
                ((AddressEditPresenter) target).handleResponse((Address) parameter);
                return;
            }
            // Reached only by kind 4, which only the CityFieldLayout constructor sets.
            default: {
                ((CityFieldLayout) target).handleResult((Action) parameter);
                return;
            }
        }
    }
}
