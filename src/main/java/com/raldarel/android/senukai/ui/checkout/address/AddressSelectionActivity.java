/*
 * Hosts the checkout address selection screen. The static getIntent builders pack the selected
 * address id, the selection and creation types and the title into extras, and onCreate passes
 * those extras unchanged to a new AddressSelectionFragment. The activity builds the checkout
 * Dagger component once and injects itself through it. The fragment writes the chosen address into
 * this activity's result.
 */
package com.raldarel.android.senukai.ui.checkout.address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.raldarel.android.senukai.base.view.BaseToolbarActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.ui.checkout.CheckoutInjection;
import com.raldarel.android.senukai.ui.checkout.DaggerCheckoutInjection_Component;

import ee.krauta.android.app.R;

public class AddressSelectionActivity extends BaseToolbarActivity {

    public CheckoutInjection.Component component;

    public static Intent getIntent(
        Context context, long selectedAddressId, String addressSelectionType, String addressCreationType, String title
    ) {
        return new Intent(context, AddressSelectionActivity.class)
            .putExtra("extra.selected.address.id", selectedAddressId)
            .putExtra("extra.address.selection.type", addressSelectionType)
            .putExtra("extra.address.creation.type", addressCreationType)
            .putExtra("extra.title", title);
    }

    /**
     * Uses addressSelectionType for both the selection extra and the creation extra, so a new
     * address is created with the same type the list was loaded with.
     */
    public static Intent getIntent(Context context, long selectedAddressId, String addressSelectionType, String title) {
        return new Intent(context, AddressSelectionActivity.class)
            .putExtra("extra.selected.address.id", selectedAddressId)
            .putExtra("extra.address.selection.type", addressSelectionType)
            .putExtra("extra.address.creation.type", addressSelectionType)
            .putExtra("extra.title", title);
    }

    /**
     * Leaves out both type extras, so the fragment reads null for them.
     */
    public static Intent getIntent(Context context, long selectedAddressId, String title) {
        return new Intent(context, AddressSelectionActivity.class)
            .putExtra("extra.selected.address.id", selectedAddressId)
            .putExtra("extra.title", title);
    }

    @Override
    public BaseActivityComponent getComponent() {
        // Built on the first request and cached, so every later call returns the same component
        // for this activity.
        if (component == null) {
            component = DaggerCheckoutInjection_Component.builder()
                .applicationComponent(getSenukaiApplication().component())
                .activityModule(new ActivityModule(this)).build();
        }

        return component;
    }

    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((CheckoutInjection.Component) component).inject(this);

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_address_selection);
        setToolbarNavigationIcon(R.drawable.ic_close);

        // Runs only on a fresh start; after recreation the fragment manager restores the existing
        // fragment, and replacing it again would throw away its state.
        if (bundle == null) {
            getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, AddressSelectionFragment.newInstance(getIntent().getExtras()))
                .commit();
        }
    }
}
