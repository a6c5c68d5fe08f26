/*
 * Adapts two loyalty fragments and a permission rationale listener to a MaterialDialog button
 * callback and an RxJava action. Each constructor records in kind which object it received, and
 * keeps that object in an untyped target. The dialog click path belongs to kind 0. The Action1
 * path belongs to kinds 1 and 2 and forwards each new input text to the activation presenter or to
 * the card-number fragment.
 */
package com.raldarel.android.senukai.ui.loyalty.find;

import com.raldarel.android.senukai.utils.PermissionHelper;
import rx.functions.Action1;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class LoyaltyFragmentCallback implements MaterialDialog.SingleButtonCallback, Action1 {

    public final int kind;
    /**
     * Each method casts this object back to a concrete type, so its runtime type must match the
     * constructor that set kind.
     */
    public final Object target;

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
     * Only valid for an instance built from a RationaleCallbackListener, because the cast here
     * does not consult kind.
     */
    @Override
    public void onClick(MaterialDialog dialog, DialogAction action) {
        ((PermissionHelper.RationaleCallbackListener) target).onRequestPermission();
    }

    @Override
    public void call(Object obj) {
        // Kind 1 forwards the text to the activation fragment's presenter. Every other kind,
        // including 0, casts target to the card-number fragment.
        switch (kind) {
            case 1:
                ((LoyaltyActivationFragment) target).getPresenter().inputChange((CharSequence) obj);
                return;
            default:
                ((LoyaltySearchByCardNumberFragment) target).onInputChanged((CharSequence) obj);
                return;
        }
    }
}
