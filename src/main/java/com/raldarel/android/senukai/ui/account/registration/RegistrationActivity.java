/*
 * Hosts the registration screen inside the shared toolbar layout and titles it with the
 * capitalized shop name. It builds the account dependency component once, on demand, from the
 * application component and an activity module for this activity. That same component injects the
 * activity. On a fresh start it places a new RegistrationFragment in the container.
 */
package com.raldarel.android.senukai.ui.account.registration;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.raldarel.android.senukai.base.view.BaseToolbarActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.ui.account.AccountInjection;
import com.raldarel.android.senukai.ui.account.DaggerAccountInjection_Component;
import com.raldarel.android.senukai.utils.Utils;

import ee.krauta.android.app.R;

public class RegistrationActivity extends BaseToolbarActivity {
    public AccountInjection.Component accountComponent;

    public static Intent getIntent(Context context) {
        return new Intent(context, RegistrationActivity.class);
    }

    /**
     * The component passed in is cast to the account component, so it must be that type, such as
     * the one getComponent returns.
     */
    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((AccountInjection.Component) component).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_toolbar);
        setTitle(Utils.capitalizeFirstLetter(getString(R.string.shop_name)));
        // On recreation the fragment manager restores the existing fragment, so a second replace
        // here would throw away that fragment and its form state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, RegistrationFragment.newInstance()).commit();
        }
    }

    @Override
    public AccountInjection.Component getComponent() {
        // Built on first request and cached, so later calls get the same component instead of a
        // new graph each time.
        if (accountComponent == null) {
            accountComponent = DaggerAccountInjection_Component.builder()
                    .applicationComponent(getSenukaiApplication().component())
                    .activityModule(new ActivityModule(this))
                    .build();
        }
        return accountComponent;
    }
}
