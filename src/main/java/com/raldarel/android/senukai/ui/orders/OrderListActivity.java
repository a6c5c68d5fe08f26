/*
 * Hosts the order history screen. It sets the history layout and title and, only on first
 * creation, places a new OrderListFragment into its container. It lazily builds one orders
 * dependency component per activity instance, and injectComponent casts the component it is given
 * to that type to inject the activity.
 */
package com.raldarel.android.senukai.ui.orders;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.base.view.BaseToolbarActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;

import ee.krauta.android.app.R;

public class OrderListActivity extends BaseToolbarActivity {

    public OrdersInjection.Component component;

    public static Intent getIntent(Context context) {
        return new Intent(context, OrderListActivity.class);
    }

    @Override
    public BaseActivityComponent getComponent() {
        // Built on the first request and cached in the field, so later calls reuse the same
        // component.
        if (component == null) {
            component = DaggerOrdersInjection_Component
                    .builder()
                    .applicationComponent(getSenukaiApplication().component())
                    .activityModule(new ActivityModule(this))
                    .build();
        }
        return component;
    }

    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((OrdersInjection.Component) component).inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_history);
        setTitle(getString(R.string.title_order_history));
        // On recreation the fragment manager restores the existing fragment, so adding another one
        // is skipped.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, OrderListFragment.newInstance())
                    .commit();
        }
    }
}
