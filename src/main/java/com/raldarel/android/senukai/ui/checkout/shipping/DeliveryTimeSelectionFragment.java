/*
 * Hosts the delivery time list as a Mosby view-state fragment. Its arguments carry the times and
 * the preselected id, onNewViewStateInstance builds the adapter and fills it from them, and
 * onActivityCreated attaches that adapter to the RecyclerView inflated in onCreateView. When a row
 * is tapped the adapter calls onItemSelected, which passes the chosen time to the presenter's
 * select. setResult and close are the view calls for handing a time back to the calling activity
 * under "result.delivery.time" and finishing it.
 */
package com.raldarel.android.senukai.ui.checkout.shipping;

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

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.raldarel.android.senukai.base.view.BaseViewStateFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.checkout.DeliveryTime;
import com.raldarel.android.senukai.ui.checkout.CheckoutInjection;

import dagger.Lazy;

import ee.krauta.android.app.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DeliveryTimeSelectionFragment
    extends BaseViewStateFragment<DeliveryTimeSelectionView,
    DeliveryTimeSelectionPresenter>
    implements DeliveryTimeSelectionView, DeliveryTimeSelectionAdapter.OnItemSelectListener {

  /**
   * Lazy handles, so the presenter and view state are built only when createPresenter and
   * createViewState first call get().
   */
  @Inject public Lazy<DeliveryTimeSelectionPresenter> lazyPresenter;
  @Inject public Lazy<DeliveryTimeSelectionViewState> lazyViewState;

  public DeliveryTimeSelectionAdapter adapter;
  public RecyclerView recyclerView;

  /**
   * Uses the same keys as DeliveryTimeSelectionActivity.getIntent, so either route yields
   * arguments that onNewViewStateInstance can read.
   */
  public static DeliveryTimeSelectionFragment newInstance(ArrayList<DeliveryTime> items, long selectedId) {
    Bundle args = new Bundle();
    args.putParcelableArrayList("extra.delivery.times", items);
    args.putLong("extra.selected.id", selectedId);
    return newInstance(args);
  }

  public static DeliveryTimeSelectionFragment newInstance(Bundle args) {
    DeliveryTimeSelectionFragment fragment = new DeliveryTimeSelectionFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void close() {
    getActivity().finish();
  }

  @NonNull @Override public DeliveryTimeSelectionPresenter createPresenter() {
    return lazyPresenter.get();
  }

  @NonNull @Override public ViewState createViewState() {
    return lazyViewState.get();
  }

  @Override public void injectComponent(BaseActivityComponent component) {
    ((CheckoutInjection.Component) component).inject(this);
  }

  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Attaches the adapter made in onNewViewStateInstance; if that has not run yet, adapter is
    // still null here.
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.setAdapter(adapter);
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_delivery_time_selection, container, false);
    recyclerView = view.findViewById(R.id.list);
    return view;
  }

  @Override public void onItemSelected() {
    // The value passed on is null when the adapter's selected index lies outside its current
    // items.
    presenter.select(adapter.getSeleceted());
  }

  @Override public void onNewViewStateInstance() {
    adapter = new DeliveryTimeSelectionAdapter(getString(R.string.select_time_header), this);

    Bundle bundle = getArguments();
    if (bundle != null) {
      // A missing list comes back null and setItems ignores it; a missing id reads as 0, which
      // would select a time whose id is 0.
      setDeliveryTimes(bundle.getParcelableArrayList("extra.delivery.times"),
          bundle.getLong("extra.selected.id"));
    }
  }

  @Override public void setDeliveryTimes(List<DeliveryTime> deliveryTimes, long selectedId) {
    adapter.setItems(deliveryTimes, selectedId);
  }

  @Override public void setResult(DeliveryTime deliverTime) {
    // Only records the result; finishing the activity is left to close.
    getActivity().setResult(Activity.RESULT_OK, new Intent()
        .putExtra("result.delivery.time", deliverTime));
  }
}
