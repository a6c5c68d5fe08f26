/*
 * One class serves three callback roles, and the constructor decides which role is usable. The
 * first constructor keeps a ProductFilter for the update and collapse callbacks. The second keeps
 * a Filter for mapping its options to strip entries. The methods never check type, so only the
 * callback that matches how the instance was built has its field set.
 */
package com.raldarel.android.senukai.ui.filter.products;

import com.raldarel.android.senukai.data.models.response.filters.Filter;
import com.raldarel.android.senukai.data.models.response.filters.Option;
import com.raldarel.android.senukai.utils.ViewUtils;
import com.raldarel.android.senukai.utils.stream.functions.Func1;

/**
 * Callbacks of the filter bar; the type picks the callback: 0 an active filter was changed in the
 * strip, 1 the strip collapses after the next layout pass, 2 an option of the captured filter
 * becomes a strip entry.
 */
public final class ProductFilterListeners implements FilterListAdapter.FilterItemListListener,
        ViewUtils.Func1, Func1<Option, FilterListAdapter.FilterListItem> {

    public final ProductFilter productFilter;
    public final Filter filter;
    public final int type;

    public ProductFilterListeners(ProductFilter productFilter, int type) {
        this.productFilter = productFilter;
        // No filter is kept here, so the Option mapping callback would pass null to createItem.
        this.filter = null;
        this.type = type;
    }

    public ProductFilterListeners(Filter filter) {
        // No ProductFilter is kept here, so the update and collapse callbacks would pass null to
        // ProductFilter.
        this.productFilter = null;
        this.filter = filter;
        this.type = 2;
    }

    @Override
    public final void onFilterUpdated(Filter filter) {
        ProductFilter.dispatchFilterUpdate(this.productFilter, filter);
    }

    @Override
    public final boolean call() {
        return ProductFilter.collapseFilterList(this.productFilter);
    }

    @Override
    public final FilterListAdapter.FilterListItem call(Option option) {
        return FilterListAdapter.createItem(this.filter, option);
    }
}
