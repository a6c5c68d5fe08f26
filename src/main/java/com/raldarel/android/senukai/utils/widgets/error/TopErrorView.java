/*
 * View contract for the error banner: showError displays a message, and restoreState reapplies a
 * saved message together with its display state.
 */
package com.raldarel.android.senukai.utils.widgets.error;

import com.raldarel.android.senukai.base.view.BaseMvpView;

/**
 * Banner that shows one error message at a time.
 */
public interface TopErrorView extends BaseMvpView {

    void showError(String errorMessage);

    /**
     * state is one of the TopErrorViewState constants.
     */
    void restoreState(String errorMessage, int state);
}
