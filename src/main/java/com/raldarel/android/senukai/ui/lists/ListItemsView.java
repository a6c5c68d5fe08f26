/*
 * The list-items screen shows a ListItemsPresentationModel through BaseMvpLciView and adds actions
 * for opening a product, search and share, plus error and info messages.
 */
package com.raldarel.android.senukai.ui.lists;

import com.raldarel.android.senukai.base.view.lci.BaseMvpLciView;
import com.raldarel.android.senukai.data.models.presentation.ListItemsPresentationModel;
import com.raldarel.android.senukai.data.models.response.products.Product;

public interface ListItemsView extends BaseMvpLciView<ListItemsPresentationModel> {

    void openProduct(Product product);

    void openSearch();

    void openShare();

    void showError(String message);

    void showInfo(String message);
}
