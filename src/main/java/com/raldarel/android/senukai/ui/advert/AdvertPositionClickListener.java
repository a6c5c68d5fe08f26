/*
 * Routes a click, together with the row position captured at construction, to one of two handlers:
 * a header view holder when type is 0, or an adapter otherwise. Each constructor sets type and
 * target together, so the cast in onClick matches the stored object.
 */
package com.raldarel.android.senukai.ui.advert;

import android.view.View;

public final class AdvertPositionClickListener implements android.view.View.OnClickListener {

	// type selects which target's click handler receives the position
	@Override
	public void onClick(View view) {
		switch (type) {
		case 0:
			((AdvertCategoryRecyclerAdapter.HeaderViewHolder) target).onHeaderClick(position, view);
			return;
		default:
			((AdvertCategoryAdapter) target).onPositionClick(position, view);
			return;
		}
	}

	public final Object target;
	/**
	 * Fixed when the listener is built, so this listener keeps reporting this index even if the
	 * row's data later moves.
	 */
	public final int position;
	public final int type;

	public AdvertPositionClickListener(AdvertCategoryAdapter adapter, int position) {
		type = 1;
		target = adapter;
		this.position = position;
	}

	public AdvertPositionClickListener(AdvertCategoryRecyclerAdapter.HeaderViewHolder headerViewHolder, int position) {
		type = 0;
		target = headerViewHolder;
		this.position = position;
	}
}
