/*
 * Declares the view state for loading, content, info and error screens: each setter records one
 * screen to show, and apply, inherited from ViewState, replays it on a view.
 */
package com.raldarel.android.senukai.base.view.viewstate.lci;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.raldarel.android.senukai.base.infostate.InfoState;
import com.raldarel.android.senukai.base.view.lci.BaseMvpLciView;

public interface LciViewState<D, V extends BaseMvpLciView<D>>
        extends ViewState<V> {

    /**
     * AbsLciViewState.apply compares its state field against these values with ==, so they must
     * stay distinct; any other value makes apply change nothing on the view.
     */
    int STATE_SHOW_LOADING = 0;
    int STATE_SHOW_CONTENT = 1;
    int STATE_SHOW_ERROR = -1;
    int STATE_SHOW_INFO = 2;

    void setStateShowInfo(InfoState errorState, boolean keepContent);

    void setStateShowError(InfoState errorState, boolean keepContent);

    void setStateShowContent(D data);

    void setStateShowLoading(boolean keepContent);
}
