/*
 * Hosts the language picker. It builds its injection component on first request, reusing the
 * application's component, and on a fresh start puts SelectLanguageFragment into the toolbar
 * layout's container. The fragment later sets RESULT_OK and finishes this activity once a language
 * change completes, so a caller that started the createIntent intent for a result can react.
 */
package com.raldarel.android.senukai.ui.language;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.raldarel.android.senukai.base.view.BaseToolbarActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;

import ee.krauta.android.app.R;

public class SelectLanguageActivity extends BaseToolbarActivity {

    public SelectLanguageInjection.Component component;

    public static Intent createIntent(Context context) {
        return new Intent(context, SelectLanguageActivity.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public BaseActivityComponent getComponent() {
        // Built lazily and cached so the activity and its fragments share one component and
        // therefore its scoped dispatcher and presenters; no SelectLanguageModule is set, so build
        // supplies a default one.
        if (component == null) {
            component =
                    DaggerSelectLanguageInjection_Component.builder()
                            .applicationComponent(getSenukaiApplication().component())
                            .activityModule(new ActivityModule(this))
                            .build();
        }
        return component;
    }

    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((SelectLanguageInjection.Component) component).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_toolbar);
        setTitle(getString(R.string.language));
        // On recreation the fragment manager restores the existing fragment, so replacing it here
        // would throw away that restored fragment.
        if (savedInstanceState == null) {
            startSelectLanguageFragment();
        }
    }

    private void startSelectLanguageFragment() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, SelectLanguageFragment.newInstance())
                .commit();
    }
}
