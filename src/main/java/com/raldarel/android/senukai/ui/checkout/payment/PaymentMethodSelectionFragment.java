/*
 * Lists the payment methods passed in its arguments and returns the one the user picks.
 * onViewCreated wires an adapter whose selection callback goes to PaymentMethodSelectionPresenter,
 * and a new view state loads the list from the arguments. setPaymentMethods fills both the adapter
 * and the view state so the list can be reapplied later. setResult stores the choice in the
 * activity's result intent under "result.payment.method", and close finishes the activity.
 */
package com.raldarel.android.senukai.ui.checkout.payment;

import android.app.Activity;
import android.content.Intent;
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
import com.raldarel.android.senukai.data.models.response.checkout.PaymentMethod;
import com.raldarel.android.senukai.ui.checkout.CheckoutInjection;
import com.raldarel.android.senukai.utils.widgets.recycler.ListDividerDecoration;

import dagger.Lazy;

import ee.krauta.android.app.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class PaymentMethodSelectionFragment
        extends BaseViewStateFragment<PaymentMethodSelectionView, PaymentMethodSelectionPresenter>
        implements PaymentMethodSelectionView {

    @Inject
    public Lazy<PaymentMethodSelectionPresenter> presenterLazy;

    @Inject
    public Lazy<PaymentMethodSelectionViewState> viewStateLazy;

    public RecyclerView recyclerView;

    public PaymentMethodSelectionAdapter adapter;

    /**
     * Wraps the list in a bundle under the same key onNewViewStateInstance reads.
     */
    public static PaymentMethodSelectionFragment newInstance(
            ArrayList<PaymentMethod> paymentMethods) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("extra.payment.methods", paymentMethods);
        return newInstance(args);
    }

    @Override
    public void close() {
        getActivity().finish();
    }

    @Override
    public PaymentMethodSelectionViewState createViewState() {
        return viewStateLazy.get();
    }

    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((CheckoutInjection.Component) component).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_payment_method_selection, container, false);
        recyclerView = root.findViewById(R.id.list);
        return root;
    }

    @Override
    public void onNewViewStateInstance() {
        // Missing arguments leave the list untouched, and a missing list is shown as empty;
        // setPaymentMethods needs the adapter from onViewCreated to exist already.
        Bundle args = getArguments();
        if (args != null) {
            List<PaymentMethod> paymentMethods = args.getParcelableArrayList("extra.payment.methods");
            if (paymentMethods == null) {
                paymentMethods = Collections.emptyList();
            }
            setPaymentMethods(paymentMethods);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The bound method reference captures the presenter held at this moment, so it must
        // already be set.
        adapter = new PaymentMethodSelectionAdapter(getContext(),
                presenter::onPaymentMethodSelected);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(ListDividerDecoration.createDefault(getContext()));
    }

    @Override
    public void setPaymentMethods(List<PaymentMethod> paymentMethods) {
        adapter.set(paymentMethods);
        // Kept in the view state as well, so a restored view state can reapply the list.
        getViewState().setPaymentMethods(paymentMethods);
    }

    @Override
    public void setResult(PaymentMethod paymentMethod) {
        // Only records the result; the activity is finished separately through close.
        getActivity().setResult(
                Activity.RESULT_OK,
                new Intent().putExtra(
                        "result.payment.method",
                        paymentMethod));
    }

    @NonNull
    @Override
    public PaymentMethodSelectionPresenter createPresenter() {
        return presenterLazy.get();
    }

    @Override
    public PaymentMethodSelectionViewState getViewState() {
        return (PaymentMethodSelectionViewState) super.getViewState();
    }

    public static PaymentMethodSelectionFragment newInstance(Bundle args) {
        PaymentMethodSelectionFragment fragment = new PaymentMethodSelectionFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
