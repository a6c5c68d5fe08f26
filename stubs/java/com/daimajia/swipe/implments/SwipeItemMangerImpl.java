// Stand-in for com.daimajia.swipe.implments.SwipeItemMangerImpl (daimajia AndroidSwipeLayout,
// served by no registry reachable here; the package and class names keep the library's spelling).
// It remembers which adapter positions are open, so recycled rows show the right state: bind()
// attaches to a row's SwipeLayout once, then only updates the position it stands for. In Single
// mode opening one row closes the others; in Multiple mode any number stay open.
package com.daimajia.swipe.implments;

import android.view.View;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;
import com.daimajia.swipe.util.Attributes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SwipeItemMangerImpl {

  public static final int INVALID_POSITION = -1;

  private final SwipeAdapterInterface adapter;
  private Attributes.Mode mode = Attributes.Mode.Single;
  private int openPosition = INVALID_POSITION;
  private final Set<Integer> openPositions = new HashSet<>();
  private final Set<SwipeLayout> shownLayouts = new HashSet<>();

  public SwipeItemMangerImpl(SwipeAdapterInterface adapter) {
    if (adapter == null) {
      throw new IllegalArgumentException("SwipeAdapterInterface can not be null");
    }
    this.adapter = adapter;
  }

  public Attributes.Mode getMode() {
    return mode;
  }

  public void setMode(Attributes.Mode mode) {
    this.mode = mode;
    openPositions.clear();
    shownLayouts.clear();
    openPosition = INVALID_POSITION;
  }

  public void bind(View view, int position) {
    int resourceId = adapter.getSwipeLayoutResourceId(position);
    SwipeLayout swipeLayout = view.findViewById(resourceId);
    if (swipeLayout == null) {
      throw new IllegalStateException("can not find SwipeLayout in target view");
    }
    Object tag = swipeLayout.getTag(resourceId);
    if (tag == null) {
      RowState state = new RowState(position);
      swipeLayout.addSwipeListener(state);
      swipeLayout.addOnLayoutListener(state);
      swipeLayout.setTag(resourceId, state);
      shownLayouts.add(swipeLayout);
    } else {
      ((RowState) tag).position = position;
    }
  }

  public void openItem(int position) {
    if (mode == Attributes.Mode.Multiple) {
      openPositions.add(position);
    } else {
      openPosition = position;
    }
    adapter.notifyDatasetChanged();
  }

  public void closeItem(int position) {
    if (mode == Attributes.Mode.Multiple) {
      openPositions.remove(position);
    } else if (openPosition == position) {
      openPosition = INVALID_POSITION;
    }
    adapter.notifyDatasetChanged();
  }

  public void closeAllExcept(SwipeLayout layout) {
    for (SwipeLayout shown : shownLayouts) {
      if (shown != layout) {
        shown.close(true);
      }
    }
  }

  public void closeAllItems() {
    if (mode == Attributes.Mode.Multiple) {
      openPositions.clear();
    } else {
      openPosition = INVALID_POSITION;
    }
    for (SwipeLayout shown : shownLayouts) {
      shown.close(true);
    }
  }

  public void removeShownLayouts(SwipeLayout layout) {
    shownLayouts.remove(layout);
  }

  public List<Integer> getOpenItems() {
    if (mode == Attributes.Mode.Multiple) {
      return new ArrayList<>(openPositions);
    }
    return openPosition == INVALID_POSITION
        ? new ArrayList<>()
        : new ArrayList<>(Collections.singletonList(openPosition));
  }

  /** Every row layout this manager is attached to, open or not. */
  public List<SwipeLayout> getOpenLayouts() {
    return new ArrayList<>(shownLayouts);
  }

  public boolean isOpen(int position) {
    return mode == Attributes.Mode.Multiple ? openPositions.contains(position) : openPosition == position;
  }

  /** Follows one row: records its opening and closing, and restores its state on layout. */
  private final class RowState implements SwipeLayout.SwipeListener, SwipeLayout.OnLayout {

    int position;

    RowState(int position) {
      this.position = position;
    }

    @Override
    public void onLayout(SwipeLayout layout) {
      if (isOpen(position)) {
        layout.open(false, false);
      } else {
        layout.close(false, false);
      }
    }

    @Override
    public void onStartOpen(SwipeLayout layout) {
      if (mode == Attributes.Mode.Single) {
        closeAllExcept(layout);
      }
    }

    @Override
    public void onOpen(SwipeLayout layout) {
      if (mode == Attributes.Mode.Multiple) {
        openPositions.add(position);
      } else {
        closeAllExcept(layout);
        openPosition = position;
      }
    }

    @Override
    public void onStartClose(SwipeLayout layout) {
    }

    @Override
    public void onClose(SwipeLayout layout) {
      if (mode == Attributes.Mode.Multiple) {
        openPositions.remove(position);
      } else if (openPosition == position) {
        openPosition = INVALID_POSITION;
      }
    }
  }
}
