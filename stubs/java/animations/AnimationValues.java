// Stand-in for the animation helper of the circular progress spinner copied into ui.progress (its
// library is not identified and served by no registry), imported under this made-up name.
package animations;

import android.animation.ValueAnimator;

public final class AnimationValues {
  private AnimationValues() {}

  /** The animator's current fraction, after its interpolator. */
  public static float fraction(ValueAnimator animator) {
    return animator.getAnimatedFraction();
  }
}
