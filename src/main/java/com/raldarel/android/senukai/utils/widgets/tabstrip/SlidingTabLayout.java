/*
 * A horizontally scrolling tab bar kept in step with a ViewPager. setViewPager installs an
 * internal page listener and fills the inner SlidingTabStrip with one tab per adapter page. Each
 * tab is text, a plain image or an image with a counter, according to tabType, and is sized by
 * tabScale. Pager scroll callbacks move the strip's indicator and scroll this view so the current
 * tab stays near the left edge. They then forward to the listener given through
 * setOnPageChangeListener. Type, scale, style and custom layout must be set before setViewPager,
 * because tabs are built only there. The pager's adapter must be a SlidingTabPagerAdapter, since
 * every adapter access casts to it.
 */
package com.raldarel.android.senukai.utils.widgets.tabstrip;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import com.raldarel.android.senukai.utils.Utils;
import com.raldarel.android.senukai.utils.widgets.ImageWithCount;

import ee.krauta.android.app.R;

public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * Selects which create method builds each tab in populateTabStrip.
     */
    public static final int TAB_TYPE_TEXT = 1;
    public static final int TAB_TYPE_IMAGE = 2;
    public static final int TAB_TYPE_IMAGE_COUNTER = 3;

    /**
     * For text tabs EVEN and WIDTH give identical WRAP_CONTENT widths. For image tabs EVEN means
     * weighted sharing in portrait and a fixed 60 dp in landscape, WIDTH is always 60 dp, and
     * EXPANDED always shares by weight.
     */
    public static final int TAB_SCALE_EVEN = 1;
    public static final int TAB_SCALE_EXPANDED = 2;
    public static final int TAB_SCALE_WIDTH = 3;

    /**
     * Only affects text color in createTextTabView. Image tabs ignore it.
     */
    public static final int TAB_STYLE_DARK = 1;
    public static final int TAB_STYLE_LIGHT = 2;

    public final SlidingTabStrip tabStrip;
    /**
     * Pixel gap kept left of the selected tab when scrolling, so the tab is not flush with the
     * edge.
     */
    public final int scrollOffset;
    public int tabType = TAB_TYPE_IMAGE_COUNTER;
    public int tabScale = TAB_SCALE_EVEN;
    public int tabStyle = TAB_STYLE_DARK;

    /**
     * Set by setViewPager. Later calls into the pager, and tab clicks, assume it is non-null.
     */
    public ViewPager viewPager;
    public ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Zero means no custom layout, because populateTabStrip tests for a non-zero id.
     */
    public int customTabLayoutId;
    public int customTabTextViewId;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Disable the Scroll Bar
        setHorizontalScrollBarEnabled(false);
        // Make sure that the Tab Strips fills this View
        setFillViewport(true);

        // 24 dp in pixels, truncated. For example, density 2.0 gives 48 px.
        scrollOffset = (int) (getResources().getDisplayMetrics().density * 24);

        tabStrip = new SlidingTabStrip(context);
        // The strip is this scroll view's single child, and every tab view is added to it.
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * Takes effect only when tabs are rebuilt by the next setViewPager call.
     */
    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    public void setTabScale(int tabScale) {
        this.tabScale = tabScale;
    }

    public void setTabStyle(int tabStyle){
        this.tabStyle = tabStyle;
    }

    /**
     * Set the custom {@link SlidingTabLayout.TabColorizer} to be used.
     *
     * If you only require simple coloring of the tabs, please use {@link #setSelectedIndicatorColors} and
     * {@link #setDividerColors}.
     *
     * @param tabColorizer the tab colorizer to use.
     */
    public void setCustomTabColorizer(SlidingTabLayout.TabColorizer tabColorizer) {
        tabStrip.setCustomTabColorizer(tabColorizer);
    }

    /**
     * Sets the thickness of the bottom border.
     */
    public void setBottomBorderThickness(int thickness) {
        tabStrip.setBottomBorderThickness(thickness);
    }

    /**
     * Sets the colors to be used for indicating the selected tab. These colors are treated as a
     * circular array. Providing one color will mean that all tabs are indicated with the
     * same color.
     */
    public void setSelectedIndicatorColors(int... colors) {
        tabStrip.setSelectedIndicatorColors(colors);
    }

    /**
     * Sets the colors to be used for tab dividers.
     * These colors are treated as a circular array.
     * Providing one color will mean that all tabs are indicated with the same color.
     */
    public void setDividerColors(int... colors) {
        tabStrip.setDividerColors(colors);
    }

    /**
     * Set the thickness of the selected indicator
     */
    public void setSelectedIndicatorThickness(int thickness) {
        tabStrip.setSelectedIndicatorThickness(thickness);
    }

    /**
     * Set the {@link ViewPager.OnPageChangeListener}. When using {@link SlidingTabLayout} you are
     * required to set any {@link ViewPager.OnPageChangeListener} through this method. This is so
     * that the layout can update it's scroll position correctly.
     *
     * @see ViewPager#setOnPageChangeListener(ViewPager.OnPageChangeListener)
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        // Read on every pager callback, so it may be set before or after setViewPager.
        this.pageChangeListener = listener;
    }

    /**
     * Set the custom layout to be inflated for the tab views.
     *
     * @param layoutResId Layout id to be inflated
     * @param textViewId id of the {@link TextView} in the inflated view
     */
    public void setCustomTabView(int layoutResId, int textViewId) {
        customTabLayoutId = layoutResId;
        customTabTextViewId = textViewId;
    }

    /**
     * Sets the associated view pager. Note that the assumption here is that the pager content
     * (number of tabs and tab titles) does not change after this call has been made.
     */
    public void setViewPager(ViewPager viewPager) {
        // Old tabs are dropped first. With a null pager the strip simply stays empty.
        tabStrip.removeAllViews();

        this.viewPager = viewPager;
        if (viewPager != null) {
            // Replaces any listener already on the pager. Outside code must register through
            // setOnPageChangeListener to still receive events.
            viewPager.setOnPageChangeListener(new SlidingTabLayout.InternalViewPagerListener());
            populateTabStrip();
        }
    }

    /**
     * Re-reads each page's counter into its tab. Tab i is assumed to belong to adapter page i, and
     * the pager must already be set.
     */
    public void refreshTabLabelCount(){
        if (tabType == TAB_TYPE_IMAGE_COUNTER) {
            SlidingTabPagerAdapter adapter = (SlidingTabPagerAdapter) viewPager.getAdapter();
            for (int i = 0; i < adapter.getCount(); i++) {
                ImageWithCount iconView = tabStrip.getChildAt(i).findViewById(R.id.image_with_count);
                iconView.setCount(adapter.getLabelCount(i));
            }
        }
    }

    /**
     * Create a default view to be used for tabs. This is called if a custom tab view is not set via
     * {@link #setCustomTabView(int, int)}.
     */
    public TextView createTextTabView(Context context) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setTypeface(Typeface.DEFAULT_BOLD);

        // Resolves the theme's selectable background so the tab shows press feedback.
        TypedValue outValue = new TypedValue();
        getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue,
                true);
        textView.setBackgroundResource(outValue.resourceId);
        textView.setAllCaps(true);

        // Any style other than the two constants keeps the TextView's default color.
        switch (tabStyle){
            case TAB_STYLE_DARK:
                textView.setTextColor(getResources().getColor(R.color.text_white));
                break;
            case TAB_STYLE_LIGHT:
                textView.setTextColor(getResources().getColor(R.color.text_dark));
                break;
        }

        switch (tabScale) {
            case TAB_SCALE_EVEN:
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                textView.setLayoutParams(params);
                break;
            case TAB_SCALE_EXPANDED:
                LinearLayout.LayoutParams expandedParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                expandedParams.weight = 1;
                textView.setLayoutParams(expandedParams);
                break;
            case TAB_SCALE_WIDTH:
                LinearLayout.LayoutParams widthParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                textView.setLayoutParams(widthParams);
                break;

        }

        // Horizontal padding is 16 dp in portrait and 12 dp otherwise. At density 3.0, portrait
        // gives 48 px per side.
        int sidePadding = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? 16 : 12;
        int padding = (int) (sidePadding * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, 0, padding, 0);

        return textView;
    }

    public FrameLayout createImageCounterTabView(Context context) {
        int orientation = getResources().getConfiguration().orientation;
        // Inflated against this view but not attached, so the caller decides where it goes. The
        // params below replace the inflated ones when tabScale matches a case.
        final FrameLayout layout = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.si_image_tab_with_count, this, false);

        switch (tabScale) {
            case TAB_SCALE_EVEN:
                // Portrait shares width by weight. Landscape uses a fixed 60 dp width. Any other
                // orientation keeps the inflated params.
                if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.weight = 1;
                    layout.setLayoutParams(params);
                } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Utils.convertDp2Pixels(context, 60), LinearLayout.LayoutParams.WRAP_CONTENT);
                    layout.setLayoutParams(params);
                }
                break;
            case TAB_SCALE_EXPANDED:
                LinearLayout.LayoutParams expandedParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                expandedParams.weight = 1;
                layout.setLayoutParams(expandedParams);
                break;
            case TAB_SCALE_WIDTH:
                LinearLayout.LayoutParams widthParams = new LinearLayout.LayoutParams(Utils.convertDp2Pixels(context, 60), LinearLayout.LayoutParams.WRAP_CONTENT);
                layout.setLayoutParams(widthParams);
                break;

        }

        // 8 dp in pixels, used as inner padding around the icon.
        final int dp8 = (int) (8 * getResources().getDisplayMetrics().density);
        final ImageWithCount iconView = layout.findViewById(R.id.image_with_count);
        iconView.setImagePadding(dp8);
        iconView.disableClick();

        return layout;
    }

    /**
     * Like the counter tab, but a bare image view with the themed press background and 8 dp
     * padding on all sides.
     */
    public AppCompatImageView createImageTabView(Context context) {
        int orientation = getResources().getConfiguration().orientation;
        final AppCompatImageView iconView = new AppCompatImageView(context);

        switch (tabScale) {
            case TAB_SCALE_EVEN:
                if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.weight = 1;
                    iconView.setLayoutParams(params);
                } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Utils.convertDp2Pixels(context, 60), LinearLayout.LayoutParams.WRAP_CONTENT);
                    iconView.setLayoutParams(params);
                }
                break;
            case TAB_SCALE_EXPANDED:
                LinearLayout.LayoutParams expandedParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                expandedParams.weight = 1;
                iconView.setLayoutParams(expandedParams);
                break;
            case TAB_SCALE_WIDTH:
                LinearLayout.LayoutParams widthParams = new LinearLayout.LayoutParams(Utils.convertDp2Pixels(context, 60), LinearLayout.LayoutParams.WRAP_CONTENT);
                iconView.setLayoutParams(widthParams);
                break;

        }

        TypedValue outValue = new TypedValue();
        getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        iconView.setBackgroundResource(outValue.resourceId);

        final int dp8 = (int) (8 * getResources().getDisplayMetrics().density);
        iconView.setPadding(dp8, dp8, dp8, dp8);

        return iconView;
    }

    /**
     * Builds one tab per adapter page in page order, so strip child i always matches page i. Every
     * other method relies on this when it calls getChildAt(i).
     */
    private void populateTabStrip() {
        final SlidingTabPagerAdapter adapter = (SlidingTabPagerAdapter) viewPager.getAdapter();
        // One listener instance is shared by all tabs. It finds the clicked index by identity.
        final SlidingTabLayout.TabClickListener tabClickListener = new SlidingTabLayout.TabClickListener();

        Log.d("ACTION", getWidth() + " " + getMeasuredWidth() + " " + getSuggestedMinimumWidth());
        for (int i = 0; i < adapter.getCount(); i++) {
            View tabView = null;
            TextView tabTitleView = null;

            // A custom layout takes precedence. When it inflates, tabType is ignored for that tab.
            if (customTabLayoutId != 0) {
                // If there is a custom tab view layout id set, try and inflate it
                tabView = LayoutInflater.from(getContext()).inflate(customTabLayoutId, tabStrip, false);
                tabTitleView = tabView.findViewById(customTabTextViewId);
            }

            if (tabView == null) {
                switch (tabType) {
                    case TAB_TYPE_TEXT:
                        tabView = createTextTabView(getContext());
                        break;
                    case TAB_TYPE_IMAGE:
                        tabView = createImageTabView(getContext());
                        if (tabView != null) {
                            ((AppCompatImageView) tabView).setImageDrawable(adapter.getPassivePageIcon(getContext(), i));
                        }
                        break;
                    case TAB_TYPE_IMAGE_COUNTER:
                        tabView = createImageCounterTabView(getContext());
                        if (tabView != null) {
                            ImageWithCount iconView = tabView.findViewById(R.id.image_with_count);
                            iconView.setDrawable(adapter.getPassivePageIcon(getContext(), i));
                        }
                        break;
                }
            }

            // The title is set only on the default text tab, that is, when the tab itself is a
            // TextView and no title view was found.
            if (tabTitleView == null && tabView instanceof TextView) {
                ((TextView) tabView).setText(adapter.getPageTitle(i));
            }

            tabView.setOnClickListener(tabClickListener);

            tabStrip.addView(tabView);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Brings scroll position and icons in line with the current page, since populateTabStrip
        // drew every icon as passive.
        if (viewPager != null) {
            scrollToTab(viewPager.getCurrentItem(), 0);

            // Plain image tabs only need the current tab switched to active. Counter tabs get
            // every icon and count rewritten.
            if (tabType == TAB_TYPE_IMAGE) {
                final SlidingTabPagerAdapter adapter = (SlidingTabPagerAdapter) viewPager.getAdapter();
                int position = viewPager.getCurrentItem();
                ((AppCompatImageView) tabStrip.getChildAt(position)).setImageDrawable(adapter.getActivePageIcon(getContext(), position));
            } else if (tabType == TAB_TYPE_IMAGE_COUNTER) {
                final SlidingTabPagerAdapter adapter = (SlidingTabPagerAdapter) viewPager.getAdapter();
                for (int i = 0; i < adapter.getCount(); i++) {
                    ImageWithCount iconView = tabStrip.getChildAt(i).findViewById(R.id.image_with_count);

                    if (i == viewPager.getCurrentItem()) {
                        iconView.setDrawable(adapter.getActivePageIcon(getContext(), i));
                    } else {
                        iconView.setDrawable(adapter.getPassivePageIcon(getContext(), i));
                    }
                    iconView.setCount(adapter.getLabelCount(i));
                }
            }
        }
    }

    private void scrollToTab(int tabIndex, int positionOffset) {
        final int tabStripChildCount = tabStrip.getChildCount();
        // An empty strip or an out-of-range index is silently ignored.
        if (tabStripChildCount == 0 || tabIndex < 0 || tabIndex >= tabStripChildCount) {
            return;
        }

        View selectedChild = tabStrip.getChildAt(tabIndex);
        if (selectedChild != null) {
            // Example: tab 2 has left edge 300 px, offset 0 and scrollOffset 48, so the view
            // scrolls to 252. Tab 0 at rest scrolls to its own left edge with no gap.
            int targetScrollX = selectedChild.getLeft() + positionOffset;

            if (tabIndex > 0 || positionOffset > 0) {
                // If we're not at the first child and are mid-scroll, make sure we obey the offset
                targetScrollX -= scrollOffset;
            }

            scrollTo(targetScrollX, 0);
        }
    }

    /**
     * Allows complete control over the colors drawn in the tab layout. Set with
     * {@link #setCustomTabColorizer(SlidingTabLayout.TabColorizer)}.
     */
    public interface TabColorizer {

        /**
         * @return return the color of the tab indicator at the specified position.
         */
        int getIndicatorColor(int position);

        /**
         * @return return the color of the divider drawn to the right of the tab at the specified
         * position. This value is only used when the start of the divider is adjacent to another tab.
         */
        int getDividerColor(int position);

    }

    public class InternalViewPagerListener implements ViewPager.OnPageChangeListener {
        /**
         * Last state reported by the pager. onPageSelected reads it to tell a settled selection
         * from one made mid-swipe.
         */
        public int scrollState;

        private InternalViewPagerListener() {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            int tabStripChildCount = tabStrip.getChildCount();
            if ((tabStripChildCount == 0) || (position < 0) || (position >= tabStripChildCount)) {
                return;
            }

            // Passes the page and swipe fraction to the strip so its indicator can follow the
            // swipe.
            tabStrip.onViewPagerPageChanged(position, positionOffset);

            View selectedTitle = tabStrip.getChildAt(position);
            // The scroll follows the swipe proportionally. Example: a 200 px tab at positionOffset
            // 0.5 adds 100 px.
            int extraOffset = (selectedTitle != null) ? (int) (selectedTitle.getWidth() * positionOffset) : 0;
            scrollToTab(position, extraOffset);

            if (pageChangeListener != null) {
                pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            scrollState = state;

            if (pageChangeListener != null) {
                pageChangeListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // While dragging or settling, onPageScrolled already tracks the position. Only an idle
            // selection, such as a jump without animation, must move the indicator and scroll
            // here.
            if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                tabStrip.onViewPagerPageChanged(position, 0f);
                scrollToTab(position, 0);
            }

            // Icons and counts are refreshed on every selection, whatever the scroll state.
            if (tabType == TAB_TYPE_IMAGE) {
                final SlidingTabPagerAdapter adapter = (SlidingTabPagerAdapter) viewPager.getAdapter();
                for (int i = 0; i < adapter.getCount(); i++) {
                    if (i == position) {
                        ((AppCompatImageView) tabStrip.getChildAt(i)).setImageDrawable(adapter.getActivePageIcon(getContext(), i));
                    } else {
                        ((AppCompatImageView) tabStrip.getChildAt(i)).setImageDrawable(adapter.getPassivePageIcon(getContext(), i));
                    }
                }
            } else if (tabType == TAB_TYPE_IMAGE_COUNTER) {
                final SlidingTabPagerAdapter adapter = (SlidingTabPagerAdapter) viewPager.getAdapter();
                for (int i = 0; i < adapter.getCount(); i++) {
                    ImageWithCount iconView = tabStrip.getChildAt(i).findViewById(R.id.image_with_count);

                    if (i == position) {
                        iconView.setDrawable(adapter.getActivePageIcon(getContext(), i));
                    } else {
                        iconView.setDrawable(adapter.getPassivePageIcon(getContext(), i));
                    }
                    iconView.setCount(adapter.getLabelCount(i));
                }
            }

            if (pageChangeListener != null) {
                pageChangeListener.onPageSelected(position);
            }
        }

    }

    public class TabClickListener implements OnClickListener {
        private TabClickListener() {
        }

        @Override
        public void onClick(View v) {
            // Finds the tab's index by reference comparison against the strip's children. A view
            // not in the strip does nothing.
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                if (v == tabStrip.getChildAt(i)) {
                    // Changing the page triggers the pager callbacks above, which then update the
                    // indicator and icons.
                    viewPager.setCurrentItem(i);
                    return;
                }
            }
        }
    }
}
