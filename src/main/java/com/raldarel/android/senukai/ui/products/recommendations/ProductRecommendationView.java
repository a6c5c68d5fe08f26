/*
 * Operations a recommendation strip offers its presenter and view state: start loading for a
 * product id, show a product list, toggle visibility and set the heading.
 */
package com.raldarel.android.senukai.ui.products.recommendations;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.data.models.response.products.Product;

import java.util.List;

public interface ProductRecommendationView extends BaseMvpView {
    void setProductId(long productId);

    void setItems(List<Product> items);

    void setVisible(boolean visible);

    void setTitle(String title);
}
