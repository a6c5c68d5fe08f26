/*
 * View contract for load/content/info screens: presenters drive the loading, content, error and
 * info states, and pullToRefresh says whether a refresh is under way.
 */
package com.raldarel.android.senukai.base.view.lci;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.raldarel.android.senukai.base.infostate.InfoState;

public interface MvpLciView<M> extends MvpView {

    void setData(M data);

    void loadData(boolean pullToRefresh);

    void showContent();

    void showError(InfoState state, boolean pullToRefresh);

    void showInfo(InfoState state, boolean pullToRefresh);

    void showLoading(boolean pullToRefresh);

    boolean hasData();
}
