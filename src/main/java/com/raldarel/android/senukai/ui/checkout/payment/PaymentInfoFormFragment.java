/*
 * Builds and maintains the checkout payment form: an optional bank-link item followed by a
 * billing-address item, both taken from the host activity's Checkout. initView fills the list,
 * then loads the order's stored billing address through AddressRepository and swaps it in when it
 * arrives. Tapping an item starts a selection activity, and onActivityResult puts the chosen value
 * back into the list and reports it to PaymentInfoFormPresenter, which dispatches checkout
 * actions. The host must implement CheckoutView, as onAttach enforces, because getCheckout casts
 * to it. Continuing is allowed only when every form item is active.
 */
package com.raldarel.android.senukai.ui.checkout.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.raldarel.android.senukai.base.form.BaseFormFragment;
import com.raldarel.android.senukai.base.form.BaseFormPresenter;
import com.raldarel.android.senukai.base.form.FormItem;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.checkout.Checkout;
import com.raldarel.android.senukai.data.models.response.checkout.PaymentMethod;
import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.data.repository.AddressRepository;
import com.raldarel.android.senukai.ui.checkout.CheckoutFragmentState;
import com.raldarel.android.senukai.ui.checkout.CheckoutInjection;
import com.raldarel.android.senukai.ui.checkout.CheckoutView;
import com.raldarel.android.senukai.ui.checkout.address.AddressSelectionActivity;
import com.raldarel.android.senukai.utils.stream.ListStream;

import dagger.Lazy;

import ee.krauta.android.app.R;

import java.util.ArrayList;

import javax.inject.Inject;

import timber.log.Timber;

public class PaymentInfoFormFragment extends BaseFormFragment implements CheckoutFragmentState {

    /**
     * Held as a Lazy so the presenter is only built when createPresenter first asks for it.
     */
    @Inject
    public Lazy<PaymentInfoFormPresenter> presenterLazy;

    /**
     * Used only by updateAddress to fetch the order's saved billing address.
     */
    @Inject
    public AddressRepository addressRepository;

    @NonNull
    private Checkout getCheckout() {
        // The cast holds because onAttach rejects any host that is not a CheckoutView; each call
        // asks the activity afresh instead of caching the checkout.
        return ((CheckoutView) getActivity()).getData();
    }

    // The billing address item follows the bank item only when both are shown
    private int getItemPosition(int position) {
        // Example: with a bank-link method the list is [bank, billing], two items, so position 1
        // maps to 1; without one it is [billing] and maps to 0. Any other position, including the
        // bank's 0, maps to 0.
        switch (position) {
            case 1:
                return adapter.getItemCount() > 1 ? 1 : 0;
            default:
                return 0;
        }
    }

    /**
     * Called both for a new view state and after a restore, so a restored fragment also gets a
     * freshly built list from the current Checkout.
     */
    private void initView() {
        Checkout checkout = getCheckout();
        ArrayList<FormItem> items = new ArrayList<>();
        PaymentMethod method = checkout.getPaymentMethod();
        if (method.isBankLink()) {
            // Only bank-link payment methods get a selectable bank item; otherwise the billing
            // address is the sole item.
            items.add(FormItem.bank(getContext(), method));
        }
        // Starts with no address; the real one is filled in later by updateAddress or by the
        // user's choice.
        items.add(FormItem.billingAddress(getContext(), null));
        setItems(items);

        Order order = checkout.getOrder();
        // Without an order there is no stored billing address id, so the empty item stays until
        // the user picks one.
        if (order != null) {
            updateAddress(order.getBillingAddressId());
        }

        // Signals the checkout page to refresh once the form items are in place.
        getPresenter().update();
    }

    /**
     * Static so it can serve as the error handler method reference in updateAddress.
     */
    static void logError(Throwable e) {
        Timber.e(e, e.getMessage());
    }

    public void handleBillingAddress(Address address) {
        // Skips both the null that firstOrDefault emits when the repository yields nothing and any
        // address with id 0, leaving the current item unchanged.
        if (address == null || address.getId() == 0) return;

        // Writes the address into the billing slot, whose index depends on whether a bank item
        // precedes it.
        replaceItem(getItemPosition(1), FormItem.billingAddress(getContext(), address), true);

        getPresenter().update();
    }

    public static PaymentInfoFormFragment newInstance() {
        return new PaymentInfoFormFragment();
    }

    /**
     * Opens the address picker preselected with the current address id, or 0 when the item holds
     * none; the reply arrives in onActivityResult under request code 108.
     */
    private void opeBillingAddressSelection(@NonNull FormItem item) {
        Address address = item.getItem(Address.class);
        long id = address == null ? 0L : address.getId();
        Intent intent = AddressSelectionActivity.getIntent(getContext(), id,
              getString(R.string.title_payee));
        startActivityForResult(intent, 108);
    }

    /**
     * Offers only the checkout's bank-link methods, preselecting the one currently in the item, or
     * 0 if none; the choice comes back under request code 107.
     */
    private void openBankLinkSelection(@NonNull FormItem item) {
        PaymentMethod payment = item.getItem(PaymentMethod.class);
        long id = payment == null ? 0L : payment.getId();
        ArrayList<PaymentMethod> paymentMethods = (ArrayList<PaymentMethod>) ListStream
              .from(getCheckout().getPaymentMethods(), ArrayList.class)
              .filter(PaymentMethod::isBankLink)
              .collect();
        Intent intent = BankLinkSelectionActivity.getIntent(getContext(), paymentMethods, id);
        startActivityForResult(intent, 107);
    }

    /**
     * The subscription is handed to the presenter via addSubscription; the first emitted address,
     * or null if none, goes to handleBillingAddress, and errors are only logged.
     */
    private void updateAddress(long addrId) {
        presenter.addSubscription(addressRepository.get(addrId, 1)
              .firstOrDefault(null)
              .subscribe(this::handleBillingAddress, PaymentInfoFormFragment::logError));
    }

    @Override public boolean canContinue() {
        // No adapter means the form is not built yet, so the step cannot continue; an adapter with
        // no items passes, since the loop never runs.
        if (adapter == null) return false;
        for (int i = 0, size = adapter.getItemCount(); i < size; i++) {
            boolean isActive = adapter.isItemActive(i);
            if (!isActive) {
                return false;
            }
        }
        return true;
    }

    @Override public void injectComponent(BaseActivityComponent component) {
        ((CheckoutInjection.Component) component).inject(this);
    }

    /**
     * Results are applied only on RESULT_OK, so a cancelled picker leaves the form and checkout as
     * they were; other request codes go to the base class.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 108:
                if (resultCode == Activity.RESULT_OK) {
                    // Read under the key the address picker returns its choice with.
                    Address address = data.getParcelableExtra("result.address");
                    replaceItem(getItemPosition(1), FormItem.billingAddress(getContext(), address),
                          true);
                    // Unlike handleBillingAddress, a user's choice is also pushed to the checkout
                    // as a billing address change before the page refresh.
                    getPresenter().updateBillingAddress(address);
                }
                break;
            case 107:
                if (resultCode == Activity.RESULT_OK) {
                    PaymentMethod paymentMethod = data.getParcelableExtra(
                          "result.payment.method");
                    // The bank item is always first, so getItemPosition(0) yields 0.
                    replaceItem(getItemPosition(0), FormItem.bank(getContext(), paymentMethod),
                          true);
                    // Dispatches the no-advance payment method action, then the page refresh.
                    getPresenter().updatePaymentMethod(paymentMethod);
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Checked at attach time so the cast in getCheckout cannot later fail on a wrong host.
        if (!(activity instanceof CheckoutView)) {
            throw new RuntimeException("Container activity must be an instance of CheckoutView");
        }
    }

    @Override
    public void onChooseItemSelected(int position, @NonNull FormItem item) {
        // Items are routed by identifier string; any other identifier is ignored.
        switch (item.getIdentifier()) {
            case "address":
                opeBillingAddressSelection(item);
                break;
            case "bank":
                openBankLinkSelection(item);
                break;
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override public void onNewViewStateInstance() {
        initView();
    }

    /**
     * Toggle events are ignored; item active flags are read only in canContinue.
     */
    @Override public void onToggleItemSelected(int position, @NonNull FormItem item,
          boolean isActive) {
    }

    @Override public void onViewStateInstanceRestored(boolean keepPrevious) {
        super.onViewStateInstanceRestored(keepPrevious);
        initView();
    }

    /**
     * getPresenter below casts the base presenter back to PaymentInfoFormPresenter, which holds
     * because this is the presenter created here.
     */
    @NonNull @Override public BaseFormPresenter createPresenter() {
        return presenterLazy.get();
    }

    @NonNull @Override public PaymentInfoFormPresenter getPresenter() {
        return (PaymentInfoFormPresenter) super.getPresenter();
    }
}
