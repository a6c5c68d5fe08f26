/*
 * Hosts the parcel-terminal picker screen. It builds the checkout Dagger component once, injects
 * itself, and on first creation puts a selection fragment into the container, built from the
 * launching intent's extras. Text changes in the search field go to the activity presenter as an
 * observable, and that presenter calls showProgress to show or hide the progress bar.
 */
package com.raldarel.android.senukai.ui.checkout.pickup.terminal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.raldarel.android.senukai.base.view.BaseToolbarMvpActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.checkout.PickUpPoint;
import com.raldarel.android.senukai.ui.checkout.CheckoutInjection;
import com.raldarel.android.senukai.ui.checkout.DaggerCheckoutInjection_Component;

import dagger.Lazy;

import ee.krauta.android.app.R;

import java.util.ArrayList;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import com.jakewharton.rxbinding.widget.RxTextView;

public class ParcelTerminalSelectionActivity
    extends BaseToolbarMvpActivity<ParcelTerminalContainerView, ParcelTerminalSelectionActivityPresenter> implements
    ParcelTerminalContainerView {

    public CheckoutInjection.Component component;

    public Lazy<ParcelTerminalSelectionActivityPresenter> lazyPresenter;
    public MaterialProgressBar progressBar;

    /**
     * The extras bundle is handed to the fragment as its arguments, so this key must match the one
     * the fragment reads its terminal list from.
     */
    public static Intent createIntent(Context context, ArrayList<PickUpPoint> pickUpPoints) {
        return new Intent(context, ParcelTerminalSelectionActivity.class)
            .putExtra("extra.pick.up.points", pickUpPoints);
    }

    @Override public BaseActivityComponent getComponent() {
        // Built on first call and cached, so later calls and injections share one component
        // instance.
        if (component == null) {
            component = DaggerCheckoutInjection_Component.builder()
                .applicationComponent(getSenukaiApplication().component())
                .activityModule(new ActivityModule(this))
                .build();
        }
        return component;
    }

    @Override public void injectComponent(BaseActivityComponent component) {
        ((CheckoutInjection.Component) component).inject(this);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parcel_terminal_selection);
        setToolbarNavigationIcon(R.drawable.ic_close);
        // After a recreation the fragment manager restores the existing fragment itself; replacing
        // again here would throw away that restored fragment and its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, ParcelTerminalSelectionFragment.newInstance(getIntent().getExtras()))
                .commit();
        }

        TextView query = findViewById(R.id.input);
        // The presenter debounces these changes and turns each settled value into a search-input
        // action.
        presenter.observeSearchInput(RxTextView.textChanges(query));
        progressBar = findViewById(R.id.progress_indicator);
    }

    @Override public void showProgress(boolean show) {
        // Driven by progress actions that the list presenter sends when a refresh starts and when
        // it ends.
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @NonNull @Override public ParcelTerminalSelectionActivityPresenter createPresenter() {
        return lazyPresenter.get();
    }
}
