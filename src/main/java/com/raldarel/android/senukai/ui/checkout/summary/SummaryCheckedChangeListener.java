/*
 * Routes a checked-state change to one of two screens, chosen by which constructor built the
 * listener: the summary fragment's newsletter handler or the list settings dialog's notifications
 * handler.
 */
package com.raldarel.android.senukai.ui.checkout.summary;

import android.widget.CompoundButton;

import com.raldarel.android.senukai.ui.lists.ListSettingsDialog;

public final class SummaryCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final Object target;

    public SummaryCheckedChangeListener(SummaryFragment summaryFragment) {
        this.type = 0;
        this.target = summaryFragment;
    }

    public SummaryCheckedChangeListener(ListSettingsDialog listSettingsDialog) {
        this.type = 1;
        this.target = listSettingsDialog;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Type 0 comes only from the fragment constructor and type 1 from the dialog one. The cast
        // in each branch therefore matches the object stored in target.
        switch (this.type) {
            case 0:
                SummaryFragment.onNewsletterChanged((SummaryFragment) this.target, compoundButton, isChecked);
                return;
            default:
                ((ListSettingsDialog) this.target).onNotificationsChanged(compoundButton, isChecked);
                return;
        }
    }
}
