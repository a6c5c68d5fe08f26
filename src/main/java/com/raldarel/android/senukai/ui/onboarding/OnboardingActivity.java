/*
 * Runs the onboarding pager, a ViewPager of three or four screens built by the inner adapter from
 * screen ids. The ids are chosen once: an intro, an optional voice-search page, a scanner page and
 * a notifications page. While the user swipes, the page-change listener blends several values
 * between the current and next screen: the root background, the bottom bar colours, the indicator
 * alpha and the button texts. Every one of these values is looked up through getScreenIdentifier.
 * Back presses go to the presenter, and moveTo, moveToNext, close and finishAnimated are how the
 * pager is moved or the screen is left. The presenter and the view state come from Lazy fields,
 * which injection must fill before createPresenter or createViewState reads them.
 */
package com.raldarel.android.senukai.ui.onboarding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.raldarel.android.senukai.base.view.BaseViewStateActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.ui.lobby.LobbyActivity;
import com.raldarel.android.senukai.ui.onboarding.content.OnboardingGenericLayout;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.Utils;

import dagger.Lazy;

import ee.krauta.android.app.R;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;

import io.codetail.animation.ViewAnimationUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OnboardingActivity extends BaseViewStateActivity<OnboardingContainerView, OnboardingContainerPresenter>
    implements OnboardingContainerView {

    /**
     * Assigned by OnboardingActivity_MembersInjector when injectComponent runs; createPresenter
     * and createViewState call get() on these, so they are null until injection has happened.
     */
    public Lazy<OnboardingContainerPresenter> presenterLazy;
    public Lazy<OnboardingContainerViewState> viewStateLazy;

    public FrameLayout rootLayout;
    public OnboardingBottomBar bottomBar;
    public ViewPager viewPager;

    /**
     * Built on the first getComponent call and kept, so later calls return the same instance.
     */
    public OnboardingInjection.Component component;
    public OnboardingPagerAdaper pagerAdapter;

    /**
     * Filled lazily by getScreenList and then kept, so the voice_search feature is read only once
     * per activity instance and the page count cannot change mid-session.
     */
    public List<Integer> screenList;

    public final int redColor = Color.parseColor("#ee1415");
    public final int blueColor = Color.parseColor("#00bdee");
    public final int tealColor = Color.parseColor("#41ccb4");
    public final int purpleColor = Color.parseColor("#a186be");
    public final int yellowColor = Color.parseColor("#ffd400");

    /**
     * Same RGB as red and purple but with alpha 00, so the bottom bar is fully transparent on the
     * intro and notifications screens and fades in as it blends toward yellow.
     */
    public final int transparentRedColor = Color.parseColor("#00ee1415");
    public final int transparentPurpleColor = Color.parseColor("#00a186be");

    public static Intent createIntent(Context context) {
        return new Intent(context, OnboardingActivity.class);
    }

    /**
     * Leaves without animation and reports RESULT_OK to a caller that started this activity for a
     * result.
     */
    @Override public void close() {
        setResult(RESULT_OK);
        finish();
    }

    @Override public ViewState<OnboardingContainerView> createViewState() {
        return viewStateLazy.get();
    }

    /**
     * Grows the reveal view as a circle from centerPoint until it reaches the farthest corner of
     * the root layout, then opens the lobby.
     */
    @Override public void finishAnimated(Point centerPoint) {
        final View revealView = findViewById(R.id.reveal);

        int centerX = centerPoint.x;
        int centerY = centerPoint.y;

        // Reads rootLayout's width and height, so the layout must already be measured when this
        // runs.
        float radius = (float) getRevealRadius(centerPoint);

        Animator circularReveal = ViewAnimationUtils.createCircularReveal(revealView, centerX, centerY, 0.f, radius);
        circularReveal.addListener(new AnimatorListenerAdapter() {

            @Override public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // On end, finish this screen and start the lobby with CLEAR_TOP, so activities
                // above an existing lobby in the task are closed. The default exit transition is
                // replaced by a fade-out.
                finish();
                startActivity(LobbyActivity.getIntent(getContext(), 0).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                overridePendingTransition(0, R.anim.fade_out);
            }

            @Override public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // The reveal view is made visible only when the animation starts, at radius 0.
                revealView.setVisibility(View.VISIBLE);
            }
        });
        circularReveal.setDuration(500L);
        circularReveal.setInterpolator(new AccelerateInterpolator());
        circularReveal.start();
    }

    @Override public BaseActivityComponent getComponent() {
        // Lazily built from the application component plus an ActivityModule bound to this
        // activity.
        if (component == null) {
            component = DaggerOnboardingInjection_Component.builder()
                .applicationComponent(getSenukaiApplication().component())
                .activityModule(new ActivityModule(this))
                .build();
        }
        return component;
    }

    /**
     * The cast only works for the OnboardingInjection.Component that getComponent builds.
     */
    @Override public void injectComponent(BaseActivityComponent component) {
        ((OnboardingInjection.Component) component).inject(this);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_onboarding);

        rootLayout = findViewById(R.id.onboarding_root);
        bottomBar = findViewById(R.id.bar);
        viewPager = findViewById(R.id.pager);
        pagerAdapter = new OnboardingPagerAdaper();

        // Keeps one page on each side of the current one attached, so the neighbour being swiped
        // in already exists.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Called repeatedly during a swipe, with position as the left page and
                // positionOffset from 0 toward 1. Each value is mixed between position and
                // position + 1 with 1 - positionOffset as the ratio. On the last page position + 1
                // is past the list, so the lookups fall back to their defaults.
                rootLayout.setBackgroundColor(Utils.mixTwoColors(getBackgroundColor(position), getBackgroundColor(position + 1), 1 - positionOffset));
                bottomBar.setBackgroundColor(Utils.mixTwoColors(getBottomBarColor(position), getBottomBarColor(position + 1), 1 - positionOffset));

                float positionAlpha = getIndicatorAlpha(position);
                float nextAlpha = getIndicatorAlpha(position + 1);
                // Moves from the current alpha toward the next by the offset. For intro to
                // scanner, |0 - 1 * 0.3| = 0.3, rising to 1. For notifications to past the end, |1
                // - 1 * 0.3| = 0.7, falling to 0. Between two visible screens it stays 1.
                float alpha = Math.abs(positionAlpha - (Math.abs(positionAlpha - nextAlpha) * positionOffset));
                bottomBar.setIndicatorAlpha(alpha);

                bottomBar.setSkipTextColor(Utils.mixTwoColors(getSkipTextColor(position), getSkipTextColor(position + 1), 1 - positionOffset));
                bottomBar.setNextTextColor(Utils.mixTwoColors(getNextTextColor(position), getNextTextColor(position + 1), 1 - positionOffset));
                // Texts cannot be blended, so they switch once the swipe passes halfway.
                bottomBar.setNextText(positionOffset > 0.5f ? getNextText(position + 1) : getNextText(position));
                bottomBar.setSkipText(positionOffset > 0.5f ? getSkipText(position + 1) : getSkipText(position));
            }

            @Override public void onPageSelected(int position) {}

            @Override public void onPageScrollStateChanged(int state) {}
        });

        // The bottom bar's indicator follows this pager.
        bottomBar.setViewPager(viewPager);
    }

    @NonNull @Override public OnboardingContainerPresenter createPresenter() {
        return presenterLazy.get();
    }

    /**
     * Left empty: nothing is pushed to the view when a new view state is created.
     */
    @Override public void onNewViewStateInstance() {

    }

    /**
     * Replaces the default back handling, so the activity does not finish on its own; the
     * presenter decides.
     */
    @Override public void onBackPressed() {
        presenter.onBackPress();
    }

    @Override public void moveTo(int position) {
        viewPager.setCurrentItem(position);
    }

    /**
     * Relative to the pager's current item, so it advances exactly one page from wherever the user
     * is.
     */
    @Override public void moveToNext() {
        viewPager.setCurrentItem(getPosition() + 1);
    }

    @Override public int getPosition() {
        return viewPager.getCurrentItem();
    }

    /**
     * Also the adapter's count, so it is 3 without voice search and 4 with it.
     */
    @Override public int getScreenCount() {
        return getScreenList().size();
    }

    /**
     * Euclidean distance between the two points, in pixels.
     */
    private double getDistance(Point a, Point b) {
        int x = Math.abs(a.x - b.x);
        int y = Math.abs(a.y - b.y);
        return Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));
    }

    /**
     * Chooses the corner on the opposite side on each axis. For example, (100, 900) in 1080x1920
     * has 100 < 540 and 900 < 960, giving the corner (1080, 1920).
     */
    private Point getFurthestCorner(Point from, int width, int height) {
        int halfWidth = width / 2;
        int halfHeight = height / 2;
        int x = from.x >= halfWidth ? 0 : width;
        int y = from.y >= halfHeight ? 0 : height;
        return new Point(x, y);
    }

    /**
     * The distance to the farthest corner is the smallest radius whose circle covers the whole
     * root layout. In the example above it is sqrt(980² + 1020²) ≈ 1414.5.
     */
    private double getRevealRadius(Point point) {
        Point furthestCorner = getFurthestCorner(point, rootLayout.getWidth(), rootLayout.getHeight());
        return getDistance(point, furthestCorner);
    }

    // Positions past the end of the list map to an unknown screen (99), which falls back to defaults
    private int getScreenIdentifier(int position) {
        if (position < getScreenList().size()) {
            return getScreenList().get(position);
        }
        return 99;
    }

    // Screen ids: 1 intro, 2 voice search (only when the feature is enabled), 3 scanner, 4 notifications
    private List<Integer> getScreenList() {
        if (screenList == null) {
            screenList = new ArrayList<>();

            screenList.add(1);
            if (Features.get(getContext()).hasFeature("voice_search")) {
                screenList.add(2);
            }
            screenList.add(3);
            screenList.add(4);
        }
        return screenList;
    }

    /**
     * Page background per screen; unknown ids, such as 99 past the end, get red.
     */
    private int getBackgroundColor(int position) {
        switch (getScreenIdentifier(position)) {
            case 1:
                return redColor;
            case 2:
                return blueColor;
            case 4:
                return purpleColor;
            case 3:
                return tealColor;
        }
        return redColor;
    }

    /**
     * Screens 2 and 3 get a solid yellow bar; intro, notifications and unknown ids get the
     * transparent variants.
     */
    private int getBottomBarColor(int position) {
        switch (getScreenIdentifier(position)) {
            case 1:
                return transparentRedColor;
            case 2:
                return yellowColor;
            case 3:
                return yellowColor;
            case 4:
                return transparentPurpleColor;
        }
        return transparentRedColor;
    }

    /**
     * The indicator is hidden on the intro and past the end, and fully shown on the other screens.
     */
    private float getIndicatorAlpha(int position) {
        switch (getScreenIdentifier(position)) {
            case 2:
            case 3:
            case 4:
                return 1f;
            case 1:
                return 0f;
        }
        return 0f;
    }

    /**
     * Label of the next button: a start label on the intro, an OK label on notifications, and
     * continue elsewhere.
     */
    private String getNextText(int position) {
        switch (getScreenIdentifier(position)) {
            case 1:
                return getString(R.string.onboard_initial_start);
            case 4:
                return getString(R.string.submit_ok);
            case 3:
            case 2:
                return getString(R.string.checkout_continue);
        }
        return getString(R.string.checkout_continue);
    }

    private String getSkipText(int position) {
        switch (getScreenIdentifier(position)) {
            case 1:
                return getString(R.string.onboard_initial_skip);
            case 4:
                return getString(R.string.onboard_initial_later);
            case 3:
            case 2:
                return getString(R.string.onboard_initial_skip);
        }
        return getString(R.string.onboard_initial_skip);
    }

    /**
     * Black text on screens 2 and 3, where the bar is yellow, and white on the transparent bars.
     */
    private int getNextTextColor(int position) {
        switch (getScreenIdentifier(position)) {
            case 3:
            case 2:
                return Color.BLACK;
        }
        return Color.WHITE;
    }

    private int getSkipTextColor(int position) {
        switch (getScreenIdentifier(position)) {
            case 3:
            case 2:
                return Color.BLACK;
        }
        return Color.WHITE;
    }

    /**
     * Builds one page per screen id. Its count matches getScreenCount, so positions here always
     * fall inside the screen list.
     */
    public class OnboardingPagerAdaper extends PagerAdapter {

        /**
         * Only the intro and notifications pages have titles; screens 2 and 3 and unknown ids pass
         * null.
         */
        @Nullable private String getTitle(int position) {
            switch (getScreenIdentifier(position)) {
                case 1:
                    return getString(R.string.onboard_initial_details, getString(R.string.shop_name).toUpperCase());
                case 4:
                    return getString(R.string.onboard_third_header, getString(R.string.shop_name));
            }
            return null;
        }

        private int getLayout(int position) {
            switch (getScreenIdentifier(position)) {
                case 1:
                    return R.layout.layout_onboarding_intro;
                case 2:
                    return R.layout.layout_onboarding_voice_search;
                case 3:
                    return R.layout.layout_onboarding_scanner;
                case 4:
                    return R.layout.layout_onboarding_notifications;

            }
            return R.layout.layout_onboarding_intro;
        }

        /**
         * The intro has no case of its own and uses the categories animation, as do unknown ids.
         */
        @RawRes private int getAnimation(int position) {
            switch (getScreenIdentifier(position)) {
                case 2:
                    return R.raw.voice_search_onboarding;
                case 3:
                    return R.raw.scanner_onboarding;
                case 4:
                    return R.raw.notification_onboarding;
            }
            return R.raw.categories_onboarding;
        }

        /**
         * The page is built from the layout, animation and title looked up for the same position;
         * the container is not used.
         */
        private View getView(ViewGroup container, int position) {
            return OnboardingGenericLayout.create(getContext(), getLayout(position), getAnimation(position), getTitle(position));
        }

        @Override public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override public int getCount() {
            return getScreenCount();
        }

        /**
         * The created page must be a ViewGroup, or the cast throws. The page view itself is
         * returned as the item key.
         */
        @NonNull @Override public Object instantiateItem(ViewGroup container, int position) {
            ViewGroup page = (ViewGroup) getView(container, position);
            container.addView(page);
            return page;
        }

        /**
         * Because instantiateItem returns the page view as its key, identity comparison is enough.
         */
        @Override public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
