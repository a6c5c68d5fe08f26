/*
 * Hosts the loyalty activation flow. It builds its dependency component on first request and adds
 * a LoyaltyActivationFragment carrying the activation type from its launch intent. When its
 * presenter asks, it opens the confirmation screen or finishes. createIntent is the expected entry
 * point, because the fragment reads the same "extra.activation.type" key.
 */
package com.raldarel.android.senukai.ui.loyalty.find;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.raldarel.android.senukai.base.view.BaseToolbarMvpActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.ui.loyalty.DaggerLoyaltyInjection_Component;
import com.raldarel.android.senukai.ui.loyalty.LoyaltyConfirmationActivity;
import com.raldarel.android.senukai.ui.loyalty.LoyaltyInjection;

import dagger.Lazy;

import ee.krauta.android.app.R;

public class LoyaltyActivationActivity extends BaseToolbarMvpActivity<LoyaltyActivationContainerView, LoyaltyActivationContainerPresenter> implements LoyaltyActivationContainerView {

    public LoyaltyInjection.Component component;
    public Lazy<LoyaltyActivationContainerPresenter> presenterLazy;

    /**
     * type is stored under the key that onCreate reads back; a null type ends up as "email" once
     * the fragment reads it with that default.
     */
    public static Intent createIntent(Context context, String type) {
        return new Intent(context, LoyaltyActivationActivity.class).putExtra("extra.activation.type", type);
    }

    @Override // com.raldarel.android.senukai.ui.loyalty.find.LoyaltyActivationContainerView
    public void close() {
        finish();
    }

    @Override
    public BaseActivityComponent getComponent() {
        // Built once per activity instance and reused on later calls, so injection and every later
        // getComponent share one graph.
        if (this.component == null) {
            this.component = DaggerLoyaltyInjection_Component.builder().applicationComponent(getSenukaiApplication().component()).activityModule(new ActivityModule(this)).build();
        }
        return this.component;
    }

    @Override
    public void injectComponent(BaseActivityComponent baseActivityComponent) {
        ((LoyaltyInjection.Component) baseActivityComponent).inject(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        String type;
        super.onCreate(bundle);
        setContentView(R.layout.activity_loyalty_find);
        setTitle(getString(R.string.confirmation));
        // A non-null bundle means the activity is being recreated and the fragment manager
        // restores the existing fragment; adding one again would stack a second fragment.
        if (bundle == null) {
            Bundle extras = getIntent().getExtras();
            if (extras == null) {
                type = null;
            } else {
                type = extras.getString("extra.activation.type");
            }
            getSupportFragmentManager().beginTransaction().add(R.id.container, LoyaltyActivationFragment.newInstance(type)).commit();
        }
    }

    @Override // com.raldarel.android.senukai.ui.loyalty.find.LoyaltyActivationContainerView
    public void openConfirmation(String token, String type) {
        // The token and type the container presenter supplies are passed on unchanged to the
        // confirmation intent.
        startActivity(LoyaltyConfirmationActivity.createIntent(getContext(), token, type));
    }

    @Override
    @NonNull
    public LoyaltyActivationContainerPresenter createPresenter() {
        // presenterLazy is set by injection, which has to happen before the presenter is created.
        return this.presenterLazy.get();
    }
}
