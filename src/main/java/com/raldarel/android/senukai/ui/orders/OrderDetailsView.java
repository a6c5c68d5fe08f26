/*
 * View of one order's details. It reports which order it shows, can download files, shows a
 * loading state for the details, replaces the order model, and opens a payment either as an
 * external intent or by URL, each with a request code.
 */
package com.raldarel.android.senukai.ui.orders;

import android.content.Intent;

import com.raldarel.android.senukai.base.view.BaseFileDownloader;
import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.data.models.presentation.OrderDetailsPresentationModel;

public interface OrderDetailsView extends BaseMvpView, BaseFileDownloader {

    long getOrderId();

    void openExternalPayment(Intent intent, int requestCode);

    void openPayment(String url, int requestCode);

    void showDetailsLoading(boolean loading);

    void updateOrder(OrderDetailsPresentationModel model);
}
