// Stand-in for com.daimajia.swipe.interfaces.SwipeAdapterInterface (daimajia AndroidSwipeLayout,
// served by no registry reachable here): what the swipe state manager needs from its adapter.
package com.daimajia.swipe.interfaces;

public interface SwipeAdapterInterface {

  int getSwipeLayoutResourceId(int position);

  void notifyDatasetChanged();
}
