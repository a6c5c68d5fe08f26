package com.raldarel.android.senukai.base.view;

import com.raldarel.android.senukai.base.presenter.BasePresenter;

/**
 * The same base as BaseMvpViewStateFragment, under the name its other subclasses use.
 */
public abstract class BaseViewStateFragment<V extends BaseMvpView, P extends BasePresenter<V>>
        extends BaseMvpViewStateFragment<V, P> {
}
