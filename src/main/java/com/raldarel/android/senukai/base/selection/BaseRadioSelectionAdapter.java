/*
 * Adds a radio button to each selection row: a click on the row selects its adapter position and
 * emits it as a click, and binding checks the button only on the row at the adapter's
 * selectedPosition.
 */
package com.raldarel.android.senukai.base.selection;

import android.view.View;
import android.widget.RadioButton;

import ee.krauta.android.app.R;

public abstract class BaseRadioSelectionAdapter<T> extends BaseSelectionAdapter<T> {

    public abstract class BaseRadioSelectionViewHolder extends BaseSelectionAdapter<T>.BaseSelectionViewHolder {

        public final RadioButton radioButton;

        public BaseRadioSelectionViewHolder(View itemView) {
            super(itemView);
            radioButton = itemView.findViewById(R.id.radio_button);
            // Replaces the listener set in the base holder; both paths end in select().
            itemView.setOnClickListener(v -> select());
        }

        @Override
        public void select() {
            setSelected(getAdapterPosition(), true);
        }

        @Override
        public void bind(T item) {
            radioButton.setChecked(selectedPosition == getAdapterPosition());
        }
    }
}
