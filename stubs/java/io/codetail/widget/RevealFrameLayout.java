// Stand-in for io.codetail.widget.RevealFrameLayout (ozodrukh CircularReveal, served by no registry
// reachable here): a FrameLayout that layouts use as the parent of a view to be revealed.
package io.codetail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import io.codetail.animation.RevealViewGroup;
import io.codetail.animation.ViewRevealManager;

public class RevealFrameLayout extends FrameLayout implements RevealViewGroup {

  private final ViewRevealManager manager = new ViewRevealManager();

  public RevealFrameLayout(Context context) {
    super(context);
  }

  public RevealFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public RevealFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public ViewRevealManager getRevealManager() {
    return manager;
  }
}
