/*
 * Shows a paged list of promotion suggestions with removable filter chips, acting as the view for
 * PromoSuggestionsPresenter. getComponent builds the Dagger component that injects a lazy
 * presenter. After onCreate sets the layout, onPostCreate wires the binding, the list and the
 * LiveData observer, then asks the presenter to load data. The presenter sends results back
 * through setPromotionData, openFilters and showError, while chip clicks, the filter sheet's
 * callback and reaching the bottom of the list call back into it. Each new error dialog or filter
 * sheet replaces the one before it, and onDestroy dismisses both.
 */
package com.raldarel.android.senukai.ui.promotion.suggestions;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.base.view.BaseToolbarMvpActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.advert.Promotion;
import com.raldarel.android.senukai.data.models.response.advert.PromotionFilter;
import com.raldarel.android.senukai.databinding.ActivityPromoSuggestionsBinding;
import com.raldarel.android.senukai.databinding.ChipPromotionSuggestionBinding;
import com.raldarel.android.senukai.ui.promotion.PromotionActivity;
import com.raldarel.android.senukai.ui.promotion.filter.PromotionFilterBottomSheetDialogFragment;

import dagger.Lazy;

import ee.krauta.android.app.R;

import java.util.List;

import javax.inject.Inject;

public class PromoSuggestionsActivity
        extends BaseToolbarMvpActivity<PromoSuggestionsView, PromoSuggestionsPresenter>
        implements PromoSuggestionsView {

    public PromoSuggestionAdapter adapter;
    public ActivityPromoSuggestionsBinding binding;
    /**
     * Kept so that a new dialog can replace the old one and so that onDestroy can dismiss whatever
     * is still showing.
     */
    public Dialog errorDialog;
    public PromotionFilterBottomSheetDialogFragment filterDialog;
    @Inject
    public Lazy<PromoSuggestionsPresenter> lazyPresenter;

    public PromoSuggestionsInjection.Component component;

    public static Intent getIntent(Context context) {
        return new Intent(context, PromoSuggestionsActivity.class);
    }

    private void openPromotion(Promotion promotion) {
        startActivity(PromotionActivity.createIntent(this, promotion.getId()));
    }

    private void updatePromotionChips(List<PromotionFilter> selectedFilters) {
        // Rebuilds the chip row from scratch on every selection change, so the chips match the
        // current list. Clicking a chip removes its filter through the presenter, which posts a
        // new selection and runs this method again.
        binding.filtersChipGroup.removeAllViews();

        for (PromotionFilter selectedFilter : selectedFilters) {
            ChipPromotionSuggestionBinding chipBinding =
                    ChipPromotionSuggestionBinding.inflate(LayoutInflater.from(getContext()));
            chipBinding.setLifecycleOwner(this);
            chipBinding.setOnClickListener(v -> presenter.removeFilter(selectedFilter));
            chipBinding.setText(selectedFilter.getTitle());
            binding.filtersChipGroup.addView(chipBinding.getRoot());
        }
    }

    @Override
    public BaseActivityComponent getComponent() {
        // Built on the first call and cached, so later calls return the same component.
        if (component == null) {
            component = DaggerPromoSuggestionsInjection_Component.builder()
                    .applicationComponent(getSenukaiApplication().component())
                    .activityModule(new ActivityModule(this))
                    .build();
        }
        return component;
    }

    public void initBinding() {
        binding.setLifecycleOwner(this);
        binding.setPresenter(presenter);
    }

    public void initRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        adapter = new PromoSuggestionAdapter();
        adapter.setOnPromotionClickedListener(promotion -> openPromotion(promotion));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // canScrollVertically(1) is false once the list cannot move further down, so each
                // scroll event at the bottom asks the presenter for more. loadMore itself requests
                // nothing once the current page has reached the total page count.
                if (!recyclerView.canScrollVertically(1)) {
                    presenter.loadMore();
                }

                if (adapter.getPostScrollItemPosition() > 0) {
                    int position = adapter.getPostScrollItemPosition();
                    // Cleared right away so the adjustment runs only once for each stored
                    // position.
                    adapter.setPostScrollItemPosition(RecyclerView.NO_POSITION);

                    // Scrolls only when the stored item is above the first visible row, and
                    // targets the next item clamped to the last index. For example, position 5 in
                    // a 6-item list gives min(6, 5) = 5.
                    if (position < linearLayoutManager.findFirstVisibleItemPosition()) {
                        binding.recyclerView
                                .smoothScrollToPosition(
                                        Math.min(position + 1, adapter.getItemCount() - 1));
                    }
                }
            }
        });
    }

    @Override
    public void injectComponent(BaseActivityComponent baseActivityComponent) {
        ((PromoSuggestionsInjection.Component) baseActivityComponent).inject(this);
    }

    public void observeLiveData() {
        presenter.selectedFiltersLiveData.observe(this, this::updatePromotionChips);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before onPostCreate, because each of its init steps uses it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_promo_suggestions);
    }

    @Override
    public void onDestroy() {
        if (errorDialog != null) {
            errorDialog.dismiss();
        }

        if (filterDialog != null) {
            // dismissAllowingStateLoss avoids the exception that dismiss can throw once the
            // activity state has been saved.
            filterDialog.dismissAllowingStateLoss();
        }
        super.onDestroy();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Order matters: the binding's presenter and the adapter must be set before the observer
        // rebuilds chips or loaded data reaches setPromotionData.
        initBinding();
        initRecycler();
        observeLiveData();
        presenter.loadData();
    }

    @Override
    public void openFilters(List<PromotionFilter> availableFilters, List<Long> selectedFilterIds) {
        if (filterDialog != null) {
            // Closes any open sheet so only one is shown. The new sheet reports the chosen filters
            // straight to presenter.setSelectedFilters.
            filterDialog.dismiss();
        }
        filterDialog =
                PromotionFilterBottomSheetDialogFragment.createDialog(availableFilters,
                        selectedFilterIds,
                        presenter::setSelectedFilters);
        filterDialog.show(getSupportFragmentManager(),
                "PromotionFilterBottomSheetDialogFragment");
    }

    @Override
    @NonNull
    public PromoSuggestionsPresenter createPresenter() {
        // Needs injectComponent to have run first. The DoubleCheck lazy builds the presenter on
        // the first get and returns that same instance afterwards.
        return lazyPresenter.get();
    }

    @Override
    public void setPromotionData(List<Promotion> promotions, boolean refresh) {
        adapter.setItems(promotions, refresh);
    }

    @Override
    public void showError(String errorMessage) {
        if (errorDialog != null) {
            // Replaces any earlier error dialog instead of stacking them.
            errorDialog.dismiss();
        }
        errorDialog = new AlertDialog.Builder(getContext())
                .setTitle(R.string.empty_state_unknown_error_title)
                .setMessage(errorMessage)
                .setNegativeButton(R.string.submit_ok, (dialog, which) -> dialog.dismiss())
                .create();
        errorDialog.show();
    }
}
