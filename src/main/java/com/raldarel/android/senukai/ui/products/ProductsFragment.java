/*
 * Shows a paged, filterable product list in a RecyclerView with pull-to-refresh, switchable
 * between a list, a one-column large list and a two-column staggered grid. Title and Operation
 * come from the arguments; onCreate builds the adapter and decorations, onCreateView binds the
 * views, and onViewCreated then creates the impression manager and applies the stored display
 * type. Every load sends ProductsPresenter the operation combined with the filter view's current
 * filters. The presenter answers through setData for a fresh load and addProducts for later pages,
 * and both keep the data field in step with the adapter. Impression tracking is paused and resumed
 * with the fragment and reported on stop.
 */
package com.raldarel.android.senukai.ui.products;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.raldarel.android.senukai.base.view.lci.BaseLciRefreshFragment;
import com.raldarel.android.senukai.base.view.viewstate.lci.LciViewState;
import com.raldarel.android.senukai.base.view.viewstate.lci.ParcelableDataLciViewState;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.presentation.ProductsPresentationModel;
import com.raldarel.android.senukai.data.models.response.filters.Filter;
import com.raldarel.android.senukai.data.models.response.filters.Operation;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.ui.filter.products.ProductFilter;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.Utils;
import com.raldarel.android.senukai.utils.ViewUtils;
import com.raldarel.android.senukai.utils.analytics.impressions.RecyclerViewImpressionManager;
import com.raldarel.android.senukai.utils.widgets.recycler.GridDividerDecoration;
import com.raldarel.android.senukai.utils.widgets.recycler.ListDividerDecoration;

import dagger.Lazy;

import ee.krauta.android.app.R;

import java.util.List;

import javax.inject.Inject;

public class ProductsFragment extends BaseLciRefreshFragment<LinearLayout, ProductsPresentationModel, ProductsView,
        ProductsPresenter> implements ProductsView {

    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String TAG_EXTRA_TITLE = "extra.title";
    private static final String TAG_EXTRA_OPERATION = "extra.operation";

    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    public ProductFilter filterView;

    @Inject
    public Lazy<ProductsPresenter> presenterLazy;
    @Inject
    public Lazy<ProductsViewState> viewStateLazy;

    public ProductAdapter adapter;

    public RecyclerView.ItemDecoration listDecoration;
    public RecyclerView.ItemDecoration gridDecoration;
    public RecyclerView.ItemDecoration largeListDecoration;

    /**
     * Starts as an empty model, so hasData and the next-page lookup work before the first load;
     * setData replaces it and addProducts extends it.
     */
    public ProductsPresentationModel data = ProductsPresentationModel.empty();
    /**
     * Base query from the arguments. It is dereferenced without a null check in loadData,
     * loadMoreProducts and onStop, so the fragment must be created with a non-null operation.
     */
    public Operation operation;
    /**
     * Created in onViewCreated; the lifecycle callbacks below check it for null because they can
     * run before that.
     */
    public RecyclerViewImpressionManager impressionManager;
    /**
     * Stays null when there are no arguments; with arguments but no title key, onCreate sets it to
     * an empty string.
     */
    public String title = null;


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // recyclerView is already bound here, since onCreateView runs before onActivityCreated.
        Utils.setUpImageLoadBehaviour(recyclerView);
    }

    /**
     * Gives changeDisplayType the position to scroll back to after the layout manager is swapped.
     * For the staggered grid it takes the first span's entry from the per-span array. It returns 0
     * when no matching layout manager is set, including when none is set at all.
     */
    private int findLastVisiblePosition(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            int[] into = new int[staggeredGridLayoutManager.getSpanCount()];
            staggeredGridLayoutManager.findLastVisibleItemPositions(into);
            return into[0];
        }
        return 0;
    }

    /**
     * Rebinds every item so the existing holders redraw in the new display type; with an empty
     * adapter this changes nothing.
     */
    private void notifyDisplayLayoutChange() {
        if (adapter != null) {
            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1001 returns an Operation and 1002 returns a Filter; any other code goes to
        // the superclass. A cancelled result leaves the list untouched. The update is handed to
        // ViewUtils.onPreDrawListener on filterView, and the view is then invalidated so that it
        // redraws.
        switch (requestCode) {
            case 1001:
                if (resultCode == Activity.RESULT_OK) {
                    ViewUtils.onPreDrawListener(filterView, () -> applyOperationResult(this, data));
                    filterView.invalidate();
                }
                break;
            case 1002:
                if (resultCode == Activity.RESULT_OK) {
                    ViewUtils.onPreDrawListener(filterView, () -> applyFilterResult(this, data));
                    filterView.invalidate();
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the fragment was built without newInstance; title and operation then stay
        // null.
        Bundle extras = getArguments();
        if (extras != null) {
            title = extras.getString(TAG_EXTRA_TITLE, "");
            operation = extras.getParcelable(TAG_EXTRA_OPERATION);
        }
        // The adapter's load-more callback asks the presenter for the next page, and its click
        // callback forwards the position and product to the presenter.
        adapter = new ProductAdapter(getContext(), () -> loadMoreProducts(this), this::onProductClick);
        listDecoration = ListDividerDecoration.createDefault(getContext());
        // The span counts 2 and 1 match the column counts that showStaggeredGrid and showLargeList
        // give their layout managers.
        gridDecoration = GridDividerDecoration.createDefault(getContext(), 2);
        largeListDecoration = GridDividerDecoration.createDefault(getContext(), 1);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_products, container, false);
        swipeRefresh = view.findViewById(R.id.swipe_container);
        recyclerView = view.findViewById(R.id.item_list);
        filterView = view.findViewById(R.id.item_filter);
        // The filter bar starts from the operation passed in the arguments.
        filterView.setOperation(operation);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (impressionManager != null) {
            impressionManager.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (impressionManager != null) {
            impressionManager.resume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (impressionManager != null) {
            // Impressions are labelled "Search" when the operation has a query and "Categories"
            // otherwise, together with the screen title.
            presenter.trackImpressions(operation.getQuery() != null ? "Search" : "Categories", getTitle(),
                    impressionManager.getImpressionProducts());
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needs both recyclerView from onCreateView and adapter from onCreate, so it cannot be
        // created any earlier.
        impressionManager = new RecyclerViewImpressionManager<>(recyclerView, adapter);
        // Restores the display type saved in Prefs; an unknown value keeps whatever layout the
        // RecyclerView already has.
        changeDisplayType(new Prefs(getContext()).getListDisplayType());
        presenter.trackScreenName(title);
    }

    public void onProductClick(int position, Product product) {
        presenter.onItemClick(position, product);
    }

    /**
     * Reads the Filter from the "extra.filter" result extra, pushes it into the filter bar and
     * reloads as a refresh, so the list starts again from page 1.
     */
    public static boolean applyFilterResult(ProductsFragment fragment, Intent data) {
        Filter filter = data.getParcelableExtra("extra.filter");
        fragment.filterView.updateFilter(filter);
        fragment.loadData(true);
        return true;
    }

    /**
     * Same as applyFilterResult, but replaces the filter bar's operation with the one returned in
     * "extra.operation".
     */
    public static boolean applyOperationResult(ProductsFragment fragment, Intent data) {
        Operation operation = data.getParcelableExtra("extra.operation");
        fragment.filterView.setOperation(operation);
        fragment.loadData(true);
        return true;
    }

    /**
     * Asks for the page stored in data.getNextPage() with the current filters. The presenter
     * returns false and sends no request when that page is 0.
     */
    public static boolean loadMoreProducts(ProductsFragment fragment) {
        return fragment.presenter.loadMore(fragment.operation.witFilters(fragment.filterView.getFilters()), fragment.data.getNextPage());
    }

    /**
     * The values travel in the arguments bundle, so they survive the fragment being recreated.
     */
    public static ProductsFragment newInstance(String title, Operation operation) {
        ProductsFragment fragment = new ProductsFragment();
        Bundle args = new Bundle();
        args.putString(TAG_EXTRA_TITLE, title);
        args.putParcelable(TAG_EXTRA_OPERATION, operation);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void addProducts(List<Product> products, int currentPage, int nextPage) {
        // Appends the page to both the model and the adapter. A nextPage of 0 marks the last page,
        // so the adapter stops asking for more. The view state is then given the full model, so a
        // restore shows every page loaded so far.
        this.data = this.data.update(products, currentPage, nextPage);
        adapter.add(products);
        if (nextPage == 0) {
            adapter.setHasMore(false);
        }
        getViewState().setStateShowContent(data);
    }

    @Override
    public void changeDisplayType(String type) {
        // Read before the layout manager is replaced, then scrolled back to at the end; for
        // example, if item 14 was last visible, the new layout opens with item 14 in view.
        int offset = findLastVisiblePosition(recyclerView);
        // Only the decoration of the new display type stays on the list.
        recyclerView.removeItemDecoration(listDecoration);
        recyclerView.removeItemDecoration(gridDecoration);
        recyclerView.removeItemDecoration(largeListDecoration);
        switch (type) {
            case "list.display.type.staggered.grid":
                showStaggeredGrid();
                break;
            case "list.display.type.list":
                showList();
                break;
            case "list.display.type.large.list":
                showLargeList();
                break;
            default:
                break;
        }
        // Runs after the show method has set the adapter's display type, so the holders rebind in
        // the new layout.
        notifyDisplayLayoutChange();
        recyclerView.scrollToPosition(offset);
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshView() {
        return swipeRefresh;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public boolean hasData() {
        // An empty product list counts as no data.
        return getData().getProducts().size() > 0;
    }

    @Override
    public void injectComponent(BaseActivityComponent baseActivityComponent) {
        ((ProductInjection.ProductsFragmentComponent) baseActivityComponent).inject(this);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // Always sends the base operation plus the filter bar's current filters; the impression
        // manager is restarted for the new result set.
        presenter.load(operation.witFilters(filterView.getFilters()), pullToRefresh);
        impressionManager.start();
    }

    @Override
    public void openProduct(long id) {
        startActivity(ProductActivity.createIntent(getContext(), id));
    }

    @NonNull
    @Override
    public ProductsPresenter createPresenter() {
        return presenterLazy.get();
    }

    @NonNull
    @Override
    public LciViewState<ProductsPresentationModel, ProductsView> createViewState() {
        return viewStateLazy.get();
    }

    @Override
    public ProductsPresentationModel getData() {
        return data;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ParcelableDataLciViewState getViewState() {
        return (ParcelableDataLciViewState) super.getViewState();
    }

    @Override
    public void setData(ProductsPresentationModel data) {
        this.data = data;
        // Load-more stays on while another page exists; for example, nextPage 3 keeps it on, and
        // loadMoreProducts later asks for page 3. The list is scrolled to the top because its
        // whole content has been replaced.
        adapter.setHasMore(data.getNextPage() != 0);
        adapter.set(data.getProducts());
        filterView.setItemCount(data.getItemCount());
        if (impressionManager != null) {
            impressionManager.start();
        }
        recyclerView.scrollToPosition(0);
    }

    /**
     * Each show method sets the adapter's display type, reattaches the adapter, adds the matching
     * decoration and installs a new layout manager. changeDisplayType removes all three
     * decorations first, so they do not pile up.
     */
    public void showLargeList() {
        adapter.changeDisplayType("list.display.type.large.list");
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(largeListDecoration);
        // A one-column grid, which pairs with the one-span largeListDecoration.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
    }

    public void showList() {
        adapter.changeDisplayType("list.display.type.list");
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(listDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    public void showStaggeredGrid() {
        adapter.changeDisplayType("list.display.type.staggered.grid");
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(gridDecoration);
        // Two vertical columns, which pair with the two-span gridDecoration.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
    }
}
