/*
 * Adds Mosby view-state support to MvpFragment: the view-state delegate is installed lazily, and
 * the ViewState and restoring flag it sets are kept here. Subclasses supply the state through
 * createViewState and decide, through onNewViewStateInstance, what happens when none was restored.
 */
package com.raldarel.android.senukai.base.view.androidx;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.hannesdorfmann.mosby.mvp.delegate.BaseMvpViewStateDelegateCallback;
import com.hannesdorfmann.mosby.mvp.delegate.FragmentMvpDelegate;
import com.hannesdorfmann.mosby.mvp.delegate.FragmentMvpViewStateDelegateImpl;
import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;

/**
 * Mosby's MvpViewStateFragment on AndroidX: the view state is saved with the fragment and applied
 * again when its view is recreated.
 */
public abstract class MvpViewStateFragment<V extends MvpView, P extends MvpPresenter<V>>
        extends MvpFragment<V, P>
        implements BaseMvpViewStateDelegateCallback<V, P> {

    protected ViewState<V> viewState;
    /**
     * Private; subclasses see it only through isRestoringViewState.
     */
    private boolean restoringViewState = false;

    @NonNull
    @Override
    public abstract ViewState createViewState();

    @NonNull
    @Override
    public FragmentMvpDelegate<V, P> getMvpDelegate() {
        // Lazily installs the view-state delegate, once per fragment, in place of the plain one.
        if (mvpDelegate == null) {
            mvpDelegate = new FragmentMvpViewStateDelegateImpl<>(this);
        }
        return mvpDelegate;
    }

    @Override
    public ViewState getViewState() {
        return viewState;
    }

    @Override
    public void setViewState(ViewState<V> viewState) {
        // Stores any ViewState type without checking it.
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
     * No follow-up after a restore; override to react once the state has been applied.
     */
    @Override
    public void onViewStateInstanceRestored(boolean instanceStateRetained) {
    }
}
