package com.raldarel.android.senukai.base.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.base.view.androidx.MvpActivity;
import com.raldarel.android.senukai.ui.SenukaiApplication;
import com.raldarel.android.senukai.utils.ARUtils;
import com.raldarel.android.senukai.utils.PermissionHelper;

/**
 * Same delegate setup as BaseActivity, plus a presenter and a handler for AR availability
 * callbacks.
 */
public abstract class BaseMvpActivity<V extends BaseMvpView, P extends BasePresenter<V>>
        extends MvpActivity<V, P>
        implements BaseDaggerActivity, BasePermissionProvider, BaseAvailabilityChecker {
    public BaseActivityDelegate delegate;
    /**
     * Bound to the looper of the thread that creates the activity. Callbacks still pending when
     * the activity is destroyed are dropped in onDestroy.
     */
    public final Handler handler = new Handler();

    /**
     * Creates new instance of implementation of {@link BaseActivityDelegate} interface.
     * Can be overridden by subclass to extend or change functionality
     *
     * @return new instance of {@link BaseActivityDelegate}
     */
    public BaseActivityDelegate createBaseDelegate() {
        return new BaseActivityDelegateImpl(this);
    }

    /**
     * Getter for implementation of {@link BaseActivityDelegate} interface. If for any reason it is null,
     * new instance of it will be created (@see {@link #createBaseDelegate()} and assigned
     *
     * @return existing instance of {@link BaseActivityDelegate} or new one, if existing is null
     */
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

    /**
     * Provides custom instance of Senukai Application (current context cast to it)
     *
     * @return current Application context in Senukai type
     */
    public SenukaiApplication getSenukaiApplication() {
        return (SenukaiApplication) getApplication();
    }

    @Override
    public void isARAvailable(AvailabilityCallback callback) {
        ARUtils.isARAvailable(callback, this, handler);
    }

    /**
     * Navigates up in task stack if current activity is task root. Otherwise {@link #onBackPressed()} will be called
     */
    public void navigateUp() {
        // Reads the field directly, so it relies on onCreate having already created the delegate.
        delegate.navigateUp();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, and the delegate runs after it, for the same
        // reasons as in BaseActivity.
        injectComponent(getComponent());
        super.onCreate(savedInstanceState);
        getBaseDelegate().onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Drops pending AR check callbacks, so none of them run against a destroyed activity.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
        getPermissionHelper().onRequestPermissionsResult(requestCode, permissions, results);
        super.onRequestPermissionsResult(requestCode, permissions, results);
    }

    @Override
    public void onResume() {
        super.onResume();
        getBaseDelegate().onResume();
        // Runs on every resume, not only the first, and after the delegate has reapplied the
        // locale and checked consent.
        presenter.onViewLoaded();
    }

    public Context getContext() {
        return this;
    }
}
