/*
 * Base toolbar activity for load-content-info screens that adds pull-to-refresh through a
 * SwipeRefreshLayout supplied by the subclass. A swipe triggers loadData(true), and the spinner is
 * stopped whenever content, an error or an info state is shown. showLoading turns the spinner on
 * only for pull-to-refresh loads.
 */
package com.raldarel.android.senukai.base.view;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.raldarel.android.senukai.base.infostate.InfoState;
import com.raldarel.android.senukai.base.presenter.BaseLciPresenter;
import com.raldarel.android.senukai.base.view.lci.BaseMvpLciView;
import com.raldarel.android.senukai.base.view.lci.BaseToolbarLciViewStateActivity;

import ee.krauta.android.app.R;

public abstract class BaseToolbarLciVIewStateRefreshActivity<CV extends View, M, V extends BaseMvpLciView<M>,
        P extends BaseLciPresenter<V, M>>
        extends BaseToolbarLciViewStateActivity<CV, M, V, P>
        implements SwipeRefreshLayout.OnRefreshListener {

    public abstract SwipeRefreshLayout getSwipeRefreshView();

    @Override
    public void onContentChanged() {
        super.onContentChanged();

        // onContentChanged runs after the content view is set, so the subclass's swipe view can be
        // found here.
        getSwipeRefreshView().setOnRefreshListener(this);
        getSwipeRefreshView().setColorSchemeResources(R.color.primary);
    }

    @Override
    public void onRefresh() {
        // Reloads with the flag set to true.
        loadData(true);
    }

    @Override
    public void showContent() {
        super.showContent();
        getSwipeRefreshView().setRefreshing(false);
    }

    @Override
    public void showError(InfoState infoState, boolean retry) {
        super.showError(infoState, retry);
        getSwipeRefreshView().setRefreshing(false);
    }

    @Override
    public void showInfo(InfoState infoState, boolean retry) {
        super.showInfo(infoState, retry);
        getSwipeRefreshView().setRefreshing(false);
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        super.showLoading(pullToRefresh);

        // Skips the request when the spinner is already shown, for example during the user's own
        // swipe gesture.
        if (pullToRefresh && !getSwipeRefreshView().isRefreshing()) {
            // Setting the spinner is posted to the view's queue, and the callback checks the swipe
            // view again because it runs later.
            getSwipeRefreshView().post(() -> {
                if (getSwipeRefreshView() != null) {
                    getSwipeRefreshView().setRefreshing(true);
                }
            });
        }

    }
}
