/*
 * Shows the terminal list and serves as the view of ParcelTerminalSelectionPresenter. The full
 * terminal set and the current query are kept in a Mosby view state; when a new view state is
 * created, the terminals are read from the arguments. Each change to the query or the terminal set
 * calls presenter.refresh, which filters the set and returns matches through
 * setDisplayedParcelTerminals to the adapter. Choosing a row sets the activity result to that
 * point and finishes the activity.
 */
package com.raldarel.android.senukai.ui.checkout.pickup.terminal;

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

import com.raldarel.android.senukai.base.view.BaseViewStateFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.checkout.PickUpPoint;
import com.raldarel.android.senukai.ui.checkout.CheckoutInjection;
import com.raldarel.android.senukai.utils.Utils;
import com.raldarel.android.senukai.utils.widgets.recycler.ListDividerDecoration;

import dagger.Lazy;

import ee.krauta.android.app.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;

public class ParcelTerminalSelectionFragment
    extends BaseViewStateFragment<ParcelTerminalSelectionView, ParcelTerminalSelectionPresenter>
    implements ParcelTerminalSelectionView {

    public Lazy<ParcelTerminalSelectionPresenter> lazyPresenter;
    public Lazy<ParcelTerminalSelectionViewState> lazyViewState;

    public RecyclerView recyclerView;
    public ParcelTerminalSelectionAdapter adapter;

    public static ParcelTerminalSelectionFragment newInstance(
        ArrayList<PickUpPoint> pickUpPoints) {
        Bundle arguments = new Bundle();
        // Same key as the activity's intent extra, so both factory methods produce the same
        // arguments.
        arguments.putParcelableArrayList("extra.pick.up.points", pickUpPoints);
        return newInstance(arguments);
    }

    /**
     * Takes the bundle as given, which lets the activity pass its intent extras directly.
     */
    public static ParcelTerminalSelectionFragment newInstance(Bundle arguments) {
        ParcelTerminalSelectionFragment fragment = new ParcelTerminalSelectionFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((CheckoutInjection.Component) component).inject(this);
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pick_up_point_selection, container, false);
        recyclerView = view.findViewById(R.id.list);
        return view;
    }

    /**
     * Called when no saved view state exists. A missing list is stored as an empty list, and
     * missing arguments store nothing.
     */
    @Override public void onNewViewStateInstance() {
        final Bundle args = getArguments();
        if (args != null) {
            ArrayList<PickUpPoint> pickUpPoints = args.getParcelableArrayList("extra.pick.up.points");
            // Storing the list also triggers a refresh, so the first filtered results come from
            // this call.
            setAvailableParcelTerminals(pickUpPoints != null ? pickUpPoints : Collections.emptyList());
        }
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Row taps go to presenter::select, which sets the result and closes the screen.
        adapter = new ParcelTerminalSelectionAdapter(presenter::select);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(ListDividerDecoration.createDefault(getContext()));
        Utils.initTouchOutsideEditText(recyclerView, getActivity());
    }

    @Override public String getQuery() {
        return getViewState().getQuery();
    }

    @Override public List<PickUpPoint> getAvailableParcelTerminals() {
        return getViewState().getParcelTerminals();
    }

    @Override public void refresh() {
        presenter.refresh();
    }

    @Override public void setDisplayedParcelTerminals(List<PickUpPoint> terminals) {
        adapter.setItems(terminals);
    }

    @Override public void setResult(PickUpPoint point) {
        // The chosen point is returned to the caller under "result.pick.up.point" with RESULT_OK.
        getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("result.pick.up.point", point));
    }

    @Override public void setQuery(String query) {
        // The query is written to the view state before the refresh, so matchesRestrictions reads
        // the new value.
        getViewState().setQuery(query);
        presenter.refresh();
    }

    @Override public void setAvailableParcelTerminals(List<PickUpPoint> pickUpPoints) {
        getViewState().setParcelTerminals(pickUpPoints);
        presenter.refresh();
    }

    @Override public void close() {
        getActivity().finish();
    }

    @NonNull @Override
    public ParcelTerminalSelectionPresenter createPresenter() {
        return lazyPresenter.get();
    }

    @Override
    public ParcelTerminalSelectionViewState getViewState() {
        // The cast holds because createViewState returns the injected
        // ParcelTerminalSelectionViewState.
        return (ParcelTerminalSelectionViewState) super.getViewState();
    }

    @Override
    public ViewState createViewState() {
        return lazyViewState.get();
    }
}
