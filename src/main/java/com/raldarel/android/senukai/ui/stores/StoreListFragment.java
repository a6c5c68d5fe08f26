/*
 * Store list tab: a swipe-to-refresh list whose loading is delegated to StoreListPresenter and
 * whose rows come from StoreListAdapter. The presenter and view state are injected as Lazy values
 * and created on demand. Data passed to setData goes straight into the adapter, and location
 * updates refresh the distances and the nearest section. A tapped store is forwarded to the
 * presenter.
 */
package com.raldarel.android.senukai.ui.stores;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.raldarel.android.senukai.base.view.lci.BaseLciRefreshFragment;
import com.raldarel.android.senukai.base.view.viewstate.lci.LciViewState;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.presentation.StoreListsPresentationModel;
import com.raldarel.android.senukai.data.models.response.stores.Store;
import com.raldarel.android.senukai.utils.widgets.recycler.ListDividerDecoration;
import com.tonicartos.superslim.LayoutManager;

import dagger.Lazy;

import ee.krauta.android.app.R;

public class StoreListFragment
        extends BaseLciRefreshFragment<SwipeRefreshLayout, StoreListsPresentationModel, StoreListView, StoreListPresenter>
        implements StoreListView {

    public RecyclerView recyclerView;

    public StoreListAdapter adapter;
    public StoreListsPresentationModel data;
    public Lazy<StoreListViewState> lazyViewState;
    public Lazy<StoreListPresenter> lazyPresenter;

    public StoreListFragment() {
        // Starts empty, so hasData and getData work before the first load.
        this.data = StoreListsPresentationModel.empty();
    }

    public static StoreListFragment newInstance() {
        return new StoreListFragment();
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshView() {
        // The base class's content view is the swipe refresh layout.
        return contentView;
    }

    @Override
    public boolean hasData() {
        return data.hasData();
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        presenter.loadData(pullToRefresh);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_base_list, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.list);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter exists only from this point on; a setData call before it would find no
        // adapter to fill.
        adapter = new StoreListAdapter(getContext(), new StoreListAdapter.OnStoreClickListener() {
            @Override
            public void onStoreClick(Store store) {
                forwardStoreClick(store);
            }
        });
        // SuperSLIM layout manager, needed for the section and header layout params the adapter
        // sets on each row.
        recyclerView.setLayoutManager(new LayoutManager(getContext()));
        recyclerView.addItemDecoration(ListDividerDecoration.createDefault(getContext()));
        recyclerView.setAdapter(adapter);
    }

    public void forwardStoreClick(Store store) {
        presenter.onStoreClicked(store);
    }

    @Override
    public StoreListsPresentationModel getData() {
        return this.data;
    }

    @Override
    public void setData(StoreListsPresentationModel data) {
        // Keeps the model for getData, and the adapter rebuilds and rebinds all rows.
        this.data = data;
        adapter.set(data.getStores());
    }

    @Override
    public void openStoreDetails(Store store) {
        // Passes the whole store, so the details screen shows it without a load by id; the store
        // name becomes the title extra.
        startActivity(StoreDetailsActivity.getIntent(getContext(), store.getName(), store));
    }

    @Override
    public void updateLocation(Location location) {
        // Updates that arrive before onViewCreated are dropped, not kept for later.
        if (adapter != null) {
            adapter.setLocation(location);
        }
    }

    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((StoresInjection.Component) component).inject(this);
    }

    @Override
    public StoreListPresenter createPresenter() {
        // Lazy returns the same presenter on repeated get() calls.
        return lazyPresenter.get();
    }

    @NonNull
    @Override
    public LciViewState<StoreListsPresentationModel, StoreListView> createViewState() {
        // The view state comes from the injected Lazy in the same way.
        return lazyViewState.get();
    }
}
