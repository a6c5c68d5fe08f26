/*
 * View of the promotion suggestions. It receives lists of promotions with a refresh flag and error
 * messages, and it opens the filter picker with the available filters and the selected ids.
 */
package com.raldarel.android.senukai.ui.promotion.suggestions;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.data.models.response.advert.Promotion;
import com.raldarel.android.senukai.data.models.response.advert.PromotionFilter;

import java.util.List;

public interface PromoSuggestionsView extends BaseMvpView {

  void openFilters(List<PromotionFilter> availableFilters, List<Long> selectedFilterIds);

  void setPromotionData(List<Promotion> promotions, boolean refresh);

  void showError(String errorMessage);
}
