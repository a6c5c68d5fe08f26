/*
 * Activity that hosts the wish lists screen and owns the injection component for the lists
 * feature. getComponent builds that component once from the application component and an
 * ActivityModule for this activity, then caches it in a field. onCreate adds a ListsListFragment
 * only on a fresh start, because after recreation the fragment manager restores the existing one.
 */
package com.raldarel.android.senukai.ui.lists;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.raldarel.android.senukai.base.view.BaseToolbarActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;

import ee.krauta.android.app.R;

public class ListsListActivity extends BaseToolbarActivity {

    public ListInjection.Component component;

    public static Intent getIntent(Context context) {
        return new Intent(context, ListsListActivity.class);
    }

    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((ListInjection.Component) component).inject(this);
    }

    @Override
    public BaseActivityComponent getComponent() {
        // Built on the first call and cached, so every later caller gets the same component
        // instance.
        if (component == null) {
            component = DaggerListInjection_Component.builder()
                    .applicationComponent(getSenukaiApplication().component())
                    .activityModule(new ActivityModule(this))
                    .build();
        }
        return component;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lists);
        setTitle(getString(R.string.wishlists_title));
        // Skipping this on restore keeps a second fragment from being added on top of the one the
        // fragment manager recreates.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, ListsListFragment.newInstance())
                    .commit();
        }
    }
}
