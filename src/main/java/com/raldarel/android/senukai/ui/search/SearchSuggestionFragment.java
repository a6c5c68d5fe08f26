/*
 * Search suggestion screen with one RecyclerView that switches between two adapters as the
 * presenter directs. showControls attaches SearchControlAdapter with history items, and
 * showSuggestions fills and attaches SearchSuggestionAdapter. Both adapters call back into this
 * fragment, which forwards every click to the presenter, turning history entries into Suggestion
 * through Suggestion.from first. The presenter and view state come from Lazy fields set in
 * injectComponent, so injection must come before createPresenter or createViewState.
 */
package com.raldarel.android.senukai.ui.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.base.view.BaseViewStateFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.filters.Operation;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.search.SearchControl;
import com.raldarel.android.senukai.data.models.response.search.SearchHistory;
import com.raldarel.android.senukai.data.models.response.search.Suggestion;
import com.raldarel.android.senukai.ui.categories.CategoriesActivity;
import com.raldarel.android.senukai.ui.products.ProductActivity;
import com.raldarel.android.senukai.utils.Utils;

import dagger.Lazy;

import ee.krauta.android.app.R;

import java.util.List;

public class SearchSuggestionFragment extends BaseViewStateFragment<SearchSuggestionView, SearchSuggestionPresenter>
        implements SearchSuggestionView, SearchSuggestionAdapter.SuggestionItemClickListener, SearchControlAdapter.SearchControlItemClickListener {

    /**
     * Set through injectComponent and read only in createPresenter and createViewState.
     */
    public Lazy<SearchSuggestionPresenter> presenterLazy;
    public Lazy<SearchSuggestionViewState> viewStateLazy;

    public RecyclerView recyclerView;
    public SearchSuggestionAdapter suggestionAdapter;
    public SearchControlAdapter controlAdapter;

    public static SearchSuggestionFragment newInstance() {
        return new SearchSuggestionFragment();
    }

    @NonNull
    @Override
    public SearchSuggestionViewState createViewState() {
        return viewStateLazy.get();
    }

    @NonNull
    @Override
    public SearchSuggestionPresenter createPresenter() {
        return presenterLazy.get();
    }

    /**
     * The cast requires the activity component to be a SearchInjection.Component; any other
     * component throws ClassCastException.
     */
    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((SearchInjection.Component) component).inject(this);
    }

    @Override
    public void onCategorySuggestionClick(SearchSuggestionAdapter.CategoryViewHolder viewHolder, Suggestion suggestion, int position) {
        presenter.onCategorySuggestionClick(suggestion);
    }

    @Override
    public void onControlClick(SearchControlAdapter.ControlViewHolder viewHolder, SearchControl control, int position) {
        presenter.onControlClick(control);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_suggestion, container, false);

        recyclerView = view.findViewById(R.id.search_suggestion_recycler_view);

        return view;
    }

    @Override
    public void onHistoryCategoryClick(SearchControlAdapter.HistoryCategoryViewHolder viewHolder, SearchHistory searchHistory, int position) {
        // A history entry is reopened through the same presenter path as a live category
        // suggestion.
        presenter.onCategorySuggestionClick(Suggestion.from(searchHistory));
    }

    @Override
    public void onHistorySuggestionClick(SearchControlAdapter.HistorySuggestionViewHolder viewHolder, SearchHistory searchHistory, int position) {
        // A text history entry likewise reuses the live text suggestion path.
        presenter.onTextSuggestionClick(Suggestion.from(searchHistory));
    }

    @Override
    public void onNewViewStateInstance() {
        // A fresh view state starts the presenter with a null input.
        presenter.onSearchInputChange(null);
    }

    @Override
    public void onProductsSuggestionClick(SearchSuggestionAdapter.ProductViewHolder viewHolder, Product product, int position) {
        presenter.onProductSuggestionClick(product);
    }

    @Override
    public void onSearchQueryCommit(String query) {
        presenter.search(query);
    }

    @Override
    public void onTextSuggestionClick(SearchSuggestionAdapter.TextViewHolder viewHolder, Suggestion suggestion, int position) {
        presenter.onTextSuggestionClick(suggestion);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both adapters are built once per view, and neither is attached here. The control adapter
        // gets the fixed controls as type 1 now, while its history (type 2) arrives later through
        // showControls.
        suggestionAdapter = new SearchSuggestionAdapter(getContext(), this);
        controlAdapter = new SearchControlAdapter(this);
        controlAdapter.setItems(SearchControl.all(getContext()), 1);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // One decoration serves both adapters. It marks section ends only while the suggestion
        // adapter is attached.
        recyclerView.addItemDecoration(SearchSuggestionDecoration.createDefault(getContext()));

        Utils.initTouchOutsideEditText(recyclerView, getActivity());
    }

    @Override
    public void openProduct(Product product) {
        // Only the product id is passed to the product screen.
        startActivity(ProductActivity.createIntent(getContext(), product.getId()));
    }

    @Override
    public void openResults(Operation operation, boolean isExact, String suggestion) {
        startActivity(CategoriesActivity.createIntent(getContext(), operation, isExact, suggestion));
    }

    @Override
    public void showControls(List<SearchHistory> historyItems) {
        // Attaching the control adapter replaces whichever adapter was showing.
        controlAdapter.setItems(historyItems, 2);
        recyclerView.setAdapter(controlAdapter);
    }

    @Override
    public void showSuggestions(List<Suggestion> categories, List<Suggestion> texts, List<Product> products) {
        // All three lists are stored before the single notify, so the counts recomputed afterwards
        // come from one consistent set.
        suggestionAdapter.setItems(categories, 2);
        suggestionAdapter.setItems(texts, 1);
        suggestionAdapter.setItems(products, 3);

        suggestionAdapter.notifyDataSetChanged();

        recyclerView.setAdapter(suggestionAdapter);
    }
}
