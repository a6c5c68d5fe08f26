/*
 * Gives an infinite pager adapter a replaceable list of data items, with a count that treats a
 * null list as empty.
 */
package com.raldarel.android.imageslider;

import com.raldarel.android.infinitepager.InfinitePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class ListPagerAdapter<Indicator, Data> extends InfinitePagerAdapter<Indicator> {

    public List<Data> items = new ArrayList<>();

    public ListPagerAdapter(Indicator indicator) {
        super(indicator);
    }

    public int countItems() {
        return items != null ? items.size() : 0;
    }
}
