/*
 * Binds LoyaltySearchMethod items into the base selection list, one row per method, using the
 * li_radio_selection layout with the method's name as title and its description as info text.
 */
package com.raldarel.android.senukai.ui.loyalty.find;

import android.view.View;
import android.widget.TextView;

import com.raldarel.android.senukai.base.selection.BaseSelectionAdapter;
import com.raldarel.android.senukai.data.models.response.loyalty.LoyaltySearchMethod;

import ee.krauta.android.app.R;

public class LoyaltySearchMethodSelectionAdapter
        extends BaseSelectionAdapter<LoyaltySearchMethod> {

    @Override
    public int getViewResourceId() {
        return R.layout.li_radio_selection;
    }

    @Override
    public BaseSelectionAdapter<LoyaltySearchMethod>.BaseSelectionViewHolder createViewHolder(View view) {
        return new ShippingMethodSelectionViewHolder(view);
    }

    /**
     * The holder fills the title and info views in bind after calling super.bind, so the base
     * holder's handling of the item runs before the texts are set.
     */
    public class ShippingMethodSelectionViewHolder
            extends BaseSelectionAdapter<LoyaltySearchMethod>.BaseSelectionViewHolder {

        public final TextView titleView;
        public final TextView infoView;

        public ShippingMethodSelectionViewHolder(View itemView) {
            super(itemView);
            // Both ids must exist in li_radio_selection, or bind fails on a null view.
            titleView = itemView.findViewById(R.id.title);
            infoView = itemView.findViewById(R.id.info);
        }

        @Override
        public void bind(LoyaltySearchMethod item) {
            super.bind(item);
            titleView.setText(item.getName());
            infoView.setText(item.getDescription());
        }
    }

}
