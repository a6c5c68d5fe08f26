/*
 * Adds Mosby view-state support to MvpActivity by installing the view-state delegate and holding
 * the ViewState and restoring flag that the delegate sets. The kind of state comes from
 * createViewState, and what to do when no state is restored is left to subclasses through
 * onNewViewStateInstance.
 */
package com.raldarel.android.senukai.base.view.androidx;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.hannesdorfmann.mosby.mvp.delegate.ActivityMvpDelegate;
import com.hannesdorfmann.mosby.mvp.delegate.ActivityMvpViewStateDelegateCallback;
import com.hannesdorfmann.mosby.mvp.delegate.ActivityMvpViewStateDelegateImpl;
import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;

/**
 * Mosby's MvpViewStateActivity on AndroidX: the view state is saved with the activity and applied
 * again when it is recreated.
 */
public abstract class MvpViewStateActivity<V extends MvpView, P extends MvpPresenter<V>>
        extends MvpActivity<V, P>
        implements ActivityMvpViewStateDelegateCallback<V, P> {

    protected ViewState<V> viewState;
    protected boolean restoringViewState = false;

    @NonNull
    @Override
    public ActivityMvpDelegate<V, P> getMvpDelegate() {
        if (mvpDelegate == null) {
            // Replaces the plain delegate so saving and restoring the view state is tied to the
            // activity lifecycle; created lazily, once, like the parent's.
            mvpDelegate = new ActivityMvpViewStateDelegateImpl<>(this);
        }
        return mvpDelegate;
    }

    @Override
    public ViewState<V> getViewState() {
        return viewState;
    }

    @Override
    public void setViewState(ViewState<V> viewState) {
        // Any ViewState is accepted, unlike the LCE variant, which checks the type.
        this.viewState = viewState;
    }

    @Override
    public void setRestoringViewState(boolean restoringViewState) {
        this.restoringViewState = restoringViewState;
    }

    @Override
    public boolean isRestoringViewState() {
        return restoringViewState;
    }

    /**
     * Does nothing after a restore; subclasses can override it to adjust views once the state is
     * applied.
     */
    @Override
    public void onViewStateInstanceRestored(boolean instanceStateRetained) {
    }

    @NonNull
    @Override
    public abstract ViewState<V> createViewState();
}
