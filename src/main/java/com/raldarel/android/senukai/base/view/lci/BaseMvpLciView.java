package com.raldarel.android.senukai.base.view.lci;

import com.raldarel.android.senukai.base.view.BaseMvpView;

/**
 * Combines the LCI view contract with BaseMvpView, so both sets of methods apply.
 */
public interface BaseMvpLciView<M> extends MvpLciView<M>, BaseMvpView {
}
