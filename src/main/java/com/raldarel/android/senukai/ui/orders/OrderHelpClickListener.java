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
        // Action 0 cancels. Any other value, not only one specific code, approves.
        switch (action) {
            case 0:
                OrderHelpLayout.onCancelled(layout, it);
                break;

            default:
                OrderHelpLayout.onApprove(layout, it);
                break;
        }
    }

}
