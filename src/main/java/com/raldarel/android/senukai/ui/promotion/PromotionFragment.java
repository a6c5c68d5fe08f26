/*
 * Shows one promotion as a scrolling list with pull-to-refresh: a header, nested promotions and a
 * product list that loads page by page. newInstance stores the promotion id in the arguments, and
 * onCreate reads it back and builds the adapter. The adapter's load-more callback and click
 * listener both lead back to the presenter. loadData asks the presenter for the first load, which
 * comes back through setData (or turns into a redirect to a category). Later pages arrive through
 * addProducts. Both paths keep presentationModel current, and hasData, getData and the view state
 * read it.
 */
package com.raldarel.android.senukai.ui.promotion;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.raldarel.android.senukai.base.view.lci.BaseLciRefreshFragment;
import com.raldarel.android.senukai.base.view.viewstate.lci.LciViewState;
import com.raldarel.android.senukai.base.view.viewstate.lci.ParcelableDataLciViewState;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.presentation.PromotionPresentationModel;
import com.raldarel.android.senukai.data.models.response.advert.Promotion;
import com.raldarel.android.senukai.data.models.response.filters.Operation;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.ui.advert.AdvertInjection;
import com.raldarel.android.senukai.ui.categories.CategoriesActivity;
import com.raldarel.android.senukai.ui.products.ProductActivity;
import com.raldarel.android.senukai.utils.AppRemoteConfig;
import com.raldarel.android.senukai.utils.widgets.recycler.ListDividerDecoration;

import dagger.Lazy;

import ee.krauta.android.app.R;

import java.util.List;

public class PromotionFragment extends BaseLciRefreshFragment<LinearLayout, PromotionPresentationModel, PromotionView, PromotionPresenter> implements PromotionView {

    /**
     * Bundle key written by newInstance and read back in onCreate.
     */
    private static final String EXTRA_PROMOTION_ID = "extra.promotion.id";

    public AppRemoteConfig remoteConfig;
    public Lazy<PromotionPresenter> presenterLazy;
    public Lazy<PromotionViewState> viewStateLazy;

    /**
     * Stays null unless onCreate finds arguments; newInstance always supplies them.
     */
    public Long promotionId = null;
    /**
     * Starts empty so hasData is false before the first load; setData replaces it and addProducts
     * extends it page by page.
     */
    public PromotionPresentationModel presentationModel = PromotionPresentationModel.empty();
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public PromotionAdapter adapter;

    public PromotionFragment() {
    }

    /**
     * Passing the id through arguments rather than a constructor lets it survive when the platform
     * recreates the fragment.
     */
    public static PromotionFragment newInstance(long promotionId) {
        PromotionFragment promotionFragment = new PromotionFragment();
        Bundle args = new Bundle();
        args.putLong(EXTRA_PROMOTION_ID, promotionId);
        promotionFragment.setArguments(args);
        return promotionFragment;
    }

    @Override
    public void addProducts(List<Product> products, int currentPage, int nextPage) {
        // The model is updated before the adapter so the view state saved below holds every page
        // so far, while adapter.add only appends the new page.
        presentationModel = presentationModel.update(products, currentPage, nextPage);
        adapter.add(products);
        // A nextPage of 0 marks the last page, the same rule loadMore and setData use.
        if (nextPage == 0) {
            adapter.setHasMore(false);
        }
        // Re-saves the accumulated model so a restored screen shows all pages loaded, not only the
        // first.
        getViewState().setStateShowContent(presentationModel);
    }

    @Override
    public PromotionPresentationModel getData() {
        return presentationModel;
    }

    @Override
    public ParcelableDataLciViewState getViewState() {
        // The cast holds only if the view state built by createViewState is a
        // ParcelableDataLciViewState.
        return (ParcelableDataLciViewState) super.getViewState();
    }

    @Override
    public PromotionPresenter createPresenter() {
        // The injected Lazy builds the presenter on the first call and hands back that same
        // instance afterwards.
        return presenterLazy.get();
    }

    @NonNull
    @Override
    public LciViewState<PromotionPresentationModel, PromotionView> createViewState() {
        return viewStateLazy.get();
    }

    @Override
    public boolean hasData() {
        return presentationModel.hasData();
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshView() {
        return swipeRefreshLayout;
    }

    /**
     * Throws ClassCastException if the host activity's component is not an
     * AdvertInjection.Component.
     */
    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((AdvertInjection.Component) component).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Falls back to 0 when the bundle exists but lacks the key.
            promotionId = args.getLong(EXTRA_PROMOTION_ID, 0);
        }
        // The adapter is built here rather than in onCreateView, so it and its items outlive view
        // recreation; onViewCreated attaches it to each new RecyclerView.
        adapter = new PromotionAdapter(
                getContext(),
                this::loadMoreProducts,
                new PromotionAdapter.OnItemClickListener() {
                    @Override
                    public void onProductClick(int position, Product product) {
                        PromotionFragment.this.presenter.onProductClick(product);
                    }

                    @Override
                    public void onPromotionClick(int position, Promotion promotion) {
                        PromotionFragment.this.presenter.onPromotionClick(promotion);
                    }
                },
                remoteConfig.getPromotionCellType()
        );
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_promotion, container, false);
        swipeRefreshLayout = view.findViewById(R.id.swipe_container);
        recyclerView = view.findViewById(R.id.item_list);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(ListDividerDecoration.createDefault(getContext()));
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // promotionId is unboxed to the presenter's long parameter.
        presenter.load(promotionId, pullToRefresh);
    }

    @Override
    public void setData(PromotionPresentationModel data) {
        presentationModel = data;
        // Redirect models carry no products, so the adapter is left untouched.
        if (data.shouldRedirectToCategory()) {
            // The promotion is shown as a category instead, so this screen closes itself.
            Intent intent = CategoriesActivity.createIntent(getContext(), Operation.category(data.getCategoryId()), data.isLeaf(), data.getTitle());
            startActivity(intent);
            getActivity().finish();
        } else {
            // More is offered only while a next page exists; for example, nextPage 2 enables
            // loading and nextPage 0 stops it.
            adapter.setHasMore(data.getNextPage() != 0);
            // set replaces all adapter content, unlike the appending add used for later pages.
            adapter.set(data.getHeader(), data.getPromotions(), data.getProducts());
        }
    }

    @Override
    public void openCategory(long categoryId, boolean isLeaf, String categoryTitle) {
        startActivity(CategoriesActivity.createIntent(getContext(), Operation.category(categoryId), isLeaf, categoryTitle));
    }

    @Override
    public void openPromotion(long promotionId, String promotionName) {
        startActivity(PromotionActivity.createIntent(getContext(), promotionId, promotionName));
    }

    @Override
    public void openProduct(long productId) {
        startActivity(ProductActivity.createIntent(getContext(), productId));
    }

    /**
     * Products are paged by the model's category id starting from its nextPage. For example, after
     * a page whose nextPage is 2 this requests page 2. Returns false, with no request, once
     * nextPage is 0.
     */
    public boolean loadMoreProducts() {
        return this.presenter.loadMore(this.presentationModel.getCategoryId(), this.presentationModel.getNextPage());
    }
}
