/*
 * Custom LinearLayout bar over a product list with filter, sort and display-type buttons, an item
 * count, and a horizontal strip of active filter chips. The current Operation lives in a
 * ProductFilterViewState: setOperation pushes it there and into the FilterListAdapter, and
 * getOperation and getFilters read it back. Button clicks either call the presenter or start
 * FilterActivity or FilterSelectionActivity on the host Activity for a result. Filter changes go
 * through updateFilter, which mutates the shared Filters, refreshes the icon and strip, and asks
 * the presenter to load the operation again.
 */
package com.raldarel.android.senukai.ui.filter.products;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.raldarel.android.senukai.base.selection.ClickDispatcher;
import com.raldarel.android.senukai.base.view.BaseMvpViewStateLinearLayout;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.filters.Filter;
import com.raldarel.android.senukai.data.models.response.filters.Filters;
import com.raldarel.android.senukai.data.models.response.filters.Operation;
import com.raldarel.android.senukai.ui.filter.FilterActivity;
import com.raldarel.android.senukai.ui.filter.FilterSelectionActivity;
import com.raldarel.android.senukai.ui.products.ProductInjection;
import com.raldarel.android.senukai.utils.Utils;
import com.raldarel.android.senukai.utils.ViewUtils;
import com.raldarel.android.senukai.utils.resizer.Resizer;

import dagger.Lazy;

import ee.krauta.android.app.R;

public class ProductFilter extends BaseMvpViewStateLinearLayout<ProductFilterView, ProductFilterPresenter> implements ProductFilterView {
    public FilterListAdapter adapter;
    public Lazy<ProductFilterPresenter> lazyPresenter;
    public LinearLayout filterButton;
    public LinearLayout sortButton;
    public RecyclerView filterList;
    public ImageView filterActiveIcon;
    public ImageView displayTypeButton;
    public LinearLayout itemCountContainer;
    public TextView itemCount;
    /**
     * The last operation passed to setOperation, applied again once a new view state exists,
     * because the view state may be null when setOperation runs.
     */
    public Operation pendingOperation;

    public ProductFilter(Context context) {
        super(context);
        init();
    }

    private void init() {
        // Attaches the inflated layout to this view, so the findViewById calls below find its
        // children; every constructor runs this.
        LayoutInflater.from(getContext()).inflate(R.layout.view_product_filter, this, true);
        this.filterButton = findViewById(R.id.filter);
        this.sortButton = findViewById(R.id.sort);
        this.filterList = findViewById(R.id.filter_list);
        this.filterActiveIcon = findViewById(R.id.filter_active);
        this.displayTypeButton = findViewById(R.id.display_type);
        this.itemCountContainer = findViewById(R.id.item_count_container);
        this.itemCount = findViewById(R.id.item_count);
        // The filter and display-type buttons share one listener class, told apart by ids 0 and 1.
        this.filterButton.setOnClickListener(new ProductFilterClickListener(this, 0));
        this.sortButton.setOnClickListener(new ClickDispatcher(this));
        this.displayTypeButton.setOnClickListener(new ProductFilterClickListener(this, 1));
        this.adapter = new FilterListAdapter(getContext(), new ProductFilterListeners(this, 0));
        this.filterList.setAdapter(this.adapter);
        // Horizontal, so the active filters scroll sideways.
        this.filterList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
    }

    private void parseFilters(Filters value) {
        // Each control shows or hides from its own flag on the Filters.
        this.filterButton.setVisibility(value.isFilterable() ? View.VISIBLE : View.GONE);
        this.filterActiveIcon.setVisibility(value.isFiltered() ? View.VISIBLE : View.GONE);
        this.sortButton.setVisibility(!value.isSortable() ? View.GONE : View.VISIBLE);
    }

    private void startHostActivityForResult(Intent intent, int requestCode) {
        Context context = getContext();
        // Starts nothing when the context is not an Activity.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }
    }

    private void toggleFilterList(final boolean show, boolean animate) {
        // Without animation the strip height jumps straight to 42dp or 0, and only when it differs
        // from the current height; showing an already open strip does nothing.
        if (!animate) {
            if (show) {
                if (this.filterList.getHeight() == 0) {
                    Resizer.of(this.filterList).setHeight(Utils.convertDp2Pixels(getContext(), 42), true);
                    return;
                }
                return;
            } else if (this.filterList.getHeight() > 0) {
                Resizer.of(this.filterList).setHeight(0, true);
                return;
            } else {
                return;
            }
        }
        if (show) {
            if (this.filterList.getHeight() == 0) {
                // The expand waits for the next global layout so it runs once the strip has been
                // laid out.
                ViewUtils.onGlobalLayoutListener(this.filterList, () -> expandFilterList(this));
            }
        } else if (this.filterList.getHeight() > 0) {
            ViewUtils.onGlobalLayoutListener(this.filterList, new ProductFilterListeners(this, 1));
        }
    }

    @Override
    @NonNull
    public ViewState<ProductFilterView> createViewState() {
        return new ProductFilterViewState();
    }

    @Override
    @NonNull
    public ProductFilterPresenter createPresenter() {
        // Resolves the Dagger Lazy, so lazyPresenter must be injected before the presenter is
        // first created.
        return this.lazyPresenter.get();
    }

    @Override
    @Nullable
    public Filters getFilters() {
        // May be null, for example for an operation built without filters.
        return getOperation().getFilters();
    }

    @Override
    @NonNull
    public Operation getOperation() {
        // Before a view state exists, an empty Operation stands in for the current one.
        return getViewState() != null ? getViewState().getOperation() : Operation.empty();
    }

    @Override
    public String getString(@StringRes int title) {
        return getContext().getString(title);
    }

    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((ProductInjection.ProductsFragmentComponent) component).inject(this);
    }

    @Override
    public void onNewViewStateInstance() {
        // Replays an operation set before the view state existed, then loads with whatever
        // getOperation now returns.
        if (this.pendingOperation != null) {
            setOperation(this.pendingOperation);
        }
        this.presenter.load(getOperation());
    }

    @Override
    public void setDisplayTypeImage(@DrawableRes int resId) {
        this.displayTypeButton.setImageResource(resId);
    }

    @Override
    public void setFilters(Filters value) {
        parseFilters(value);
        this.adapter.setFilters(value);
        // The chip strip is shown only when the adapter ends up with items, and a full filter set
        // switches it without animation.
        toggleFilterList(this.adapter.getItemCount() > 0, false);
    }

    @Override
    public void setItemCount(int count) {
        this.itemCount.setText(String.valueOf(count));
        // The count container is hidden for 0 or any negative count.
        this.itemCountContainer.setVisibility((count > 0) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setOperation(Operation value) {
        // Saved before anything else, so the operation survives even when the view state is still
        // null.
        this.pendingOperation = value;
        setFilters(value.getFilters());
        if (getViewState() != null) {
            getViewState().setOperation(value);
        }
    }

    @Override
    public void setOperation(Long categoryId, String query, Filters filters) {
        setOperation(Operation.builder().categoryId(categoryId).query(query).filters(filters).build());
    }

    @Override
    public ProductFilterViewState getViewState() {
        return (ProductFilterViewState) super.getViewState();
    }

    @Override
    public void updateFilter(Filter filter) {
        // Mutates the Filters held by the view state's operation in place, then reloads with that
        // same operation.
        getFilters().update(filter);
        this.filterActiveIcon.setVisibility(getFilters().isFiltered() ? View.VISIBLE : View.GONE);
        // Animated here, unlike the full setFilters path.
        toggleFilterList(this.adapter.getItemCount() > 0, true);
        this.presenter.load(getOperation());
    }

    public ProductFilter(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProductFilter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ProductFilter(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public static void dispatchFilterUpdate(final ProductFilter productFilter, Filter filter) {
        productFilter.presenter.notifyFilterUpdate(filter);
    }

    public static void onSortClick(ProductFilter productFilter, View view) {
        // The sort result comes back to the host Activity under request code 1002, which keeps it
        // apart from the filter screen's 1001.
        productFilter.startHostActivityForResult(FilterSelectionActivity.createIntent(productFilter.getContext(), productFilter.getFilters().getSortFilter(), R.string.title_sort), 1002);
    }

    public static void onFilterClick(ProductFilter productFilter, View v) {
        productFilter.startHostActivityForResult(FilterActivity.createIntent(productFilter.getContext(), productFilter.getOperation(), R.string.open_filter), 1001);
    }

    public static boolean expandFilterList(ProductFilter productFilter) {
        // Animates the strip height from 0 to 42dp, converted to pixels for the device density,
        // over 300 ms through Resizer's height property.
        ObjectAnimator.ofInt(Resizer.of(productFilter.filterList), "height", new int[]{0, Utils.convertDp2Pixels(productFilter.getContext(), 42)}).setDuration(300L).start();
        return true;
    }

    public static boolean collapseFilterList(ProductFilter productFilter) {
        // The reverse of the expand: from 42dp to 0 over the same 300 ms.
        ObjectAnimator.ofInt(Resizer.of(productFilter.filterList), "height", new int[]{Utils.convertDp2Pixels(productFilter.getContext(), 42), 0}).setDuration(300L).start();
        return true;
    }

    public static void onDisplayTypeClick(ProductFilter productFilter, View v) {
        // The display-type toggle is left entirely to the presenter.
        productFilter.presenter.toggleDisplayType();
    }
}
