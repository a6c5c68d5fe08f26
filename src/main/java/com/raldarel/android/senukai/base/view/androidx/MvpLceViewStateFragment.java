/*
 * Drives a loading/content/error screen inside a fragment and records each switch in an
 * LceViewState for Mosby's view-state delegate to replay. Views are bound from the fragment's view
 * in onViewCreated and released in onDestroyView, so the show methods are only valid between those
 * two calls. Light errors are dropped during a replay or when no activity is attached, and a
 * missing saved state triggers a first full-screen load.
 */
package com.raldarel.android.senukai.base.view.androidx;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.delegate.BaseMvpViewStateDelegateCallback;
import com.hannesdorfmann.mosby.mvp.delegate.FragmentMvpDelegate;
import com.hannesdorfmann.mosby.mvp.delegate.FragmentMvpViewStateDelegateImpl;
import com.hannesdorfmann.mosby.mvp.lce.LceAnimator;
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.lce.LceViewState;

import ee.krauta.android.app.R;

/**
 * Mosby's MvpLceViewStateFragment on AndroidX: switches between a loading, a content and an info
 * (error) view, and records each switch in an LceViewState.
 */
public abstract class MvpLceViewStateFragment<CV extends View, M, V extends MvpLceView<M>, P extends MvpPresenter<V>>
        extends MvpFragment<V, P>
        implements MvpLceView<M>, BaseMvpViewStateDelegateCallback<V, P> {

    /**
     * Valid only between onViewCreated and onDestroyView; LceAnimator always receives all three
     * together.
     */
    protected View loadingView;
    protected CV contentView;
    protected TextView infoView;

    /**
     * Set by the delegate through setViewState; each show method records into it.
     */
    protected LceViewState<M, V> viewState;
    /**
     * Private, unlike the activity version; subclasses read it through isRestoringViewState.
     */
    private boolean restoringViewState = false;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds from the newly created view each time, so a recreated hierarchy replaces stale
        // references; a layout missing any id fails here.
        loadingView = view.findViewById(R.id.loadingView);
        contentView = view.findViewById(R.id.contentView);
        infoView = view.findViewById(R.id.errorView);

        if (loadingView == null) {
            throw new NullPointerException("Loading view is null! Have you specified a loading view in your layout xml file?"
                    + " You have to give your loading View the id R.id.loadingView");
        }
        if (contentView == null) {
            throw new NullPointerException("Content view is null! Have you specified a content view in your layout xml file?"
                    + " You have to give your content View the id R.id.contentView");
        }
        if (infoView == null) {
            throw new NullPointerException("Error view is null! Have you specified an error view in your layout xml file?"
                    + " You have to give your error View the id R.id.errorView");
        }
        // A tap on the error view reloads as a full-screen load.
        infoView.setOnClickListener(v -> onErrorViewClicked());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops view references once the view is gone so the fragment does not keep the old
        // hierarchy; a show call after this point would pass nulls to LceAnimator.
        loadingView = null;
        contentView = null;
        infoView = null;
    }

    protected void onErrorViewClicked() {
        loadData(false);
    }

    protected abstract String getErrorMessage(Throwable e, boolean pullToRefresh);

    public void animateLoadingViewIn() {
        LceAnimator.showLoading(loadingView, contentView, infoView);
    }

    public void animateContentViewIn() {
        LceAnimator.showContent(loadingView, contentView, infoView);
    }

    public void animateErrorViewIn() {
        LceAnimator.showErrorView(loadingView, contentView, infoView);
    }

    protected void showLightError(String msg) {
        // Skipped during a replay and when the fragment has no activity, since the toast needs a
        // context.
        if (isRestoringViewState() || getActivity() == null) {
            return;
        }
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        // Pull-to-refresh leaves the views in place; only a full load switches to loadingView. The
        // flag is recorded in both cases.
        if (!pullToRefresh) {
            animateLoadingViewIn();
        }
        viewState.setStateShowLoading(pullToRefresh);
    }

    @Override
    public void showContent() {
        animateContentViewIn();
        // The data is stored after the switch so the view state holds what is displayed.
        viewState.setStateShowContent(getData());
    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        // Pull-to-refresh errors become a toast over the existing content; other errors replace
        // the screen with infoView showing the message.
        String errorMsg = getErrorMessage(e, pullToRefresh);
        if (pullToRefresh) {
            showLightError(errorMsg);
        } else {
            infoView.setText(errorMsg);
            animateErrorViewIn();
        }
        viewState.setStateShowError(e, pullToRefresh);
    }

    @NonNull
    @Override
    public FragmentMvpDelegate<V, P> getMvpDelegate() {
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
        // Only an LceViewState has the setters the show methods call, so anything else is rejected
        // at once.
        if (!(viewState instanceof LceViewState)) {
            throw new IllegalArgumentException("Only " + LceViewState.class.getSimpleName() + " are allowed as view state");
        }
        this.viewState = (LceViewState<M, V>) viewState;
    }

    @Override
    public void setRestoringViewState(boolean restoringViewState) {
        this.restoringViewState = restoringViewState;
    }

    @Override
    public boolean isRestoringViewState() {
        return restoringViewState;
    }

    @Override
    public void onNewViewStateInstance() {
        // Runs when there is nothing to restore and starts the first non-refresh load.
        loadData(false);
    }

    @Override
    public void onViewStateInstanceRestored(boolean instanceStateRetained) {
    }

    @NonNull
    @Override
    public abstract LceViewState<M, V> createViewState();

    /**
     * Must return the data currently shown. showContent stores this value in the view state.
     */
    public abstract M getData();
}
