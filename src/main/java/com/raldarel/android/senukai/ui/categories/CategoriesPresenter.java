/*
 * Drives category navigation for CategoriesView. It reacts to dispatcher actions by asking the
 * view to load a category or open search. load() pushes the category onto the view's stack and
 * picks a list or product screen. back() pops the stack to go back a level or close. Deep links
 * fetch category info off the main thread and then run the same load path with the fetched title.
 */
package com.raldarel.android.senukai.ui.categories;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.data.models.response.catalog.CategoryInfo;
import com.raldarel.android.senukai.data.models.response.filters.Operation;
import com.raldarel.android.senukai.data.repository.CategoriesRepository;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
import timber.log.Timber;
import rx.schedulers.Schedulers;

public class CategoriesPresenter extends BaseDispatchPresenter<CategoriesView> {
    public final CategoriesRepository categoriesRepository;
    public final Prefs prefs;
    public final CompositeSubscription subscriptions = new CompositeSubscription();

    public CategoriesPresenter(
            AnalyticsLogger analyticsLogger,
            Dispatcher dispatcher,
            Prefs prefs,
            CategoriesRepository categoriesRepository) {
        super(analyticsLogger, dispatcher);
        this.prefs = prefs;
        this.categoriesRepository = categoriesRepository;
    }

    @Override public void onViewLoaded() {
        // The count comes from the stored cart product count, not from a network call.
        if (isViewAttached()) getView().setCartItemCount(prefs.getCartProductCount());
    }

    @Override public void attachView(CategoriesView view) {
        super.attachView(view);
    }

    /**
     * Both open actions carry a CategoryModel as the payload. "items" opens its products (leaf)
     * and "ic_category" opens a subcategory list.
     */
    @Override public void onDispatchAction(Action action) {
        super.onDispatchAction(action);
        switch (action.getType()) {
            case "action.categories.open.items":
                if (isViewAttached()) getView().load((CategoryModel) action.getObject(), true);
                break;
            case "action.categories.open.ic_category":
                if (isViewAttached()) getView().load((CategoryModel) action.getObject(), false);
                break;
            case "action.empty.open.search":
                if (isViewAttached()) getView().openSearch();
                break;
        }
    }

    @Override public void detachView(boolean retainInstance) {
        // Unsubscribes this presenter's composite before detaching. In RxJava 1 a
        // CompositeSubscription stays unsubscribed, so anything added to it afterwards is
        // unsubscribed at once.
        subscriptions.unsubscribe();
        super.detachView(retainInstance);
    }

    /**
     * The category is pushed before anything is shown, so the stack top always matches the title.
     * A non-leaf category whose operation has no category id is still pushed and titled, but the
     * container is left unchanged. The view is used without an attachment check.
     */
    public void load(CategoryModel category, boolean isLeaf, boolean isPush) {
        getView().pushCategory(category);
        if (!isLeaf) {
            if (category.getOperation().getCategoryId() != null) {
                getView().showCategory(category.getOperation().getCategoryId(), category.getName(),
                        isPush);
            }
        } else {
            getView().showProducts(category.getOperation(), category.getName(), isPush);
        }
        getView().showTitle(category.getName());
    }

    /**
     * popCategory drops the top entry and returns the one beneath. With stack [A, B], B is dropped
     * and A is shown as a category list. With stack [A], A is dropped, null comes back and the
     * view closes. A restored entry is always shown as a list, never as products.
     */
    public void back() {
        if (isViewAttached()) {
            CategoryModel subcategory = getView().popCategory();
            if (subcategory != null) {
                getView().showCategory(subcategory.getOperation().getCategoryId(),
                        subcategory.getName(),
                        false);
                getView().showTitle(subcategory.getName());
            } else {
                getView().close();
            }
        }
    }

    public void onCartClick() {
        if (isViewAttached()) getView().openCart();
    }

    public void loadFromDeepLink(Operation deepLinkOperation) {
        // Only the first emission that has a current title is used. If the stream completes
        // without one, first() signals NoSuchElementException, which reaches logDeepLinkError.
        addSubscription(categoriesRepository.getCategory(deepLinkOperation.getCategoryId(), 1)
                .filter(CategoriesPresenter::hasCurrentTitle)
                .first()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(categoryInfo -> loadCategoryFromDeepLink(deepLinkOperation, categoryInfo),
                        CategoriesPresenter::logDeepLinkError)
        );
    }

    public void loadCategoryFromDeepLink(Operation operation, CategoryInfo categoryInfo) {
        // A deep-linked category is treated as a leaf, so its products are shown directly.
        load(CategoryModel.create(operation, categoryInfo.getCurrent().getTitle()), true, true);
    }

    public static Boolean hasCurrentTitle(CategoryInfo categoryInfo) {
        return categoryInfo.getCurrent() != null && categoryInfo.getCurrent().getTitle() != null;
    }

    public static void logDeepLinkError(Throwable throwable) {
        Timber.e(throwable, throwable.getMessage());
    }
}
