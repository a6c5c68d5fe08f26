/*
 * Hosts the item list screen. createIntent packs a price, cart items and service items into
 * extras, and onCreate passes all of those extras to an ItemListFragment placed in the container.
 * The checkout Dagger component is built on first request, reused afterwards, and used to inject
 * the activity.
 */
package com.raldarel.android.senukai.ui.checkout.summary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.raldarel.android.senukai.base.view.BaseToolbarActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.cart.CartItem;
import com.raldarel.android.senukai.data.models.response.checkout.ServiceItem;
import com.raldarel.android.senukai.ui.checkout.CheckoutInjection;
import com.raldarel.android.senukai.ui.checkout.DaggerCheckoutInjection_Component;

import ee.krauta.android.app.R;

import java.util.ArrayList;

public class ItemListActivity extends BaseToolbarActivity {

    public CheckoutInjection.Component component;

    /**
     * Both lists and the Double match the Serializable putExtra overload. That means a null price
     * is stored as null rather than unboxed.
     */
    public static Intent createIntent(Context context, Double price, ArrayList<CartItem> cartItems, ArrayList<ServiceItem> serviceItems) {
        return new Intent(context, ItemListActivity.class)
                .putExtra("extra.price", price)
                .putExtra("extra.items", cartItems)
                .putExtra("extra.services", serviceItems);
    }

    @Override
    public BaseActivityComponent getComponent() {
        // Built on first use and cached, so every caller gets the same component for this activity
        // instance.
        if (component == null) {
            component = DaggerCheckoutInjection_Component.builder()
                    .applicationComponent(getSenukaiApplication().component())
                    .activityModule(new ActivityModule(this))
                    .build();
        }
        return component;
    }

    @Override
    public void injectComponent(BaseActivityComponent baseActivityComponent) {
        ((CheckoutInjection.Component) baseActivityComponent).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_list);
        setTitle(getString(R.string.cart_overview));
        setToolbarNavigationIcon(R.drawable.ic_close);

        // Runs only on a fresh start. After recreation the fragment manager restores the existing
        // fragment, and replacing it here would discard that one for a new instance.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, ItemListFragment.newInstance(getIntent().getExtras()))
                    .commit();
        }
    }
}
