/*
 * Displays an order's items using the MVP view-state pattern. newInstance stores the items in the
 * arguments, and the presenter loads them only when no saved view state exists. setItems pushes
 * the list both to the adapter and into the view state, so it survives recreation. The presenter
 * and view state come from injected lazy providers, resolved when the base class asks for them.
 */
package com.raldarel.android.senukai.ui.orders;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.raldarel.android.senukai.base.view.BaseMvpViewStateFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.cart.CartItem;
import com.raldarel.android.senukai.utils.widgets.recycler.ListDividerDecoration;

import dagger.Lazy;

import ee.krauta.android.app.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OrderItemsFragment extends BaseMvpViewStateFragment<OrderItemsView, OrderItemsPresenter>
        implements OrderItemsView {

    @Inject
    public Lazy<OrderItemsPresenter> lazyPresenter;
    @Inject
    public Lazy<OrderItemsViewState> lazyViewState;

    public RecyclerView recyclerView;
    public OrderItemsAdapter adapter;

    public static OrderItemsFragment newInstance(List<CartItem> items) {
        OrderItemsFragment fragment = new OrderItemsFragment();
        Bundle args = new Bundle();
        // Same ArrayList cast requirement as the activity's intent. The key must match the one
        // read in onNewViewStateInstance.
        args.putParcelableArrayList("extra.items", (ArrayList<? extends Parcelable>) items);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public ViewState createViewState() {
        return lazyViewState.get();
    }

    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((OrdersInjection.Component) component).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order_items, container, false);
    }

    /**
     * Runs only when no view state was restored. After a restore, the view state's apply delivers
     * the saved items instead, so the arguments are not read again.
     */
    @Override
    public void onNewViewStateInstance() {
        Bundle args = getArguments();
        if (args != null) {
            presenter.load(args.getParcelableArrayList("extra.items"));
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is created here, so setItems must not run before onViewCreated, or adapter
        // is still null.
        recyclerView = view.findViewById(R.id.list);
        adapter = new OrderItemsAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(ListDividerDecoration.createDefault(getContext()));
    }

    @NonNull
    @Override
    public OrderItemsPresenter createPresenter() {
        return lazyPresenter.get();
    }


    @Override
    public void setItems(List<CartItem> items) {
        adapter.set(items);
        // Recording the list in the view state lets it be saved and reapplied after a
        // configuration change.
        getViewState().setItems(items);
    }

    @Override
    public OrderItemsViewState getViewState() {
        // The cast holds because createViewState returns an OrderItemsViewState.
        return ((OrderItemsViewState) super.getViewState());
    }
}
