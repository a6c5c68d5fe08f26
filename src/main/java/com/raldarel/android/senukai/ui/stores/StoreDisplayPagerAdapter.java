/*
 * Supplies the two tabs of the store screen: position 0 is the store list and 1 is the map, each
 * with a matching title. Positions outside 0..1 fall back to the list, though getCount limits
 * requests to those two.
 */
package com.raldarel.android.senukai.ui.stores;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import ee.krauta.android.app.R;

public class StoreDisplayPagerAdapter extends FragmentPagerAdapter {

    public final Context context;

    public StoreDisplayPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return StoreListFragment.newInstance();
            case 1:
                return StoreMapFragment.newInstance();
        }
        // Creates a new fragment on each call; FragmentPagerAdapter calls getItem only when the
        // manager does not already hold that page.
        return StoreListFragment.newInstance();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return context.getString(R.string.list);
            case 1:
                return context.getString(R.string.map);
        }
        return context.getString(R.string.list);
    }

    @Override
    public int getCount() {
        return 2;
    }
}
