/*
 * Shows the city list in a RecyclerView and reports the tapped city to the hosting activity as its
 * RESULT_OK result before finishing it. The list is loaded through the presenter only when a fresh
 * view state is created; after restoration, the saved view state supplies the cities and query
 * instead. setCities and setQuery update both the adapter and the view state, so a later save
 * holds what is on screen.
 */
package com.raldarel.android.senukai.ui.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.base.view.BaseViewStateFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.cities.City;
import com.raldarel.android.senukai.utils.widgets.recycler.ListDividerDecoration;

import dagger.Lazy;

import ee.krauta.android.app.R;

import java.util.List;
import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;

public class CitySelectionFragment
    extends BaseViewStateFragment<CityListSelectionView, CityListSelectionPresenter>
    implements CityListSelectionView {

  public Lazy<CityListSelectionPresenter> lazyPresenter;

  public Lazy<CityListSelectionViewState> lazyViewState;

  public RecyclerView recyclerView;

  public CityListSelectionAdapter adapter;

  /**
   * The activity passes its intent extras here, which are null when the launching intent carries
   * none.
   */
  public static CitySelectionFragment newInstance(Bundle args) {
    CitySelectionFragment fragment = new CitySelectionFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void injectComponent(BaseActivityComponent component) {
    ((AddressInjection.Component) component).inject(this);
  }

  @Override
  public void onNewViewStateInstance() {
    // Loading happens only for a fresh view state, so a restored screen does not fetch again.
    presenter.load();
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view =
        inflater.inflate(R.layout.fragment_payment_method_selection, container, false);

    recyclerView = view.findViewById(R.id.list);
    return view;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The click callback is presenter::select, so tapping a row sets the result and closes the
    // screen; setCities and setQuery need this adapter to exist.
    adapter = new CityListSelectionAdapter(getContext(), presenter::select);
    recyclerView.setAdapter(adapter);
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.addItemDecoration(ListDividerDecoration.createDefault(getContext()));
  }

  @Override
  public void setQuery(CharSequence query) {
    adapter.setQuery(query);
    getViewState().setQuery(query);
  }

  @Override
  public CityListSelectionPresenter createPresenter() {
    return lazyPresenter.get();
  }

  @Override
  public ViewState<CityListSelectionView> createViewState() {
    return lazyViewState.get();
  }

  @Override
  public CityListSelectionViewState getViewState() {
    return (CityListSelectionViewState) super.getViewState();
  }

  @Override
  public void setCities(List<City> cities) {
    adapter.setItems(cities);
    // The view state copies the entries into its own list, so later changes to the caller's list
    // do not reach it.
    getViewState().setCities(cities);
  }

  @Override
  public void setResult(City city) {
    // The city is stored under "result.city" in the intent returned to the caller.
    getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("result.city", city));
  }

  @Override
  public void close() {
    // Finishing delivers the result that setResult stored just before.
    getActivity().finish();
  }
}
