/*
 * Describes the lobby's five tabs for a SlidingTabPagerAdapter. Titles, icons and fragments share
 * positions 0 to 4: home, catalog, profile, cart and more. Each tab's badge count is read from an
 * int array that callers replace through setLabelCount.
 */
package com.raldarel.android.senukai.ui.lobby;

import android.graphics.Color;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.raldarel.android.senukai.ui.advert.AdvertFragment;
import com.raldarel.android.senukai.ui.cart.CartFragment;
import com.raldarel.android.senukai.ui.categories.CategoryFragment;
import com.raldarel.android.senukai.ui.more.MoreFragment;
import com.raldarel.android.senukai.utils.widgets.tabstrip.SlidingTabPagerAdapter;

import ee.krauta.android.app.R;

public class LobbyPagerAdapter extends SlidingTabPagerAdapter {
    public int[] labelCounts;
    /**
     * getCount takes the tab count from this array, so tabIcons, labelCounts and getItem must
     * match it in length and order. LobbyPresenter.trackMenuTab uses the same order.
     */
    public final String[] tabTitles = new String[]{"Home", "Catalog", "Profile", "Cart", "More"};
    public final int[] tabIcons = new int[]{R.drawable.ic_tab_home, R.drawable.ic_tab_category, R.drawable.ic_tab_profile, R.drawable.ic_tab_cart, R.drawable.ic_tab_more};

    public LobbyPagerAdapter(FragmentManager fm) {
        super(fm);
        labelCounts = new int[]{0, 0, 0, 0, 0};
    }

    @Override
    public int getPassivePageIconColor() {
        // Alpha 0xB3 is 179 of 255, so passive icons are white at about 70 percent opacity.
        return Color.parseColor("#B3ffffff");
    }

    @Override
    public int getCount() {
        return tabTitles.length;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return AdvertFragment.newInstance();
            case 1:
                return CategoryFragment.newInstance(0L);
            case 2:
                return LobbyProfileContainerFragment.newInstance();
            case 3:
                return CartFragment.newInstance();
            case 4:
                return MoreFragment.newInstance();
        }
        // Positions outside 0 to 4 fall back to the home fragment instead of throwing.
        return AdvertFragment.newInstance();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }

    @Override
    public int getPageIcon(int position) {
        return tabIcons[position];
    }

    public void setLabelCount(int[] labelCounts) {
        // Keeps the caller's array itself, not a copy. It needs at least five entries, because
        // getLabelCount indexes it directly; a shorter or null array throws.
        this.labelCounts = labelCounts;
    }

    @Override
    public int getLabelCount(int position) {
        return labelCounts[position];
    }
}
