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

/**
 * Loads order details, starts payment and downloads invoices. Results that arrive while no view is
 * attached are dropped.
 */
public class OrderDetailsPresenter
  extends BasePresenter<OrderDetailsView>
{
  public final BankLinkIntentFactory bankLinkIntentFactory;
  public final OrderRepository orderRepository;
  
  public OrderDetailsPresenter(AnalyticsLogger paramAnalyticsLogger, OrderRepository paramOrderRepository, BankLinkIntentFactory paramBankLinkIntentFactory)
  {
    super(paramAnalyticsLogger);
    orderRepository = paramOrderRepository;
    bankLinkIntentFactory = paramBankLinkIntentFactory;
  }
  
  private void handleDefaultPayment(Order paramOrder) {
    String str = paramOrder.getInitiatePaymentUrl();
    
    // The request code 151 is one of the two codes onActivityResult reloads on.
    getView().openPayment(str, 151);
  }
  
  private void handlePayment(@NonNull Order paramOrder) {
    PaymentMethod localPaymentMethod = paramOrder.getPaymentMethod();
    // A missing method or identifier becomes "", which falls to the default branch. Switching on a
    // null String would throw NullPointerException.
    String str = localPaymentMethod != null && localPaymentMethod.getIdentifier() != null ? localPaymentMethod.getIdentifier() : "";
    

    switch (str) {
    case "SWEDBANK_BANKLINK": 
      handleSwedbankPayment(paramOrder);
      break;
    default: 
      handleDefaultPayment(paramOrder);
    }
  }
  




































































  private void handleSwedbankPayment(@NonNull Order paramOrder)
  {
    // Without form fields no bank-link intent can be built, so the web payment is used instead.
    if (paramOrder.getPaymentFormFields() == null) { handleDefaultPayment(paramOrder);
      return;
    }
    try {
      Intent localIntent = bankLinkIntentFactory.createIntent(paramOrder.getPaymentFormFields());
      
      // The request code 5001 is also reloaded in onActivityResult.
      getView().openExternalPayment(localIntent, 5001);
    } catch (ActivityNotFoundException localActivityNotFoundException) {
      // no app can handle the bank link, fall back to the web payment
      handleDefaultPayment(paramOrder);
    }
  }
  
  private String fetchInvoiceUrl(Invoice paramInvoice) throws Exception
  {
    // This runs inside fromCallable, so any exception goes to the subscription's error handler.
    String str1 = orderRepository.appendToken(paramInvoice.getUrl());
    String str2 = Utils.getActualUrl(str1);
    return str2;
  }
  






  public void saveInvoice(Invoice paramInvoice, String paramString)
  {
    // Saved with the invoice title as its name and the PDF MIME type.
    download(paramInvoice.getTitle(), paramString, "application/pdf");
  }
  









  public void showLoadedOrder(final OrderDetailsPresentationModel paramOrderDetailsPresentationModel)
  {
    // The response can arrive after the view has detached, in which case it is ignored.
    if (isViewAttached()) {
        getView().updateOrder(paramOrderDetailsPresentationModel);
        getView().showDetailsLoading(false);
    }
  }
  





  public static void logLoadError(Throwable paramThrowable)
  {
    Timber.e(paramThrowable, paramThrowable.getMessage());
  }
  
  public void download(Invoice paramInvoice) {
    addSubscription(Single.fromCallable(() -> fetchInvoiceUrl(paramInvoice)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(url -> saveInvoice(paramInvoice, url), 
    



      Timber::e));
  }
  










  public void load(long paramLong, boolean paramBoolean)
  {
    // On error, the failure is logged and the loading indicator is turned off.
    if (isViewAttached()) getView().showDetailsLoading(true);
    addSubscription(orderRepository.get(paramLong, 2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(OrderDetailsPresentationModel::create).subscribe(model -> showLoadedOrder(model), 
    
      error -> {
        logLoadError(error);
        if (isViewAttached()) getView().showDetailsLoading(false);
      }));
  }
  
  public void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
  {
    switch (paramInt1) {
    case 151: 
    case 5001: 
      // Reloads for either payment code whatever the result code, so the shown state comes from a
      // fresh load.
      if (isViewAttached()) load(getView().getOrderId(), true);
      break;
    }
  }
  




























































































  public void pay(Order paramOrder)
  {
    if (isViewAttached()) { handlePayment(paramOrder);
    }
  }
  















  @Override
  @Nullable
  public String getScreenName()
  {
    return "Order";
  }
  
  private void download(String paramString1, String paramString2, String paramString3) {
    // Skipped when no view is attached.
    if (isViewAttached()) getView().downloadPdfWithCheck(paramString1, paramString2, paramString3);
  }
}
