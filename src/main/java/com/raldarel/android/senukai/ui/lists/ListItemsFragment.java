/*
 * Shows the items of one wish list in a RecyclerView with pull-to-refresh and passes every user
 * action to ListItemsPresenter. The list id comes from the arguments set by newInstance and goes
 * into each presenter call: load, remove, single-item moveToCart and whole-list moveToCart.
 * Presenter and view state are injected as Lazy values and only resolved when the base class calls
 * createPresenter and createViewState. Loaded data is merged into one model object, which the
 * adapter, hasData and openShare all read.
 */
package com.raldarel.android.senukai.ui.lists;

import android.graphics.Color;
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

import com.google.android.material.snackbar.Snackbar;
import com.raldarel.android.senukai.base.view.lci.BaseLciRefreshFragment;
import com.raldarel.android.senukai.base.view.viewstate.lci.LciViewState;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.presentation.ListItemsPresentationModel;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.wishlists.WishListItem;
import com.raldarel.android.senukai.ui.products.ProductActivity;
import com.raldarel.android.senukai.ui.search.SearchActivity;
import com.raldarel.android.senukai.utils.ColorUtils;
import com.raldarel.android.senukai.utils.IntentUtils;
import com.raldarel.android.senukai.utils.ResourceUtils;
import com.raldarel.android.senukai.utils.Utils;
import com.raldarel.android.senukai.utils.widgets.StyledSnackBar;
import com.raldarel.android.senukai.utils.widgets.recycler.ListDividerDecoration;

import dagger.Lazy;

import ee.krauta.android.app.R;

public class ListItemsFragment extends
        BaseLciRefreshFragment<LinearLayout, ListItemsPresentationModel, ListItemsView, ListItemsPresenter>
        implements ListItemsView {

    /**
     * Set by ListItemsFragment_MembersInjector during injectComponent; get is deferred until the
     * base fragment creates the presenter.
     */
    public Lazy<ListItemsPresenter> lazyPresenter;
    public Lazy<ListItemsViewState> lazyViewState;

    /**
     * Final and changed in place by setData, so getData always returns this same object with the
     * latest contents.
     */
    public final ListItemsPresentationModel model = ListItemsPresentationModel.empty();
    public long listId;

    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public ListItemsAdapter adapter;
    public View moveToCartButton;

    public static ListItemsFragment newInstance(long listId) {
        ListItemsFragment fragment = new ListItemsFragment();
        Bundle bundle = new Bundle();
        // The key must match the one read in onCreate.
        bundle.putLong("extra.list.id", listId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshView() {
        return swipeRefreshLayout;
    }

    @Override
    public boolean hasData() {
        return model.hasData();
    }

    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((ListInjection.Component) component).inject(this);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        presenter.load(listId, pullToRefresh);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getArguments();
        if (extras != null) {
            // If the key is missing, listId falls back to 0, and that value is passed unchanged to
            // every presenter call.
            listId = extras.getLong("extra.list.id", 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Only the refresh layout and the move-to-cart button are bound here. The RecyclerView is
        // set up in onViewCreated, after the base class has run its own setup.
        View view = inflater.inflate(R.layout.fragment_list_items, container, false);
        swipeRefreshLayout = view.findViewById(R.id.swipe_layout);
        moveToCartButton = view.findViewById(R.id.move_to_cart);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.list);
        // Each callback ignores position and passes listId with the item, so the presenter can
        // call the repository and then reload the same list.
        adapter = new ListItemsAdapter(getContext(), new ListItemsAdapter.ItemSelectionListener() {
            @Override
            public void onRemove(WishListItem item, int position) {
                presenter.remove(listId, item);
            }

            @Override
            public void onClick(WishListItem item, int position) {
                presenter.onClick(item);
            }

            @Override
            public void onMoveToCart(WishListItem item, int position) {
                presenter.moveToCart(listId, item);
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(ListDividerDecoration.createDefault(getContext()));
        // This button moves the whole list through the single-argument moveToCart, not one item.
        moveToCartButton.setOnClickListener(v -> presenter.moveToCart(listId));
    }

    @Override
    public void openProduct(Product product) {
        startActivity(ProductActivity.createIntent(getContext(), product.getId()));
    }

    @Override public void openSearch() {
        startActivity(SearchActivity.getIntent(getContext()));
    }

    @Override
    public void openShare() {
        // Uses the title and share URL from the last loaded model; before any load, these come
        // from ListItemsPresentationModel.empty().
        IntentUtils.shareUrl(getContext(), model.getTitle(), model.getShareUrl());
    }

    @Override
    public void showError(String message) {
        StyledSnackBar.make(getView(), message, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void showInfo(String message) {
        // Success style for the snackbar: green background, white text and a white-tinted tick
        // icon. The 8dp image padding is converted to pixels for the screen density.
        StyledSnackBar
                .make(getView(), message, Snackbar.LENGTH_SHORT)
                .setBackgroundColor(ColorUtils.getColor(getContext(), R.color.green))
                .setMessageTextColor(Color.WHITE)
                .setImage(ResourceUtils.getTintedDrawable(
                        getContext(), R.drawable.ic_tick, R.color.white))
                .setImagePadding(Utils.convertDp2Pixels(getContext(), 8))
                .show();
    }

    @NonNull
    @Override
    public ListItemsPresenter createPresenter() {
        return lazyPresenter.get();
    }

    @NonNull
    @Override
    public LciViewState<ListItemsPresentationModel, ListItemsView> createViewState() {
        return lazyViewState.get();
    }

    @Override
    public ListItemsPresentationModel getData() {
        return model;
    }

    @Override
    public void setData(ListItemsPresentationModel data) {
        // The model is merged first, and then the adapter is given the items read back from the
        // merged model.
        model.update(data);
        adapter.set(model.getItems());
    }
}
