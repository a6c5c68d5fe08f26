/*
 * Hosts an AddressesListFragment in the base toolbar layout and passes it the launching Intent's
 * extras, which the static getIntent fills with a display type and a title. The fragment is added
 * only when there is no saved state, since the fragment manager restores it after recreation.
 * getComponent builds the injection component once from the application component and an
 * ActivityModule for this activity, then reuses it.
 */
package com.raldarel.android.senukai.ui.address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.raldarel.android.senukai.base.view.BaseToolbarActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;

import ee.krauta.android.app.R;

public class AddressesListActivity extends BaseToolbarActivity {

    /**
     * Null until the first getComponent call.
     */
    public AddressInjection.Component component;

    public static Intent getIntent(Context context, int displayType, String title) {
        return new Intent(context, AddressesListActivity.class)
                .putExtra("extra.display.type", displayType)
                .putExtra("extra.title", title);
    }

    @Override
    public void injectComponent(BaseActivityComponent baseComponent) {
        ((AddressInjection.Component) baseComponent).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_toolbar);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container,
                            AddressesListFragment.newInstance(getIntent().getExtras()))
                    .commit();
        }
    }

    @Override
    public AddressInjection.Component getComponent() {
        if (component == null) {
            component = DaggerAddressInjection_Component.builder()
                    .applicationComponent(getSenukaiApplication().component())
                    .activityModule(new ActivityModule(this))
                    .build();
        }
        return component;
    }
}
