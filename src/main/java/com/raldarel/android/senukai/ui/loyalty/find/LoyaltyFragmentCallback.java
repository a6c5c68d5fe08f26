package com.raldarel.android.senukai.ui.loyalty.find;

import com.raldarel.android.senukai.utils.PermissionHelper;

public final class LoyaltyFragmentCallback implements d.g_2.f_2, de.b_2 {

    public final int kind;
    public final Object target;

    /**
     * Each constructor fixes kind to match the target type it stores: 0 for the rationale
     * listener, 1 for the activation fragment, 2 for the card number fragment.
     */
    public LoyaltyFragmentCallback(LoyaltyActivationFragment loyaltyActivationFragment) {
        kind = 1;
        target = loyaltyActivationFragment;
    }

    public LoyaltyFragmentCallback(LoyaltySearchByCardNumberFragment searchByCardNumberFragment) {
        kind = 2;
        target = searchByCardNumberFragment;
    }

    public LoyaltyFragmentCallback(PermissionHelper.RationaleCallbackListener rationaleCallbackListener) {
        kind = 0;
        target = rationaleCallbackListener;
    }

    /**
     * Casts target to RationaleCallbackListener regardless of kind, so this is only valid on
     * instances built with that constructor.
     */
    @Override
    public void a(d.g_2 dialog, d.b_2 action) {
        LoyaltyActivationSheetPresenter$1.invokeShowPermissionRationaleCallback((PermissionHelper.RationaleCallbackListener) target, dialog, action);
    }

    @Override
    public void call(Object obj) {
        // Kind 1 goes to the activation fragment. Every other kind casts target to the card number
        // fragment, so a kind 0 instance throws ClassCastException here.
        switch (kind) {
            case 1:
                LoyaltyActivationFragment.inputChanged((LoyaltyActivationFragment) target, (CharSequence) obj);
                return;
            default:
                LoyaltySearchByCardNumberFragment.onInputChanged((LoyaltySearchByCardNumberFragment) target, (CharSequence) obj);
                return;
        }
    }
}
