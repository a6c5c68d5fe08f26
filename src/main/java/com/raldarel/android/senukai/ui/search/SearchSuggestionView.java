/*
 * Contract for the suggestion list under the search bar: history controls, suggestions, and
 * navigation to a product or to results.
 */
package com.raldarel.android.senukai.ui.search;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.data.models.response.filters.Operation;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.search.SearchHistory;
import com.raldarel.android.senukai.data.models.response.search.Suggestion;

import java.util.List;

public interface SearchSuggestionView extends BaseMvpView {

  void openProduct(Product product);

  void openResults(Operation operation, boolean isExact, String suggestion);

  void showControls(List<SearchHistory> historyItems);

  /**
   * Suggestions arrive as three separate lists, categories, texts and products, so the view
   * receives each kind apart.
   */
  void showSuggestions(List<Suggestion> categories, List<Suggestion> texts, List<Product> products);
}
