/*
 * Contract for load-content-error views that also expose string lookup through BaseMvpView; it
 * restates Mosby's loading, content, error and data-setting callbacks.
 */
package com.raldarel.android.senukai.base.view;

import androidx.annotation.StringRes;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;

public interface BaseMvpLceView<M> extends MvpLceView<M>, BaseMvpView {

    @Override
    String getString(@StringRes int resId);

    @Override
    void loadData(boolean retryFromError);

    @Override
    void setData(M data);

    @Override
    void showContent();

    @Override
    void showError(Throwable errorType, boolean retryFromError);

    @Override
    void showLoading(boolean pullToRefresh);

}
