/*
 * Shows order history as a pull-to-refresh list. Loading goes through the presenter, which
 * delivers an OrdersPresentationModel to setData. That model is kept in the data field, and its
 * orders are fed to the adapter. A tapped row goes from the adapter to selectItem, through the
 * presenter, and back to openOrder, which starts the details screen.
 */
package com.raldarel.android.senukai.ui.orders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.raldarel.android.senukai.base.view.lci.BaseLciRefreshFragment;
import com.raldarel.android.senukai.base.view.viewstate.lci.LciViewState;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.presentation.OrdersPresentationModel;
import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.utils.widgets.recycler.ListDividerDecoration;

import dagger.Lazy;

import ee.krauta.android.app.R;

import javax.inject.Inject;

public class OrderListFragment extends BaseLciRefreshFragment<SwipeRefreshLayout, OrdersPresentationModel, OrderListView, OrderListPresenter>
        implements OrderListView {

    public static OrderListFragment newInstance() {
        return new OrderListFragment();
    }

    @Inject
    public Lazy<OrderListPresenter> lazyPresenter;
    @Inject
    public Lazy<OrderListViewState> lazyViewState;
    public RecyclerView recyclerView;
    public OrderListAdapter adapter;
    /**
     * Starts as an empty model, so getData and hasData work before the first load finishes.
     */
    public OrdersPresentationModel data = OrdersPresentationModel.empty();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.list);
        // The adapter must exist before setData is called, since setData feeds it directly.
        adapter = new OrderListAdapter(this::selectItem);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(ListDividerDecoration.createDefault(getContext()));
    }

    @Override
    public void openOrder(Order order) {
        startActivity(OrderDetailsActivity.getIntent(getContext(), order));
    }

    /**
     * Routed through the presenter instead of opening directly; the presenter calls openOrder only
     * while the view is attached.
     */
    public void selectItem(Order order, int position) {
        presenter.onItemSelected(order, position);
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshView() {
        // contentView is the base class's content view, typed here as the SwipeRefreshLayout
        // through the class's first type parameter.
        return contentView;
    }

    @NonNull
    @Override
    public OrderListPresenter createPresenter() {
        return lazyPresenter.get();
    }

    @NonNull
    @Override
    public LciViewState<OrdersPresentationModel, OrderListView> createViewState() {
        return lazyViewState.get();
    }

    @Override
    public OrdersPresentationModel getData() {
        return data;
    }

    @Override
    public void setData(OrdersPresentationModel data) {
        this.data = data;
        // The incoming model must be non-null, since its orders are read at once.
        adapter.set(data.getOrders());
    }

    @Override
    public boolean hasData() {
        return data.hasData();
    }

    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((OrdersInjection.Component) component).inject(this);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // pullToRefresh is passed on so the presenter's subscribe can tell a user refresh from an
        // initial load.
        presenter.load(pullToRefresh);
    }
}
