// Stand-in for the animator factory of the circular progress spinner copied into ui.progress (its
// library is not identified and served by no registry), imported under this made-up name. The
// original durations and interpolators are not known; the ones below are chosen.
package animators;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public final class AnimatorFactory {
  /**
   * Makes an animator from 0 to 1 for kind 1 (rotation, endless), 2 (sweep grow), 3 (sweep shrink),
   * 4 (end rotation) or 5 (end sweep).
   */
  public ValueAnimator createAnimator(int kind, ValueAnimator.AnimatorUpdateListener updateListener,
      Animator.AnimatorListener listener) {
    ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    if (kind == 1) {
      animator.setInterpolator(new LinearInterpolator());
      animator.setDuration(2000L);
      animator.setRepeatCount(ValueAnimator.INFINITE);
      animator.setRepeatMode(ValueAnimator.RESTART);
    } else {
      animator.setInterpolator(new DecelerateInterpolator());
      animator.setDuration(kind == 4 ? 1000L : 600L);
    }
    animator.addUpdateListener(updateListener);
    if (listener != null) {
      animator.addListener(listener);
    }
    return animator;
  }
}
