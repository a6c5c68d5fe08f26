// Stand-in for io.codetail.animation.ViewAnimationUtils (ozodrukh CircularReveal, served by no
// registry reachable here): a circular reveal of a view whose parent is a RevealViewGroup. On API
// 21 and later the platform's own circular reveal does the clipping.
package io.codetail.animation;

import android.animation.Animator;
import android.view.View;

public final class ViewAnimationUtils {

  private ViewAnimationUtils() {
  }

  public static Animator createCircularReveal(View view, int centerX, int centerY,
      float startRadius, float endRadius) {
    if (!(view.getParent() instanceof RevealViewGroup)) {
      throw new IllegalArgumentException("Parent must be instance of RevealViewGroup");
    }
    if (((RevealViewGroup) view.getParent()).getRevealManager() == null) {
      throw new NullPointerException("RevealViewGroup has no ViewRevealManager");
    }
    return android.view.ViewAnimationUtils.createCircularReveal(view, centerX, centerY,
        startRadius, endRadius);
  }
}
