/*
 * Shows a product's attribute list on a toolbar screen by hosting a single AttributesFragment in
 * the container view. Callers build the launch intent with createIntent, which stores the
 * attribute list under the same extra key that onCreate reads back and passes to the fragment.
 * getComponent builds the product Dagger component on first request and caches it. injectComponent
 * casts whatever component it receives to that product component type before injecting.
 */
package com.raldarel.android.senukai.ui.products.attributes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.base.view.BaseToolbarActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.products.Attribute;
import com.raldarel.android.senukai.ui.products.DaggerProductInjection_Component;
import com.raldarel.android.senukai.ui.products.ProductInjection;

import ee.krauta.android.app.R;

import java.util.ArrayList;

public class AttributesActivity extends BaseToolbarActivity {

    public ProductInjection.Component component;

    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((ProductInjection.Component) component).inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attributes);

        // The fragment is added only on a fresh start; after recreation the fragment manager has
        // already restored the earlier fragment, which still holds its own arguments.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container,
                            AttributesFragment.newInstance(
                                    getIntent().getParcelableArrayListExtra("extra.attributes")))
                    .commit();
        }
    }

    /**
     * @return an intent which can be used to start {@link AttributesActivity}
     */
    public static Intent createIntent(Context context,
                                      String title,
                                      ArrayList<Attribute> attributes) {
        return new Intent(context, AttributesActivity.class)
                .putExtra("extra.title", title)
                .putParcelableArrayListExtra("extra.attributes", attributes);
    }

    @Override
    public ProductInjection.Component getComponent() {
        // Built lazily once per activity instance; later calls return the cached component.
        if (component == null) {
            component = DaggerProductInjection_Component.builder()
                    .applicationComponent(getSenukaiApplication().component())
                    .activityModule(new ActivityModule(this))
                    .build();
        }
        return component;
    }
}
