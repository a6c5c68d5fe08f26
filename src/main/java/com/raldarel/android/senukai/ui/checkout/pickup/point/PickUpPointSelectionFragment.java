/*
 * Shows the pick-up point list and sends the chosen point back to the host activity, using an MVP
 * presenter and a Mosby view state. On a first start, onNewViewStateInstance reads the points from
 * the arguments. After recreation, the view state is restored and applies its saved points
 * instead. Both paths go through setPickUpPoints, which fills the adapter and records the points
 * in the view state. A row click reaches the presenter through CallbackRouter, and setResult and
 * close let the caller return the choice and end the screen.
 */
package com.raldarel.android.senukai.ui.checkout.pickup.point;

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

import com.raldarel.android.senukai.base.infostate.CallbackRouter;
import com.raldarel.android.senukai.base.view.BaseViewStateFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.checkout.PickUpPoint;
import com.raldarel.android.senukai.ui.checkout.CheckoutInjection;
import com.raldarel.android.senukai.utils.widgets.recycler.ListDividerDecoration;

import dagger.Lazy;

import ee.krauta.android.app.R;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PickUpPointSelectionFragment
        extends BaseViewStateFragment<PickUpPointSelectionView, PickUpPointSelectionPresenter>
        implements PickUpPointSelectionView {

    private static final String EXTRA_PICK_UP_POINTS = "extra.pick.up.points";

    public Lazy<PickUpPointSelectionPresenter> presenterLazy;

    public Lazy<PickUpPointSelectionViewState> viewStateLazy;

    public PickUpPointSelectionAdapter adapter;
    public RecyclerView recyclerView;

    /**
     * Uses the same key as the activity's createIntent, so both routes to this fragment supply the
     * points the same way.
     */
    public static PickUpPointSelectionFragment newInstance(ArrayList<PickUpPoint> pickUpPoints) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(EXTRA_PICK_UP_POINTS, pickUpPoints);
        return newInstance(args);
    }

    public static PickUpPointSelectionFragment newInstance(Bundle args) {
        PickUpPointSelectionFragment fragment = new PickUpPointSelectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public PickUpPointSelectionPresenter createPresenter() {
        // presenterLazy is filled by injectComponent, so injection must happen before the
        // presenter is created.
        return presenterLazy.get();
    }

    @Override
    public void setResult(PickUpPoint result) {
        // Sets RESULT_OK with the point under "result.pick.up.point". It should come before close
        // so the result is set when the activity finishes.
        getActivity().setResult(Activity.RESULT_OK,
                new Intent().putExtra("result.pick.up.point", result));
    }

    @Override
    public void close() {
        getActivity().finish();
    }

    @Override
    public PickUpPointSelectionViewState getViewState() {
        return (PickUpPointSelectionViewState) super.getViewState();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ViewState createViewState() {
        return viewStateLazy.get();
    }

    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((CheckoutInjection.Component) component).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pick_up_point_selection, container, false);
        recyclerView = view.findViewById(R.id.list);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter exists only from this point on, so setPickUpPoints must not run before
        // onViewCreated.
        adapter = new PickUpPointSelectionAdapter(new CallbackRouter(presenter));
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(ListDividerDecoration.createDefault(getContext()));
    }

    @Override
    public void setPickUpPoints(List<PickUpPoint> points) {
        adapter.set(points);
        // The view state keeps its own copy, so later changes to this list do not reach it.
        getViewState().setPickUpPoints(points);
    }

    @Override
    public void onNewViewStateInstance() {
        Bundle arguments = getArguments();
        // With no arguments nothing is loaded and the list stays empty.
        if (arguments != null) {
            List<PickUpPoint> pickUpPoints = arguments.getParcelableArrayList(EXTRA_PICK_UP_POINTS);
            // A missing list under the key is replaced by an empty one, so the adapter never
            // receives null from here.
            setPickUpPoints(pickUpPoints == null ? Collections.<PickUpPoint>emptyList() : pickUpPoints);
        }
    }

}
