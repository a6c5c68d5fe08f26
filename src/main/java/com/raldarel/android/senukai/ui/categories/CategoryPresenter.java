/*
 * Loads one category from the repository, maps it to a CategoryPresentationModel and hands it to
 * the base presenter's subscribe, which drives the view. Each emitted model reports its parent's
 * title as the screen name. Only the first such report after a load is recorded, controlled by
 * screenNameTracked. changeCategory sends a dispatcher action to open either a subcategory or its
 * item list.
 */
package com.raldarel.android.senukai.ui.categories;

import com.raldarel.android.senukai.base.infostate.InfoState;
import com.raldarel.android.senukai.base.presenter.BaseRxLciPresenter;
import com.raldarel.android.senukai.data.models.presentation.CategoryPresentationModel;
import com.raldarel.android.senukai.data.models.response.filters.Operation;
import com.raldarel.android.senukai.data.repository.CategoriesRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.AnalyticsUtils;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

public class CategoryPresenter extends
    BaseRxLciPresenter<CategoryView, CategoryPresentationModel> {

  public final CategoriesRepository repository;
  /**
   * Reset by load() and set by the first trackScreenName call, so repeat emissions or refreshes of
   * the same load do not log the screen again.
   */
  public boolean screenNameTracked = false;

  public CategoryPresenter(
      AnalyticsLogger logger,
      Dispatcher dispatcher,
      CategoriesRepository repository) {
    super(logger, dispatcher);
    this.repository = repository;
  }

  @Override
  public InfoState getEmptyState() {
    return InfoState.from(getContext(), 1);
  }

  public void load(long id, boolean pullToRefresh) {
    // Reset before subscribing so the data from this load can record its screen name, even if an
    // earlier load already did.
    screenNameTracked = false;
    // doOnNext runs trackParentScreen on every emitted model before it reaches the subscriber;
    // pullToRefresh is passed through to the base subscribe.
    subscribe(
        repository.getCategory(id, 1)
            .map(CategoryPresentationModel::from)
            .doOnNext(this::trackParentScreen),
        pullToRefresh
    );
  }

  // Only the first screen name after each load is tracked.
  @Override
  public void trackScreenName(String screenName) {
    if (!screenNameTracked) {
      // The name is logged with a "Categories" prefix joined through AnalyticsUtils.concatValue.
      super.trackScreenName(AnalyticsUtils.concatValue("Categories", screenName));
      screenNameTracked = true;
    }
  }

  public void changeCategory(long id, String title, boolean showItems) {
    // showItems picks which action key is sent; either way the payload pairs
    // Operation.category(id) with the title.
    String action = showItems ? "action.categories.open.items" : "action.categories.open.ic_category";
    dispatcher.send(Action.create(action,
        CategoryModel.create(Operation.category(id), title)));
  }

  public void trackParentScreen(CategoryPresentationModel model) {
    // With no parent or no parent title nothing is tracked and the flag stays false, so a later
    // trackScreenName call can still record.
    if (model.getParent() != null && model.getParent().getTitle() != null) {
      trackScreenName(model.getParent().getTitle());
    }
  }
}
