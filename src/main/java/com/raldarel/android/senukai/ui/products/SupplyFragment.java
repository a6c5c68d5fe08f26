/*
 * Shows a product's per-store stock as a list and forwards row selections to its SupplyPresenter.
 * The stock entries arrive as a parcelable list in the fragment arguments, and onActivityCreated
 * passes them to presenter.load. The presenter answers through setData, updateLocation and
 * openStore. The adapter is made in onCreate and the list view in onCreateView, then both are
 * wired up in onViewCreated, so these steps rely on Android's lifecycle order.
 */
package com.raldarel.android.senukai.ui.products;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.base.view.BaseMvpFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.products.StoreSupply;
import com.raldarel.android.senukai.ui.loyalty.CallbackRouter2;
import com.raldarel.android.senukai.ui.stores.StoreDetailsActivity;
import com.raldarel.android.senukai.utils.widgets.recycler.ListDividerDecoration;

import dagger.Lazy;

import ee.krauta.android.app.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class SupplyFragment extends BaseMvpFragment<SupplyView, SupplyPresenter>
        implements SupplyView {

    public SupplyAdapter adapter;

    @Inject
    public Lazy<SupplyPresenter> presenterFactory;

    public RecyclerView listView;

    /**
     * Stores the entries under the key that onActivityCreated reads back; both places must use the
     * same key string.
     */
    public static SupplyFragment newInstance(ArrayList<StoreSupply> items) {

        Bundle args = new Bundle();
        args.putParcelableArrayList("extra.city.supply", items);
        return newInstance(args);
    }

    public static SupplyFragment newInstance(Bundle args) {
        SupplyFragment fragment = new SupplyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((ProductInjection.Component) component).inject(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Falls back to an empty list when the fragment has no arguments. If the arguments lack
        // the key, getParcelableArrayList returns null and that null is passed on.
        List<StoreSupply> items = Collections.emptyList();

        Bundle args = getArguments();
        if(args != null) {
            items = args.getParcelableArrayList("extra.city.supply");
        }

        presenter.load(items);
    }

    @Override
    public SupplyPresenter createPresenter() {
        return presenterFactory.get();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance, so it outlives view re-creation and keeps its
        // entries and location; onViewCreated attaches it to each new list view.
        adapter = new SupplyAdapter(new CallbackRouter2(this));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(ee.krauta.android.app.R.layout.fragment_supply_list, container, false);
        listView = view.findViewById(R.id.list);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        listView.addItemDecoration(ListDividerDecoration.createDefault(getContext()));
        listView.setAdapter(adapter);
    }

    @Override
    public void setData(List<StoreSupply> data) {
        adapter.set(data);
    }

    @Override
    public void openStore(String title, long storeId) {
        startActivity(StoreDetailsActivity.getIntent(getContext(), title, storeId));
    }

    @Override
    public void updateLocation(Location location) {
        // Location updates that arrive before onCreate has built the adapter are dropped.
        if(adapter != null) {
            adapter.setLocation(location);
        }
    }

    /**
     * The position is not used; only the selected entry goes to the presenter.
     */
    public void handleStoreClick(StoreSupply item, int position) {
        presenter.onStoreClick(item);
    }

    // Entry point used by the adapter's selection listener
    public static void dispatchStoreClick(SupplyFragment fragment, StoreSupply item, int position) {
        fragment.handleStoreClick(item, position);
    }
}
