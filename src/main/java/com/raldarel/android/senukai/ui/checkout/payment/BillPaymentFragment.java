/*
 * Shows the checkout step where the shopper picks a payment method and a bill receiver (payer),
 * and places the advance button as the page scrolls. Clicks and activity results go to
 * BillPaymentPresenter, which calls back through the BillPaymentView methods here. Those methods
 * update the views and also record each value in BillPaymentViewState, so Mosby can reapply them
 * after recreation. Current selections are read from the Order in the Checkout held by the host
 * activity. injectComponent must run before createPresenter and createViewState, since both read
 * the injected Lazy fields.
 */
package com.raldarel.android.senukai.ui.checkout.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.raldarel.android.senukai.base.view.BaseViewStateFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.checkout.Checkout;
import com.raldarel.android.senukai.data.models.response.checkout.PaymentMethod;
import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.ui.address.AddressCreationActivity;
import com.raldarel.android.senukai.ui.address.AddressSelectionAdapter;
import com.raldarel.android.senukai.ui.checkout.CheckoutInjection;
import com.raldarel.android.senukai.ui.checkout.CheckoutView;
import com.raldarel.android.senukai.ui.checkout.MediaLeftSmallLayout;
import com.raldarel.android.senukai.utils.ViewUtils;
import com.raldarel.android.senukai.utils.views.ObservableNestedScrollView;
import com.raldarel.android.senukai.utils.widgets.recycler.ListDividerDecoration;

import dagger.Lazy;

import ee.krauta.android.app.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BillPaymentFragment
        extends BaseViewStateFragment<BillPaymentView, BillPaymentPresenter>
        implements BillPaymentView {

    /**
     * Request codes that let onActivityResult tell the payment-method picker's result apart from
     * the new-payer form's result.
     */
    private static final int REQUEST_SELECT_PAYMENT_METHOD = 1003;
    private static final int REQUEST_NEW_BILL_RECEIVER = 1004;

    /**
     * Neither is resolved until Mosby asks for the presenter or the view state, and both must have
     * been filled by injectComponent by then.
     */
    @Inject public Lazy<BillPaymentPresenter> presenterLazy;
    @Inject public Lazy<BillPaymentViewState> viewStateLazy;

    public FrameLayout fragmentContainer;
    public ObservableNestedScrollView scrollContainer;
    public MediaLeftSmallLayout paymentMethodView;
    public LinearLayout paymentMethodEmptySelection;
    public RecyclerView claimerList;
    public LinearLayout claimerEmptySelection;
    public View claimerNewButton;
    public View continuePlaceholder;
    public Button advanceButton;

    /**
     * Created in onCreate and attached to claimerList in onActivityCreated; onReceiverPicked
     * receives the address chosen from a row.
     */
    public AddressSelectionAdapter addressAdapter;

    public static BillPaymentFragment newInstance() {
        return new BillPaymentFragment();
    }

    @NonNull
    @Override
    public BillPaymentPresenter createPresenter() {
        return presenterLazy.get();
    }

    @NonNull
    @Override
    public ViewState createViewState() {
        return viewStateLazy.get();
    }

    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((CheckoutInjection.Component) component).inject(this);
    }

    /**
     * Mosby calls this when no saved view state exists, so receivers are fetched fresh and the
     * payment method and receiver come from the current order.
     */
    @Override
    public void onNewViewStateInstance() {
        presenter.loadReceivers();
        refresh();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are looked up here so the listeners set in onViewCreated and the adapter set in
        // onActivityCreated find non-null fields.
        View v = inflater.inflate(R.layout.fragment_bill_payment, container, false);
        fragmentContainer = v.findViewById(R.id.fragment_container);
        scrollContainer = v.findViewById(R.id.scroll_container);
        paymentMethodView = v.findViewById(R.id.payment_method);
        paymentMethodEmptySelection = v.findViewById(R.id.payment_method_empty_selection);
        claimerList = v.findViewById(R.id.claimer_list);
        claimerEmptySelection = v.findViewById(R.id.claimer_empty_selection);
        claimerNewButton = v.findViewById(R.id.claimer_new_button);
        continuePlaceholder = v.findViewById(R.id.continue_placeholder);
        advanceButton = v.findViewById(R.id.advance);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        paymentMethodView.setOnClickListener(this::onPaymentMethodRowClick);
        paymentMethodEmptySelection.setOnClickListener(this::onPaymentMethodEmptyClick);
        claimerEmptySelection.setOnClickListener(this::onAddReceiverRowClick);
        claimerNewButton.setOnClickListener(this::onAddReceiverButtonClick);
        // The scroll listener and the first layout pass both feed adjustPosition, so the advance
        // button is placed correctly before any scrolling happens.
        scrollContainer.setOnScrollChangedListener(this::onScrollChanged);
        ViewUtils.onGlobalLayoutListener(scrollContainer, this::onLayoutReady);
        advanceButton.setOnClickListener(this::onAdvanceClick);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        claimerList.setAdapter(addressAdapter);
        claimerList.setLayoutManager(new LinearLayoutManager(getContext()));
        claimerList.addItemDecoration(ListDividerDecoration.createDefault(getContext()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate rather than in onCreateView, so one adapter instance serves the
        // fragment and is handed to each newly inflated list.
        addressAdapter = new AddressSelectionAdapter(this::onReceiverPicked);
    }

    /**
     * Restored path, after Mosby reapplies the saved view state: only the advance button's enabled
     * state is recomputed, and the order's current values are shown again.
     */
    @Override
    public void onViewStateInstanceRestored(boolean viewStateRetained) {
        super.onViewStateInstanceRestored(viewStateRetained);
        presenter.checkCanAdvance();
        refresh();
    }

    @Override
    public boolean isAtBottom() {
        // Distance in pixels between the bottom of the scroll content's last child and the bottom
        // of the visible area. For example, child bottom 2000, height 1500 and scrollY 490 give
        // 10, which is under 20, so the page counts as scrolled to the bottom.
        int diff = (scrollContainer.getChildAt(scrollContainer.getChildCount() - 1).getBottom()
                - (scrollContainer.getHeight() + scrollContainer.getScrollY()));
        return diff < 20;
    }

    @Override
    public boolean canContinue() {
        // Advancing needs both a billing address and a payment method on the order; if either is
        // null, or there is no order, the button is disabled.
        return getBillingAddress() != null && getPaymentMethod() != null;
    }

    @Override
    public void scrollToBottom() {
        // Posted so the scroll runs after pending layout work, when the content height is final.
        scrollContainer.post(this::fullScrollDown);
    }

    @Override
    public void setAdvanceEnabled(boolean enabled) {
        advanceButton.setEnabled(enabled);
    }

    @Override
    public void setBillReceiver(Address billingAddress, boolean animate) {
        // Selection is kept in two places: the adapter marks the row, and the view state keeps the
        // address for restoration. A null address passes -1 as the id.
        addressAdapter.setSelected(billingAddress != null ? billingAddress.getId() : -1, animate);
        getViewState().setReceiver(billingAddress);
    }

    @Override
    public void setBillReceivers(List<Address> addresses) {
        // A null or empty list shows the empty-selection row instead of the list and the add
        // button.
        displayClaimer(addresses != null && addresses.size() > 0);
        addressAdapter.set(addresses);
        // The receiver already held in the view state is marked on the newly set list, so a reload
        // keeps the choice on screen.
        Address receiver = getViewState().getReceiver();
        if (receiver != null) {
            addressAdapter.setSelected(receiver.getId(), false);
        }
        getViewState().setReceivers(addresses);
    }

    @Override
    public void setPaymentMethod(PaymentMethod paymentMethod) {
        displayPaymentMethod(paymentMethod != null);
        if (paymentMethod != null) {
            paymentMethodView.setImage(paymentMethod.getMobileImageUrl());
            paymentMethodView.setTitle(paymentMethod.getName());
            paymentMethodView.setDescription(paymentMethod.getDescription());
        }
        getViewState().setPaymentMethod(paymentMethod);
    }

    @Override
    public void refresh() {
        // Pulls the payment method and billing address from the checkout's order and pushes them
        // through the setters, which also copy them into the view state.
        setPaymentMethod(getPaymentMethod());
        setBillReceiver(getBillingAddress(), false);
    }

    @Override
    public void openPaymentMethodSelection() {
        startActivityForResult(PaymentMethodSelectionActivity.createIntent(getContext(), getPaymentMethods()), REQUEST_SELECT_PAYMENT_METHOD);
    }

    @Override
    public void openNewBillReceiverCreation() {
        // Opens the address form for a new payer; its result returns through onActivityResult
        // under REQUEST_NEW_BILL_RECEIVER.
        startActivityForResult(AddressCreationActivity.getIntent(getContext(), 3, getString(R.string.address_new_payer)), REQUEST_NEW_BILL_RECEIVER);
    }

    @Override
    public BillPaymentViewState getViewState() {
        return (BillPaymentViewState) super.getViewState();
    }

    @Nullable
    private ArrayList<PaymentMethod> getPaymentMethods() {
        return (ArrayList<PaymentMethod>) getCheckout().getPaymentMethods();
    }

    @Nullable
    private PaymentMethod getPaymentMethod() {
        Order order = getOrder();
        return order != null ? order.getPaymentMethod() : null;
    }

    @NonNull
    private Checkout getCheckout() {
        // The host activity must implement CheckoutView or this cast throws ClassCastException;
        // every order getter below goes through it.
        return ((CheckoutView) getActivity()).getData();
    }

    @Nullable
    private Order getOrder() {
        return getCheckout().getOrder();
    }

    @Nullable
    private Address getBillingAddress() {
        Order order = getOrder();
        return order != null ? order.getBillingAddress() : null;
    }

    /**
     * The filled row and the empty placeholder open the same picker, so both call
     * onSelectPaymentMethodClick.
     */
    void onPaymentMethodRowClick(View v) {
        presenter.onSelectPaymentMethodClick();
    }

    void onPaymentMethodEmptyClick(View v) {
        presenter.onSelectPaymentMethodClick();
    }

    void onReceiverPicked(Address address) {
        presenter.onReceiverSelected(address);
    }

    /**
     * The empty-selection row and the add button both open the new-payer form through
     * onSelectAddReceiver.
     */
    void onAddReceiverRowClick(View v) {
        presenter.onSelectAddReceiver();
    }

    void onAddReceiverButtonClick(View v) {
        presenter.onSelectAddReceiver();
    }

    private void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldX, int oldY) {
        adjustPosition(y);
    }

    /**
     * Runs the same positioning once layout has sized the views, using the current scroll offset
     * because no scroll event has happened yet.
     */
    boolean onLayoutReady() {
        adjustPosition(scrollContainer.getScrollY());
        return false;
    }

    private void adjustPosition(int scrollY) {
        // continuePlaceholder marks where the button sits in the content, and the bottom edge of
        // fragmentContainer is the limit the button is pinned to.
        adjustPosition(scrollY, fragmentContainer.getBottom(), continuePlaceholder, advanceButton);
    }

    void onAdvanceClick(View v) {
        presenter.advance();
    }

    private void fullScrollDown() {
        scrollContainer.fullScroll(View.FOCUS_DOWN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are used; a cancelled picker or form leaves the current selection
        // unchanged.
        switch (requestCode) {
            case REQUEST_SELECT_PAYMENT_METHOD:
                if (resultCode == Activity.RESULT_OK) {
                    presenter.onPaymentMethodSelected(data.getParcelableExtra("result.payment.method"));
                }
                break;
            case REQUEST_NEW_BILL_RECEIVER:
                if (resultCode == Activity.RESULT_OK) {
                    // The new address is first added to the list here. The presenter then selects
                    // it and sends the billing-address update through the dispatcher.
                    Address billReceiver = data.getParcelableExtra("result.address");
                    addReceiver(billReceiver);
                    presenter.onReceiverSelected(billReceiver);
                }
                break;
            default:
        }
    }

    /**
     * Appends the new address and marks it selected without animation, before the presenter's own
     * selection call.
     */
    private void addReceiver(Address billReceiver) {
        addressAdapter.add(billReceiver);
        addressAdapter.setSelected(billReceiver.getId(), false);
        // The first payer replaces the empty row.
        displayClaimer(true);
    }

    /**
     * The payment method row and its empty placeholder are shown in turn: one VISIBLE, the other
     * GONE.
     */
    private void displayPaymentMethod(boolean display) {
        paymentMethodView.setVisibility(display ? View.VISIBLE : View.GONE);
        paymentMethodEmptySelection.setVisibility(display ? View.GONE : View.VISIBLE);
    }

    /**
     * The list and the add button appear together, and the empty-selection row takes their place
     * when there are no receivers.
     */
    private void displayClaimer(boolean display) {
        claimerList.setVisibility(display ? View.VISIBLE : View.GONE);
        claimerNewButton.setVisibility(display ? View.VISIBLE : View.GONE);
        claimerEmptySelection.setVisibility(display ? View.GONE : View.VISIBLE);
    }

    // Moves viewToMove along with viewToCheck while it is visible above containerY, otherwise pins it to containerY.
    private void adjustPosition(int scrollY, int containerY, @NonNull View viewToCheck, @NonNull View viewToMove) {
        // Example with containerY 1000 and a placeholder with top 1200 and bottom 1300. At scrollY
        // 400 the placeholder's bottom is at 900 on screen, so the button moves to 800, the
        // placeholder's top. At scrollY 100 the bottom is at 1200, past the limit, so a button 120
        // high is pinned at 1000 - 120 = 880.
        if (viewToCheck.getBottom() - scrollY < containerY) {
            viewToMove.setTranslationY(viewToCheck.getTop() - scrollY);
        } else {
            viewToMove.setTranslationY(containerY - viewToMove.getHeight());
        }
    }
}
