/*
 * Builds ready-made ObjectAnimators; nope() moves a view's TRANSLATION_X through keyframes and
 * returns the animator without starting it.
 */
package com.raldarel.android.senukai.utils;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

/**
 * Animations that draw the eye to a view.
 */
public class AttentionSeekers {

    private AttentionSeekers() {
    }

    /**
     * Shakes the view sideways, as a head shaking "no". Call start() on the result.
     */
    public static ObjectAnimator nope(View view) {
        int delta = Utils.convertDp2Pixels(view.getContext(), 8);
        // Swings alternate every 16% of the run, about 80 ms of the 500 ms; the first and last
        // legs take 10%, moving out from and back to the resting position.
        PropertyValuesHolder translationX = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X,
                Keyframe.ofFloat(0f, 0),
                Keyframe.ofFloat(.10f, -delta),
                Keyframe.ofFloat(.26f, delta),
                Keyframe.ofFloat(.42f, -delta),
                Keyframe.ofFloat(.58f, delta),
                Keyframe.ofFloat(.74f, -delta),
                Keyframe.ofFloat(.90f, delta),
                Keyframe.ofFloat(1f, 0));
        return ObjectAnimator.ofPropertyValuesHolder(view, translationX).setDuration(500);
    }
}
