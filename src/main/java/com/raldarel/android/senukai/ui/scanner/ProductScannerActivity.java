/*
 * Hosts the barcode scanner screen as a Mosby view-state activity. getComponent builds and caches
 * a ScannerInjection component, whose injection fills the lazy presenter and view state;
 * createPresenter and createViewState unwrap them. For a fresh view state the activity adds a
 * ScannerFragment to the container and asks the presenter to start scanning; after recreation the
 * fragment is restored from the saved bundle instead. The presenter drives the UI through the view
 * methods: a result dialog per product, error and location-rationale snackbars, the flash toggle
 * and closing. Shortcut launches are reported both on creation and on new intents.
 */
package com.raldarel.android.senukai.ui.scanner;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.snackbar.Snackbar;
import com.raldarel.android.senukai.base.location.BaseToolbarViewStateLocationActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.scanner.ScannerProduct;
import com.raldarel.android.senukai.ui.SenukaiConstants;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.PermissionHelper;

import javax.inject.Inject;

import dagger.Lazy;

import ee.krauta.android.app.R;
import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;

public class ProductScannerActivity extends BaseToolbarViewStateLocationActivity<ProductScannerView, ProductScannerPresenter>
        implements ProductScannerView {

    @Inject
    public Lazy<ProductScannerPresenter> lazyPresenter;
    @Inject
    public Lazy<ProductScannerViewState> lazyViewState;
    public ScannerInjection.Component component;
    public ScannerFragment scannerFragment;
    public Snackbar errorSnackbar;
    public Snackbar locationSnackbar;
    public FrameLayout scannerContainer;

    public static Intent getIntent(Context context) {
        return new Intent(context, ProductScannerActivity.class);
    }

    /**
     * Does nothing when the callback is null; otherwise asks it to request the permission.
     */
    private static void handleRationaleClick(final PermissionHelper.RationaleCallbackListener callback, View view) {
        if (callback != null) {
            callback.onRequestPermission();
        }
    }

    public static void onRationaleClicked(final PermissionHelper.RationaleCallbackListener callback, View view) {
        handleRationaleClick(callback, view);
    }

    @Override
    public void close() {
        finish();
    }

    @NonNull
    @Override
    public ViewState<ProductScannerView> createViewState() {
        return lazyViewState.get();
    }

    @Override
    public void dismissError() {
        if (errorSnackbar != null && errorSnackbar.isShown()) {
            errorSnackbar.dismiss();
        }
    }

    /**
     * Built once per activity and cached, so injection and child views share the same scoped
     * presenters and dispatcher.
     */
    @Override
    public BaseActivityComponent getComponent() {
        if (component == null) {
            component = DaggerScannerInjection_Component.builder()
                    .applicationComponent(getSenukaiApplication().component())
                    .activityModule(new ActivityModule(this))
                    .build();
        }
        return component;
    }

    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((ScannerInjection.Component) component).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_scanner);
        // Location permission is requested only when the retail_scanner feature is on.
        setRequestLocationPermission(Features.get(getContext()).hasFeature("retail_scanner"));

        // Records use of the scanner shortcut with the system ShortcutManager, only when the
        // constant allows it.
        if (SenukaiConstants.SHORTCUTS_SUPPORTED) {
            //noinspection ConstantConditions
            getSystemService(ShortcutManager.class).reportShortcutUsed(SenukaiConstants.SCANNER_SHORTCUT_ID);
        }

        scannerContainer = findViewById(R.id.scanner_container);

        // Restores the fragment reference saved under the same key in onSaveInstanceState; on a
        // fresh start it stays null until onNewViewStateInstance.
        if (savedInstanceState != null) {
            scannerFragment = (ScannerFragment) getSupportFragmentManager()
                    .getFragment(savedInstanceState, "tag.scanner.fragment");
        }

        // Uses the presenter, so it must already exist once super.onCreate has returned.
        checkIfShortcutLaunch(getIntent());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_flash, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        checkIfShortcutLaunch(intent);
    }

    /**
     * Runs only for a fresh view state, so a restored activity does not add a second fragment or
     * restart the scanner here.
     */
    @Override
    public void onNewViewStateInstance() {
        scannerFragment = ScannerFragment.newInstance();
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.scanner_container, scannerFragment)
                .commit();
        presenter.startScanner();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The presenter gets the first chance to handle the item; the superclass sees it only when
        // the presenter returns false.
        return presenter.onMenuItemSelected(item.getItemId()) || super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        getSupportFragmentManager().putFragment(outState, "tag.scanner.fragment", scannerFragment);
    }

    @Override
    public void setProduct(ScannerProduct product) {
        // Every product opens a new dialog, shown with no tag.
        ScannerResultDialog.create(product).show(getSupportFragmentManager(), null);
    }

    @Override
    public void showError(String message) {
        // Dismissing first keeps at most one error snackbar on screen.
        dismissError();
        errorSnackbar = Snackbar.make(scannerContainer, message, Snackbar.LENGTH_SHORT);
        errorSnackbar.show();
    }

    @Override
    public void showLocationPermissionRationale(PermissionHelper.RationaleCallbackListener callback) {
        // The snackbar and its action are created on the first call only, so the action keeps the
        // callback passed at that time.
        if (locationSnackbar == null) {
            locationSnackbar = Snackbar.make(scannerContainer, getString(R.string.scanner_location_enable_details), Snackbar.LENGTH_INDEFINITE);
            locationSnackbar.setActionTextColor(Color.WHITE);
            locationSnackbar.setAction(getString(R.string.submit_ok), view -> onRationaleClicked(callback, view));
        }

        // The snackbar is indefinite, so it is shown again only if it is neither visible nor
        // already queued.
        if (!locationSnackbar.isShownOrQueued()) {
            locationSnackbar.show();
        }
    }

    @Override
    public void toggleFlash() {
        // Requires scannerFragment to be set, either by onNewViewStateInstance or by the restore
        // in onCreate.
        scannerFragment.toggleFlash();
    }

    @Override
    public ProductScannerViewState getViewState() {
        return (ProductScannerViewState) super.getViewState();
    }

    @NonNull
    @Override
    public ProductScannerPresenter createPresenter() {
        return lazyPresenter.get();
    }

    private void checkIfShortcutLaunch(Intent intent) {
        // The extra defaults to false, so a normal launch does not notify the presenter.
        if (intent.getBooleanExtra("isShortcutLaunch", false)) {
            presenter.onShortcutLaunch();
        }
    }
}
