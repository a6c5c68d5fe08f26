/*
 * Routes a view click to one of two store screens. The fragment constructor picks opening the map
 * or dialling the phone by its type, and the list-row constructor fixes type 2. onClick casts the
 * stored target back to the class that matches the type, then passes it the store and the clicked
 * view.
 */
package com.raldarel.android.senukai.ui.stores;

import android.view.View;

import com.raldarel.android.senukai.data.models.response.stores.Store;

public final class StoreClickListener implements View.OnClickListener {
  // 0: open the store map, 1: dial the store phone, anything else: list item click
  public final int clickType;
  public final Object target;
  public final Store store;

  /**
   * clickType should be 0 or 1 here, because any other value reaches the list-item branch in
   * onClick, which casts the fragment target to ContentViewHolder.
   */
  public StoreClickListener(StoreDetailsFragment target, Store store, int clickType) {
    this.clickType = clickType;
    this.target = target;
    this.store = store;
  }

  /**
   * Type 2 matches neither 0 nor 1, so onClick takes its final branch and calls onItemClicked on
   * this holder.
   */
  public StoreClickListener(StoreListAdapter.ContentViewHolder target, Store store) {
    this.clickType = 2;
    this.target = target;
    this.store = store;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    int type = this.clickType;
    if (type == 0) {
      ((StoreDetailsFragment) this.target).openStoreMap(this.store, view);
    } else if (type == 1) {
      ((StoreDetailsFragment) this.target).dialStorePhone(this.store, view);
    } else {
      ((StoreListAdapter.ContentViewHolder) this.target).onItemClicked(this.store, view);
    }
  }
}
