/*
 * Hosts a web-content fragment under a toolbar and passes the launching intent's extras to that
 * fragment. The static getIntent helpers store the title under a fixed key, plus any caller-chosen
 * string extras. The activity builds its own injection component on first request and uses it to
 * receive a custom-tab helper. It binds the helper's service in onStart and unbinds it in onStop.
 * onStart relies on injectComponent having already set the helper field.
 */
package com.raldarel.android.senukai.ui.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.util.Pair;

import com.raldarel.android.senukai.base.view.BaseToolbarActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.utils.web.CustomTabActivityHelper;

import ee.krauta.android.app.R;

public class WebContentActivity extends BaseToolbarActivity {

    /**
     * The caller's key is used as given, so a paramKey equal to "extra.title" replaces the title.
     */
    public static Intent getIntent(Context context, String title, String paramKey, String paramValue) {
        return new Intent(context, WebContentActivity.class)
                .putExtra("extra.title", title)
                .putExtra(paramKey, paramValue);
    }

    /**
     * Pairs are applied in order, so a later pair with the same key overwrites an earlier one;
     * with no pairs, only the title extra is set.
     */
    public static Intent getIntent(Context context, String title, Pair<String, String>... params) {
        Intent intent = new Intent(context, WebContentActivity.class)
                .putExtra("extra.title", title);
        for (Pair<String, String> param : params) {
            intent.putExtra(param.first, param.second);
        }
        return intent;
    }

    public WebInjection.Component injectionComponent;

    public CustomTabActivityHelper customTabActivityHelper;

    @Override
    public BaseActivityComponent getComponent() {
        // Built once and then reused, so later calls return the same graph and its memoized
        // singletons.
        if (injectionComponent == null) {
            injectionComponent = DaggerWebInjection_Component.builder()
                    .applicationComponent(getSenukaiApplication().component())
                    .activityModule(new ActivityModule(this))
                    .build();
        }
        return injectionComponent;
    }

    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((WebInjection.Component) component).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_toolbar);
        // Only a fresh launch adds the fragment; after recreation the fragment manager restores
        // the existing one, so skipping this avoids a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, WebContentFragment.newInstance(getIntent().getExtras()))
                    .commit();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The bind in onStart pairs with the unbind in onStop, so the service connection lasts
        // only while the activity is visible.
        customTabActivityHelper.bindCustomTabsService(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        customTabActivityHelper.unbindCustomTabsService(this);
    }
}
