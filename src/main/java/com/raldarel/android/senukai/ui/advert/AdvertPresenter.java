/*
 * Loads the advert screen's data and handles its clicks. load fetches the advert base, then pairs
 * it with AR promos when hasAr is true or with an empty promo list otherwise, and maps the pair to
 * an AdvertPresentationModel. That chain goes to the base class's subscribe with the forceReload
 * flag. A failed AR promo request becomes an empty list so the adverts still load, while a failed
 * advert fetch is not caught here. Click handlers act only while a view is attached: they forward
 * to the view and log the click through the tracker.
 */
package com.raldarel.android.senukai.ui.advert;

import android.util.Pair;

import com.raldarel.android.senukai.base.presenter.BaseRxLciPresenter;
import com.raldarel.android.senukai.data.models.presentation.AdvertPresentationModel;
import com.raldarel.android.senukai.data.models.response.advert.AdvertBase;
import com.raldarel.android.senukai.data.models.response.advert.AdvertCategory;
import com.raldarel.android.senukai.data.models.response.advert.ResourceItem;
import com.raldarel.android.senukai.data.models.response.ar.ARPromoList;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.FirebaseTracker;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.List;

import rx.Observable;

public class AdvertPresenter extends BaseRxLciPresenter<AdvertView, AdvertPresentationModel> {

    public final MobileAPI api;
    public final FirebaseTracker tracker;

    public AdvertPresenter(AnalyticsLogger logger, Dispatcher dispatcher, MobileAPI api,
                           FirebaseTracker tracker) {
        super(logger, dispatcher);
        this.api = api;
        this.tracker = tracker;
    }

    public void load(boolean forceReload, boolean hasAr) {
        subscribe(
                api.fetchAdverts()
                        .flatMap(advertBase -> fetchPromosForBase(hasAr, advertBase))
                        .map(AdvertPresenter::toPresentationModel),
                forceReload
        );
    }

    public void onSliderItemClick(ResourceItem resourceItem) {
        // With no attached view the click is ignored entirely, including tracking.
        if (isViewAttached()) {
            getView().openResourceItem(resourceItem);
            // The view is asked to open the item even when the item or its resource is null; only
            // tracking needs the resource id.
            if (resourceItem != null && resourceItem.getResource() != null) {
                tracker.trackLobbyBannerClick(resourceItem.getResource().getId(), resourceItem.getName());
            }
        }
    }

    public void onCategorySelected(int categoryPosition) {
        if (isViewAttached()) {
            // Reads the categories from the view's current data, so categoryPosition must be
            // within that list's bounds or get throws.
            List<AdvertCategory> categories = getView().getData().getCategories();
            AdvertCategory selectedCategory = categories.get(categoryPosition);
            if (selectedCategory != null) tracker.trackDepartmentClick(
                    selectedCategory.getName()
            );
            getView().openCategories(categories, categoryPosition);
        }
    }

    /**
     * Shaped as an onErrorReturn callback: the error is dropped and an empty promo list takes its
     * place.
     */
    public static ARPromoList emptyPromoListOnError(Throwable throwable) {
        return ARPromoList.empty();
    }

    public static Pair<AdvertBase, ARPromoList> pairBaseWithPromos(AdvertBase advertBase, ARPromoList arPromos) {
        return Pair.create(advertBase, arPromos);
    }

    /**
     * Called by flatMap once per emitted AdvertBase; without AR it emits the base with an empty
     * promo list and makes no network call.
     */
    Observable<Pair<AdvertBase, ARPromoList>> fetchPromosForBase(boolean hasAr, AdvertBase advertBase) {
        if (hasAr) {
            return api.getARPromos()
                    .onErrorReturn(AdvertPresenter::emptyPromoListOnError)
                    .map(arPromos -> pairBaseWithPromos(advertBase, arPromos));
        }
        return Observable.just(Pair.create(advertBase, ARPromoList.empty()));
    }

    public static AdvertPresentationModel toPresentationModel(Pair<AdvertBase, ARPromoList> data) {
        return AdvertPresentationModel.from(data.first, data.second);
    }

}
