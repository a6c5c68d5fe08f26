/*
 * Shows the courier delivery step of checkout: shipping addresses, a delivery time selector,
 * optional paid services and an order comment, plus an advance button that follows the scroll.
 * User actions go to CourierDeliveryPresenter, which calls back through the CourierDeliveryView
 * setters here. Those setters update the widgets and copy each value into
 * CourierDeliveryViewState. Starting values come from the Checkout of the host activity, which
 * must implement CheckoutView. The adapter is made in onCreate, views are bound in onCreateView,
 * and listeners are attached in onViewCreated, in that order.
 */
package com.raldarel.android.senukai.ui.checkout.shipping;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.raldarel.android.senukai.base.view.BaseViewStateFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.checkout.Checkout;
import com.raldarel.android.senukai.data.models.response.checkout.DeliveryTime;
import com.raldarel.android.senukai.data.models.response.checkout.OptionalService;
import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.ui.address.AddressCreationActivity;
import com.raldarel.android.senukai.ui.address.AddressSelectionAdapter;
import com.raldarel.android.senukai.ui.checkout.CheckoutInjection;
import com.raldarel.android.senukai.ui.checkout.CheckoutView;
import com.raldarel.android.senukai.utils.CurrencyUtils;
import com.raldarel.android.senukai.utils.Joiner;
import com.raldarel.android.senukai.utils.ViewUtils;
import com.raldarel.android.senukai.utils.stream.ListStream;
import com.raldarel.android.senukai.utils.views.ObservableNestedScrollView;
import com.raldarel.android.senukai.utils.widgets.SelectorItem;
import com.raldarel.android.senukai.utils.widgets.SelectorLayout;
import com.raldarel.android.senukai.utils.widgets.TickCheckbox;
import com.raldarel.android.senukai.utils.widgets.recycler.ListDividerDecoration;

import dagger.Lazy;

import ee.krauta.android.app.R;

import java.util.List;

public class CourierDeliveryFragment
extends BaseViewStateFragment<CourierDeliveryView, CourierDeliveryPresenter>
implements CourierDeliveryView {
    /**
     * Built in onCreate and attached to the list in onActivityCreated, so it belongs to the
     * fragment rather than to its views.
     */
    public AddressSelectionAdapter addressAdapter;
    public LinearLayout addressEmptyView;
    public RecyclerView addressList;
    public View addressNewButton;
    public Button advanceButton;
    public View continuePlaceholder;
    public EditText commentInput;
    public FrameLayout fragmentContainer;
    /**
     * Resolved in createPresenter; the presenter is not built before that call.
     */
    public Lazy<CourierDeliveryPresenter> lazyPresenter;
    public Lazy<CourierDeliveryViewState> lazyViewState;
    public ObservableNestedScrollView scrollContainer;
    public LinearLayout serviceContainer;
    public SelectorLayout timeSelector;

    /**
     * Runs on every scroll and after layout, keeping the advance button placed as the content
     * moves.
     */
    public void adjustPosition(int scrollY) {
        this.adjustPosition(scrollY, this.fragmentContainer.getBottom(), this.continuePlaceholder, this.advanceButton);
    }

    private void adjustPosition(int scrollY, int containerBottom, @NonNull View placeholder, @NonNull View button) {
        // With container bottom 1000, placeholder 1200–1260 and button height 60: at scrollY 100
        // the placeholder bottom is at 1160, not above 1000, so the button is pinned at 940; at
        // scrollY 400 it is at 860, so the button sits over the placeholder at 1200 − 400 = 800.
        if (placeholder.getBottom() - scrollY < containerBottom) {
            button.setTranslationY((float)(placeholder.getTop() - scrollY));
        } else {
            button.setTranslationY((float)(containerBottom - button.getHeight()));
        }
    }

    private void addAddress(Address address) {
        this.addressAdapter.add(address);
        this.addressAdapter.setSelected(address.getId(), false);
        // The first address replaces the empty row.
        this.displayAddress(true);
    }

    private void addService(OptionalService service) {
        if (service == null) {
            return;
        }
        View view = LayoutInflater.from(this.getContext()).inflate(R.layout.layout_optional_service_selection, this.serviceContainer, false);
        // updateService finds rows by this tag and unboxes it as Long, so it must stay a Long.
        view.setTag(Long.valueOf(service.getId()));
        TickCheckbox tickCheckbox = view.findViewById(R.id.checkbox);
        TextView textView = view.findViewById(R.id.title);
        // The checked state is set before the listener is attached, so building the row reports no
        // toggle to the presenter.
        tickCheckbox.setCheckedSilent(service.isOrdered(), false);
        tickCheckbox.setOnCheckedChangeListener((button, checked) -> this.toggleService(view, checked));
        // The title is the service name and its formatted price, joined by a spaced dash.
        textView.setText(Joiner.on(" - ").join(service.getName(), CurrencyUtils.formatCurrency(service.getPrice(), 2, true)));
        this.serviceContainer.addView(view);
    }

    private void clearServices() {
        this.serviceContainer.removeAllViews();
    }

    /**
     * The empty view is shown exactly when the list and the new-address button are hidden.
     */
    private void displayAddress(boolean display) {
        this.addressList.setVisibility(display ? View.VISIBLE : View.GONE);
        this.addressNewButton.setVisibility(display ? View.VISIBLE : View.GONE);
        // display ^ true is the negation of display.
        this.addressEmptyView.setVisibility(display ^ true ? View.VISIBLE : View.GONE);
    }

    @NonNull
    private Checkout getCheckout() {
        return ((CheckoutView)this.getActivity()).getData();
    }

    @Nullable
    private DeliveryTime getDeliveryTime() {
        // With no order there is no delivery time, which keeps canContinue false.
        Order order = this.getOrder();
        if (order != null) {
            return order.getDeliveryTime();
        }
        return null;
    }

    @Nullable
    private List<DeliveryTime> getDeliveryTimes() {
        return this.getCheckout().getDeliveryTimes();
    }

    @Nullable
    private Order getOrder() {
        return this.getCheckout().getOrder();
    }

    @Nullable
    private String getOrderComment() {
        Order order = this.getOrder();
        if (order != null) {
            return order.getComment();
        }
        return null;
    }

    @Nullable
    private List<OptionalService> getServices() {
        return this.getCheckout().getOptionalServices();
    }

    @Nullable
    private Address getShippingAddress() {
        Order order = this.getOrder();
        if (order != null) {
            return order.getShippingAddress();
        }
        return null;
    }

    /**
     * Maps the row's child index to the same position among the non-null entries of getServices().
     * This relies on setServices adding rows in list order.
     */
    private void toggleService(View view, boolean checked) {
        int index = this.serviceContainer.indexOfChild(view);
        List<OptionalService> services = this.getServices();
        for (OptionalService service : services) {
            // Only non-null services use up an index. For example, the row at index 2 with
            // services [A, null, B, C] checks A (2 → 1), skips null, checks B (1 → 0), then
            // matches C.
            if (service != null && index-- == 0) {
                this.presenter.toggleOptionalService(service, checked);
                return;
            }
        }
    }

    public static CourierDeliveryFragment newInstance() {
        return new CourierDeliveryFragment();
    }

    @Override
    public boolean canContinue() {
        // Both values are read from the checkout's order, not from this fragment's widgets.
        return this.getDeliveryTime() != null && this.getShippingAddress() != null;
    }

    @Override
    public ViewState createViewState() {
        // The injected Lazy returns the same view state on repeated calls.
        return this.lazyViewState.get();
    }

    @Override
    public CourierDeliveryPresenter createPresenter() {
        return this.lazyPresenter.get();
    }

    @Override
    public String getComment() {
        return this.commentInput.getText().toString();
    }

    @Override
    public CourierDeliveryViewState getViewState() {
        // Narrows the view state type; the setters in this class depend on it being a
        // CourierDeliveryViewState.
        return (CourierDeliveryViewState)super.getViewState();
    }

    /**
     * The activity's component must be a CheckoutInjection.Component, or the cast throws.
     */
    @Override
    public void injectComponent(BaseActivityComponent baseActivityComponent) {
        ((CheckoutInjection.Component)baseActivityComponent).inject(this);
    }

    @Override
    public boolean isAtBottom() {
        // The last child's bottom is taken as the content height. For example, with bottom 2000,
        // height 800 and scrollY 1190, 10 px remain below, which is under the 20 px margin, so
        // this counts as the bottom.
        int contentBottom = this.scrollContainer.getChildAt(this.scrollContainer.getChildCount() - 1).getBottom();
        int height = this.scrollContainer.getHeight();
        return contentBottom - (this.scrollContainer.getScrollY() + height) < 20;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        // The adapter exists here because onCreate runs before this callback.
        this.addressList.setAdapter(this.addressAdapter);
        this.addressList.setLayoutManager(new LinearLayoutManager(this.getContext()));
        this.addressList.addItemDecoration(ListDividerDecoration.createDefault(this.getContext()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1005 is the request code used by openNewAddressCreation. Other results are ignored.
        if (requestCode == 1005 && resultCode == Activity.RESULT_OK) {
            // The new address comes back under result.address; it is added to the list first and
            // then reported to the presenter as the selection.
            Address address = data.getParcelableExtra("result.address");
            this.addAddress(address);
            this.presenter.onAddressSelected(address);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A tap on an address in the list goes straight to the presenter.
        this.addressAdapter = new AddressSelectionAdapter(address -> this.presenter.onAddressSelected(address));
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_courier_delivery, viewGroup, false);
        this.fragmentContainer = view.findViewById(R.id.fragment_container);
        this.serviceContainer = view.findViewById(R.id.service_container);
        this.scrollContainer = view.findViewById(R.id.scroll_container);
        this.continuePlaceholder = view.findViewById(R.id.continue_placeholder);
        this.advanceButton = view.findViewById(R.id.advance);
        this.addressList = view.findViewById(R.id.address_list);
        this.addressEmptyView = view.findViewById(R.id.address_empty_selection);
        this.addressNewButton = view.findViewById(R.id.address_new_button);
        this.timeSelector = view.findViewById(R.id.time_selector);
        this.commentInput = view.findViewById(R.id.comment);
        return view;
    }

    @Override
    public void onNewViewStateInstance() {
        // Runs when there is no saved view state: the presenter is asked to load addresses, and
        // the address, times and comment come from the checkout's order.
        this.presenter.loadAddresses();
        this.setAddress(this.getShippingAddress(), false);
        this.updateDeliveryTimes();
        this.setComment(this.getOrderComment());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The empty view and the new-address button both lead to adding an address.
        this.addressEmptyView.setOnClickListener(v -> this.presenter.onSelectAddAddress());
        this.addressNewButton.setOnClickListener(v -> this.presenter.onSelectAddAddress());
        this.timeSelector.addChangeListener(item -> this.presenter.onDeliveryTimeSelected(item));
        this.scrollContainer.setOnScrollChangedListener((scrollView, scrollX, scrollY, oldScrollX, oldScrollY) -> this.adjustPosition(scrollY));
        // Places the button once layout has produced real sizes, before any scroll event arrives.
        ViewUtils.onGlobalLayoutListener(this.scrollContainer, () -> {
            this.adjustPosition(this.scrollContainer.getScrollY());
            return false;
        });
        this.advanceButton.setOnClickListener(v -> this.presenter.advance());
        // The list stays hidden until the adapter has items.
        this.addressList.setVisibility(this.addressAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
        this.commentInput.addTextChangedListener(new TextWatcher(){

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit is copied into the view state, so the typed comment is kept with it.
                CourierDeliveryFragment.this.getViewState().setComment(editable.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
    }

    @Override
    public void onViewStateInstanceRestored(boolean instanceStateRetained) {
        super.onViewStateInstanceRestored(instanceStateRetained);
        // On restore, the code checks again whether advancing is allowed, then re-reads the
        // address, times and comment from the checkout, replacing what the view state held.
        this.presenter.checkCanAdvance();
        this.setAddress(this.getShippingAddress(), false);
        this.updateDeliveryTimes();
        this.setComment(this.getOrderComment());
    }

    @Override
    public void openNewAddressCreation() {
        // 1005 is the request code that onActivityResult matches.
        this.startActivityForResult(AddressCreationActivity.getIntent(this.getContext(), 1, this.getString(R.string.address_new_courier)), 1005);
    }

    @Override
    public void scrollToBottom() {
        // Posted to the view's queue, so the scroll runs after work already queued there.
        this.scrollContainer.post(() -> this.scrollContainer.fullScroll(View.FOCUS_DOWN));
    }

    @Override
    public void setAddress(Address address, boolean animate) {
        // A null address passes −1 as the id and stores null in the view state.
        this.addressAdapter.setSelected(address != null ? address.getId() : -1L, animate);
        this.getViewState().setAddress(address);
    }

    @Override
    public void setAddresses(List<Address> addresses) {
        // A null or empty list shows the empty view in place of the list and the new-address
        // button.
        this.displayAddress(addresses != null && addresses.size() > 0);
        this.addressAdapter.set(addresses);
        // set replaces the items, so the address remembered in the view state has to be selected
        // again afterwards.
        Address address = this.getViewState().getAddress();
        if (address != null) {
            this.addressAdapter.setSelected(address.getId(), false);
        }
        this.getViewState().setAddresses(addresses);
    }

    @Override
    public void setAdvanceEnabled(boolean enabled) {
        this.advanceButton.setEnabled(enabled);
    }

    @Override
    public void setComment(String comment) {
        // setText also fires the TextWatcher, which stores the field's text; the next line then
        // stores the argument itself, so a null comment leaves an empty field but null in the view
        // state.
        this.commentInput.setText(comment);
        this.getViewState().setComment(comment);
    }

    @Override
    public void setDeliveryTime(DeliveryTime deliveryTime) {
        if (deliveryTime != null) {
            // A null time leaves the selector's current choice in place but still stores null in
            // the view state.
            this.timeSelector.setSelected(deliveryTime.getId());
        }
        this.getViewState().setDeliveryTime(deliveryTime);
        // The service rows are rebuilt from the checkout each time a delivery time is set.
        this.setServices(this.getServices());
    }

    @Override
    public void setDeliveryTimes(List<DeliveryTime> deliveryTimes) {
        // Each delivery time becomes a selector item labelled by its interval and keyed by its id,
        // the same id that setDeliveryTime selects.
        this.timeSelector.setItems((List)ListStream.from(deliveryTimes).map(time -> SelectorItem.create(time.getInterval(), time.getId())).collect());
        boolean hasTimes = deliveryTimes != null && deliveryTimes.size() > 0;
        this.timeSelector.setVisibility(hasTimes ? View.VISIBLE : View.GONE);
        this.getViewState().setDeliveryTimes(deliveryTimes);
    }

    @Override
    public void setServices(List<OptionalService> services) {
        // Existing rows are removed first, so a null list leaves none. Rows are then added in list
        // order with nulls skipped, which is the order toggleService counts on.
        this.clearServices();
        if (services == null) {
            return;
        }
        for (OptionalService service : services) {
            this.addService(service);
        }
    }

    @Override
    public void updateDeliveryTimes() {
        // The items are set before the selection, so the selector already holds the time being
        // selected.
        this.setDeliveryTimes(this.getDeliveryTimes());
        this.setDeliveryTime(this.getDeliveryTime());
    }

    @Override
    public void updateService(OptionalService optionalService) {
        long id = optionalService.getId();
        int childCount = this.serviceContainer.getChildCount();
        int i = 0;
        // Every row is checked, with no stop at the first match, and a matching row's checkbox
        // changes with animation.
        while (i < childCount) {
            View view = this.serviceContainer.getChildAt(i);
            if (id == ((Long)view.getTag()).longValue()) {
                ((TickCheckbox)view.findViewById(R.id.checkbox)).setCheckedSilent(optionalService.isOrdered(), true);
            }
            ++i;
        }
    }

}
