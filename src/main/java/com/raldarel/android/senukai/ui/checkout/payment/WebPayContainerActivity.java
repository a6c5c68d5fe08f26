/*
 * Hosts a web payment page in a toolbar screen, puts a WebPayFragment into its container on first
 * creation, and shows or hides a progress bar when the presenter asks. getIntent builds the launch
 * intent with a title and the payment URL, and onCreate passes those extras unchanged to the
 * fragment as its arguments, where the URL is read back. Dependencies come from a checkout
 * component that is built on first use from the application component.
 */
package com.raldarel.android.senukai.ui.checkout.payment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.raldarel.android.senukai.base.view.BaseToolbarMvpActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.ui.checkout.CheckoutInjection;
import com.raldarel.android.senukai.ui.checkout.DaggerCheckoutInjection_Component;

import dagger.Lazy;

import ee.krauta.android.app.R;

public class WebPayContainerActivity extends BaseToolbarMvpActivity<WebPayContainerView, WebPayContainerPresenter> implements WebPayContainerView {

    public Lazy<WebPayContainerPresenter> lazyPresenter;

    public ProgressBar progressBar;

    public CheckoutInjection.Component component;

    /**
     * The URL key must stay equal to the one WebPayFragment reads in onActivityCreated, otherwise
     * the page never loads.
     */
    public static Intent getIntent(Context context, String url) {
        return new Intent(context, WebPayContainerActivity.class)
                .putExtra("extra.title", context.getString(R.string.payment))
                .putExtra("extra.payment.url", url);
    }


    @Override
    public BaseActivityComponent getComponent() {
        // The component is built once and cached, so repeated calls reuse the same component for
        // this activity.
        if (component == null) {
            component = DaggerCheckoutInjection_Component.builder()
                    .applicationComponent(getSenukaiApplication().component())
                    .activityModule(new ActivityModule(this))
                    .build();
        }
        return component;
    }

    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((CheckoutInjection.Component) component).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_toolbar);
        progressBar = findViewById(R.id.loading_progress);

        // Runs only on first creation, so a recreated activity keeps the fragment the fragment
        // manager restored, with its page, instead of replacing it with a new one.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, WebPayFragment.newInstance(getIntent().getExtras()))
                    .commit();
        }
    }

    @Override
    public void toggleProgress(boolean visible) {
        // Does nothing when the layout has no view with that id or the view has not been looked up
        // yet.
        if (progressBar != null) {
            progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @NonNull
    @Override
    public WebPayContainerPresenter createPresenter() {
        // The presenter comes from the Lazy set by WebPayContainerActivity_MembersInjector, so
        // injection must have run before the MVP base asks for it.
        return lazyPresenter.get();
    }
}
