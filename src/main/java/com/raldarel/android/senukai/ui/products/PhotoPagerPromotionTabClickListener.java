/*
 * Routes view clicks for three kinds of owner through one listener class. Each constructor fixes
 * type and target together, so the cast in onClick always matches the object stored. Type 0 hands
 * the click and index to a PhotoPagerAdapter, 1 hands them to a PromotionFilterAdapter, and 2
 * moves a SlidingTabLayout's pager to index. The fields are final, so a listener keeps its owner
 * and position for its whole life.
 */
package com.raldarel.android.senukai.ui.products;

import android.view.View;

import com.raldarel.android.senukai.ui.promotion.filter.PromotionFilterAdapter;
import com.raldarel.android.senukai.utils.widgets.tabstrip.SlidingTabLayout;

// Shared click listener; the type selects which owner handles the click
public final class PhotoPagerPromotionTabClickListener implements View.OnClickListener {
    public final int type;
    public final int index;
    /**
     * Held as Object because its class depends on type; only the constructors assign it.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((PhotoPagerAdapter) this.target).dispatchPhotoClick(this.index, view);
                return;
            case 1:
                ((PromotionFilterAdapter) this.target).onFilterClick(this.index, view);
                return;
            // Type 2 is handled here: the tab selects its page, as SlidingTabLayout's own tab click does.
            default:
                ((SlidingTabLayout) this.target).viewPager.setCurrentItem(this.index);
                return;
        }
    }

    public PhotoPagerPromotionTabClickListener(PhotoPagerAdapter photoPagerAdapter, int index) {
        this.type = 0;
        this.index = index;
        this.target = photoPagerAdapter;
    }

    public PhotoPagerPromotionTabClickListener(PromotionFilterAdapter promotionFilterAdapter, int index) {
        this.type = 1;
        this.index = index;
        this.target = promotionFilterAdapter;
    }

    public PhotoPagerPromotionTabClickListener(SlidingTabLayout slidingTabLayout, int index) {
        this.type = 2;
        this.index = index;
        this.target = slidingTabLayout;
    }
}
