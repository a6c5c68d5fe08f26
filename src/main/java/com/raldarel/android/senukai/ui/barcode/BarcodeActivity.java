/*
 * Displays a barcode on screen at full window brightness. For a fresh view state, the barcode from
 * the intent goes into the presenter's observable field, which is bound to the layout, and into
 * the view state. After recreation, Mosby applies the restored view state, which calls setBarcode
 * and pushes the value back into the presenter. The presenter and view state are injected lazily
 * through a cached Dagger component.
 */
package com.raldarel.android.senukai.ui.barcode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.raldarel.android.senukai.base.view.BaseToolbarViewStateActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.databinding.ActivityBarcodeBinding;
import com.raldarel.android.senukai.utils.Utils;

import dagger.Lazy;

import ee.krauta.android.app.R;

import javax.inject.Inject;

public class BarcodeActivity extends BaseToolbarViewStateActivity<BarcodeView, BarcodePresenter> implements BarcodeView {

    /**
     * Both fields are DoubleCheck-backed, so createPresenter and createViewState each build their
     * object once and get the same instance on any later call.
     */
    @Inject public Lazy<BarcodePresenter> lazyPresenter;
    @Inject public Lazy<BarcodeViewState> lazyViewState;

    public ActivityBarcodeBinding binding;

    public BarcodeInjection.Component injectionComponent;

    @NonNull
    @Override
    public BarcodePresenter createPresenter() {
        return lazyPresenter.get();
    }

    @Override
    public ViewState<BarcodeView> createViewState() {
        return lazyViewState.get();
    }

    @Override
    public BaseActivityComponent getComponent() {
        if (injectionComponent == null) {
            // Built on the first call and cached, so the base class reuses the same graph.
            injectionComponent = DaggerBarcodeInjection_Component.builder()
                    .applicationComponent(getSenukaiApplication().component())
                    .activityModule(new ActivityModule(this))
                    .build();
        }

        return injectionComponent;
    }

    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((BarcodeInjection.Component) component).inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_barcode);
        // Bound here, so a restored view state also shows its barcode.
        binding.setPresenter(presenter);
        setTitle(R.string.shop_name);

        // 1.0f is the maximum window brightness.
        Utils.setWindowBrightness(getWindow(), 1.0f);
    }

    /**
     * Mosby calls this only when there is no saved view state to restore. Storing the barcode in
     * the view state lets saveInstanceState keep it across recreation.
     */
    @Override
    public void onNewViewStateInstance() {
        presenter.updateBarcode(getBarcodeFromIntent());
        ((BarcodeViewState) this.getViewState()).setBarcode(getBarcodeFromIntent());
    }

    @Override
    public void setBarcode(String barcode) {
        presenter.updateBarcode(barcode);
    }

    private String getBarcodeFromIntent() {
        // Returns null if the activity was started without this extra.
        return getIntent().getStringExtra("key.barcode");
    }

    /**
     * The extra key must match the one getBarcodeFromIntent reads.
     */
    public static Intent createIntent(Context context, String barcode) {
        Intent intent = new Intent(context, BarcodeActivity.class);
        intent.putExtra("key.barcode", barcode);
        return intent;
    }

}
