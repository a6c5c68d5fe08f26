/*
 * Runs the advert screen: an auto-scrolling image slider and a two-column category grid inside a
 * swipe-to-refresh layout, driven by AdvertPresenter through the AdvertView interface. loadData
 * starts a presenter load, sometimes after an asynchronous AR availability check. The resulting
 * AdvertPresentationModel arrives through setData, which stores it and rebuilds both the slider
 * and the grid adapter. Slider and category clicks go back to the presenter, which calls
 * openResourceItem or openCategories on this fragment. The injected Lazy holders must be set
 * through injectComponent before createPresenter or createViewState call get() on them.
 */
package com.raldarel.android.senukai.ui.advert;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.raldarel.android.senukai.base.view.lci.BaseLciRefreshFragment;
import com.raldarel.android.senukai.base.view.viewstate.lci.LciViewState;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.presentation.AdvertPresentationModel;
import com.raldarel.android.senukai.data.models.response.advert.AdvertCategory;
import com.raldarel.android.senukai.data.models.response.advert.ResourceItem;
import com.raldarel.android.senukai.databinding.FragmentAdvertBinding;
import com.raldarel.android.senukai.ui.promotion.suggestions.PromoSuggestionsActivity;
import com.raldarel.android.senukai.utils.DecorationUtils;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.Utils;
import com.raldarel.android.senukai.utils.infopanel.InfoPanelDisplayManager;

import dagger.Lazy;

import ee.krauta.android.app.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AdvertFragment
        extends BaseLciRefreshFragment<SwipeRefreshLayout, AdvertPresentationModel, AdvertView, AdvertPresenter>
        implements AdvertView {

    /**
     * Wrapped in Lazy so the presenter is built only when createPresenter first asks for it, and
     * the same instance is returned after that.
     */
    @Inject
    public Lazy<AdvertPresenter> lazyPresenter;
    @Inject
    public Lazy<AdvertViewState> lazyViewState;
    @Inject
    public InfoPanelDisplayManager infoPanelDisplayManager;

    /**
     * Created in onCreateView; setCategoriesData uses it, so setData must not run before the view
     * has been created.
     */
    public AdvertCategoryAdapter categoryAdapter;
    public AdvertPresentationModel data;
    /**
     * Set in onCreateView; both setImageSliderData and onViewCreated reach views through it.
     */
    public FragmentAdvertBinding binding;

    public AdvertFragment() {
        // Starts with an empty model so getData and hasData have something to read before the
        // first setData.
        this.data = AdvertPresentationModel.empty();
    }

    @Override
    public void setData(AdvertPresentationModel model) {
        // Stored before the views are rebuilt so that getData, which the presenter reads on
        // category clicks, matches what the grid shows.
        data = model;
        setImageSliderData(model);
        setCategoriesData(model);
    }

    @Override
    public AdvertPresentationModel getData() {
        return data;
    }

    @Override
    public boolean hasData() {
        return data.hasData();
    }

    @NonNull
    @Override
    public AdvertPresenter createPresenter() {
        return lazyPresenter.get();
    }

    @NonNull
    @Override
    public LciViewState<AdvertPresentationModel, AdvertView> createViewState() {
        return lazyViewState.get();
    }

    @Override
    public AdvertViewState getViewState() {
        // Narrows the base class's view state to AdvertViewState; this relies on createViewState
        // supplying that type.
        return (AdvertViewState) super.getViewState();
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshView() {
        // contentView comes from the base class and is typed SwipeRefreshLayout by this class's
        // first generic argument.
        return contentView;
    }

    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((AdvertInjection.AdvertFragmentComponent) component).inject(this);
    }

    @Override
    public void loadData(boolean forceReload) {
        // AR promos are only requested when the feature is enabled and the device supports AR
        if (Features.get(requireContext()).hasFeature("augmented_reality")) {
            // The AR check answers through a callback, so the load starts only once hasAr is
            // known; loadWithPresenter carries that flag to the presenter.
            getAvailabilityChecker().isARAvailable(hasAr -> loadWithPresenter(forceReload, hasAr));
        } else {
            // Without the feature flag no AR check is made and hasAr is passed as false, so no AR
            // promos are requested.
            getPresenter().load(forceReload, false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment instance, with its data field and presenter, across configuration
        // changes such as rotation instead of recreating it.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before initBinding and initCategoryRecycler, since both reach
        // their views through it.
        binding = FragmentAdvertBinding.inflate(inflater);
        initBinding();
        initCategoryRecycler();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The spinner is pulled from 0 down to 72dp, converted to pixels for the screen density;
        // the end target is set to the same 72dp.
        contentView.setProgressViewOffset(false, 0, Utils.convertDp2Pixels(getContext(), 72));
        contentView.setProgressViewEndTarget(false, Utils.convertDp2Pixels(getContext(), 72));

        infoPanelDisplayManager.update(binding.infoPanel);
    }

    @Override
    public void openCategories(List<AdvertCategory> categories, int startCategoryPosition) {
        // categories must be an ArrayList instance for this cast to succeed before it goes into
        // the intent.
        startActivity(AdvertCategoryActivity.getIntent(requireContext(), (ArrayList<AdvertCategory>) categories, startCategoryPosition));
    }

    @Override
    public void openResourceItem(ResourceItem item) {
        AdvertActionHandler.handle(getContext(), item);
    }

    public static AdvertFragment newInstance() {
        return new AdvertFragment();
    }

    /**
     * args become the fragment's arguments, readable through getArguments.
     */
    public static AdvertFragment newInstance(Bundle args) {
        AdvertFragment fragment = new AdvertFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initBinding() {
        // The lifecycle owner lets the binding observe lifecycle-aware data with this fragment's
        // lifecycle; a tap on the promo area opens the suggestions screen.
        binding.setLifecycleOwner(this);
        binding.promoArea.setOnClickListener(this::onSuggestionsClick);
    }

    private void initCategoryRecycler() {
        categoryAdapter = new AdvertCategoryAdapter();
        categoryAdapter.setOnAdvertCategorySelectedListener(
                this::promotionCategoryItemClick
        );
        // Two columns, with vertical scrolling turned off in the grid itself, so a vertical swipe
        // on it does not scroll the category list.
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.categoryRecycler.setAdapter(categoryAdapter);
        binding.categoryRecycler.setLayoutManager(layoutManager);

        DecorationUtils.setGridDecoration(requireContext(), binding.categoryRecycler,
                R.drawable.divider_decorator_gainsboro);
    }

    private void openSuggestions() {
        startActivity(PromoSuggestionsActivity.getIntent(requireContext()));
    }

    public void onSuggestionsClick(View v) {
        openSuggestions();
    }

    /**
     * Package-visible bridge the AR availability callback in loadData uses to pass hasAr to the
     * presenter.
     */
    void loadWithPresenter(boolean forceReload, boolean hasAr) {
        getPresenter().load(forceReload, hasAr);
    }

    /**
     * position indexes the model captured in setImageSliderData, so a click resolves against the
     * data the slider was built from.
     */
    public void sliderItemClick(AdvertPresentationModel model, int position) {
        presenter.onSliderItemClick(model.getSliderItem(position));
    }

    /**
     * Has the (view, url) shape of the slider's image loader, so it can be passed as a method
     * reference in setImageSliderData.
     */
    public static void loadSliderImage(ImageView imageView, String imageUrl) {
        Utils.loadImage(imageView.getContext(), imageUrl, imageView);
    }

    /**
     * position is the adapter position. The presenter uses it to index getData().getCategories(), so
     * both lists must keep the same order.
     */
    private void promotionCategoryItemClick(int position) {
        presenter.onCategorySelected(position);
    }

    private void setCategoriesData(AdvertPresentationModel model) {
        categoryAdapter.setItems(model.getCategories());
    }

    private void setImageSliderData(AdvertPresentationModel model) {
        // The slider calls chain; auto scroll is enabled before it is scheduled, and every setData
        // rebuilds the slider from the new model.
        binding.imageSlider.setData(model.getSliderUrls())
                .setListener(position -> sliderItemClick(model, position))
                .setImageLoader(AdvertFragment::loadSliderImage)
                .enableAutoScroll()
                .scheduleAutoScroll();
    }
}
