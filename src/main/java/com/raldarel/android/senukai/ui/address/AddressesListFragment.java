/*
 * Shows a swipe-to-refresh list of saved addresses, filtered by a display type taken from the
 * fragment arguments, and sends list actions to AddressesListPresenter. The presenter loads and
 * filters the addresses and returns them through setData. setData fills the adapter and keeps the
 * model for hasData and for the presenter's local delete. Create and edit open separate activities
 * for a result, and a successful result triggers a forced reload. injectComponent must run before
 * createPresenter, because the presenter comes from the injected lazy holder.
 */
package com.raldarel.android.senukai.ui.address;

import android.app.Activity;
import android.content.Intent;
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
import com.raldarel.android.senukai.base.view.viewstate.lci.ParcelableDataLciViewState;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.presentation.AddressesPresentationModel;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.utils.widgets.recycler.ListDividerDecoration;

import dagger.Lazy;

import ee.krauta.android.app.R;

/**
 * Serves as the AddressListView for AddressesListPresenter, which calls back into getType,
 * getData, openCreate and openEdit.
 */
public class AddressesListFragment
    extends BaseLciRefreshFragment<SwipeRefreshLayout, AddressesPresentationModel,
    AddressListView, AddressesListPresenter> implements AddressListView {

    /**
     * Injected holder that createPresenter reads, so it stays null until injectComponent has run.
     */
    public Lazy<AddressesListPresenter> lazyPresenter;

    /**
     * Adapter for addresses list.
     */
    public AddressesListAdapter adapter;

    /**
     * RecycleView for addresses.
     */
    public RecyclerView recyclerView;

    /**
     * Presentation model.
     */
    public AddressesPresentationModel data = AddressesPresentationModel.empty();

    /**
     * Create list fragment for addresses.
     *
     * @param args arguments
     * @return address list fragment
     */
    @NonNull
    public static AddressesListFragment newInstance(@NonNull Bundle args) {
        AddressesListFragment fragment = new AddressesListFragment();

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshView() {
        // The refresh layout is the base class's content view, typed as SwipeRefreshLayout by this
        // class's first generic parameter.
        return contentView;
    }

    @Override
    public int getType() {
        // Reads the "extra.display.type" argument, 0 if it is absent. The presenter keeps courier
        // addresses for 1, pickup or company ones for 2, and none for any other value, so 0 yields
        // an empty list. Arguments must have been set, as newInstance does.
        return getArguments().getInt("extra.display.type", 0);
    }

    @Override
    public boolean hasData() {
        // Stays false until the first setData, because data starts as the empty model.
        return data.hasData();
    }

    /**
     * The activity component must be an AddressInjection.Component, otherwise the cast throws
     * ClassCastException; injection sets lazyPresenter.
     */
    @Override
    public void injectComponent(@NonNull BaseActivityComponent component) {
        ((AddressInjection.Component) component).inject(this);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // Passes the current display type so every load applies the same filter.
        presenter.load(pullToRefresh, getType());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 306 is the request code used by openCreate and 305 the one used by openEdit. RESULT_OK
        // from either reloads with pullToRefresh true so the new or changed address appears, and
        // other codes go to the superclass. The parameter data here is the result Intent, not the
        // field.
        switch (requestCode) {
            case 306:
            case 305:
                if (resultCode == Activity.RESULT_OK) {
                    loadData(true);
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapter is built once per fragment in onCreate, not per view, so it outlives view
        // recreation and is attached again in onViewCreated.
        adapter = new AddressesListAdapter(new AddressesListAdapter.AddressListListener() {
            @Override
            public void onCreate() {
                presenter.create();
            }

            @Override
            public void onEdit(Address item, int position) {
                // The position argument is unused in both edit and remove; the address itself, or
                // its id, identifies the item.
                presenter.edit(item);
            }

            @Override
            public void onRemove(Address item, int position) {
                // Removal goes by id: the presenter deletes on the server and drops every shown
                // entry with that id.
                presenter.delete(item.getId());
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_base_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binds the list to the adapter from onCreate, with a vertical linear layout and default
        // dividers.
        recyclerView = view.findViewById(R.id.list);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(ListDividerDecoration.createDefault(getContext()));
    }

    @Override
    public void openCreate(int type) {
        // The title follows the creation type chosen by the presenter: 1 gives the delivery
        // address title and any other value the payee title. Display type 2 maps to creation type
        // 3, so it gets the payee title.
        Intent intent = AddressCreationActivity.getIntent(
            getContext(),
            type,
            getString(type == 1
                ? R.string.delivery_address
                : R.string.title_payee)
        );

        // 306 is matched in onActivityResult to reload on success.
        startActivityForResult(intent, 306);
    }

    @Override
    public void openEdit(Address item) {
        // 305 is matched in onActivityResult to reload on success.
        startActivityForResult(
            AddressEditActivity.getIntent(getContext(), item),
            305
        );
    }

    @NonNull
    @Override
    public AddressesListPresenter createPresenter() {
        // The lazy holder returns the same presenter on every call for this fragment.
        return lazyPresenter.get();
    }

    @NonNull
    @Override
    public LciViewState<AddressesPresentationModel, AddressListView> createViewState() {
        return new AddressesListViewState();
    }

    @Override
    public AddressesPresentationModel getData() {
        return data;
    }

    @Override
    public ParcelableDataLciViewState<AddressesPresentationModel, AddressListView> getViewState() {
        return (ParcelableDataLciViewState<AddressesPresentationModel, AddressListView>) super
            .getViewState();
    }

    @Override
    public void setData(AddressesPresentationModel data) {
        // The adapter is updated first, then the model is kept, so getData (read by the
        // presenter's local delete) and hasData see the latest list.
        adapter.set(data.getAddresses());

        this.data = data;
    }

}
