package com.raldarel.android.senukai.ui.address;

import com.raldarel.android.senukai.data.models.response.cities.City;

import rx.functions.Action1;

/**
 * Plays two roles: as an Action1 it forwards a Throwable to the presenter's onLoadError, and as an
 * item listener it passes the chosen city to select().
 */
public final class CityListSelectionCallback implements Action1, CityListSelectionAdapter.ItemSelectionListener {
    public final CityListSelectionPresenter presenter;

    // The kind argument is accepted but not used.
    public CityListSelectionCallback(CityListSelectionPresenter presenter, int kind) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object parameter) {
        presenter.onLoadError((Throwable) parameter);
    }

    @Override
    public void onItemSelected(City city) {
        presenter.select(city);
    }
}
