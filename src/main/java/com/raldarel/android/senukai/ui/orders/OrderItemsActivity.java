/*
 * Hosts the list of items in one order. A caller builds the launch intent with the items attached,
 * and on first creation the activity places an OrderItemsFragment built from those same items into
 * its container. The dependency component is built lazily, once per activity instance, and reused
 * after that.
 */
package com.raldarel.android.senukai.ui.orders;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.base.view.BaseToolbarActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.cart.CartItem;

import ee.krauta.android.app.R;

import java.util.ArrayList;
import java.util.List;

public class OrderItemsActivity extends BaseToolbarActivity {

    public OrdersInjection.Component component;

    /**
     * The cast requires the list to be an ArrayList; any other List implementation throws
     * ClassCastException here. The extra key must match the one read back in onCreate.
     */
    public static Intent getIntent(Context context, List<CartItem> items) {
        return new Intent(context, OrderItemsActivity.class)
                .putParcelableArrayListExtra("extra.items", (ArrayList<? extends Parcelable>) items);
    }

    @Override
    public BaseActivityComponent getComponent() {
        // Built only on the first request and cached in the field, so later calls return the same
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
        setContentView(R.layout.activity_order_details);
        setTitle(getString(R.string.ordered_items));
        // Skipped on recreation because the fragment manager restores the fragment it already
        // holds; replacing it again would throw away that restored fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, OrderItemsFragment.newInstance(getIntent()
                            .getParcelableArrayListExtra("extra.items")))
                    .commit();
        }
    }
}
