package com.raldarel.android.senukai.ui.address;

import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.users.User;

import rx.functions.Action1;

/**
 * Adapts the presenter to an Rx Action1. Kind 0 passes an Address to handleResponse; any other
 * value passes a User to handleUserLoaded.
 */
public final class AddressCreationCallback implements Action1 {
    public final AddressCreationPresenter presenter;
    // Selects which presenter handler call() forwards to.
    public final int kind;

    public AddressCreationCallback(AddressCreationPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final void call(Object parameter) {
        switch (kind) {
            case 0: {
                presenter.handleResponse((Address) parameter);
                return;
            }
            // The parameter is cast unchecked, so a value of the wrong type throws
            // ClassCastException.
            default: {
                presenter.handleUserLoaded((User) parameter);
                return;
            }
        }
    }
}
