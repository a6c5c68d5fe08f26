/*
 * Hosts SupplyFragment for the store supply list passed in the intent, under a toolbar, using the
 * injected location presenter and view state. getComponent builds the Dagger component on first
 * use and caches it, and injectComponent uses it to fill the Lazy fields that createPresenter and
 * createViewState read. The fragment is added only on first creation, because after recreation the
 * fragment manager restores it. The activity also shows the location-permission rationale
 * snackbar, whose action hands control back to the permission helper's callback.
 */
package com.raldarel.android.senukai.ui.products;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.material.snackbar.Snackbar;
import com.raldarel.android.senukai.base.location.BaseToolbarViewStateLocationActivity;
import com.raldarel.android.senukai.base.location.LocationPresenter;
import com.raldarel.android.senukai.base.location.LocationView;
import com.raldarel.android.senukai.base.location.LocationViewState;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.products.StoreSupply;
import com.raldarel.android.senukai.utils.PermissionHelper;

import dagger.Lazy;

import ee.krauta.android.app.R;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;

import java.util.ArrayList;

import javax.inject.Inject;

public class SupplyActivity extends BaseToolbarViewStateLocationActivity<LocationView, LocationPresenter<LocationView>> {

    @Inject
    public Lazy<LocationPresenter> presenterLazy;
    @Inject
    public Lazy<LocationViewState<LocationView>> viewStateLazy;

    public Snackbar snackbar;

    public ProductInjection.Component component;

    /**
     * Only "extra.city.supply" is read back here, in onCreate; "extra.title" is not read in this
     * class.
     */
    public static Intent createIntent(Context context, String title, ArrayList<StoreSupply> storeSupplyList) {
        return new Intent(context, SupplyActivity.class)
                .putExtra("extra.title", title)
                .putParcelableArrayListExtra("extra.city.supply", storeSupplyList);
    }

    @Override
    public ViewState<LocationView> createViewState() {
        return viewStateLazy.get();
    }

    @Override
    public BaseActivityComponent getComponent() {
        // Built once and reused, so the presenter and view-state wiring stays the same for the
        // activity's lifetime.
        if (component == null) {
            component = DaggerProductInjection_Component.builder()
                    .applicationComponent(getSenukaiApplication().component())
                    .activityModule(new ActivityModule(this))
                    .build();
        }
        return component;
    }

    @Override
    public void injectComponent(BaseActivityComponent baseActivityComponent) {
        ((ProductInjection.Component) baseActivityComponent).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_toolbar);
        // A non-null savedInstanceState means the fragment manager has already restored
        // SupplyFragment, and replacing it would discard its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, SupplyFragment.newInstance(getIntent().getParcelableArrayListExtra("extra.city.supply")))
                    .commit();
        }
    }

    @Override
    public void onNewViewStateInstance() {

    }

    @Override
    public void showLocationPermissionRationale(PermissionHelper.RationaleCallbackListener rationaleCallbackListener) {
        // The snackbar is built only once. Its action keeps the listener from that first call, and
        // later calls only show it again.
        if (snackbar == null) {
            Snackbar rationaleSnackbar = Snackbar.make(findViewById(R.id.container),
                    getString(R.string.permision_rationale_location),
                    Snackbar.LENGTH_LONG);
            rationaleSnackbar.setActionTextColor(Color.WHITE);
            // 5000 ms replaces the LENGTH_LONG duration given to make.
            rationaleSnackbar.setDuration(5000);
            rationaleSnackbar.setAction(getString(R.string.title_yes), v -> {
                if (rationaleCallbackListener != null) {
                    rationaleCallbackListener.onRequestPermission();
                }
            });
            snackbar = rationaleSnackbar;
        }
        // Checks whether it is already shown or queued, so repeated rationale requests don't queue
        // the same snackbar twice.
        if (!snackbar.isShownOrQueued()) {
            snackbar.show();
        }
    }

    @NonNull
    @Override
    public LocationPresenter createPresenter() {
        return presenterLazy.get();
    }

}
