package com.raldarel.android.senukai.ui.orders;

import android.view.View;

public final class OrderHelpClickListener implements View.OnClickListener {

    public final int action;
    public final OrderHelpLayout layout;

    public OrderHelpClickListener(OrderHelpLayout layout, int action) {
        this.action = action;
        this.layout = layout;
    }

    @Override
    public final void onClick(View it) {
        // Action 0 opens or closes the panel. Any other value, not only one specific code, writes to
        // support.
        switch (action) {
            case 0:
                layout.toggleHelp(it);
                break;

            default:
                layout.sendHelpEmail(it);
                break;
        }
    }

}
