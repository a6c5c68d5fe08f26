/*
 * Adds pull-to-refresh to an LCE view-state fragment. A swipe calls loadData(true), showLoading
 * turns the spinner on for refresh loads, and showContent and showError turn it off. Subclasses
 * supply the SwipeRefreshLayout, which must be available by the time onViewCreated runs.
 */
package com.raldarel.android.senukai.base.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.raldarel.android.senukai.base.presenter.BaseLcePresenter;
import com.raldarel.android.senukai.base.view.lce.BaseLceViewStateFragment;

import ee.krauta.android.app.R;

public abstract class BaseLceViewStateRefreshFragment<CV extends View, M, V extends BaseMvpLceView<M>, P extends BaseLcePresenter<V, M>>
        extends BaseLceViewStateFragment<CV, M, V, P>
        implements SwipeRefreshLayout.OnRefreshListener {

    public abstract void loadData(boolean pullToRefresh);

    public abstract void setData(M result);

    public abstract SwipeRefreshLayout getSwipeRefreshView();

    @Override
    public void onRefresh() {
        loadData(true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getSwipeRefreshView().setOnRefreshListener(this);
        getSwipeRefreshView().setColorSchemeResources(R.color.primary);
    }

    private void showRefreshIndicator() {
        getSwipeRefreshView().setRefreshing(true);
    }

    @Override
    public void showContent() {
        super.showContent();
        getSwipeRefreshView().setRefreshing(false);
    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        super.showError(e, pullToRefresh);
        getSwipeRefreshView().setRefreshing(false);
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        super.showLoading(pullToRefresh);

        if (pullToRefresh && !getSwipeRefreshView().isRefreshing()) {
            // The spinner is turned on through post, so it runs later from the view's message
            // queue. The isRefreshing check skips posting while a swipe already shows it, and a
            // non-refresh load leaves the spinner untouched.
            getSwipeRefreshView().post(this::showRefreshIndicator);
        }
    }
}
