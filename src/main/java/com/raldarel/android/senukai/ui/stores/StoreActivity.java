/*
 * Screen with two tabbed pages of stores, backed by a ViewPager and a location presenter.
 * getComponent builds the StoresInjection component once per activity; injectComponent fills the
 * Lazy presenter and view state, which createPresenter and createViewState resolve afterwards.
 * Page changes and resumes report a screen name to analytics, and the activity shows a snackbar
 * asking the user to allow location access.
 */
package com.raldarel.android.senukai.ui.stores;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.raldarel.android.senukai.base.location.BaseToolbarViewStateLocationActivity;
import com.raldarel.android.senukai.base.location.LocationPresenter;
import com.raldarel.android.senukai.base.location.LocationView;
import com.raldarel.android.senukai.base.location.LocationViewState;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.utils.PermissionHelper;

import dagger.Lazy;

import ee.krauta.android.app.R;

import javax.inject.Inject;

public class StoreActivity
        extends BaseToolbarViewStateLocationActivity<LocationView, LocationPresenter<LocationView>> {

    /**
     * Assigned in onCreate; onResume and the rationale snackbar read it, so both rely on onCreate
     * having run.
     */
    public ViewPager mViewPager;
    public TabLayout mTabLayout;
    /**
     * Created on the first rationale request and reused afterwards.
     */
    public Snackbar rationaleSnackbar;
    /**
     * Cached so every caller in this activity gets the same graph, and with it the same scoped
     * presenters and dispatcher.
     */
    public StoresInjection.Component component;

    @Inject
    public Lazy<LocationPresenter> lazyPresenter;

    @Inject
    public Lazy<LocationViewState<LocationView>> lazyViewState;

    public static Intent getIntent(Context context) {
        return new Intent(context, StoreActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_stores);
        setTitle(getString(R.string.shops));

        mViewPager = findViewById(R.id.content_view_pager);
        mTabLayout = findViewById(R.id.tabs);

        StoreDisplayPagerAdapter pagerAdapter = new StoreDisplayPagerAdapter(this, getSupportFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        // Attaches the tabs to the pager
        mTabLayout.setupWithViewPager(mViewPager, true);
        // Only the selection callback does work; it reports the screen each time the user switches
        // page.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                trackScreenByPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reports the visible page on each resume, which covers the first page and returning to
        // the screen, where no page change occurs.
        trackScreenByPosition(mViewPager.getCurrentItem());
    }

    /**
     * Position 0 maps to the list and 1 to the map; any other position reports nothing.
     */
    private void trackScreenByPosition(int position) {
        switch (position) {
            case 0:
                presenter.trackScreenName("Store list");
                break;
            case 1:
                presenter.trackScreenName("Store map");
                break;
        }
    }

    @Override
    public BaseActivityComponent getComponent() {
        if (component == null) {
            // No StoresModule is set, so build supplies a default one.
            component = DaggerStoresInjection_Component.builder()
                    .applicationComponent(getSenukaiApplication().component())
                    .activityModule(new ActivityModule(this))
                    .build();
        }
        return component;
    }

    /**
     * Casts to StoresInjection.Component, so this works only with the component from getComponent;
     * another BaseActivityComponent would throw ClassCastException.
     */
    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((StoresInjection.Component) component).inject(this);
    }

    @Override
    public void onNewViewStateInstance() {
    }

    /**
     * Needs injectComponent to have run first; before that lazyViewState is null.
     */
    @Override
    public ViewState<LocationView> createViewState() {
        return lazyViewState.get();
    }

    @NonNull
    @Override
    public LocationPresenter createPresenter() {
        return lazyPresenter.get();
    }

    @Override
    public void showLocationPermissionRationale(PermissionHelper.RationaleCallbackListener rationaleCallbackListener) {
        // The action keeps the listener from the call that first built the snackbar; later calls
        // reuse that snackbar and its listener. The explicit 5000 ms duration replaces
        // LENGTH_LONG.
        if (rationaleSnackbar == null) {
            rationaleSnackbar = Snackbar.make(mViewPager, getString(R.string.permision_rationale_location), Snackbar.LENGTH_LONG);
            rationaleSnackbar.setActionTextColor(Color.WHITE);
            rationaleSnackbar.setDuration(5000);
            rationaleSnackbar.setAction(getString(R.string.title_yes), v -> handleRationaleClick(rationaleCallbackListener, v));
        }
        // Avoids showing or queueing the same snackbar twice when the rationale is requested
        // repeatedly.
        if (!rationaleSnackbar.isShownOrQueued()) {
            rationaleSnackbar.show();
        }
    }

    /**
     * The clicked view is not used; a null listener makes the click do nothing.
     */
    public static void handleRationaleClick(PermissionHelper.RationaleCallbackListener rationaleCallbackListener,
                                             View v) {
        if (rationaleCallbackListener != null) {
            rationaleCallbackListener.onRequestPermission();
        }
    }

}
