/*
 * Shows the logged-in profile menu and turns each button click into a call on the presenter, which
 * calls back into one of the open methods to start the matching activity. The loyalty and smart
 * card buttons are hidden when their feature flags are off. A single blocking progress dialog is
 * created on first use and shown or dismissed through showLoading during logout. The presenter is
 * injected lazily and is only built when the base fragment asks for it through createPresenter.
 */
package com.raldarel.android.senukai.ui.lobby;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.MaterialDialog;
import com.raldarel.android.senukai.base.view.BaseMvpFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.ui.account.profile.ProfileActivity;
import com.raldarel.android.senukai.ui.lists.ListsListActivity;
import com.raldarel.android.senukai.ui.loyalty.LoyaltyCardActivity;
import com.raldarel.android.senukai.ui.orders.OrderListActivity;
import com.raldarel.android.senukai.ui.smartcard.SmartCardActivity;
import com.raldarel.android.senukai.utils.Features;

import javax.inject.Inject;

import dagger.Lazy;

import ee.krauta.android.app.R;

/**
 * Fragment that displays the profile action buttons.
 */
public class LobbyProfileFragment extends BaseMvpFragment<LobbyProfileView, LobbyProfilePresenter>
        implements LobbyProfileView {

    public static LobbyProfileFragment newInstance() {
        return new LobbyProfileFragment();
    }

    /**
     * Lazy wrapper, so the presenter is created on the first createPresenter call rather than at
     * injection, and later get calls return that same instance.
     */
    @Inject public Lazy<LobbyProfilePresenter> lazyPresenter;

    /**
     * Null until the first showLoading(true); after that the same dialog is reused.
     */
    public MaterialDialog progressDialog;

    @Override public void injectComponent(BaseActivityComponent baseActivityComponent) {
        ((LobbyInjection.Component) baseActivityComponent).inject(this);
    }

    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_lobby_profile, container, false);
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listeners call the inherited presenter field, so they only work after the base
        // fragment has created it.
        view.findViewById(R.id.profile).setOnClickListener(v -> presenter.onProfileClick());
        view.findViewById(R.id.wish_lists).setOnClickListener(v -> presenter.onWishListsClick());
        view.findViewById(R.id.order_history).setOnClickListener(v -> presenter.onOrdersClick());
        view.findViewById(R.id.loyalty).setOnClickListener(v -> presenter.onLoyaltyClick());
        view.findViewById(R.id.smart_card).setOnClickListener(v -> presenter.onSmartCardClick());
        view.findViewById(R.id.logout).setOnClickListener(v -> presenter.onLogoutClick());
        if (!Features.get(getContext()).hasFeature("loyalty_cards")){
            view.findViewById(R.id.loyalty).setVisibility(View.GONE);
        }
        // The smart card button needs both flags; if either smart_net or smart_net_plastic_card is
        // missing it is hidden.
        if (!Features.get(getContext()).hasFeature("smart_net")
                || !Features.get(getContext()).hasFeature("smart_net_plastic_card")) {
            view.findViewById(R.id.smart_card).setVisibility(View.GONE);
        }
    }

    @Override public void openLoyalty() {
        startActivity(LoyaltyCardActivity.createIntent(getContext()));
    }

    @Override public void openOrders() {
        startActivity(OrderListActivity.getIntent(getContext()));
    }

    @Override public void openProfile() {
        startActivity(ProfileActivity.getIntent(getContext()));
    }

    @Override public void openSmartCard() {
        startActivity(SmartCardActivity.createIntent(getContext()));
    }

    @Override public void openWishLists() {
        startActivity(ListsListActivity.getIntent(getContext()));
    }

    /**
     * Repeated calls with the same value are harmless: show only runs if the dialog is not
     * showing, and dismiss only if it is.
     */
    @Override public void showLoading(boolean loading) {
        if (loading) {
            if (progressDialog == null) {
                // An indeterminate spinner that back presses and outside taps cannot close, so
                // only showLoading(false) removes it.
                progressDialog = new MaterialDialog.Builder(getContext())
                        .title(R.string.loading)
                        .autoDismiss(false)
                        .cancelable(false)
                        .progress(true, 0)
                        .build();
            }
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        } else {
            // The null check covers showLoading(false) arriving before any dialog was ever built.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    @NonNull @Override public LobbyProfilePresenter createPresenter() {
        return lazyPresenter.get();
    }
}
