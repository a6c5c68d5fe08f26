/*
 * Contract for the filter screen: the presenter pushes a whole Operation (category, query and
 * filters), single filter updates and the display-type drawable, and can read the current
 * operation and filters back.
 */
package com.raldarel.android.senukai.ui.filter.products;

import androidx.annotation.DrawableRes;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.data.models.response.filters.Filter;
import com.raldarel.android.senukai.data.models.response.filters.Filters;
import com.raldarel.android.senukai.data.models.response.filters.Operation;

public interface ProductFilterView extends BaseMvpView {

    void setFilters(Filters filters);

    void setItemCount(int itemCount);

    Operation getOperation();

    void setOperation(Operation operation);

    Filters getFilters();

    void setOperation(Long categoryId, String query, Filters filters);

    void updateFilter(Filter filter);

    void setDisplayTypeImage(@DrawableRes int imageId);
}
