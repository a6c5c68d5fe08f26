/*
 * Shows a spinner of cities, with a loading view in its place while the list is fetched, and
 * tracks which city is selected. The presenter and the view state come lazily from injection; a
 * new view state triggers presenter.load, which calls showLoading, setCities and showContent back
 * on this layout. Every selection change, whether from the user or from code, is copied into
 * CitySelectViewState so it can be restored later. A city id requested before the list arrives is
 * held in pendingSelectedId and applied when setCities runs.
 */
package com.raldarel.android.senukai.ui.checkout.city;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatSpinner;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.raldarel.android.senukai.base.view.BaseMvpViewStateFrameLayout;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.cities.City;

import dagger.Lazy;

import ee.krauta.android.app.R;

import java.util.List;

import javax.inject.Inject;

public class CitySelectLayout extends BaseMvpViewStateFrameLayout<CitySelectView, CitySelectPresenter>
        implements CitySelectView {

    public FrameLayout loadingView;
    public AppCompatSpinner spinner;
    public CitySelectAdapter adapter;

    @Inject
    public Lazy<CitySelectPresenter> presenterLazy;
    @Inject
    public Lazy<CitySelectViewState> viewStateLazy;

    public CitySelectLayout(Context context) {
        super(context);
        init();
    }

    public CitySelectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CitySelectLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public CitySelectLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Inflates the layout into this frame and wires the adapter and the listener before any data
     * can arrive; each constructor calls it right after super.
     */
    private void init() {
        View.inflate(getContext(), R.layout.layout_city_select, this);
        loadingView = findViewById(R.id.loading);
        spinner = findViewById(R.id.spinner);
        adapter = new CitySelectAdapter(getContext());
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only records the row in the view state, because the spinner already shows the
                // user's choice.
                getViewState().setSelected(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @NonNull
    @Override
    public ViewState<CitySelectView> createViewState() {
        // Reads the injected lazy, so injectComponent must have run before the base class asks for
        // the view state; createPresenter has the same need.
        return viewStateLazy.get();
    }

    @Override
    public void onNewViewStateInstance() {
        presenter.load();
    }

    @NonNull
    @Override
    public CitySelectPresenter createPresenter() {
        return presenterLazy.get();
    }

    /**
     * Returns null when the spinner has no selection, for instance while the list is empty.
     */
    public City getSelected() {
        Object selectedItem = spinner.getSelectedItem();
        if (selectedItem != null) {
            return (City) selectedItem;
        }
        return null;
    }

    /**
     * Selects by row position and records it; setSelected(long) ends up here once the row is
     * known.
     */
    @Override
    public void setSelected(int selected) {
        spinner.setSelection(selected);
        getViewState().setSelected(selected);
    }

    // City id to select once the city list has been loaded
    public Long pendingSelectedId = null;

    /**
     * With an empty adapter the id is parked for later. Otherwise the row is found by id, and an
     * unknown id selects row 0 through getItemPosition. Example: with ids [5, 9], id 9 selects row
     * 1 and id 7 selects row 0.
     */
    @Override
    public void setSelected(long id) {
        if (!adapter.isEmpty()) {
            int itemPosition = adapter.getItemPosition(id);
            setSelected(itemPosition);
            pendingSelectedId = null;
        } else {
            pendingSelectedId = id;
        }
    }

    @Override
    public CitySelectViewState getViewState() {
        return (CitySelectViewState) super.getViewState();
    }

    @Override
    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
        spinner.setVisibility(View.GONE);
    }

    @Override
    public void showContent() {
        loadingView.setVisibility(View.GONE);
        spinner.setVisibility(View.VISIBLE);
    }

    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((CityLayoutInjection.Component) component).inject(this);
    }

    @Override
    public void setCities(List<City> cities) {
        adapter.clear();
        adapter.addAll(cities);
        adapter.notifyDataSetChanged();
        // Stores the same list object in the view state, so it is saved and restored along with
        // the selection.
        getViewState().setCities(cities);

        // Applying the parked id here clears it, because the adapter is now non-empty. If cities
        // was empty, the id stays parked for the next list.
        if (pendingSelectedId != null) {
            setSelected(pendingSelectedId);
        }
    }

    @Override
    public String getString(@StringRes int id) {
        return getContext().getString(id);
    }
}
