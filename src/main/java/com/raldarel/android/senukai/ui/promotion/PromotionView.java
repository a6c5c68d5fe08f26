/*
 * View of one promotion. It shows the promotion model, appends further pages of products, and
 * opens a category, another promotion or a product.
 */
package com.raldarel.android.senukai.ui.promotion;

import com.raldarel.android.senukai.base.view.lci.BaseMvpLciView;
import com.raldarel.android.senukai.data.models.presentation.PromotionPresentationModel;
import com.raldarel.android.senukai.data.models.response.products.Product;

import java.util.List;

public interface PromotionView extends BaseMvpLciView<PromotionPresentationModel> {

  void addProducts(List<Product> products, int currentPage, int nextPage);

  void openCategory(long categoryId, boolean isLeaf, String categoryTitle);

  void openPromotion(long promotionId, String promotionName);

  void openProduct(long productId);
}
