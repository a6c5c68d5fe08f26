/*
 * Contract that the products screen implements for ProductsPresenter. On top of BaseMvpLciView's
 * content handling, it appends pages, switches display type, opens a product by id and supplies
 * its title for analytics.
 */
package com.raldarel.android.senukai.ui.products;

import com.raldarel.android.senukai.base.view.lci.BaseMvpLciView;
import com.raldarel.android.senukai.data.models.presentation.ProductsPresentationModel;
import com.raldarel.android.senukai.data.models.response.products.Product;

import java.util.List;

public interface ProductsView extends BaseMvpLciView<ProductsPresentationModel> {
    void addProducts(List<Product> products, int currentPage, int nextPage);

    void changeDisplayType(String type);

    void openProduct(long id);

    String getTitle();
}
