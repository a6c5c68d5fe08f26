/*
 * Shows one order's details and lets the user open its items, download invoices and pay. The order
 * passed to newInstance is stored in the arguments and drawn at once when no view state exists.
 * The presenter then loads the full order and sends it back through updateOrder, which replaces
 * presentationModel and redraws every section. Click handlers read that model, so they act on the
 * last order drawn. Payment screens are opened for a result, and the result is forwarded to the
 * presenter so it can reload the order.
 */
package com.raldarel.android.senukai.ui.orders;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.google.zxing.BarcodeFormat;
import com.raldarel.android.senukai.base.view.BaseActivity;
import com.raldarel.android.senukai.base.view.BaseMvpViewStateFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.presentation.OrderDetailsPresentationModel;
import com.raldarel.android.senukai.data.models.response.order.Invoice;
import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.ui.checkout.CheckoutBar;
import com.raldarel.android.senukai.ui.checkout.payment.WebPayContainerActivity;
import com.raldarel.android.senukai.utils.Utils;
import com.raldarel.android.senukai.utils.ViewUtils;
import com.raldarel.android.senukai.utils.barcode.BarcodeEncoder;

import dagger.Lazy;

import ee.krauta.android.app.R;

import java.util.List;
import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;

public class OrderDetailsFragment
  extends BaseMvpViewStateFragment<OrderDetailsView, OrderDetailsPresenter>
  implements OrderDetailsView
{
  /**
   * Both Lazy fields are filled by injectComponent and read only in createPresenter and
   * createViewState, so injection has to happen before either runs or get() is called on null.
   */
  public Lazy<OrderDetailsPresenter> lazyPresenter;
  public Lazy<OrderDetailsViewState> lazyViewState;
  public ImageView barcodeView;
  public CheckoutBar checkoutBar;
  public LinearLayout invoiceContainer;
  public View invoicesLoadingView;
  public OrderStatusView orderStatusView;
  public TextView orderInfoView;
  /**
   * Starts as the empty model so handlers and getOrderId have something to read before the first
   * updateOrder; each update replaces it whole.
   */
  public OrderDetailsPresentationModel presentationModel = OrderDetailsPresentationModel.empty();
  public TextView paymentInfoView;
  public View productsLoadedView;
  public View productsLoadingView;
  public View productsView;
  public TextView productsInfoView;
  public TextView shippingInfoView;
  public TextView subtotalPriceView;
  public TextView vatView;
  public TextView totalPriceView;
  public LinearLayout serviceContainer;
  
  public OrderDetailsFragment() {}
  
  private View createInvoiceView(Invoice invoice)
  {
    // Inflated with the container as parent but not attached, so the container's layout params
    // apply; updateInvoices adds the row itself.
    View view = LayoutInflater.from(getContext()).inflate(R.layout.li_invoice_item, invoiceContainer, false);
    ((TextView)view.findViewById(R.id.title)).setText(invoice.getTitle());
    // The click hands this row's invoice to the presenter, which resolves the download URL off the
    // main thread.
    view.setOnClickListener(v -> downloadInvoice(invoice, v));
    return view;
  }
  







  private View createServiceView(Pair<String, String> service)
  {
    View view = LayoutInflater.from(getContext()).inflate(R.layout.li_service_item, serviceContainer, false);
    ((TextView)view.findViewById(R.id.name)).setText(service.first);
    ((TextView)view.findViewById(R.id.value)).setText(service.second);
    return view;
  }
  







  public void downloadInvoice(Invoice invoice, View view)
  {
    presenter.download(invoice);
  }
  











  public void openProductList(View view)
  {
    // Sends the item list of the model drawn last, so it reflects the latest load.
    startActivity(OrderItemsActivity.getIntent(getContext(), presentationModel.getItemList()));
  }
  

  /**
   * Exposed as a boolean so the layout callback can learn whether the barcode was drawn or the
   * view still has zero height.
   */
  public boolean applyOrderBarcode(String number)
  {
    return setOrderBarcode(number);
  }
  

  public void payOrder(View view)
  {
    // The presenter does nothing if the view is detached and otherwise picks the payment route
    // from the order's payment method.
    presenter.pay(presentationModel.getOrder());
  }
  












  public static OrderDetailsFragment newInstance(Order order)
  {
    OrderDetailsFragment fragment = new OrderDetailsFragment();
    Bundle args = new Bundle();
    // onNewViewStateInstance reads the order back under this same key; both must match.
    args.putParcelable("extra.order", order);
    fragment.setArguments(args);
    return fragment;
  }
  
  // Returns false while the barcode view has not been laid out yet
  private boolean setOrderBarcode(@NonNull String number)
  {
    boolean encoded = true;
    // Zero height is the sign that layout has not run yet, and getView().getWidth() would be zero
    // at that point too.
    if (barcodeView.getHeight() > 0) {
      // The number is encoded as CODE_128 as it is. The bitmap is as wide as the fragment's root
      // view and 82 dp tall, converted to pixels.
      Bitmap barcode = BarcodeEncoder.encodeBitmap(
        number, BarcodeFormat.CODE_128, getView().getWidth(), Utils.convertDp2Pixels(getContext(), 82));
      
      barcodeView.setImageBitmap(barcode);
    } else {
      encoded = false;
    }
    return encoded;
  }
  
  private void updateInvoices(List<Invoice> invoices) {
    invoiceContainer.removeAllViews();
    // Rows are rebuilt from scratch on every update. An empty list hides the container.
    int count; if ((count = invoices.size()) > 0) {
      for (int j = 0; j < count; j++) {
        invoiceContainer.addView(createInvoiceView(invoices.get(j)));
      }
    }
    // count is set in the if condition, so for 3 invoices the container gets 3 rows and is shown,
    // and for 0 it stays empty and is gone.
    invoiceContainer.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
  }
  











  private void updateOrderBarcode(@Nullable String number)
  {
    // A null or empty number hides the barcode and skips encoding.
    boolean hasNumber = !TextUtils.isEmpty(number);
    barcodeView.setVisibility(hasNumber ? View.VISIBLE : View.GONE);
    if (hasNumber) {
      // Encoding is deferred to a layout callback on the root view, because the bitmap size
      // depends on the root view width.
      ViewUtils.onGlobalLayoutListener(getView(), () -> applyOrderBarcode(number));
    }
  }
  

  private void updatePayment()
  {
    // The pay action and amount are set on every update, so the bar always shows the current
    // model's total.
    checkoutBar.setActionText(R.string.pay, v -> payOrder(v));
    checkoutBar.setValue(presentationModel.getTotalPriceFormatted());
    // The bar is shown only while the order waits for payment; otherwise it is gone.
    checkoutBar.setVisibility(presentationModel.isWaitingForPayment() ? View.VISIBLE : View.GONE);
  }
  

  private void updateServices(@NonNull List<Pair<String, String>> services)
  {
    serviceContainer.removeAllViews();
    int count; if ((count = services.size()) > 0) {
      for (int j = 0; j < count; j++) {
        serviceContainer.addView(createServiceView(services.get(j)));
      }
    }
    serviceContainer.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
  }
  
  @Override
  @NonNull
  public ViewState createViewState()
  {
    // The Lazy hands back the same view state on every get().
    return lazyViewState.get();
  }
  
  @Override
  public long getOrderId() {
    return presentationModel.getOrderId();
  }
  
  @Override
  public void injectComponent(BaseActivityComponent component)
  {
    ((OrdersInjection.Component)component).inject(this);
  }
  
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    // The presenter reloads the order only for its own payment request codes.
    presenter.onActivityResult(requestCode, resultCode, data);
  }
  
  @Override
  @Nullable
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
  {
    // Every view field stays null until this runs, so updateOrder and the click handlers depend on
    // the view having been created.
    View view = inflater.inflate(R.layout.fragment_order_details, container, false);
    orderStatusView = ((OrderStatusView)view.findViewById(R.id.order_status));
    checkoutBar = ((CheckoutBar)view.findViewById(R.id.checkout_bar));
    barcodeView = ((ImageView)view.findViewById(R.id.order_number_barcode));
    orderInfoView = ((TextView)view.findViewById(R.id.order_info));
    productsInfoView = ((TextView)view.findViewById(R.id.products_info));
    paymentInfoView = ((TextView)view.findViewById(R.id.payment_info));
    shippingInfoView = ((TextView)view.findViewById(R.id.shipping_info));
    subtotalPriceView = ((TextView)view.findViewById(R.id.subtotal_price));
    vatView = ((TextView)view.findViewById(R.id.vat));
    totalPriceView = ((TextView)view.findViewById(R.id.total_price));
    serviceContainer = ((LinearLayout)view.findViewById(R.id.service_container));
    invoiceContainer = ((LinearLayout)view.findViewById(R.id.invoice_container));
    productsView = view.findViewById(R.id.products);
    productsLoadingView = view.findViewById(R.id.products_loading);
    productsLoadedView = view.findViewById(R.id.products_loaded);
    invoicesLoadingView = view.findViewById(R.id.invoices_loading);
    return view;
  }
  









  @Override
  public void onNewViewStateInstance()
  {
    Bundle args = getArguments();
    if (args != null) {
      Order order = (Order)args.getParcelable("extra.order");
      updateOrder(OrderDetailsPresentationModel.create(order));
      // An absent order still triggers a load, with id 0; the arguments order is shown first and
      // replaced when the load finishes.
      presenter.load(order != null ? order.getId() : 0L, false);
    }
  }
  









  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    // The products row opens the item list of whatever model is current when it is tapped.
    productsView.setOnClickListener(v -> openProductList(v));
  }
  

  /**
   * The host activity holds the permission check and the download.
   */
  @Override
  public void downloadPdfWithCheck(String contentDisposition, String url, String mimeType)
  {
    ((BaseActivity) getActivity()).downloadPdfWithCheck(contentDisposition, url, mimeType);
  }

  @Override
  public void openExternalPayment(Intent intent, int requestCode)
  {
    // Started from the fragment so the result returns to this fragment's onActivityResult.
    startActivityForResult(intent, requestCode);
  }
  

  @Override
  public void openPayment(String url, int requestCode)
  {
    // Wraps the payment URL in the web payment screen and waits for its result the same way.
    startActivityForResult(WebPayContainerActivity.getIntent(getContext(), url), requestCode);
  }
  

  @Override
  public void showDetailsLoading(boolean loading)
  {
    // While loading, the two spinners show and the loaded product content is hidden; false
    // reverses all three.
    productsLoadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
    invoicesLoadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
    productsLoadedView.setVisibility(loading ? View.GONE : View.VISIBLE);
  }
  
















  @Override
  public void updateOrder(OrderDetailsPresentationModel model)
  {
    // The field is assigned first because updatePayment and later click handlers read it rather
    // than the parameter.
    presentationModel = model;
    orderStatusView.setStatuses(presentationModel.getStates(), presentationModel.getState());
    orderInfoView.setText(presentationModel.getOrderInfoFormatted(getContext()));
    paymentInfoView.setText(presentationModel.getPaymentInfo());
    shippingInfoView.setText(presentationModel.getShippingInfo());
    productsInfoView.setText(presentationModel.getProductsInfoFormatted(getContext()));
    subtotalPriceView.setText(presentationModel.getSubtotalPriceFormatted());
    vatView.setText(presentationModel.getVatFormatted());
    totalPriceView.setText(presentationModel.getTotalPriceFormatted());
    updateServices(presentationModel.getServices(getContext()));
    updateInvoices(presentationModel.getInvoices());
    updatePayment();
    // The barcode comes last; it may only be drawn after layout.
    updateOrderBarcode(presentationModel.getOrder().getNumber());
  }
  
  @Override
  @NonNull
  public OrderDetailsPresenter createPresenter() {
    // Same Lazy rule as createViewState: repeated calls give one presenter.
    return lazyPresenter.get();
  }
}
