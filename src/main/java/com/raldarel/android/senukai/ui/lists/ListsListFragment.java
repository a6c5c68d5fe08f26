/*
 * Screen that lists wish lists, built on BaseLciRefreshFragment with a SwipeRefreshLayout as its
 * content. loadData asks the presenter to load, the presenter sends a ListsPresentationModel back
 * through setData, and setData stores it and fills the adapter. Row taps go to presenter.open or
 * presenter.create, which call back openList or openCreateDialog. Injection must run before
 * createPresenter and createViewState, because both read the injected Lazy fields.
 */
package com.raldarel.android.senukai.ui.lists;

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
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.presentation.ListsPresentationModel;
import com.raldarel.android.senukai.data.models.response.wishlists.WishList;
import com.raldarel.android.senukai.utils.widgets.recycler.ListDividerDecoration;

import dagger.Lazy;

import ee.krauta.android.app.R;

public class ListsListFragment extends BaseLciRefreshFragment<SwipeRefreshLayout, ListsPresentationModel, ListsListView, ListsListPresenter> implements ListsListView {

    public Lazy<ListsListPresenter> lazyPresenter;

    public Lazy<ListsListViewState> lazyViewState;

    public RecyclerView recyclerView;
    public ListsListAdapter adapter;
    /**
     * Starts as an empty model so that hasData and getData work before the first load.
     */
    public ListsPresentationModel data = ListsPresentationModel.empty();
    public ListCreateDialog createDialog;

    @Override
    public SwipeRefreshLayout getSwipeRefreshView() {
        return contentView;
    }

    public static ListsListFragment newInstance() {
        return new ListsListFragment();
    }

    @Override
    public boolean hasData() {
        return data.hasData();
    }

    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((ListInjection.Component) component).inject(this);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        presenter.load(pullToRefresh);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // 301 is the request code used by openList. A RESULT_OK from the opened list triggers
            // a pull-to-refresh reload. Any other request code goes to the base class.
            case 301:
                if (resultCode == Activity.RESULT_OK) {
                    loadData(true);
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_lists_list, container, false);
    }

    @Override
    public void onDestroy() {
        // Dismisses a create dialog that is still open, so it does not outlive the fragment.
        if (createDialog != null) {
            createDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.list);
        // setData dereferences adapter, so data must not arrive before this line runs.
        adapter = new ListsListAdapter(getContext(), new ListsListAdapter.ItemSelectionListener() {
            @Override
            public void onItemSelected(WishList wishList, int position) {
                presenter.open(wishList, position);
            }

            @Override
            public void onCreateSelected() {
                presenter.create();
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(ListDividerDecoration.createDefault(getContext()));
    }

    @Override
    public void openCreateDialog() {
        createDialog = ListCreateDialog.newInstance(getContext());
        // The typed name goes to submitNewList, which asks the presenter to create the list.
        createDialog.setListener(name -> submitNewList(name));
        createDialog.show();
    }

    @Override
    public void openList(long listId, String name, boolean isNotifiable) {
        // Request code 301 ties the result back to the reload in onActivityResult.
        startActivityForResult(ListItemsActivity.getIntent(getContext(), listId, name, isNotifiable), 301);
    }

    private void submitNewList(final String name) {
        presenter.create(name);
    }

    @NonNull
    @Override
    public ListsListPresenter createPresenter() {
        return lazyPresenter.get();
    }

    @NonNull
    @Override
    public LciViewState<ListsPresentationModel, ListsListView> createViewState() {
        return lazyViewState.get();
    }

    @Override
    public ListsPresentationModel getData() {
        return data;
    }

    @Override
    public void setData(ListsPresentationModel data) {
        // Keeps the model for getData and hasData, then replaces the adapter rows with its lists.
        this.data = data;
        adapter.set(this.data.getLists());
    }
}
