/*
 * Advert screen contract, with load, content and error states over an AdvertPresentationModel. The
 * view opens either the department pager at a starting category position or a single ResourceItem.
 */
package com.raldarel.android.senukai.ui.advert;

import com.raldarel.android.senukai.base.view.lci.BaseMvpLciView;
import com.raldarel.android.senukai.data.models.presentation.AdvertPresentationModel;
import com.raldarel.android.senukai.data.models.response.advert.AdvertCategory;
import com.raldarel.android.senukai.data.models.response.advert.ResourceItem;

import java.util.List;

public interface AdvertView extends BaseMvpLciView<AdvertPresentationModel> {

  AdvertPresentationModel getData();

  void openCategories(List<AdvertCategory> categories, int startCategoryPosition);

  void openResourceItem(ResourceItem item);
}
