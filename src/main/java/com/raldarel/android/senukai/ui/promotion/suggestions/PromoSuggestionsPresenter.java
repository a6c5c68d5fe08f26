/*
 * Holds the state of the promotion suggestion screen and loads it through PromotionRepository on
 * an IO thread, delivering results on the main thread. Promotions build up across pages in
 * promotions, and pagination decides which page comes next. selectedFilters drives both the chip
 * LiveData and the filter ids sent with each list request. A change to the selection reloads page
 * 1 and replaces the list, while loadMore appends. The loading and refreshing flags are set by
 * initData and refresh and cleared when a list request ends, whether it succeeds or fails.
 */
package com.raldarel.android.senukai.ui.promotion.suggestions;

import androidx.lifecycle.MutableLiveData;

import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.data.models.response.Pagination;
import com.raldarel.android.senukai.data.models.response.advert.Promotion;
import com.raldarel.android.senukai.data.models.response.advert.PromotionFilter;
import com.raldarel.android.senukai.data.models.response.advert.PromotionList;
import com.raldarel.android.senukai.data.repository.PromotionRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PromoSuggestionsPresenter extends BasePresenter<PromoSuggestionsView> {

    public List<PromotionFilter> availableFilters;
    public Pagination pagination;
    public final PromotionRepository repository;
    public MutableLiveData<Boolean> refreshingLiveData;
    public MutableLiveData<Boolean> loadingLiveData;
    public MutableLiveData<Boolean> hasFiltersLiveData;
    public MutableLiveData<Integer> totalCountLiveData;
    public MutableLiveData<List<PromotionFilter>> selectedFiltersLiveData;
    /**
     * Every page loaded since the last reset; the view is given this same list object on each
     * update.
     */
    public final ArrayList<Promotion> promotions = new ArrayList();
    public final ArrayList<PromotionFilter> selectedFilters = new ArrayList();

    public PromoSuggestionsPresenter(AnalyticsLogger analyticsLogger, PromotionRepository promotionRepository) {
        super(analyticsLogger);
        refreshingLiveData = new MutableLiveData();
        loadingLiveData = new MutableLiveData();
        selectedFiltersLiveData = new MutableLiveData();
        hasFiltersLiveData = new MutableLiveData();
        totalCountLiveData = new MutableLiveData();
        this.repository = promotionRepository;
        initData();
    }

    private List<Long> getFilterIds() {
        // Ids come out in selection order; an empty selection gives an empty list.
        ArrayList filterIds = new ArrayList();
        for (PromotionFilter promotionFilter : selectedFilters) {
            filterIds.add(Long.valueOf(promotionFilter.getId()));
        }
        return filterIds;
    }

    private void initData() {
        // postValue delivers later on the main thread, so observers see these defaults after
        // construction rather than during it.
        loadingLiveData.postValue(true);
        selectedFiltersLiveData.postValue(new ArrayList());
        hasFiltersLiveData.postValue(false);
        totalCountLiveData.postValue(0);
    }

    private void loadFilters() {
        addSubscription(this.repository.getPromotionFilters().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> updatePromotionFilters(list), error -> onLoadingFilterError(error)));
    }

    public void onLoadingFinished() {
        this.refreshingLiveData.postValue(false);
        this.loadingLiveData.postValue(false);
    }

    /**
     * With reset set, the list is replaced instead of appended to. page is the page to request,
     * starting at 1.
     */
    private void loadPromotions(boolean reset, int page) {
        addSubscription(this.repository.getPromotionList(getFilterIds(), page)
                .doOnTerminate(() -> {
                    onLoadingFinished();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(promotionList -> onPromotionsLoaded(promotionList, reset), error -> onError(error)));
    }

    private void onError(Throwable error) {
        if (getView() != null) {
            getView().showError(error.getMessage());
        }
    }

    // Failures while loading filters are ignored.
    private void onLoadingFilterError(Throwable error) {
    }

    public void onPromotionsLoaded(PromotionList promotionList, boolean reset) {
        pagination = promotionList.getPagination();
        // A reset drops earlier pages; otherwise the new items are appended. The view is told
        // which of the two happened.
        if (reset) {
            promotions.clear();
        }
        promotions.addAll(promotionList.getItems());
        if (getView() != null) {
            getView().setPromotionData(promotions, reset);
        }
        totalCountLiveData.postValue(promotionList.getPagination().getTotalCount());
    }

    public void updatePromotionFilters(List<PromotionFilter> list) {
        this.availableFilters = list;
    }

    public void clearFilters() {
        setSelectedFilters(new ArrayList());
    }

    public List<PromotionFilter> getFilters() {
        return this.availableFilters;
    }

    public void loadData() {
        loadPromotions(false, 1);
        loadFilters();
    }

    public void loadMore() {
        Pagination pagination = this.pagination;
        int page = 1;
        // Requests page 1 before any response has arrived, and otherwise the next page while one
        // remains. For example, current page 2 of 5 asks for page 3, and page 5 of 5 asks for
        // nothing.
        if (pagination == null || pagination.getCurrentPage() < this.pagination.getTotalPages()) {
            if (pagination != null) {
                page = 1 + pagination.getCurrentPage();
            }
            loadPromotions(false, page);
        }
    }

    public void openFilters() {
        if (getView() != null) {
            getView().openFilters(this.availableFilters, getFilterIds());
        }
    }

    public void refresh() {
        this.refreshingLiveData.postValue(true);
        loadPromotions(true, 1);
        loadFilters();
    }

    public void removeFilter(PromotionFilter promotionFilter) {
        ArrayList remaining = new ArrayList(this.selectedFilters);
        // Works on a copy and removes the first element equal to the given filter. The chips and
        // the list then refresh through setSelectedFilters.
        remaining.remove(promotionFilter);
        setSelectedFilters(remaining);
    }

    public void setSelectedFilters(List<PromotionFilter> list) {
        this.selectedFilters.clear();
        // A null list clears the selection.
        if (list != null) {
            this.selectedFilters.addAll(list);
        }
        // Posts the presenter's own list, not a copy, so observers see any later changes made to
        // it.
        this.selectedFiltersLiveData.postValue(this.selectedFilters);
        this.hasFiltersLiveData.postValue(!this.selectedFilters.isEmpty());
        // Any selection change reloads from page 1 and replaces the current promotions.
        loadPromotions(true, 1);
    }
}
