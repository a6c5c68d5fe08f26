/*
 * Order confirmation screen. It shows a success state with the order number and two actions, and
 * it shows or dismisses a rating dialog when the presenter calls it. newInstance puts the order
 * into the fragment arguments under extra.order. Dagger injects lazy providers for the presenter
 * and view state, which the Mosby base class obtains through createPresenter and createViewState.
 * The info state is built in onNewViewStateInstance, which uses the infoStateView found in
 * onCreateView.
 */
package com.raldarel.android.senukai.ui.checkout.summary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldarel.android.senukai.base.infostate.InfoAction;
import com.raldarel.android.senukai.base.infostate.InfoState;
import com.raldarel.android.senukai.base.infostate.InfoStateView;
import com.raldarel.android.senukai.base.view.BaseMvpViewStateFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.ui.checkout.CheckoutInjection;
import com.raldarel.android.senukai.ui.dialogs.RatingDialog;

import dagger.Lazy;

import ee.krauta.android.app.R;

import java.util.Arrays;
import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;

public class ConfirmationFragment extends BaseMvpViewStateFragment<ConfirmationView, ConfirmationPresenter>
        implements ConfirmationView {

    /**
     * Filled by ConfirmationFragment_MembersInjector. Each get() creates the instance on its first
     * call and returns that same instance afterwards.
     */
    public Lazy<ConfirmationPresenter> lazyPresenter;
    public Lazy<ConfirmationViewState> lazyViewState;

    /**
     * Null until showRatingDialog runs, so dismissRatingDialog can be called before any dialog
     * exists.
     */
    public RatingDialog ratingDialog;
    public InfoStateView infoStateView;

    public static ConfirmationFragment newInstance(Order order) {
        Bundle extras = new Bundle();
        extras.putParcelable("extra.order", order);
        return newInstance(extras);
    }

    public static ConfirmationFragment newInstance(Bundle extras) {
        ConfirmationFragment fragment = new ConfirmationFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    @NonNull
    @Override
    public ViewState createViewState() {
        return lazyViewState.get();
    }

    @Override
    public void dismissRatingDialog() {
        if (ratingDialog != null) {
            ratingDialog.dismiss();
        }
    }

    @Override
    public void injectComponent(BaseActivityComponent baseActivityComponent) {
        ((CheckoutInjection.Component) baseActivityComponent).inject(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_confirmation, container, false);
        infoStateView = root.findViewById(R.id.infoView);
        return root;
    }

    @Override
    public void onNewViewStateInstance() {
        Bundle args = getArguments();
        final Order order;
        // Missing arguments leave order null. A null order or a null number falls back to an empty
        // string, so the title still formats.
        if (args != null) {
            order = args.getParcelable("extra.order");
        } else {
            order = null;
        }
        String orderId = order != null && order.getNumber() != null ? order.getNumber() : "";

        // The first action carries the order, its action key and explicit colors; the second
        // action has only a title and a key.
        infoStateView.setState(InfoState.create(
                getString(R.string.format_text_text, getString(R.string.order_nb), orderId),
                R.drawable.ic_info_circle_check,
                getString(R.string.success_details),
                R.color.green_low,
                Arrays.asList(
                        InfoAction.create(
                                getString(R.string.empty_state_order_finished_review_action),
                                "action.open.order",
                                order,
                                R.color.action,
                                R.color.white),
                        InfoAction.create(
                                getString(R.string.back_to_main),
                                "action.open.lobby"))
        ));
    }

    @Override
    public void showRatingDialog() {
        // Each call replaces the stored reference, so only the most recent dialog can be dismissed
        // later.
        ratingDialog = RatingDialog.create(getContext()).show();
    }

    @NonNull
    @Override
    public ConfirmationPresenter createPresenter() {
        return lazyPresenter.get();
    }
}
