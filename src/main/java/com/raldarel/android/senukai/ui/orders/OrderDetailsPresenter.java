/*
 * Loads an order, starts its payment and resolves invoice downloads for the order details view.
 * Repository and URL work run on the io scheduler, and results come back on the main thread. A
 * result is passed to the view only if it is still attached. Payment opens either a bank-link app
 * or a web page for a result, with request codes 5001 and 151. Either code returning to
 * onActivityResult reloads the order so the new status shows.
 */
package com.raldarel.android.senukai.ui.orders;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import banklink.BankLinkIntentFactory;

import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.data.models.presentation.OrderDetailsPresentationModel;
import com.raldarel.android.senukai.data.models.response.checkout.PaymentMethod;
import com.raldarel.android.senukai.data.models.response.order.Invoice;
import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.data.repository.OrderRepository;
import com.raldarel.android.senukai.utils.Utils;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class OrderDetailsPresenter
  extends BasePresenter<OrderDetailsView>
{
  public final BankLinkIntentFactory bankLinkIntentFactory;
  public final OrderRepository orderRepository;
  
  public OrderDetailsPresenter(AnalyticsLogger analyticsLogger, OrderRepository orderRepository, BankLinkIntentFactory bankLinkIntentFactory)
  {
    super(analyticsLogger);
    this.orderRepository = orderRepository;
    this.bankLinkIntentFactory = bankLinkIntentFactory;
  }
  
  private void handleDefaultPayment(Order order) {
    String paymentUrl = order.getInitiatePaymentUrl();
    
    // 151 marks the web payment; onActivityResult reloads the order when it comes back.
    getView().openPayment(paymentUrl, 151);
  }
  
  private void handlePayment(@NonNull Order order) {
    PaymentMethod paymentMethod = order.getPaymentMethod();
    // The identifier falls back to a non-null value because switching on a null String throws
    // NullPointerException; any unknown identifier takes the web payment.
    String identifier = paymentMethod != null && paymentMethod.getIdentifier() != null ? paymentMethod.getIdentifier() : "";
    

    switch (identifier) {
    case "SWEDBANK_BANKLINK": 
      handleSwedbankPayment(order);
      break;
    default: 
      handleDefaultPayment(order);
    }
  }
  




































































  private void handleSwedbankPayment(@NonNull Order order)
  {
    // Without form fields the bank-link intent cannot be built, so the web payment is used.
    if (order.getPaymentFormFields() == null) { handleDefaultPayment(order);
      return;
    }
    try {
      Intent intent = bankLinkIntentFactory.createIntent(order.getPaymentFormFields());
      
      // This call stays inside the try because the fragment's startActivityForResult throws
      // ActivityNotFoundException when no app matches.
      getView().openExternalPayment(intent, 5001);
    } catch (ActivityNotFoundException e) {
      // no app can handle the bank link, fall back to the web payment
      handleDefaultPayment(order);
    }
  }
  
  private String fetchInvoiceUrl(Invoice invoice) throws Exception
  {
    // Runs inside fromCallable on the io thread; the token is appended before the URL is resolved,
    // and any exception reaches the subscriber's error handler.
    return Utils.getActualUrl(orderRepository.appendToken(invoice.getUrl()));
  }
  






  public void saveInvoice(Invoice invoice, String url)
  {
    // The invoice title is passed where the view expects the content disposition, and the type is
    // always PDF.
    download(invoice.getTitle(), url, "application/pdf");
  }
  









  public void showLoadedOrder(final OrderDetailsPresentationModel model)
  {
    // The load can finish after the view detached, so the result is dropped then.
    if (isViewAttached()) {
        getView().updateOrder(model);
        getView().showDetailsLoading(false);
    }
  }
  





  public static void logLoadError(Throwable error)
  {
    Timber.e(error, error.getMessage());
  }
  
  public void download(Invoice invoice) {
    // Success saves through the view on the main thread; failures are only logged.
    addSubscription(Single.fromCallable(() -> fetchInvoiceUrl(invoice)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(url -> saveInvoice(invoice, url), 
    



      Timber::e));
  }
  










  public void load(long orderId, boolean reload)
  {
    // On error, the failure is logged and the loading indicator is turned off.
    if (isViewAttached()) getView().showDetailsLoading(true);
    // The map to the presentation model runs after observeOn, so on the main thread; reload is not
    // read here, and both calls load the same way.
    addSubscription(orderRepository.get(orderId, 2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(OrderDetailsPresentationModel::create).subscribe(model -> showLoadedOrder(model), 
    
      error -> {
        logLoadError(error);
        if (isViewAttached()) getView().showDetailsLoading(false);
      }));
  }
  
  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    switch (requestCode) {
    case 151: 
    case 5001: 
      // Any result code reloads, including a cancelled payment, and the id comes from the view's
      // current model; other request codes are ignored.
      if (isViewAttached()) load(getView().getOrderId(), true);
      break;
    }
  }
  




























































































  public void pay(Order order)
  {
    // A detached view skips payment entirely, because every route calls getView().
    if (isViewAttached()) { handlePayment(order);
    }
  }
  















  @Override
  @Nullable
  public String getScreenName()
  {
    return "Order";
  }
  
  private void download(String contentDisposition, String url, String mimeType) {
    // The permission check and the actual download are left to the view.
    if (isViewAttached()) getView().downloadPdfWithCheck(contentDisposition, url, mimeType);
  }
}
