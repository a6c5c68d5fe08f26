/*
 * Adds view-state persistence to the LCI activity. Each show method first updates the screen
 * through the superclass, then records the matching state in an LciViewState, which Mosby's
 * view-state delegate uses to rebuild the screen after recreation. When no saved state exists,
 * onNewViewStateInstance starts a full load. The delegate toggles restoringViewState around
 * restoration, and showLightError reads it to avoid repeating toasts.
 */
package com.raldarel.android.senukai.base.view.lci;

import android.view.View;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.delegate.ActivityMvpDelegate;
import com.hannesdorfmann.mosby.mvp.delegate.ActivityMvpViewStateDelegateCallback;
import com.hannesdorfmann.mosby.mvp.delegate.ActivityMvpViewStateDelegateImpl;
import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.raldarel.android.senukai.base.infostate.InfoState;
import com.raldarel.android.senukai.base.view.viewstate.lci.LciViewState;

public abstract class MvpLciViewStateActivity<C extends View, M, V extends BaseMvpLciView<M>, P extends MvpPresenter<V>>
        extends MvpLciActivity<C, M, V, P>
        implements ActivityMvpViewStateDelegateCallback<V, P> {

    public boolean restoringViewState = false;
    /**
     * Assigned through setViewState, which accepts only LciViewState.
     */
    public LciViewState<M, V> viewState;

    @NonNull
    @Override
    public ActivityMvpDelegate<V, P> getMvpDelegate() {
        if (mvpDelegate == null) {
            // A view-state delegate, unlike the plain one, drives createViewState and the restore
            // callbacks.
            mvpDelegate = new ActivityMvpViewStateDelegateImpl<>(this);
        }
        return mvpDelegate;
    }

    @Override
    public void onNewViewStateInstance() {
        // Reached only for a fresh state, so a new screen starts with the full loading view.
        loadData(false);
    }

    @NonNull
    @Override
    public abstract LciViewState<M, V> createViewState();

    @Override
    public ViewState<V> getViewState() {
        return viewState;
    }

    public boolean isRestoringViewState() {
        return restoringViewState;
    }

    @Override
    public void onViewStateInstanceRestored(boolean instanceStateRetained) {
        // do nothing
    }

    @Override
    public void setRestoringViewState(boolean restoringViewState) {
        this.restoringViewState = restoringViewState;
    }

    @Override
    public void setViewState(ViewState<V> viewState) {
        // Rejecting other types keeps this field and the subclass casts valid.
        if (!(viewState instanceof LciViewState)) {
            throw new IllegalArgumentException("Only " + LciViewState.class.getSimpleName() + " are allowed as view state");
        }
        this.viewState = (LciViewState<M, V>) viewState;
    }

    @Override
    public void showContent() {
        super.showContent();
        // Snapshots getData after the screen is shown, so getData must return the displayed model.
        viewState.setStateShowContent(getData());
    }

    @Override
    public void showError(InfoState state, boolean pullToRefresh) {
        super.showError(state, pullToRefresh);
        // An error is recorded as the info state together with its pullToRefresh flag.
        viewState.setStateShowInfo(state, pullToRefresh);
    }

    @Override
    public void showInfo(InfoState state, boolean pullToRefresh) {
        super.showInfo(state, pullToRefresh);
        viewState.setStateShowInfo(state, pullToRefresh);
    }

    @Override
    public void showLightError(String message) {
        // Skip the toast while the view state is being restored
        if (isRestoringViewState()) return;
        super.showLightError(message);
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        super.showLoading(pullToRefresh);
        // The pullToRefresh flag is recorded with the loading state.
        viewState.setStateShowLoading(pullToRefresh);
    }

    /**
     * Read by showContent to store the displayed data in the view state.
     */
    public abstract M getData();
}
