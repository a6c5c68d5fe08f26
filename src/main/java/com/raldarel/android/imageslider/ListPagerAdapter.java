package com.raldarel.android.imageslider;

import java.util.ArrayList;
import java.util.List;

import pageradapter.IndicatorPagerAdapter;

public abstract class ListPagerAdapter<Indicator, Data> extends IndicatorPagerAdapter<Indicator> {

    public List<Data> items = new ArrayList<>();

    public ListPagerAdapter(Indicator indicator) {
        super(indicator);
    }

    public int countItems() {
        // A null list counts as zero items.
        return items != null ? items.size() : 0;
    }
}
