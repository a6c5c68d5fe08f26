/*
 * Adds swipe-to-refresh to the LCI view-state fragment. A swipe calls loadData(true), and
 * showLoading(true) starts the spinner. showContent, showError and showInfo each stop it after
 * delegating to the superclass. The subclass returns the SwipeRefreshLayout, which must already
 * exist in onViewCreated because the listener and colors are attached there.
 */
package com.raldarel.android.senukai.base.view.lci;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.raldarel.android.senukai.base.infostate.InfoState;
import com.raldarel.android.senukai.base.presenter.BaseLciPresenter;

import ee.krauta.android.app.R;

public abstract class BaseLciRefreshFragment<CV extends View, M, V extends BaseMvpLciView<M>, P extends BaseLciPresenter<V, M>>
        extends BaseLciViewStateFragment<CV, M, V, P> implements SwipeRefreshLayout.OnRefreshListener {

    @Override
    public void onRefresh() {
        // Passing true marks this load as pull-to-refresh, so the loading and error paths treat it
        // as a refresh.
        loadData(true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getSwipeRefreshView().setOnRefreshListener(this);
        // The spinner takes its color from the app's primary color resource.
        getSwipeRefreshView().setColorSchemeResources(R.color.primary);
    }

    public abstract SwipeRefreshLayout getSwipeRefreshView();

    @Override
    public void showContent() {
        super.showContent();
        // The spinner stops whatever the outcome, whether content, error or info.
        getSwipeRefreshView().setRefreshing(false);
    }

    @Override
    public void showError(InfoState state, boolean pullToRefresh) {
        super.showError(state, pullToRefresh);
        getSwipeRefreshView().setRefreshing(false);
    }

    @Override
    public void showInfo(InfoState state, boolean pullToRefresh) {
        super.showInfo(state, pullToRefresh);
        getSwipeRefreshView().setRefreshing(false);
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        super.showLoading(pullToRefresh);

        // Only for pull-to-refresh, and only if not already spinning; a user swipe has usually
        // started it already.
        if (pullToRefresh && !getSwipeRefreshView().isRefreshing()) {
            // Start the refresh indicator on the next UI loop
            getSwipeRefreshView().post(() -> {
                // Re-checked because the posted runnable runs later, when the subclass may no
                // longer return a layout.
                if (getSwipeRefreshView() != null) {
                    getSwipeRefreshView().setRefreshing(true);
                }
            });
        }
    }
}
