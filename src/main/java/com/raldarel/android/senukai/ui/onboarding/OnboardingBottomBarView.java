/*
 * Bottom bar of the onboarding screens. It follows a ViewPager, and its presenter can set the skip
 * and next labels, their colours and the page indicator's alpha.
 */
package com.raldarel.android.senukai.ui.onboarding;

import androidx.annotation.ColorInt;
import androidx.viewpager.widget.ViewPager;

import com.raldarel.android.senukai.base.view.BaseMvpView;

public interface OnboardingBottomBarView extends BaseMvpView {

  void setViewPager(ViewPager viewPager);

  void setSkipText(CharSequence text);

  void setNextText(CharSequence text);

  void setSkipTextColor(@ColorInt int color);

  void setNextTextColor(@ColorInt int color);

  void setIndicatorAlpha(float alpha);
}
