/*
 * Renders loyalty cards as rows of a radio-style single-choice list. getViewResourceId names the
 * row layout, and createViewHolder wraps a row view in the holder below. That holder fills the
 * name, masked number, email and phone of one card.
 */
package com.raldarel.android.senukai.ui.loyalty.find;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.raldarel.android.senukai.base.selection.BaseRadioSelectionAdapter;
import com.raldarel.android.senukai.data.models.response.loyalty.LoyaltyCard;

import ee.krauta.android.app.R;

public class LoyaltyResultAdapter
        extends BaseRadioSelectionAdapter<LoyaltyCard> {

    @Override
    public BaseSelectionViewHolder createViewHolder(View view) {
        return new LoyaltyCardSelectionViewHolder(view);
    }

    @Override
    public int getViewResourceId() {
        return R.layout.li_radio_selection_loyalty_card;
    }

    /**
     * Looks up the four text views once per row, so bind only sets their content.
     */
    public class LoyaltyCardSelectionViewHolder
            extends BaseRadioSelectionViewHolder {

        public final TextView titleView;
        public final TextView numberView;
        public final TextView emailView;
        public final TextView phoneView;

        public LoyaltyCardSelectionViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            numberView = itemView.findViewById(R.id.number);
            emailView = itemView.findViewById(R.id.email);
            phoneView = itemView.findViewById(R.id.phone);
        }

        @Override
        public void bind(LoyaltyCard item) {
            super.bind(item);
            final Context context = itemView.getContext();
            titleView.setText(item.getFormattedCardName(context));
            numberView.setText(item.getFormattedMaskedCardNumber(context));
            emailView.setVisibility(item.hasEmail() ? View.VISIBLE : View.GONE);
            emailView.setText(item.getFormattedEmail(context));
            phoneView.setVisibility(item.hasPhoneNumber() ? View.VISIBLE : View.GONE);
            phoneView.setText(item.getFormattedPhoneNumber(context));
        }
    }
}
