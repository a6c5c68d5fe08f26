/*
 * Hosts the store details screen. It builds intents that carry either a full Store or only its id,
 * and keeps a lazily built stores injection component. On first creation it places a
 * StoreDetailsFragment whose arguments are this intent's extras. The fragment reads the same extra
 * keys, so the keys here and there must match.
 */
package com.raldarel.android.senukai.ui.stores;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.raldarel.android.senukai.base.view.BaseToolbarActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.stores.Store;

import ee.krauta.android.app.R;

public class StoreDetailsActivity extends BaseToolbarActivity {

    public StoresInjection.Component component;

    /**
     * Passing the parcelable store lets the fragment show it at once through setStore, with no
     * load by id.
     */
    public static Intent getIntent(Context context, String title, Store store) {
        return new Intent(context, StoreDetailsActivity.class)
                .putExtra("extra.title", title)
                .putExtra("extra.store", store);
    }

    /**
     * Id-only form; the fragment then asks its presenter to load the store with this id.
     */
    public static Intent getIntent(Context context, String title, long id) {
        return new Intent(context, StoreDetailsActivity.class)
                .putExtra("extra.title", title)
                .putExtra("extra.store.id", id);
    }

    @Override
    public BaseActivityComponent getComponent() {
        // Built once and cached in the field, so later calls return the same component.
        if (component == null) {
            component = DaggerStoresInjection_Component.builder()
                    .applicationComponent(getSenukaiApplication().component())
                    .activityModule(new ActivityModule(this))
                    .build();
        }
        return component;
    }

    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((StoresInjection.Component) component).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_toolbar);
        // On recreation the fragment manager restores the existing fragment, so adding another
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, StoreDetailsFragment.newInstance(getIntent().getExtras()))
                    .commit();
        }
    }
}
