/*
 * View of the More tab, given its static rows and its dynamic rows as two separate lists of
 * MoreAction.
 */
package com.raldarel.android.senukai.ui.more;

import com.raldarel.android.senukai.base.view.BaseMvpView;

import java.util.List;

public interface MoreView extends BaseMvpView {

  void setStaticItems(List<MoreAction> items);

  void setDynamicItems(List<MoreAction> items);
}
