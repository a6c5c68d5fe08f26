/*
 * Department page contract. The presenter reads the current presentation model through getData to
 * resolve taps, and hands the chosen ResourceItem back through onItemClick.
 */
package com.raldarel.android.senukai.ui.advert;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.data.models.presentation.AdvertCategoryFragmentPresentationModel;
import com.raldarel.android.senukai.data.models.response.advert.ResourceItem;

public interface AdvertCategoryFragmentView extends BaseMvpView {

  AdvertCategoryFragmentPresentationModel getData();

  void setData(AdvertCategoryFragmentPresentationModel data);

  void onItemClick(ResourceItem item);
}
