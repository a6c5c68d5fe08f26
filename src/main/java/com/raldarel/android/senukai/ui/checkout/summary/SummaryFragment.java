/*
 * Renders the checkout summary screen: cart count and total, payer, payment method, shipping or
 * pickup point, claimer, order comment, newsletter opt-in and coupon input. It reads the Checkout
 * from the hosting CheckoutView activity each time it redraws, and setCheckout fills every section
 * from the order. Clicks and checkbox changes go to the presenter, through listener objects and
 * static entry points. The submit button is enabled only while the checkout is submittable and the
 * rules box is ticked. The view state holds no data, so new and restored states both redraw from
 * the activity's data.
 */
package com.raldarel.android.senukai.ui.checkout.summary;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldarel.android.senukai.base.view.BaseMvpViewStateFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.cart.CartItem;
import com.raldarel.android.senukai.data.models.response.checkout.Checkout;
import com.raldarel.android.senukai.data.models.response.checkout.PaymentMethod;
import com.raldarel.android.senukai.data.models.response.checkout.PickUpPoint;
import com.raldarel.android.senukai.data.models.response.checkout.ServiceItem;
import com.raldarel.android.senukai.data.models.response.checkout.ShippingMethod;
import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.data.repository.AddressRepository;
import com.raldarel.android.senukai.ui.checkout.CheckoutInjection;
import com.raldarel.android.senukai.ui.checkout.CheckoutView;
import com.raldarel.android.senukai.ui.checkout.CouponInput;
import com.raldarel.android.senukai.ui.web.WebContentActivity;
import com.raldarel.android.senukai.utils.CurrencyUtils;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.Joiner;
import com.raldarel.android.senukai.utils.Utils;
import com.raldarel.android.senukai.utils.ViewUtils;
import com.raldarel.android.senukai.utils.stream.ListStream;
import com.raldarel.android.senukai.utils.widgets.TickCheckbox;

import dagger.Lazy;

import ee.krauta.android.app.R;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SummaryFragment extends BaseMvpViewStateFragment<SummaryView, SummaryPresenter>
    implements SummaryView {

  /**
   * Both are Dagger Lazies, so the presenter and view state are built when createPresenter and
   * createViewState first ask for them.
   */
  public Lazy<SummaryPresenter> lazyPresenter;
  public Lazy<SummaryViewState> lazyViewState;

  public AddressRepository addressRepository;

  /**
   * Every view field below is assigned in onCreateView and is null before that point.
   */
  public GridLayout newsletterContainer;
  public TickCheckbox newsletterConfirmation;
  public TickCheckbox rulesConfirmation;
  public TextView rulesText;
  public CouponInput couponInput;

  public LinearLayout shippingContainer;
  public LinearLayout claimerContainer;
  public LinearLayout cartContainer;
  public LinearLayout payerContainer;
  public LinearLayout paymentContainer;

  public TextView itemsCount;
  public TextView amountTotal;

  public ImageView shippingImage;
  public TextView shippingTitle;
  public TextView shippingDescription;
  public TextView shippingFooter;

  public ImageView claimerImage;
  public TextView claimerTitle;
  public TextView claimerDescription;
  public TextView comment;

  public ImageView payerImage;
  public TextView payerTitle;
  public TextView payerDescription;

  public ImageView paymentImage;
  public TextView paymentTitle;

  public Button submitButton;

  @Override public void injectComponent(BaseActivityComponent component) {
    ((CheckoutInjection.Component) component).inject(this);
  }

  @Override public SummaryViewState getViewState() {
    return (SummaryViewState) super.getViewState();
  }

  /**
   * getCheckout casts the activity to CheckoutView, so a host of the wrong type fails here at
   * attach time instead of at that later cast.
   */
  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);

    if (!(activity instanceof CheckoutView)) {
      throw new RuntimeException("Container activity must be an instance of CheckoutView");
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_checkout_summary, container, false);

    newsletterContainer = view.findViewById(R.id.newsletter_subscription_container);
    newsletterConfirmation = view.findViewById(R.id.newsletter_confirmation);
    rulesConfirmation = view.findViewById(R.id.rules_confirmation);
    rulesText = view.findViewById(R.id.rules);
    GridLayout rulesContainer = view.findViewById(R.id.rules_container);

    itemsCount = view.findViewById(R.id.items_count);
    amountTotal = view.findViewById(R.id.amount_total);

    shippingContainer = view.findViewById(R.id.shipping_container);
    claimerContainer = view.findViewById(R.id.claimer_container);
    cartContainer = view.findViewById(R.id.cart_container);
    payerContainer = view.findViewById(R.id.payer_container);
    paymentContainer = view.findViewById(R.id.payment_container);
    shippingImage = view.findViewById(R.id.shipping_image);
    shippingTitle = view.findViewById(R.id.shipping_title);
    shippingDescription = view.findViewById(R.id.shipping_description);
    shippingFooter = view.findViewById(R.id.shipping_footer);
    claimerImage = view.findViewById(R.id.claimer_image);
    claimerTitle = view.findViewById(R.id.claimer_title);
    claimerDescription = view.findViewById(R.id.claimer_description);
    comment = view.findViewById(R.id.comment);
    payerImage = view.findViewById(R.id.payer_image);
    payerTitle = view.findViewById(R.id.payer_title);
    payerDescription = view.findViewById(R.id.payer_description);
    paymentImage = view.findViewById(R.id.payment_image);
    paymentTitle = view.findViewById(R.id.payment_title);
    submitButton = view.findViewById(R.id.submit);
    couponInput = view.findViewById(R.id.coupon_input);

    // The coupon input is shown only when the "discount_code" feature is enabled for this context.
    couponInput.setVisibility(Features.get(getContext()).hasFeature("discount_code") ? View.VISIBLE : View.GONE);

    return view;
  }

  /**
   * The view state stores nothing, so a fresh instance is filled entirely from the activity's
   * current checkout.
   */
  @Override public void onNewViewStateInstance() {
    setCheckout(getCheckout());
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Each container or button gets its own listener object with an action code; the code decides
    // which static entry point the click reaches.
    cartContainer.setOnClickListener(new SummaryClickListener2(this, 0));
    rulesConfirmation.setOnClickListener(new SummaryClickListener(this, 0));
    payerContainer.setOnClickListener(new SummaryClickListener2(this, 1));
    paymentContainer.setOnClickListener(new SummaryClickListener(this, 1));
    shippingContainer.setOnClickListener(new SummaryClickListener2(this, 2));
    claimerContainer.setOnClickListener(new SummaryClickListener(this, 2));
    rulesText.setOnClickListener(new SummaryClickListener2(this, 3));
    submitButton.setOnClickListener(new SummaryClickListener(this, 3));
    // Any change to the rules checkbox goes to the presenter's updateSubmit, because canContinue
    // reads this box's checked state.
    rulesConfirmation.setOnCheckedChangeListener((buttonView, isChecked) -> presenter.updateSubmit());
    newsletterConfirmation.setOnCheckedChangeListener(new SummaryCheckedChangeListener(this));
    // Coupon add and remove requests go straight to the presenter with the entered code.
    couponInput.addOnCouponActionListener(new CouponInput.OnCouponActionListener() {
      @Override public void onAdd(String code) {
        presenter.addCoupon(code);
      }

      @Override public void onRemove(String code) {
        presenter.removeCoupon(code);
      }
    });
  }

  /**
   * The restored view state carries no data, so restoring redraws in the same way as a new
   * instance does.
   */
  @Override public void onViewStateInstanceRestored(boolean instanceStateRetained) {
    super.onViewStateInstanceRestored(instanceStateRetained);
    onNewViewStateInstance();
  }

  /**
   * Both the checkout's own submittable flag and a ticked rules box are required. The null check
   * covers calls made before onCreateView has bound the checkbox; in that case the result is
   * false.
   */
  @Override public boolean canContinue() {
    Checkout data = getCheckout();
    if (data.isSubmittable() && rulesConfirmation != null && rulesConfirmation.isChecked()) {
      return true;
    }
    return false;
  }

  /**
   * The lists are copied into new ArrayLists because getItems and getServices may return immutable
   * empty lists rather than ArrayLists.
   */
  @Override public void openItemList() {
    startActivity(ItemListActivity.createIntent(getContext(), getPrice(), new ArrayList<>(getItems()),
        new ArrayList<>(getServices())));
  }

  /**
   * Opens the rules page in the web content screen, titled with the rules string, with the url
   * passed under the "extra.url" key.
   */
  @Override public void openRules(String url) {
    startActivity(WebContentActivity.getIntent(getContext(), getString(R.string.rules), "extra.url", url));
  }

  @Override public void refreshCheckout() {
    setCheckout(getCheckout());
  }

  private void handleRulesToggle(View v) {
    presenter.rulesToggle();
  }

  private void handlePaymentEditClick(View v) {
    presenter.editPayment();
  }

  private void handlePaymentTapped(View v) {
    presenter.editPayment();
  }

  private void handleShippingEditClick(View v) {
    presenter.editShipping();
  }

  private void handleShippingTapped(View v) {
    presenter.editShipping();
  }

  private void handleItemsClick(View v) {
    presenter.onItemsClick();
  }

  private void handleRulesClick(View v) {
    presenter.onRulesClick();
  }

  private void handleSubmitClick(View v) {
    presenter.submit();
  }

  private void handleNewsletterChanged(CompoundButton buttonView, boolean isChecked) {
    presenter.updateNewsletter(isChecked);
  }

  /**
   * The total comes from the checkout itself, not from the order.
   */
  @NonNull private Double getPrice() {
    return getCheckout().getTotalPrice();
  }

  /**
   * A null item list from the order becomes an empty list, so callers can take its size or copy it
   * without a null check.
   */
  @NonNull private List<CartItem> getItems() {
    List<CartItem> items = getOrder().getItems();
    return items == null ? Collections.<CartItem>emptyList() : items;
  }

  @NonNull private List<ServiceItem> getServices() {
    List<ServiceItem> services = getOrder().getServices();
    return services == null ? Collections.<ServiceItem>emptyList() : services;
  }

  /**
   * When the fragment is detached, getActivity is null and Checkout.empty() is returned instead,
   * so the non-null contract holds before attach and after detach.
   */
  @NonNull private Checkout getCheckout() {
    CheckoutView activity = (CheckoutView) getActivity();
    return activity != null ? activity.getData() : Checkout.empty();
  }

  /**
   * A checkout without an order yields Order.empty(), which lets getItems and getServices read
   * from it without a null check.
   */
  @NonNull private Order getOrder() {
    Order order = getCheckout().getOrder();
    return order == null ? Order.empty() : order;
  }

  /**
   * It recomputes canContinue on every call, so it must run after anything that changes
   * submittability or the rules box.
   */
  @Override public void updateSubmit() {
    submitButton.setEnabled(canContinue());
  }

  private void setCart(@NonNull Order order) {
    // A null item list counts as 0 items.
    int itemsLength = order.getItems() != null ? order.getItems().size() : 0;

    // The item count comes from the order passed in, but the services come from getServices, which
    // rereads the activity's checkout.
    itemsCount.setText(getCartText(itemsLength, getServices()));

    String amount = CurrencyUtils.formatCurrency(order.getTotalPrice(), 2, true);
    amountTotal.setText(amount);

    // The submit label repeats the formatted total, for example the make-order text and the amount
    // joined by the format_text_dash_text pattern.
    submitButton.setText(getSubmitText(amount));

    couponInput.setCoupon(order.getCoupon());
  }

  /**
   * A null billing address leaves the payer views as they were.
   */
  private void setPayee(@Nullable Address address) {
    if (address != null) {
      payerImage.setImageDrawable(address.getIcon(getContext()));
      payerTitle.setText(address.getFormattedTitle());
      payerDescription.setText(address.getFormattedDescription(getContext()));
    }
  }

  /**
   * A null payment method leaves the payment image and title unchanged; otherwise the image is
   * loaded from the method's mobile image URL.
   */
  private void setPayment(@Nullable PaymentMethod paymentMethod) {
    if (paymentMethod != null) {
      Utils.loadImage(getContext(), paymentMethod.getMobileImageUrl(), paymentImage);
      paymentTitle.setText(paymentMethod.getName());
    }
  }

  private void setShipping(@NonNull Order order) {
    ShippingMethod shippingMethod = order.getShippingMethod();
    if (shippingMethod == null) {
      return;
    }

    // The three courier identifiers share one layout. Identifiers without a case here, and a null
    // method (handled above), leave the shipping section as it was.
    switch (shippingMethod.getShippingMethodIdentifier()) {
      case SAME_DAY_COURIER:
      case NEXT_DAY_COURIER:
      case COURIER:
        setShippingCourier(order.getShippingAddress());
        break;
      case COLLECT_IN_STORE:
        setShippingCollectInStore(order.getPickupPoint(), order.getShippingAddress());
        break;
      case PARCEL_TERMINAL:
        setShippingParcelTerminal(order.getPickupPoint(), order.getShippingAddress());
        break;
    }
  }

  /**
   * Courier delivery hides the claimer section and the footer, and shows the shipping address in
   * the shipping section. A null address changes nothing.
   */
  private void setShippingCourier(@Nullable Address shippingAddress) {
    if (shippingAddress != null) {
      claimerContainer.setVisibility(View.GONE);

      ViewUtils.setPadding(shippingImage, 6, 1);
      shippingImage.setImageResource(R.drawable.delivery_auto);

      shippingTitle.setText(shippingAddress.getFormattedTitle());
      shippingDescription.setText(shippingAddress.getFormattedDescription(getContext()));
      shippingFooter.setVisibility(View.GONE);
    }
  }

  /**
   * A parcel terminal shows the pickup point with its provider in the footer, and shows the
   * shipping address in the claimer section. Both values must be non-null, or nothing changes.
   */
  private void setShippingParcelTerminal(@Nullable PickUpPoint pickUpPoint, @Nullable Address shippingAddress) {
    if (pickUpPoint != null && shippingAddress != null) {
      ViewUtils.setPadding(shippingImage, 6, 1);
      shippingImage.setImageResource(R.drawable.delivery_terminal);

      shippingTitle.setText(pickUpPoint.getName());
      shippingDescription.setText(pickUpPoint.getFormattedDescription());

      shippingFooter.setText(pickUpPoint.getProvider());
      shippingFooter.setVisibility(View.VISIBLE);

      claimerImage.setImageDrawable(shippingAddress.getIcon(getContext()));
      claimerTitle.setText(shippingAddress.getFormattedTitle());
      claimerDescription.setText(shippingAddress.getFormattedDescription(getContext()));
      claimerContainer.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Collect in store shows the store's image, address and subtitle with no footer, and moves the
   * shipping address into the claimer section. It needs both values to be non-null.
   */
  private void setShippingCollectInStore(@Nullable PickUpPoint pickUpPoint, @Nullable Address shippingAddress) {
    if (pickUpPoint != null && shippingAddress != null) {
      ViewUtils.setPadding(shippingImage, 0);
      // The thumbnail request is given 44dp converted to pixels for the current screen density.
      Utils.loadImage(getContext(), pickUpPoint.getImageUrl(), Utils.convertDp2Pixels(getContext(), 44), "thumbnail", shippingImage);

      shippingTitle.setText(pickUpPoint.getAddress());
      shippingDescription.setText(pickUpPoint.getFormattedSubtitle());

      shippingFooter.setVisibility(View.GONE);

      claimerImage.setImageDrawable(shippingAddress.getIcon(getContext()));
      claimerTitle.setText(shippingAddress.getFormattedTitle());
      claimerDescription.setText(shippingAddress.getFormattedDescription(getContext()));
      claimerContainer.setVisibility(View.VISIBLE);
    }
  }

  /**
   * An empty or null comment hides the view, but its text is still set.
   */
  private void setComment(String orderComment) {
    comment.setVisibility(TextUtils.isEmpty(orderComment) ? View.GONE : View.VISIBLE);

    String title = getString(R.string.comment);
    // If the title string were "Comment:" and the comment "Leave at door", the text would be
    // "Comment: Leave at door", and the bold span would cover only the first 8 characters, the
    // title.
    String commentText = title + " " + orderComment;
    SpannableString fancyText = new SpannableString(commentText);
    fancyText.setSpan(new StyleSpan(Typeface.BOLD), 0, title.length(), 0);
    comment.setText(fancyText);
  }

  private void setNewsletter(boolean isSubscribed) {
    // The opt-in row is hidden once the customer is already subscribed.
    newsletterContainer.setVisibility(isSubscribed ? View.GONE : View.VISIBLE);
  }

  /**
   * With a null order every section keeps its previous content, and only the submit state is
   * refreshed.
   */
  @Override public void setCheckout(@NonNull Checkout checkout) {
    Order order = checkout.getOrder();

    if (order != null) {
      setCart(order);

      setPayee(order.getBillingAddress());
      setPayment(order.getPaymentMethod());
      setShipping(order);
      setComment(order.getComment());

      setNewsletter(checkout.isSubscribedToNewsletter());
    }
    // This runs whether or not an order exists, so the button's enabled state follows the latest
    // checkout and checkbox.
    updateSubmit();
  }

  private String getSubmitText(String amount) {
    return getString(R.string.format_text_dash_text, getString(R.string.make_order), amount);
  }

  /**
   * The item count is joined with the services text by " + ". For example, 3 items and a service
   * named Assembly give the count with its plural word, then " + Assembly".
   */
  private String getCartText(int itemsCount, List<ServiceItem> services) {
    String count = itemsCount + " " + getResources().getQuantityText(R.plurals.items, itemsCount);
    return Joiner.on(" + ").join(count, getServicesText(services));
  }

  private String getServicesText(List<ServiceItem> services) {
    // Takes each service's name in list order and joins them with " + ".
    List<String> names = ListStream.from(services).map(ServiceItem::getName).collect();
    return Joiner.on(" + ").join(names);
  }

  /**
   * Returns the single Lazy-held view state, so repeated calls give the same instance.
   */
  @NonNull @Override
  public ViewState createViewState() {
    return lazyViewState.get();
  }

  @NonNull @Override
  public SummaryPresenter createPresenter() {
    return lazyPresenter.get();
  }

  // Entry points used by the summary listener classes.
  public static void onPaymentEditClick(SummaryFragment fragment, View view) {
    fragment.handlePaymentEditClick(view);
  }

  public static void onShippingEditClick(SummaryFragment fragment, View view) {
    fragment.handleShippingEditClick(view);
  }

  public static void onItemsClick(SummaryFragment fragment, View view) {
    fragment.handleItemsClick(view);
  }

  public static void onSubmitClick(SummaryFragment fragment, View view) {
    fragment.handleSubmitClick(view);
  }

  public static void onPaymentTapped(SummaryFragment fragment, View view) {
    fragment.handlePaymentTapped(view);
  }

  public static void onRulesToggleClick(SummaryFragment fragment, View view) {
    fragment.handleRulesToggle(view);
  }

  public static void onShippingTapped(SummaryFragment fragment, View view) {
    fragment.handleShippingTapped(view);
  }

  public static void onRulesClick(SummaryFragment fragment, View view) {
    fragment.handleRulesClick(view);
  }

  /**
   * Forwards only the new checked state; the presenter's updateNewsletter receives isChecked.
   */
  public static void onNewsletterChanged(SummaryFragment fragment, CompoundButton buttonView, boolean isChecked) {
    fragment.handleNewsletterChanged(buttonView, isChecked);
  }
}
