/*
 * Container of the onboarding pages. Its presenter can move between pages, read the current
 * position and the page count, close the container, or finish with an animation centred on a
 * point.
 */
package com.raldarel.android.senukai.ui.onboarding;

import android.graphics.Point;

import com.raldarel.android.senukai.base.view.BaseMvpView;

public interface OnboardingContainerView extends BaseMvpView {

  void close();

  void finishAnimated(Point centerPoint);

  void moveTo(int position);

  void moveToNext();

  int getPosition();

  int getScreenCount();
}
