/*
 * View contract for the lists screen. It shows ListsPresentationModel data through BaseMvpLciView,
 * and it can open the create dialog or one chosen list.
 */
package com.raldarel.android.senukai.ui.lists;

import com.raldarel.android.senukai.base.view.lci.BaseMvpLciView;
import com.raldarel.android.senukai.data.models.presentation.ListsPresentationModel;

public interface ListsListView extends BaseMvpLciView<ListsPresentationModel> {

    void openCreateDialog();

    void openList(long listId, String name, boolean isNotifiable);
}
