/*
 * Base MVP activity with view-state support that serves as the Dagger host for the fragments and
 * layouts inside it. Injection runs before the superclass onCreate, then a lazily created base
 * delegate takes the create and resume calls and supplies the permission helper. Each resume also
 * tells the presenter that the view is loaded.
 */
package com.raldarel.android.senukai.base.view;

import android.content.Context;
import android.os.Bundle;

import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.base.view.androidx.MvpViewStateActivity;
import com.raldarel.android.senukai.ui.SenukaiApplication;
import com.raldarel.android.senukai.utils.PermissionHelper;

public abstract class BaseViewStateActivity<V extends BaseMvpView, P extends BasePresenter<V>>
        extends MvpViewStateActivity<V, P> implements BaseDaggerActivity, BasePermissionProvider {

    /**
     * Set on the first call to getBaseDelegate; onCreate makes that call, so the field is non-null
     * after creation.
     */
    public BaseActivityDelegate baseDelegate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection precedes super.onCreate, so injected members exist during the superclass
        // creation steps.
        injectComponent(getComponent());
        super.onCreate(savedInstanceState);
        getBaseDelegate().onCreate(savedInstanceState);
    }

    public BaseActivityDelegate getBaseDelegate() {
        if (baseDelegate == null) {
            baseDelegate = createBaseDelegate();
        }
        return baseDelegate;
    }

    public BaseActivityDelegate createBaseDelegate() {
        // Subclasses override this to supply another delegate, such as the toolbar delegate.
        return new BaseActivityDelegateImpl(this);
    }

    public void navigateUp() {
        // Uses the field directly, so this must not be called before onCreate has created the
        // delegate.
        baseDelegate.navigateUp();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The permission helper receives the result before the superclass callback runs.
        getPermissionHelper().onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public PermissionHelper getPermissionHelper() {
        return getBaseDelegate().getPermissionHelper();
    }

    @Override
    public void onResume() {
        super.onResume();
        getBaseDelegate().onResume();
        // The presenter must be set by resume; a null presenter throws NullPointerException here.
        presenter.onViewLoaded();
    }

    public SenukaiApplication getSenukaiApplication() {
        return (SenukaiApplication) getApplication();
    }

    public Context getContext() {
        // Supplies the activity itself as the Context that BaseMvpView requires.
        return this;
    }

    @Override
    public abstract void onNewViewStateInstance();
}
