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

/**
 * Order details screen. It shows status, totals, services, invoices and the order-number barcode,
 * and shows a pay bar only while the order awaits payment.
 */
public class OrderDetailsFragment
  extends BaseMvpViewStateFragment<OrderDetailsView, OrderDetailsPresenter>
  implements OrderDetailsView
{
  public Lazy<OrderDetailsPresenter> lazyPresenter;
  public Lazy<OrderDetailsViewState> lazyViewState;
  public ImageView barcodeView;
  public CheckoutBar checkoutBar;
  public LinearLayout invoiceContainer;
  public View invoicesLoadingView;
  public OrderStatusView orderStatusView;
  public TextView orderInfoView;
  /**
   * Starts as an empty model so getOrderId and the click handlers have something to read before
   * the first updateOrder arrives.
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
  
  private View createInvoiceView(Invoice paramInvoice)
  {
    View localView = LayoutInflater.from(getContext()).inflate(R.layout.li_invoice_item, invoiceContainer, false);
    ((TextView)localView.findViewById(R.id.title)).setText(paramInvoice.getTitle());
    // The click hands the invoice to the presenter, which resolves the download URL on a
    // background scheduler.
    localView.setOnClickListener(v -> downloadInvoice(paramInvoice, v));
    return localView;
  }
  







  private View createServiceView(Pair<String, String> paramPair)
  {
    View localView = LayoutInflater.from(getContext()).inflate(R.layout.li_service_item, serviceContainer, false);
    ((TextView)localView.findViewById(R.id.name)).setText(paramPair.first);
    ((TextView)localView.findViewById(R.id.value)).setText(paramPair.second);
    return localView;
  }
  







  public void downloadInvoice(Invoice paramInvoice, View paramView)
  {
    presenter.download(paramInvoice);
  }
  











  public void openProductList(View paramView)
  {
    // Opens the item list held by the current presentation model, so it reflects the last
    // updateOrder.
    startActivity(OrderItemsActivity.getIntent(getContext(), presentationModel.getItemList()));
  }
  

  public boolean applyOrderBarcode(String paramString)
  {
    return setOrderBarcode(paramString);
  }
  

  public void payOrder(View paramView)
  {
    presenter.pay(presentationModel.getOrder());
  }
  












  /**
   * The order travels in the arguments under "extra.order", the same key onNewViewStateInstance
   * reads, so it is still there when the fragment is recreated.
   */
  public static OrderDetailsFragment newInstance(Order paramOrder)
  {
    OrderDetailsFragment localOrderDetailsFragment = new OrderDetailsFragment();
    Bundle localBundle = new Bundle();
    localBundle.putParcelable("extra.order", paramOrder);
    localOrderDetailsFragment.setArguments(localBundle);
    return localOrderDetailsFragment;
  }
  
  // Returns false while the barcode view has not been laid out yet
  private boolean setOrderBarcode(@NonNull String paramString)
  {
    boolean bool = true;
    // Height is zero until the first layout pass. In that case nothing is encoded, the image is
    // left unset and false is returned.
    if (barcodeView.getHeight() > 0) {
      // The number is lowercased before CODE_128 encoding. The bitmap is as wide as the fragment's
      // root view and 82 dp tall, converted to pixels.
      Bitmap localBitmap = BarcodeEncoder.encodeBitmap(
        paramString.toLowerCase(), BarcodeFormat.CODE_128, getView().getWidth(), Utils.convertDp2Pixels(getContext(), 82));
      
      barcodeView.setImageBitmap(localBitmap);
    } else {
      bool = false;
    }
    return bool;
  }
  
  private void updateInvoices(List<Invoice> paramList) {
    invoiceContainer.removeAllViews();
    // Rows are rebuilt from scratch on every update. An empty list hides the container, where 8 is
    // View.GONE and 0 is View.VISIBLE.
    int i; if ((i = paramList.size()) > 0) {
      for (int j = 0; j < i; j++) {
        invoiceContainer.addView(createInvoiceView(paramList.get(j)));
      }
    }
    invoiceContainer.setVisibility(i > 0 ? 0 : 8);
  }
  











  private void updateOrderBarcode(@Nullable String paramString)
  {
    // A null or empty order number hides the barcode and skips encoding entirely.
    boolean bool = !TextUtils.isEmpty(paramString);
    barcodeView.setVisibility(bool ? 0 : 8);
    if (bool) {
      // Encoding waits for a global layout so barcodeView has a measured height. The boolean from
      // applyOrderBarcode is handed back to the listener helper.
      ViewUtils.onGlobalLayoutListener(getView(), () -> applyOrderBarcode(paramString));
    }
  }
  

  private void updatePayment()
  {
    // payOrder reads the presentationModel field at click time, so the bar always pays the most
    // recent order.
    checkoutBar.setActionText(R.string.pay, v -> payOrder(v));
    checkoutBar.setValue(presentationModel.getTotalPriceFormatted());
    // The bar is visible only while the order is waiting for payment.
    checkoutBar.setVisibility(presentationModel.isWaitingForPayment() ? 0 : 8);
  }
  

  private void updateServices(@NonNull List<Pair<String, String>> paramList)
  {
    serviceContainer.removeAllViews();
    int i; if ((i = paramList.size()) > 0) {
      for (int j = 0; j < i; j++) {
        serviceContainer.addView(createServiceView(paramList.get(j)));
      }
    }
    serviceContainer.setVisibility(i > 0 ? 0 : 8);
  }
  
  @Override
  @NonNull
  public ViewState createViewState()
  {
    return lazyViewState.get();
  }
  
  @Override
  public long getOrderId() {
    return presentationModel.getOrderId();
  }
  
  @Override
  public void injectComponent(BaseActivityComponent paramBaseActivityComponent)
  {
    ((OrdersInjection.Component)paramBaseActivityComponent).inject(this);
  }
  
  @Override
  public void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
  {
    // The presenter reloads the order after its payment request codes return.
    super.onActivityResult(paramInt1, paramInt2, paramIntent);
    presenter.onActivityResult(paramInt1, paramInt2, paramIntent);
  }
  
  @Override
  @Nullable
  public View onCreateView(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, @Nullable Bundle paramBundle)
  {
    View localView = paramLayoutInflater.inflate(R.layout.fragment_order_details, paramViewGroup, false);
    orderStatusView = ((OrderStatusView)localView.findViewById(R.id.order_status));
    checkoutBar = ((CheckoutBar)localView.findViewById(R.id.checkout_bar));
    barcodeView = ((ImageView)localView.findViewById(R.id.order_number_barcode));
    orderInfoView = ((TextView)localView.findViewById(R.id.order_info));
    productsInfoView = ((TextView)localView.findViewById(R.id.products_info));
    paymentInfoView = ((TextView)localView.findViewById(R.id.payment_info));
    shippingInfoView = ((TextView)localView.findViewById(R.id.shipping_info));
    subtotalPriceView = ((TextView)localView.findViewById(R.id.subtotal_price));
    vatView = ((TextView)localView.findViewById(R.id.vat));
    totalPriceView = ((TextView)localView.findViewById(R.id.total_price));
    serviceContainer = ((LinearLayout)localView.findViewById(R.id.service_container));
    invoiceContainer = ((LinearLayout)localView.findViewById(R.id.invoice_container));
    productsView = localView.findViewById(R.id.products);
    productsLoadingView = localView.findViewById(R.id.products_loading);
    productsLoadedView = localView.findViewById(R.id.products_loaded);
    invoicesLoadingView = localView.findViewById(R.id.invoices_loading);
    return localView;
  }
  









  @Override
  public void onNewViewStateInstance()
  {
    Bundle localBundle = getArguments();
    if (localBundle != null) {
      // If the argument holds no order, load is still called, with id 0.
      Order order = (Order)localBundle.getParcelable("extra.order");
      updateOrder(OrderDetailsPresentationModel.create(order));
      presenter.load(order != null ? order.getId() : 0L, false);
    }
  }
  









  @Override
  public void onViewCreated(View paramView, @Nullable Bundle paramBundle)
  {
    super.onViewCreated(paramView, paramBundle);
    // Bound here because productsView is only assigned in onCreateView.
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
  public void openExternalPayment(Intent paramIntent, int paramInt)
  {
    startActivityForResult(paramIntent, paramInt);
  }
  

  @Override
  public void openPayment(String paramString, int paramInt)
  {
    startActivityForResult(WebPayContainerActivity.getIntent(getContext(), paramString), paramInt);
  }
  

  @Override
  public void showDetailsLoading(boolean paramBoolean)
  {
    // The loading views and the loaded content are always in opposite visibility states.
    productsLoadingView.setVisibility(paramBoolean ? 0 : 8);
    invoicesLoadingView.setVisibility(paramBoolean ? 0 : 8);
    productsLoadedView.setVisibility(paramBoolean ? 8 : 0);
  }
  
















  /**
   * Stores the model before refreshing the views, because updatePayment and the click handlers
   * read the field rather than the parameter.
   */
  @Override
  public void updateOrder(OrderDetailsPresentationModel paramOrderDetailsPresentationModel)
  {
    presentationModel = paramOrderDetailsPresentationModel;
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
    // Runs last, because the barcode may be deferred until after the next layout pass.
    updateOrderBarcode(presentationModel.getOrder().getNumber());
  }
  
  @Override
  @NonNull
  public OrderDetailsPresenter createPresenter() {
    return lazyPresenter.get();
  }
}
