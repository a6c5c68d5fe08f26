/*
 * Hosts the address edit screen by placing an AddressEditFragment inside the container layout. The
 * launch intent carries the Address to edit, and onCreate passes it to the fragment on first
 * creation only. getComponent builds the dependency component on first use and then reuses it;
 * injectComponent casts the component it receives to AddressInjection.Component before injecting.
 */
package com.raldarel.android.senukai.ui.address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.raldarel.android.senukai.base.view.BaseToolbarActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.addresses.Address;

import ee.krauta.android.app.R;

public class AddressEditActivity extends BaseToolbarActivity {

    /**
     * The address is stored under the fragment's own key, so onCreate reads it back with that same
     * key and hands it to newInstance.
     */
    public static Intent getIntent(Context context, Address address) {
        return new Intent(context, AddressEditActivity.class)
                .putExtra(AddressEditFragment.EXTRA_ADDRESS, address);
    }

    /**
     * Cached dependency graph. It is null until the first getComponent call and reused afterwards.
     */
    public AddressInjection.Component component;

    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((AddressInjection.Component) component).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_address_creation);
        setTitle(getString(R.string.delivery_address));
        setToolbarNavigationIcon(R.drawable.ic_close);

        // Only on first creation. After recreation the fragment manager restores the fragment
        // already in the container, and replacing it again would throw away its restored state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, AddressEditFragment.newInstance(getIntent().getParcelableExtra(AddressEditFragment.EXTRA_ADDRESS)))
                    .commit();
        }
    }

    @Override
    public AddressInjection.Component getComponent() {
        // Built lazily from the application component plus an ActivityModule bound to this
        // activity.
        if (component == null) {
            component = DaggerAddressInjection_Component
                    .builder()
                    .applicationComponent(getSenukaiApplication().component())
                    .activityModule(new ActivityModule(this))
                    .build();
        }
        return component;
    }
}
