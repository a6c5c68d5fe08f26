/*
 * Maps taps on a department page's rows to ResourceItems read from the view's presentation model,
 * then hands the item back to the view's onItemClick. Base and header taps open the model's single
 * base item. Text and visual rows index into their own lists. A missing item or a detached view
 * ends the tap with no call.
 */
package com.raldarel.android.senukai.ui.advert;

import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.data.models.presentation.AdvertCategoryFragmentPresentationModel;
import com.raldarel.android.senukai.data.models.response.advert.ResourceItem;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import java.util.List;

/**
 * Turns a tap on a row of a department page into the item it shows. Positions are indexes within
 * the tapped row's own section.
 */
public class AdvertCategoryFragmentPresenter extends BasePresenter<AdvertCategoryFragmentView> {

  public AdvertCategoryFragmentPresenter(AnalyticsLogger analyticsLogger) {
    super(analyticsLogger);
  }

  /**
   * The position is ignored. There is one base item per page, so any value opens it.
   */
  public void onBaseItemClick(int position) {
    if (isViewAttached()) {
      openItem(getView().getData().getBase());
    }
  }

  /**
   * The header carries no link of its own; it opens the page's base item.
   */
  public void onHeaderItemClick() {
    onBaseItemClick(0);
  }

  public void onTextItemClick(int position) {
    if (isViewAttached()) {
      openItem(getItem(getView().getData().getText(), position));
    }
  }

  public void onVisual1xItemClick(int position) {
    if (isViewAttached()) {
      openItem(getItem(getView().getData().getVisual1X(), position));
    }
  }

  public void onVisual2xItemClick(int position) {
    if (isViewAttached()) {
      openItem(getItem(getView().getData().getVisual2X(), position));
    }
  }

  private static ResourceItem getItem(List<ResourceItem> items, int position) {
    // Bounds-checks instead of throwing. For a list of 3, position 3 or -1 gives null, and
    // openItem then does nothing.
    return items != null && position >= 0 && position < items.size() ? items.get(position) : null;
  }

  private void openItem(ResourceItem item) {
    if (item != null && isViewAttached()) {
      getView().onItemClick(item);
    }
  }
}
