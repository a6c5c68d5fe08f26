/*
 * Shows the consent screen and hands its bound layout to a presenter that sends the consent
 * choices. The activity builds its own injection component on first request and gets the presenter
 * lazily through createPresenter. It binds that presenter into the layout after post-create and
 * again when attached to the window. Errors from the presenter arrive through showConsentError,
 * which keeps at most one error dialog open.
 */
package com.raldarel.android.senukai.ui.consent;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.raldarel.android.senukai.base.view.BaseMvpActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.databinding.ActivityConsentBinding;
import com.raldarel.android.senukai.utils.AppRemoteConfig;

import dagger.Lazy;

import ee.krauta.android.app.R;

public class ConsentActivity extends BaseMvpActivity<ConsentView, ConsentPresenter> implements ConsentView {
    public ActivityConsentBinding binding;
    public ConsentInjection.Component component;
    public Dialog errorDialog;
    public Lazy<ConsentPresenter> lazyPresenter;
    public AppRemoteConfig remoteConfig;

    public static Intent createIntent(Context context) {
        return new Intent(context, ConsentActivity.class);
    }

    @Override
    public BaseActivityComponent getComponent() {
        // The component is built once and cached, so later calls return the same component and
        // therefore the same cached presenter.
        if (this.component == null) {
            this.component = DaggerConsentInjection_Component.builder().applicationComponent(getSenukaiApplication().component()).activityModule(new ActivityModule(this)).build();
        }
        return this.component;
    }

    @Override
    public void injectComponent(BaseActivityComponent baseActivityComponent) {
        ((ConsentInjection.Component) baseActivityComponent).inject(this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Sets the same presenter as onPostCreate, so the layout has it whichever of the two
        // callbacks runs later.
        this.binding.setPresenter(this.presenter);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityConsentBinding activityConsentBinding = (ActivityConsentBinding) DataBindingUtil.setContentView(this, R.layout.activity_consent);
        // The binding field is stored here because onPostCreate and onAttachedToWindow dereference
        // it afterwards.
        this.binding = activityConsentBinding;
        activityConsentBinding.setLifecycleOwner(this);
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        this.binding.setPresenter(this.presenter);
    }

    @Override
    public void showConsentError(String message) {
        // Dismissing the previous dialog first means a second error replaces the first instead of
        // stacking on top of it.
        Dialog dialog = this.errorDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // The message comes straight from the throwable and may be null. The single button only
        // dismisses the dialog.
        AlertDialog alertDialog = new AlertDialog.Builder(getContext()).setTitle(R.string.empty_state_unknown_error_title).setMessage(message).setNegativeButton(R.string.submit_ok, DialogDismissListener.CONSENT_ERROR).create();
        this.errorDialog = alertDialog;
        alertDialog.show();
    }

    @Override
    @NonNull
    public ConsentPresenter createPresenter() {
        // The first call builds the presenter through the component's cached provider. Later calls
        // return that same instance.
        return this.lazyPresenter.get();
    }
}
