/*
 * Category browser contract. The view keeps a stack of CategoryModel steps that the presenter
 * peeks, pops and pushes to move back and forth. It shows either a subcategory list by parent id
 * or a product list by operation.
 */
package com.raldarel.android.senukai.ui.categories;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.data.models.response.filters.Operation;

public interface CategoriesView extends BaseMvpView {

  void load(CategoryModel category, boolean isLeaf);

  void setCartItemCount(int count);

  void showProducts(Operation operation, String name, boolean isPush);

  void showCategory(long parentId, String name, boolean isPush);

  void showTitle(String title);

  CategoryModel peakCategory();

  CategoryModel popCategory();

  void pushCategory(CategoryModel category);

  void openSearch();

  void openCart();

  void close();
}
