/*
 * Shows the courier checkout step as a form list built from the Checkout held by the host
 * CheckoutView activity. Row 0 is the shipping address; with a courier address, row 1 is the
 * delivery time and the optional services follow. Picking the address or time row opens a
 * selection activity, and its result rewrites the rows and is passed to CourierFormPresenter,
 * which dispatches it. Toggling a service row also goes to the presenter. initItems builds the
 * list from scratch for a new or restored view state, while refresh rewrites rows in place through
 * updateFields.
 */
package com.raldarel.android.senukai.ui.checkout.shipping;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldarel.android.senukai.base.form.BaseFormFragment;
import com.raldarel.android.senukai.base.form.BaseFormPresenter;
import com.raldarel.android.senukai.base.form.FormItem;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.checkout.Checkout;
import com.raldarel.android.senukai.data.models.response.checkout.DeliveryTime;
import com.raldarel.android.senukai.data.models.response.checkout.OptionalService;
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
import java.util.List;

public class CourierFormFragment extends BaseFormFragment implements CheckoutFragmentState {

	/**
	 * Resolved only when createPresenter runs, through Dagger's Lazy.
	 */
	public Lazy<CourierFormPresenter> presenterLazy;
	public AddressRepository addressRepository;

	@Nullable
	private Order getOrder() {
		// The checkout is never null here, but it may not hold an order yet, so callers check it.
		return getCheckout().getOrder();
	}

	@Nullable
	private Address getShippingAddress() {
		Order order = getOrder();
		return order != null ? order.getShippingAddress() : null;
	}

	@Nullable
	private DeliveryTime getDeliveryTime() {
		Order order = getOrder();
		return order != null ? order.getDeliveryTime() : null;
	}

	@Nullable
	private List<OptionalService> getServices() {
		return getCheckout().getOptionalServices();
	}

	@NonNull
	private Checkout getCheckout() {
		// The cast holds because onAttach rejects any host that is not a CheckoutView.
		return ((CheckoutView) getActivity()).getData();
	}

	public static CourierFormFragment newInstance() {
		return new CourierFormFragment();
	}

	private void openAddressSelection(@NonNull FormItem item) {
		Address address = item.getItem(Address.class);
		// A row with no address yet passes id 0.
		long addressId = address != null ? address.getId() : 0;
		Intent intent = AddressSelectionActivity.getIntent(getContext(),
				addressId, "courier", getString(R.string.delivery_address));
		// Request code 105 is matched in onActivityResult to read the chosen address.
		startActivityForResult(intent, 105);
	}

	private void openTimeSelection(@NonNull FormItem item) {
		DeliveryTime time = item.getItem(DeliveryTime.class);
		long deliveryTimeId = time != null ? time.getId() : 0;
		// The checkout's delivery times are collected into an ArrayList for the intent, with the
		// current choice's id or 0.
		Intent intent = DeliveryTimeSelectionActivity.getIntent(
				getContext(),
				(ArrayList) ListStream.from(getCheckout().getDeliveryTimes(), ArrayList.class)
						.collect(), deliveryTimeId);
		startActivityForResult(intent, 106);
	}

	// Keeps the address and delivery time rows and the first keptServices service rows, drops the
	// rest
	private void removeOptionalServices(int keptServices) {

		// Counts the form rows shown now, including the two fixed ones.
		int itemCount = getItemCount();

		// Removes from the end so earlier indices don't shift. For example, with 5 rows and no kept
		// services it removes 4, 3, 2 and leaves 0 and 1.
		if (itemCount > 2 + keptServices) {
			for (int i = itemCount - 1; i >= 2 + keptServices; i--) {
				removeItem(i);
			}
		}
	}

	@Override
	public void injectComponent(BaseActivityComponent component) {
		((CheckoutInjection.Component) component).inject(this);
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 105 answers address selection and 106 answers delivery time selection; other codes go to
		// the base class.
		switch (requestCode) {
		case 105: {
			if (resultCode == Activity.RESULT_OK) {

				Address address = data
						.getParcelableExtra("result.address");
				// Passing null for the time resets the time row, so a new address clears any
				// earlier time.
				updateFields(address, null);
				// updateFields has already sent the page update by now, so it goes out before the
				// address dispatch.
				getPresenter().updateShippingAddress(address);
			}
		}
			break;
		case 106: {
			if (resultCode == Activity.RESULT_OK) {

				DeliveryTime time = data
						.getParcelableExtra("result.delivery.time");
				// Row 1 is rewritten directly, which relies on the time row sitting at index 1.
				replaceItem(
						1,
						FormItem.createDeliveryTime(getContext(), time), true);

				getPresenter().updateDeliveryTime(time);
				// Here the page update follows the time dispatch, the reverse of the address path.
				getPresenter().update();
			}
		}
			break;
		default:
			super.onActivityResult(requestCode, resultCode, data);
			break;
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Fails at attach time, so later casts in getCheckout cannot fail.
		if (!(activity instanceof CheckoutView)) {
			throw new RuntimeException(
					"Container activity must be an instance of CheckoutView");
		}
	}

	@Override
	public void onChooseItemSelected(int position, @NonNull FormItem item) {
		// Rows with other identifiers are ignored.
		switch (item.getIdentifier()) {
		case "address":
			openAddressSelection(item);
			break;
		case "time":
			openTimeSelection(item);
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onNewViewStateInstance() {
		initItems();
	}

	@Override
	public void onToggleItemSelected(int position, @NonNull FormItem item,
			boolean isActive) {
		switch (item.getIdentifier()) {
		case "option":
			OptionalService service = item.getItem(OptionalService.class);
			// The row position is passed along so the presenter can rewrite the same row when the
			// call returns.
			getPresenter().toggleOptionalService(position, service, isActive);
			break;
		}
	}

	@Override
	public boolean canContinue() {
		// Before the adapter exists the step cannot be passed.
		if (adapter == null) {
			return false;
		}
		// Every row must be active and the order's address must be a courier one. For example, all
		// rows active but an address of another type still gives false.
		for (int i = 0, l = adapter.getItemCount(); i < l; i++) {
			if (!adapter.isItemActive(i)) {
				return false;
			}
		}
		Address address = getShippingAddress();
		return address != null && "courier".equals(address.getType());
	}

	@Override
	public void onViewStateInstanceRestored(boolean instanceStateRetained) {
		super.onViewStateInstanceRestored(instanceStateRetained);
		initItems();
	}

	@NonNull
	@Override
	public BaseFormPresenter createPresenter() {
		return presenterLazy.get();
	}

	@NonNull
	@Override
	public CourierFormPresenter getPresenter() {
		return (CourierFormPresenter) super.getPresenter();
	}

	@Override
	public void refresh() {
		super.refresh();

		// Rows are rebuilt from the order, unlike the result path, which uses the freshly picked
		// value.
		updateFields(getShippingAddress(), getDeliveryTime());
	}

	private void updateFields(Address address, DeliveryTime deliveryTime) {
		replaceItem(0, FormItem.shippingAddress(getContext(),
				address), true);
		// With no courier address only row 0 is rewritten; the rows below it stay as they were.
		if (address != null && "courier".equals(address.getType())) {
			replaceItem(1,
					FormItem.createDeliveryTime(getContext(), deliveryTime),
					true);
			List<OptionalService> services = getServices();
			if (services != null) {
				// Services overwrite rows from position 2 on. Rows past the last service are
				// stripped, so an empty list strips every row past the time row.
				for (int i = 0, l = services.size(), p = 2; i < l; i++) {

					replaceItem(p + i,
							FormItem.optionalService(services.get(i)), true);
				}
				removeOptionalServices(services.size());
			}
		}
		getPresenter().update();
	}

	private void initItems() {
		ArrayList<FormItem> items = new ArrayList<>();
		Address shippingAddress = getShippingAddress();

		// An address of another type is shown as an empty address row.
		items.add(FormItem.shippingAddress(
				getContext(),
				shippingAddress != null
						&& "courier".equals(shippingAddress.getType()) ? shippingAddress
						: null));
		// The time row exists only for a courier address. Without it, the services start at row 1.
		if (shippingAddress != null
				&& "courier".equals(shippingAddress.getType())) {
			items.add(FormItem.createDeliveryTime(getContext(),
					getDeliveryTime()));
		}
		List<OptionalService> services = getServices();

		if (services != null) {
			for (int i = 0, l = services.size(); i < l; i++) {
				items.add(FormItem.optionalService(services.get(i)));
			}
		}
		// The list is set in one call, and the page update follows.
		setItems(items);
		getPresenter().update();
	}
}
