/*
 * MVP fragment base that injects itself on attach and, on each resume, tells the presenter that
 * the view is loaded.
 */
package com.raldarel.android.senukai.base.view;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.base.view.androidx.MvpFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;

/**
 * Base for MVP fragments: injects itself from the host's dagger component on attach, so the
 * presenter can be created from injected members. The host activity must implement
 * BaseDaggerActivity.
 */
public abstract class BaseMvpFragment<V extends BaseMvpView, P extends BasePresenter<V>>
        extends MvpFragment<V, P> implements BaseMvpView {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach, so getActivity returns the host that getDaggerActivity
        // checks.
        injectComponent(getDaggerActivity().getComponent());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called after super.onResume on every resume, not only the first, so onViewLoaded can run
        // many times for one fragment.
        presenter.onViewLoaded();
    }

    public BaseDaggerActivity getDaggerActivity() {
        FragmentActivity activity = getActivity();

        if (activity instanceof BaseDaggerActivity) {
            return (BaseDaggerActivity) activity;
        } else {
            // A host that is not a BaseDaggerActivity fails on attach.
            throw new IllegalStateException("Fragment must be placed in DaggerActivity!");
        }
    }

    public abstract void injectComponent(BaseActivityComponent component);
}
