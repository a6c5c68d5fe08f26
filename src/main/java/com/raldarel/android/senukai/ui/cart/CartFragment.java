/*
 * Shows the shopping cart as a swipe-to-refresh list with a checkout bar and error and warning
 * banners, sends every user action to CartFragmentPresenter and draws what it sends back. Row
 * controls reach the presenter through itemControlListener, and the presenter replies through the
 * CartFragmentView methods such as setData, updatePeripherals, removeItem and showProgress.
 * cartData keeps the last model and drives hasData, getData and the choice between a refresh and a
 * first load in onResume. Views are bound in onCreateView and onViewCreated and only wired in
 * onActivityCreated, so that order must hold. A user who is not logged in is sent to
 * LoginActivity, and a successful result resumes checkout in onActivityResult.
 */
package com.raldarel.android.senukai.ui.cart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.raldarel.android.senukai.base.view.lci.BaseLciRefreshFragment;
import com.raldarel.android.senukai.base.view.viewstate.lci.LciViewState;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.presentation.CartPresentationModel;
import com.raldarel.android.senukai.data.models.response.wishlists.WishList;
import com.raldarel.android.senukai.ui.account.login.LoginActivity;
import com.raldarel.android.senukai.ui.checkout.CheckoutActivity;
import com.raldarel.android.senukai.ui.checkout.CheckoutBar;
import com.raldarel.android.senukai.ui.lists.ListAddDialog;
import com.raldarel.android.senukai.ui.lobby.LobbyInjection;
import com.raldarel.android.senukai.ui.products.ProductActivity;
import com.raldarel.android.senukai.utils.ResourceUtils;
import com.raldarel.android.senukai.utils.Utils;

import com.afollestad.materialdialogs.MaterialDialog;

import ee.krauta.android.app.R;

import java.util.List;

import javax.inject.Inject;

public class CartFragment extends BaseLciRefreshFragment<SwipeRefreshLayout, CartPresentationModel, CartFragmentView,
        CartFragmentPresenter> implements CartFragmentView {
    /**
     * Filled in by injection through injectComponent; createPresenter hands this instance to the
     * base class, so injection must happen before the base asks for a presenter.
     */
    @Inject
    public CartFragmentPresenter cartPresenter;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public CartAdapter adapter;
    public CheckoutBar checkoutBar;
    public View errorView;
    public TextView errorText;
    public View warningView;
    public TextView warningText;
    public ListAddDialog listAddDialog;
    public MaterialDialog progressDialog;
    /**
     * Set by onNewViewStateInstance and cleared at the end of each onResume; while it is true,
     * onResume skips its load.
     */
    public boolean viewStateRestored;

    /**
     * Starts as an empty model, so hasData and getData never see null; updatePeripherals replaces
     * it only with non-null models.
     */
    @NonNull
    public CartPresentationModel cartData = CartPresentationModel.empty();

    /**
     * Sends row events on: quantity changes and removals go to the presenter by cartItemId, the
     * wish-list button goes by product and variant, and a row tap opens the product screen without
     * the presenter.
     */
    public final CartAdapter.CartItemControlEventListener itemControlListener = new CartAdapter.CartItemControlEventListener() {
        @Override
        public void onCartItemChangeQuantity(CartAdapter.ViewHolder holder, long cartItemId, long productId, int changedAmount) {
            presenter.onChangeQuantity(cartItemId, changedAmount);
        }

        @Override
        public void onCartItemRemoveClick(CartAdapter.ViewHolder holder, long cartItemId, long productId, long variantId) {
            presenter.onRemoveItem(cartItemId, productId, variantId);
        }

        @Override
        public void onCartItemWishListClick(CartAdapter.ViewHolder holder, long cartItemId, long productId, long variantId) {
            presenter.onWishListEdit(productId, variantId);
        }

        @Override
        public void onCartItemClick(CartAdapter.ViewHolder holder, long cartItemId, long productId) {
            startActivity(ProductActivity.createIntent(getContext(), productId));
        }
    };

    public CartFragment() {
        viewStateRestored = false;
    }

    public static CartFragment newInstance() {
        return new CartFragment();
    }

    @Override
    public boolean hasData() {
        return cartData.hasData();
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshView() {
        // The content view is the refresh control itself, so enabling or disabling it turns
        // pull-to-refresh on or off.
        return contentView;
    }

    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((LobbyInjection.Component) component).inject(this);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // pullToRefresh goes unchanged to presenter.load, which passes a different argument to
        // getCart for true and for false.
        presenter.load(pullToRefresh);
    }

    /**
     * This runs after onViewCreated, so recyclerView and checkoutBar are already bound. The
     * adapter comes from onCreate, and each new view gets its own layoutManager.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The checkout button goes through the presenter, which chooses between login and
        // checkout.
        checkoutBar.setActionText(R.string.title_order_items, view -> presenter.startCheckout());
        recyclerView.setAdapter(adapter);
        // The adapter from onCreate is reused, but a new layout manager is made for each view
        // because a LinearLayoutManager can belong to only one RecyclerView.
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // Row heights can change, for example when quantities or messages update, so the size is
        // not fixed.
        recyclerView.setHasFixedSize(false);
        recyclerView.addItemDecoration(new CartDividerDecoration(ResourceUtils.getDrawable(getContext(), R.drawable.divider_horizontal)));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Pull-to-refresh works only while the first row is fully visible, so dragging
                // down in the middle of the list scrolls it instead; on an empty list the method
                // returns RecyclerView.NO_POSITION (-1), which also turns refresh off.
                contentView.setEnabled(layoutManager.findFirstCompletelyVisibleItemPosition() == 0);
            }
        });
        // Touching outside an edit field hides the keyboard and drops its focus
        Utils.initTouchOutsideEditText(recyclerView, getContext(), (view, event) -> {
            Utils.hideSoftKeyboard(getContext(), view);
            view.clearFocus();
            return false;
        });
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // 101 is the login request started from openLogin()
        if (requestCode == 101) {
            // Only a successful login resumes checkout: the cart reloads first and
            // presenter.onCompleted then calls startCheckout; a cancelled login leaves the cart as
            // it is.
            if (resultCode == Activity.RESULT_OK) {
                presenter.startCheckoutWithReload();
            }
        } else {
            // Any other request code goes to the superclass.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The adapter is made here rather than in onCreateView, so it outlives view recreation; each
     * new view gets its own layout manager in onActivityCreated. The adapter has no items until
     * setData.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new CartAdapter(getContext(), null, itemControlListener);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // Only the banner views are bound here; the list and checkout bar are bound in
        // onViewCreated.
        final View view = inflater.inflate(R.layout.fragment_cart, container, false);
        errorView = view.findViewById(R.id.error);
        errorText = view.findViewById(R.id.error_text);
        warningView = view.findViewById(R.id.warning);
        warningText = view.findViewById(R.id.warning_text);
        return view;
    }

    @Override
    public void onNewViewStateInstance() {
        super.onNewViewStateInstance();
        viewStateRestored = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // With cached data the load runs as a refresh (pullToRefresh true), otherwise as a first
        // load; it is skipped only right after onNewViewStateInstance.
        if (!viewStateRestored) {
            loadData(cartData.hasData());
        }
        // Cleared so that the next resume loads again.
        viewStateRestored = false;
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recycler);
        checkoutBar = view.findViewById(R.id.checkout_bar);
    }

    @Override
    public void openCheckout() {
        startActivity(CheckoutActivity.getIntent(getContext()));
    }

    @Override
    public void openLogin() {
        // The request code matches the check in onActivityResult.
        startActivityForResult(LoginActivity.getIntent(getContext()), 101);
    }

    @Override
    public void removeItem(long cartItemId) {
        // Removes the row locally without a full reload; the presenter sends new totals through
        // updatePeripherals in the same callback.
        adapter.removeItem(cartItemId);
    }

    @Override
    public void showAddWishListDialog(final long productId, final long variantId, final List<WishList> wishLists, final List<Long> currentWishListIds) {
        // Only one wish-list dialog exists at a time; after a list is created the presenter calls
        // onWishListEdit again, which closes the old dialog and opens one with fresh data.
        if (listAddDialog != null && listAddDialog.isShowing()) {
            listAddDialog.dismiss();
        }
        listAddDialog = ListAddDialog.newInstance(getContext(), wishLists, currentWishListIds)
                .setListener(new ListAddDialog.CreateListener() {
                    @Override
                    public void onCreateList(final String name) {
                        // On success the presenter fetches the lists again and reopens this
                        // dialog.
                        presenter.createWishList(name, productId, variantId);
                    }

                    @Override
                    public void onSubmit(@Nullable final String toAdd, @Nullable final String toRemove) {
                        // If both toAdd and toRemove are null, the presenter returns without a
                        // request.
                        presenter.updateWishLists(productId, variantId, toAdd, toRemove);
                    }
                })
                .show();
    }

    @Override
    public void showProgress(final boolean show) {
        if (show) {
            // The dialog is built once and reused; builder.show() already displays it, so on first
            // use the isShowing check avoids a second show.
            if (progressDialog == null) {
                // Non-cancelable indeterminate loading dialog
                MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
                builder.content(R.string.loading);
                builder.cancelable(false);
                builder.canceledOnTouchOutside(false);
                builder.progress(true, 0);
                progressDialog = builder.show();
            }
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        } else if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void updatePeripherals(final CartPresentationModel model) {
        // A null model is ignored and the previous cartData stays.
        if (model == null) {
            return;
        }
        cartData = model;
        checkoutBar.setValue(cartData.getTotalPrice().doubleValue(), 2);
        // Checkout stays disabled while the cart reports errors, so an order can't start from a
        // cart the model marks as invalid.
        checkoutBar.setEnabled(!cartData.hasErrors());
        errorView.setVisibility(cartData.hasErrors() ? View.VISIBLE : View.GONE);
        // Texts are set even when their banner is hidden.
        errorText.setText(cartData.getErrorMessage());
        warningView.setVisibility(cartData.hasWarnings() ? View.VISIBLE : View.GONE);
        warningText.setText(cartData.getWarningMessage());
    }

    @NonNull
    @Override
    public CartFragmentPresenter createPresenter() {
        return cartPresenter;
    }

    @NonNull
    @Override
    public LciViewState<CartPresentationModel, CartFragmentView> createViewState() {
        return new CartFragmentViewState();
    }

    @Override
    public CartPresentationModel getData() {
        return cartData;
    }

    @Override
    public void setData(final CartPresentationModel data) {
        // The order matters: cartData, totals and banners are updated first, then the adapter rows
        // are replaced.
        if (data == null) {
            return;
        }
        updatePeripherals(data);
        adapter.set(data.getCartItems());
    }
}
