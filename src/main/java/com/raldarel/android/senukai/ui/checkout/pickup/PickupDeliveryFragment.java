/*
 * Runs the checkout step where the user picks a pick-up point or parcel terminal and a claimer
 * address. Clicks reach the fragment through index-based listener objects and are passed to the
 * presenter, which picks the selection screen to open. Results come back through onActivityResult
 * and go to the presenter. The presenter calls the set* methods, which redraw the views and copy
 * each value into the view state. Starting values come from the order held by the host activity's
 * Checkout, and the shipping method comes from the fragment arguments; the advance button is
 * shifted to follow a placeholder as the content scrolls.
 */
package com.raldarel.android.senukai.ui.checkout.pickup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.raldarel.android.senukai.base.infostate.CallbackRouter;
import com.raldarel.android.senukai.base.view.BaseViewStateFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.checkout.Checkout;
import com.raldarel.android.senukai.data.models.response.checkout.PickUpPoint;
import com.raldarel.android.senukai.data.models.response.checkout.ShippingMethodIdentifier;
import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.ui.address.AddressCreationActivity;
import com.raldarel.android.senukai.ui.address.AddressSelectionAdapter;
import com.raldarel.android.senukai.ui.checkout.CheckoutInjection;
import com.raldarel.android.senukai.ui.checkout.CheckoutView;
import com.raldarel.android.senukai.ui.checkout.MediaLeftSmallLayout;
import com.raldarel.android.senukai.ui.checkout.ParcelTerminalLayout;
import com.raldarel.android.senukai.ui.checkout.pickup.point.PickUpPointSelectionActivity;
import com.raldarel.android.senukai.ui.checkout.pickup.terminal.ParcelTerminalSelectionActivity;
import com.raldarel.android.senukai.utils.ViewUtils;
import com.raldarel.android.senukai.utils.views.ObservableNestedScrollView;
import com.raldarel.android.senukai.utils.widgets.recycler.ListDividerDecoration;

import dagger.Lazy;

import ee.krauta.android.app.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PickupDeliveryFragment extends BaseViewStateFragment<PickupDeliveryView, PickupDeliveryPresenter>
    implements PickupDeliveryView {

  /**
   * Pick-up point selection and parcel terminal selection share request code 1001, so a single
   * result branch handles either screen.
   */
  private static final int REQUEST_FOR_PICKUP_POINT = 1001;
  private static final int REQUEST_FOR_ADD_NEW_CLAIMER = 1002;

  /**
   * The presenter and view state are built only when createPresenter and createViewState call
   * get(), so injectComponent must have filled these fields before that happens.
   */
  @Inject public Lazy<PickupDeliveryPresenter> lazyPresenter;
  @Inject public Lazy<PickupDeliveryViewState> lazyViewState;

  public FrameLayout fragmentContainer;
  public ObservableNestedScrollView scrollContainer;

  public FrameLayout pickUpPointContainer;
  public LinearLayout pickUpPointEmptySelection;
  public RecyclerView claimerList;
  public LinearLayout claimerEmptySelection;
  public View claimerNewButton;

  public View continuePlaceholder;
  public Button advanceButton;

  public TextView pickUpPointTitle;
  public TextView pickUpPointEmptySelectionTitle;

  /**
   * The adapter is built in onCreate so that it already exists when onViewCreated reads its item
   * count and when onActivityCreated attaches it to the list.
   */
  public AddressSelectionAdapter addressAdapter;

  /**
   * The shipping method travels in the arguments bundle, so it survives re-creation of the
   * fragment; onNewViewStateInstance reads it back under the same key.
   */
  public static PickupDeliveryFragment newInstance(ShippingMethodIdentifier shippingMethod) {
    Bundle arguments = new Bundle();
    arguments.putSerializable("extra.shipping.method", shippingMethod);

    PickupDeliveryFragment fragment = new PickupDeliveryFragment();
    fragment.setArguments(arguments);
    return fragment;
  }

  /**
   * This reads the host checkout's order, not the view state, so a point or address chosen here
   * counts only once the order itself holds it.
   */
  @Override public boolean canContinue() {
    return getPickupPoint() != null && getShippingAddress() != null;
  }

  @NonNull @Override public ViewState createViewState() {
    return lazyViewState.get();
  }

  /**
   * The method is read from the view state, so it stays null until setShippingMethod has run; both
   * setPickUpPoint and the presenter switch on this value.
   */
  @Override public ShippingMethodIdentifier getShipmentMethod() {
    return getViewState().getShippingMethod();
  }

  @Override public void injectComponent(BaseActivityComponent component) {
    // The cast requires the host activity to supply the checkout injection component.
    CheckoutInjection.Component injectionComponent = (CheckoutInjection.Component) component;
    injectionComponent.inject(this);
  }

  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The list is set up here, once the view exists and the adapter from onCreate is ready.
    claimerList.setLayoutManager(new LinearLayoutManager(getContext()));
    claimerList.setAdapter(addressAdapter);
    claimerList.addItemDecoration(ListDividerDecoration.createDefault(getContext()));
  }

  /**
   * Unknown request codes and results other than RESULT_OK are ignored.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      case REQUEST_FOR_PICKUP_POINT:
        if (resultCode == Activity.RESULT_OK) {
          // The presenter redraws the chosen point and dispatches the order update that carries
          // its id.
          presenter.onPickUpPointSelected(
              data.<PickUpPoint>getParcelableExtra("result.pick.up.point"));
        }
        break;
      case REQUEST_FOR_ADD_NEW_CLAIMER:
        if (resultCode == Activity.RESULT_OK) {
          // The new address is added to the list and selected there first; the presenter then
          // records it as the claimer and dispatches the shipping address update.
          Address claimer = data.getParcelableExtra("result.address");
          addClaimer(claimer);
          presenter.onClaimerSelected(claimer);
        }
        break;
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Adapter events come back through a callbacks object bound to this fragment with index 0;
    // onViewCreated builds another one of the same class with index 1.
    addressAdapter =
        new AddressSelectionAdapter(new PickupDeliveryCallbacks(PickupDeliveryFragment.this, 0));
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // Every view field is looked up here, so the set* methods only work after onCreateView has
    // run.
    View view = inflater.inflate(R.layout.fragment_pick_up_point_delivery, container, false);

    fragmentContainer = view.findViewById(R.id.fragment_container);
    scrollContainer = view.findViewById(R.id.scroll_container);
    pickUpPointContainer = view.findViewById(R.id.pick_up_point_container);
    pickUpPointEmptySelection =
        view.findViewById(R.id.pick_up_point_empty_selection);
    claimerList = view.findViewById(R.id.claimer_list);
    claimerEmptySelection = view.findViewById(R.id.claimer_empty_selection);
    claimerNewButton = view.findViewById(R.id.claimer_new_button);
    continuePlaceholder = view.findViewById(R.id.continue_placeholder);
    advanceButton = view.findViewById(R.id.advance);
    pickUpPointTitle = view.findViewById(R.id.pick_up_point_title);
    pickUpPointEmptySelectionTitle =
        view.findViewById(R.id.pick_up_point_empty_selection_title);

    return view;
  }

  /**
   * This runs when there is no saved view state. setShippingMethod must come before
   * setPickUpPoint, because setPickUpPoint switches on the stored method to choose which display
   * view to build. The claimer load is asynchronous, so the list fills in later through
   * setClaimers.
   */
  @Override public void onNewViewStateInstance() {
    Bundle arguments = getArguments();
    if (arguments != null) {
      setShippingMethod(
          (ShippingMethodIdentifier) arguments.get("extra.shipping.method"));
    }
    presenter.loadClaimers();
    setPickUpPoint(getPickupPoint());
    // The first selection is drawn without animation.
    setClaimer(getShippingAddress(), false);
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The indexes used here must match the switch cases in the two listener classes; changing
    // either side sends clicks to the wrong handler.
    pickUpPointContainer.setOnClickListener(new PickupDeliveryClickListener(this, 0));
    pickUpPointEmptySelection.setOnClickListener(new ClaimerOrPickupClickListener(this, 0));

    claimerEmptySelection.setOnClickListener(new PickupDeliveryClickListener(this, 1));
    claimerNewButton.setOnClickListener(new ClaimerOrPickupClickListener(this, 1));

    scrollContainer.setOnScrollChangedListener(new CallbackRouter(this));
    ViewUtils.onGlobalLayoutListener(scrollContainer, new PickupDeliveryCallbacks(this, 1));

    advanceButton.setOnClickListener(new PickupDeliveryClickListener(this, 2));

    // The list stays hidden until claimers arrive; after that, setClaimers shows or hides it
    // together with the new-claimer button and the empty row.
    claimerList.setVisibility(addressAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
  }

  /**
   * After a restore, the pick-up point and claimer are read again from the host order and replace
   * whatever the restored state held, and the presenter re-checks whether advancing is allowed.
   */
  @Override public void onViewStateInstanceRestored(boolean instanceStateRetained) {
    super.onViewStateInstanceRestored(instanceStateRetained);
    presenter.checkCanAdvance();
    setPickUpPoint(getPickupPoint());
    setClaimer(getShippingAddress(), false);
  }

  @Override public void openNewClaimerCreation() {
    // Opens address creation with a pick-up specific title; the created address comes back in
    // onActivityResult under REQUEST_FOR_ADD_NEW_CLAIMER.
    startActivityForResult(
        AddressCreationActivity.getIntent(getContext(), 2,
            getString(R.string.address_new_pickup)), REQUEST_FOR_ADD_NEW_CLAIMER);
  }

  @Override public void openParcelTerminalSelection() {
    // Both selection screens receive the checkout's full list of points and report back under the
    // same request code.
    startActivityForResult(
        ParcelTerminalSelectionActivity.createIntent(getContext(), getPickupPoints()),
        REQUEST_FOR_PICKUP_POINT);
  }

  @Override public void openPickupPointSelection() {
    startActivityForResult(
        PickUpPointSelectionActivity.createIntent(getContext(), getPickupPoints()),
        REQUEST_FOR_PICKUP_POINT);
  }

  @Override public void setAdvanceEnabled(boolean enabled) {
    advanceButton.setEnabled(enabled);
  }

  @Override public void setClaimer(Address claimer, boolean animate) {
    // When there is no claimer, for example an order with no shipping address yet, -1 is passed as
    // the id.
    addressAdapter.setSelected(claimer == null ? -1 : claimer.getId(), animate);
    getViewState().setClaimer(claimer);
  }

  @Override public void setClaimers(List<Address> claimers) {
    // A null or empty list shows the empty row in place of the list and the new-claimer button.
    displayClaimer(claimers != null && claimers.size() > 0);
    addressAdapter.set(claimers);
    // The view-state claimer is selected again because set() replaces the adapter items; for
    // example, a claimer with id 7 chosen before a reload stays highlighted after the new list
    // arrives.
    Address claimer = getViewState().getClaimer();
    if (claimer != null) {
      addressAdapter.setSelected(claimer.getId(), false);
    }
    getViewState().setClaimers(claimers);
  }

  /**
   * A null point shows only the empty row. Old child views are removed before one is added, so the
   * container holds at most one display view; a shipping method other than the two handled leaves
   * the container visible but empty.
   */
  @Override public void setPickUpPoint(PickUpPoint pickUpPoint) {
    displayPickUpPoint(pickUpPoint != null);
    if (pickUpPoint != null) {
      pickUpPointContainer.removeAllViews();
      switch (getShipmentMethod()) {
        case COLLECT_IN_STORE:
          pickUpPointContainer.addView(createPointDisplayView(pickUpPoint));
          break;
        case PARCEL_TERMINAL:
          pickUpPointContainer.addView(createTerminalDisplayView(pickUpPoint));
          break;
      }
    }
    getViewState().setPickUpPoint(pickUpPoint);
  }

  /**
   * For any other method the titles are left as they were, but the method is still stored.
   */
  @Override public void setShippingMethod(ShippingMethodIdentifier shippingMethod) {
    switch (shippingMethod) {
      case COLLECT_IN_STORE:
        pickUpPointTitle.setText(R.string.pickup_point);
        pickUpPointEmptySelectionTitle.setText(R.string.select_pickup_point);
        break;
      case PARCEL_TERMINAL:
        pickUpPointTitle.setText(R.string.parcel_terminal);
        pickUpPointEmptySelectionTitle.setText(R.string.select_parcel_terminal);
        break;
    }
    getViewState().setShippingMethod(shippingMethod);
  }

  @NonNull @Override public PickupDeliveryPresenter createPresenter() {
    return lazyPresenter.get();
  }

  @Override public PickupDeliveryViewState getViewState() {
    return (PickupDeliveryViewState) super.getViewState();
  }

  private void addClaimer(Address claimer) {
    addressAdapter.add(claimer);
    addressAdapter.setSelected(claimer.getId(), false);
    // The first claimer replaces the empty row.
    displayClaimer(true);
  }

  /**
   * The bottom of the fragment container is used as the visible bottom edge.
   */
  private void adjustPosition(int scrollY) {
    adjustPosition(scrollY, fragmentContainer.getBottom(), continuePlaceholder, advanceButton);
  }

  // Keeps the button over its placeholder while the placeholder is on screen,
  // otherwise pins it to the bottom edge.
  private void adjustPosition(int scrollY, int bottom, @NonNull View placeholder,
      @NonNull View button) {
    // Example: placeholder top 1400 and bottom 1500, edge 1000, button height 100. With scrollY
    // 600, 900 < 1000, so the offset is 1400 - 600 = 800. With scrollY 0, 1500 is not below 1000,
    // so the offset is 1000 - 100 = 900.
    if (placeholder.getBottom() - scrollY < bottom) {
      button.setTranslationY(placeholder.getTop() - scrollY);
    } else {
      button.setTranslationY(bottom - button.getHeight());
    }
  }

  /**
   * Store pick-up points show an image, the address as title and the formatted subtitle; parcel
   * terminals below show the name, the formatted description and the provider.
   */
  private View createPointDisplayView(PickUpPoint pickUpPoint) {
    MediaLeftSmallLayout mediaLeftSmallLayout = new MediaLeftSmallLayout(getContext());
    mediaLeftSmallLayout.setImage(pickUpPoint.getImageUrl(), "thumbnail");
    mediaLeftSmallLayout.setTitle(pickUpPoint.getAddress());
    mediaLeftSmallLayout.setDescription(pickUpPoint.getFormattedSubtitle());
    return mediaLeftSmallLayout;
  }

  private View createTerminalDisplayView(PickUpPoint pickUpPoint) {
    ParcelTerminalLayout parcelTerminalLayout = new ParcelTerminalLayout(getContext());
    parcelTerminalLayout.setTitle(pickUpPoint.getName());
    parcelTerminalLayout.setDescription(pickUpPoint.getFormattedDescription());
    parcelTerminalLayout.setProvider(pickUpPoint.getProvider());
    return parcelTerminalLayout;
  }

  /**
   * The list and the new-claimer button are always shown together, and the empty row is shown
   * exactly when they are hidden.
   */
  private void displayClaimer(boolean display) {
    claimerList.setVisibility(display ? View.VISIBLE : View.GONE);
    claimerNewButton.setVisibility(display ? View.VISIBLE : View.GONE);
    claimerEmptySelection.setVisibility(display ? View.GONE : View.VISIBLE);
  }

  private void displayPickUpPoint(boolean display) {
    pickUpPointContainer.setVisibility(display ? View.VISIBLE : View.GONE);
    pickUpPointEmptySelection.setVisibility(display ? View.GONE : View.VISIBLE);
  }

  /**
   * The host activity must implement CheckoutView; the checkout is read again on each call, so
   * these getters always reflect the current order.
   */
  @NonNull private Checkout getCheckout() {
    return ((CheckoutView) getActivity()).getData();
  }

  @Nullable private Order getOrder() {
    return getCheckout().getOrder();
  }

  @Nullable private PickUpPoint getPickupPoint() {
    Order order = getOrder();
    return order == null ? null : order.getPickupPoint();
  }

  /**
   * The cast requires the checkout's list to be an ArrayList, the type both selection intents
   * receive.
   */
  @Nullable private ArrayList<PickUpPoint> getPickupPoints() {
    return (ArrayList<PickUpPoint>) getCheckout().getPickUpPoints();
  }

  @Nullable private Address getShippingAddress() {
    Order order = getOrder();
    return order == null ? null : order.getShippingAddress();
  }

  @SuppressWarnings("unused") private long getShippingAddressId() {
    Address shippingAddress = getShippingAddress();
    return shippingAddress == null ? 0 : shippingAddress.getId();
  }

  /**
   * The click handlers below are the targets of the index-based listener classes; each one only
   * forwards to the presenter, and the empty claimer row and the new-claimer button lead to the
   * same address creation.
   */
  void onAddAddressEmptyClick(View v) {
    presenter.onSelectAddAddress();
  }

  void onAdvanceClick(View v) {
    presenter.advance();
  }

  void onClaimerNewButtonClick(View v) {
    presenter.onSelectAddAddress();
  }

  void onClaimerSelectedForward(Address address) {
    presenter.onClaimerSelected(address);
  }

  /**
   * Repositions the advance button from the current scroll offset.
   */
  boolean onGlobalLayoutAdjust() {
    adjustPosition(scrollContainer.getScrollY());
    return false;
  }

  void onPickUpContainerClick(View v) {
    presenter.onSelectPickUpPointClick();
  }

  void onPickUpEmptyClick(View v) {
    presenter.onSelectPickUpPointClick();
  }

  /**
   * Only the new vertical offset matters; the horizontal values and the previous offsets are
   * ignored.
   */
  public void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX,
      int oldScrollY) {
    adjustPosition(scrollY);
  }
}
