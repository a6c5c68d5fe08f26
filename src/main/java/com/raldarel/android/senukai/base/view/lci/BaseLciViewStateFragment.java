/*
 * Adds view-state recording to the LCI fragment: each show method first lets the parent switch the
 * views, then records the same change in an LciViewState so Mosby's view-state delegate can replay
 * it. With no saved state a full load starts, and every resume also tells the presenter the view
 * is loaded. Light-error toasts are suppressed while a replay runs.
 */
package com.raldarel.android.senukai.base.view.lci;

import android.view.View;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.delegate.BaseMvpViewStateDelegateCallback;
import com.hannesdorfmann.mosby.mvp.delegate.FragmentMvpDelegate;
import com.hannesdorfmann.mosby.mvp.delegate.FragmentMvpViewStateDelegateImpl;
import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.raldarel.android.senukai.base.infostate.InfoState;
import com.raldarel.android.senukai.base.presenter.BaseLciPresenter;
import com.raldarel.android.senukai.base.view.viewstate.lci.LciViewState;

/**
 * Fragment base for LCI screens. Each state change is recorded into an LciViewState, so the screen
 * can be replayed after the fragment is recreated.
 */
public abstract class BaseLciViewStateFragment<C extends View, M, V extends BaseMvpLciView<M>, P extends BaseLciPresenter<V, M>>
        extends MvpLciFragment<C, M, V, P>
        implements BaseMvpViewStateDelegateCallback<V, P> {

    /**
     * Public, but set through setRestoringViewState and setViewState below.
     */
    public boolean restoringViewState = false;
    public LciViewState<M, V> viewState;

    @NonNull
    @Override
    public FragmentMvpDelegate<V, P> getMvpDelegate() {
        if (mvpDelegate == null) {
            mvpDelegate = new FragmentMvpViewStateDelegateImpl<>(this);
        }
        return mvpDelegate;
    }

    @Override
    public void onNewViewStateInstance() {
        // Runs when no state was restored and starts the first non-refresh load.
        loadData(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so onViewLoaded may be called many times;
        // presenter must already be set by then.
        presenter.onViewLoaded();
    }

    @NonNull
    @Override
    public abstract LciViewState<M, V> createViewState();

    @Override
    public LciViewState<M, V> getViewState() {
        return viewState;
    }

    @Override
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
        // Rejects other ViewState types because the show methods call the LCI-specific setters.
        if (!(viewState instanceof LciViewState)) {
            throw new IllegalArgumentException("Only " + LciViewState.class.getSimpleName() + " are allowed as view state");
        }
        this.viewState = (LciViewState<M, V>) viewState;
    }

    @Override
    public void showContent() {
        // The parent switches the views first; getData() is then stored so a replay shows the same
        // data.
        super.showContent();
        viewState.setStateShowContent(getData());
    }

    @Override
    public void showError(InfoState state, boolean pullToRefresh) {
        super.showError(state, pullToRefresh);
        // Error and info are recorded through separate setters, so a replay shows the matching
        // kind.
        viewState.setStateShowError(state, pullToRefresh);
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
        // The pull-to-refresh flag is recorded so a replay repeats the same kind of loading.
        viewState.setStateShowLoading(pullToRefresh);
    }

    /**
     * Must return the data currently shown. showContent stores this value in the view state.
     */
    public abstract M getData();
}
