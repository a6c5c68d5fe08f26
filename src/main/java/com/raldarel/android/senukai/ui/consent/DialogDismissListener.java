/*
 * Shared button listeners for error dialogs, one for the consent screen and one for the promotion
 * suggestions screen, each dismissing its dialog on click.
 */
package com.raldarel.android.senukai.ui.consent;

import android.content.DialogInterface;

import com.raldarel.android.senukai.ui.promotion.suggestions.PromoSuggestionsActivity;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    /**
     * These instances hold no dialog state, so the same one can be given to any number of dialogs.
     */
    public static final DialogDismissListener CONSENT_ERROR = new DialogDismissListener(0);
    public static final DialogDismissListener PROMO_SUGGESTIONS_ERROR = new DialogDismissListener(1);
    public final int type;

    public DialogDismissListener(int type) {
        this.type = type;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Both kinds of error dialog are only dismissed.
        switch (this.type) {
            case 0:
                dialogInterface.dismiss();
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
