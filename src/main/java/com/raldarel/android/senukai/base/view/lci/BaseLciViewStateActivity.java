/*
 * Base for load-content-info activities that keep a view state. Before creation it injects the
 * dependency component. It lazily builds a BaseActivityDelegate that supplies the permission
 * helper and navigation, and it forwards onCreate, onResume and permission results to that
 * delegate. It notifies the presenter on every resume, and exposes the application and the view
 * state with their concrete types.
 */
package com.raldarel.android.senukai.base.view.lci;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.raldarel.android.senukai.base.presenter.BaseLciPresenter;
import com.raldarel.android.senukai.base.view.BaseActivityDelegate;
import com.raldarel.android.senukai.base.view.BaseActivityDelegateImpl;
import com.raldarel.android.senukai.base.view.BaseDaggerActivity;
import com.raldarel.android.senukai.base.view.BasePermissionProvider;
import com.raldarel.android.senukai.base.view.viewstate.lci.LciViewState;
import com.raldarel.android.senukai.ui.SenukaiApplication;
import com.raldarel.android.senukai.utils.PermissionHelper;

public abstract class BaseLciViewStateActivity<C extends View, M, V extends BaseMvpLciView<M>, P extends BaseLciPresenter<V, M>>
        extends MvpLciViewStateActivity<C, M, V, P>
        implements BaseDaggerActivity, BasePermissionProvider {

    /**
     * Lazily set by getBaseDelegate; navigateUp reads it directly and depends on onCreate having
     * created it.
     */
    public BaseActivityDelegate delegate;

    public BaseActivityDelegate createBaseDelegate() {
        return new BaseActivityDelegateImpl(this);
    }

    public BaseActivityDelegate getBaseDelegate() {
        if (delegate == null) {
            delegate = createBaseDelegate();
        }
        return delegate;
    }

    @Override
    public PermissionHelper getPermissionHelper() {
        return getBaseDelegate().getPermissionHelper();
    }

    public SenukaiApplication getSenukaiApplication() {
        // Cast assumes the manifest's application class is SenukaiApplication; any other class
        // throws ClassCastException.
        return (SenukaiApplication) getApplication();
    }

    public void navigateUp() {
        delegate.navigateUp();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the superclass finds injected fields when it
        // builds the presenter.
        injectComponent(getComponent());
        super.onCreate(savedInstanceState);
        getBaseDelegate().onCreate(savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The permission helper handles the result before the framework.
        getPermissionHelper().onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        getBaseDelegate().onResume();
        // The presenter is told on every resume, after the delegate.
        presenter.onViewLoaded();
    }

    public void updateLoadedData(M data) {
        // Stores the content state with this data for restoring; it does not redraw the screen.
        getViewState().setStateShowContent(data);
    }

    @Override
    public LciViewState<M, V> getViewState() {
        // Safe to cast because setViewState accepts only LciViewState instances.
        return (LciViewState<M, V>) super.getViewState();
    }
}
