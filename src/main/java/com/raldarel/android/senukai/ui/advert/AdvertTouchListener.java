/*
 * Sends a touch event to one of three behaviours, chosen by the constructor used: a view holder's
 * touch handler (type 0), hiding the soft keyboard and clearing focus for a cart fragment (type
 * 1), or a shared touch helper that takes a context (type 2, the default branch).
 */
package com.raldarel.android.senukai.ui.advert;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.raldarel.android.senukai.ui.cart.CartFragment;
import com.raldarel.android.senukai.utils.Utils;

public final class AdvertTouchListener implements android.view.View.OnTouchListener {

	// type selects which target's touch handler receives the event
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		switch (type) {
		case 0:
			return ((AdvertCategoryAdapter.ViewHolder) target).handleTouchEvent(view, event);
		case 1:
			// CartFragment's own listener is an inline lambda: hide the keyboard, drop focus.
			Utils.hideSoftKeyboard(((CartFragment) target).getContext(), view);
			view.clearFocus();
			// Returning false leaves the touch unconsumed, so the view still handles the event
			// itself after the keyboard is hidden.
			return false;
		default:
			return Utils.handleTouch((Context) target, view, event);
		}
	}

	public final Object target;
	public final int type;

	public AdvertTouchListener(Context context) {
		type = 2;
		target = context;
	}

	public AdvertTouchListener(AdvertCategoryAdapter.ViewHolder viewHolder) {
		type = 0;
		target = viewHolder;
	}

	public AdvertTouchListener(CartFragment cartFragment) {
		type = 1;
		target = cartFragment;
	}
}
