/*
 * Bottom strip of the onboarding screen, holding a next button, a skip button and a page
 * indicator. Every constructor inflates the same layout and wires both clicks. A click computes a
 * point for the clicked button from its parent's and its own bounds, and passes that point to the
 * presenter's next or skip. The setters let the activity recolour and retext the buttons and fade
 * the indicator while the pager scrolls.
 */
package com.raldarel.android.senukai.ui.onboarding;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import androidx.annotation.ColorInt;
import androidx.viewpager.widget.ViewPager;

import com.raldarel.android.senukai.base.view.BaseMvpFrameLayout;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;

import dagger.Lazy;

import ee.krauta.android.app.R;

public class OnboardingBottomBar extends BaseMvpFrameLayout<OnboardingBottomBarView, OnboardingBottomBarPresenter>
    implements OnboardingBottomBarView {

    /**
     * Assigned by OnboardingBottomBar_MembersInjector; createPresenter calls get() on it, so
     * injection must happen first.
     */
    public Lazy<OnboardingBottomBarPresenter> presenterLazy;
    public Button nextButton;
    public Button skipButton;
    public OnboardingCircleIndicator circleIndicator;

    public OnboardingBottomBar(Context context) {
        super(context);
        init();
    }

    public OnboardingBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OnboardingBottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public OnboardingBottomBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private Point getActionCenter(View view) {
        return new Point(getActionCenterX(view), getActionCenterY(view));
    }

    /**
     * Parent's left edge plus the button's left plus half its width. For example, 0 + 800 + 200 /
     * 2 = 900.
     */
    private int getActionCenterX(View view) {
        int left = ((View) getParent()).getLeft();
        int viewLeft = view.getLeft();
        return left + viewLeft + view.getWidth() / 2;
    }

    /**
     * Parent's bottom minus the button's bottom plus half its height. For example, 1920 - 120 +
     * 100 / 2 = 1850.
     */
    private int getActionCenterY(View view) {
        int bottom = ((View) getParent()).getBottom();
        int viewBottom = view.getBottom();
        return bottom - viewBottom + view.getHeight() / 2;
    }

    private void init() {
        // The layout must be inflated into this view before the findViewById calls below, or they
        // return null.
        inflate(getContext(), R.layout.layout_onboarding_bottom_bar, this);
        circleIndicator = findViewById(R.id.indicator);
        nextButton = findViewById(R.id.next);
        skipButton = findViewById(R.id.skip);
        nextButton.setOnClickListener(this::handleNextClick);
        skipButton.setOnClickListener(this::handleSkipClick);
    }

    public void handleNextClick(View view) {
        presenter.next(getActionCenter(nextButton));
    }

    public void handleSkipClick(View view) {
        presenter.skip(getActionCenter(skipButton));
    }

    /**
     * Only the indicator is bound to the pager; the buttons are driven by the activity's scroll
     * listener.
     */
    @Override public void setViewPager(ViewPager viewPager) {
        circleIndicator.setViewPager(viewPager);
    }

    @Override public void setSkipText(CharSequence text) {
        skipButton.setText(text);
    }

    @Override public void setNextText(CharSequence text) {
        nextButton.setText(text);
    }

    @Override public void setSkipTextColor(@ColorInt int color) {
        skipButton.setTextColor(color);
    }

    @Override public void setNextTextColor(int color) {
        nextButton.setTextColor(color);
    }

    @Override public void setIndicatorAlpha(float alpha) {
        circleIndicator.setAlpha(alpha);
    }

    @Override public void injectComponent(BaseActivityComponent component) {
        ((OnboardingInjection.Component) component).inject(this);
    }

    @Override public OnboardingBottomBarPresenter createPresenter() {
        return presenterLazy.get();
    }
}
