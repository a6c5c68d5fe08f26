/*
 * Shows one order's status screen: getIntent packs an Order into the "extra.order" extra, and
 * onCreate places an OrderDetailsFragment built from that extra into the toolbar layout's
 * container. getComponent builds the orders component on its first call and keeps it, so later
 * injections share its cached presenters.
 */
package com.raldarel.android.senukai.ui.orders;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.raldarel.android.senukai.base.view.BaseToolbarActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.order.Order;

import ee.krauta.android.app.R;

public class OrderDetailsActivity extends BaseToolbarActivity {

    public OrdersInjection.Component component;

    public static Intent getIntent(Context context, Order order) {
        return new Intent(context, OrderDetailsActivity.class)
                .putExtra("extra.order", order);
    }

    @Override
    public BaseActivityComponent getComponent() {
        // Created only on the first request; repeated calls return the same component, so the
        // presenters cached in it are kept by this activity instance.
        if (component == null) {
            component = DaggerOrdersInjection_Component.builder()
                    .applicationComponent(getSenukaiApplication().component())
                    .activityModule(new ActivityModule(this))
                    .build();
        }
        return component;
    }

    @Override public void injectComponent(BaseActivityComponent component) {
        ((OrdersInjection.Component) component).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_base_toolbar);
        setTitle(getString(R.string.title_order_status));

        // Skipped when restoring from saved state, because the fragment manager restores the
        // existing fragment; replacing it again would create a second fragment with fresh state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, OrderDetailsFragment.newInstance(((Order)getIntent().getParcelableExtra("extra.order"))))
                    .commit();
        }
    }
}
