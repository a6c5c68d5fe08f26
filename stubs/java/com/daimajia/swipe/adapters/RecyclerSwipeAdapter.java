// Stand-in for com.daimajia.swipe.adapters.RecyclerSwipeAdapter (daimajia AndroidSwipeLayout,
// served by no registry reachable here): a RecyclerView adapter whose rows hold a SwipeLayout,
// with a swipe state manager subclasses can bind rows to.
package com.daimajia.swipe.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.implments.SwipeItemMangerImpl;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;

/**
 * The library's adapter also implements SwipeItemMangerInterface and forwards openItem, closeItem
 * and similar calls to mItemManger. In this stub callers must go to mItemManger directly.
 */
public abstract class RecyclerSwipeAdapter<VH extends RecyclerView.ViewHolder>
    extends RecyclerView.Adapter<VH> implements SwipeAdapterInterface {

  protected final SwipeItemMangerImpl mItemManger = new SwipeItemMangerImpl(this);

  @Override
  public void notifyDatasetChanged() {
    notifyDataSetChanged();
  }
}
