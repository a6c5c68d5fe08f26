/*
 * MVP view-state fragment base. It injects itself on attach, tells the presenter on each resume
 * that the view is loaded, and gives access to the host's permission helper.
 */
package com.raldarel.android.senukai.base.view;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.base.view.androidx.MvpViewStateFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.utils.PermissionHelper;

/**
 * Base for MVP fragments with a view state: injects itself from the host's dagger component on
 * attach, so the presenter and view state can be created from injected members. The host
 * activity must implement BaseDaggerActivity.
 */
public abstract class BaseMvpViewStateFragment<V extends BaseMvpView, P extends BasePresenter<V>>
        extends MvpViewStateFragment<V, P> implements BaseMvpView {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach, so getActivity returns the host that is checked below.
        injectComponent(getDaggerActivity().getComponent());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, after super.onResume.
        presenter.onViewLoaded();
    }

    public BaseDaggerActivity getDaggerActivity() {
        FragmentActivity activity = getActivity();

        if (activity instanceof BaseDaggerActivity) {
            return (BaseDaggerActivity) activity;
        } else {
            // Thrown on attach when the host is not a BaseDaggerActivity.
            throw new IllegalStateException("Fragment must be placed in DaggerActivity!");
        }
    }

    /**
     * The permission helper of the host activity, which must implement BasePermissionProvider.
     */
    public PermissionHelper getPermissionHelper() {
        // Unlike getDaggerActivity, this casts getActivity directly, so a host that does not
        // implement BasePermissionProvider throws ClassCastException.
        return ((BasePermissionProvider) getActivity()).getPermissionHelper();
    }

    public abstract void injectComponent(BaseActivityComponent component);
}
