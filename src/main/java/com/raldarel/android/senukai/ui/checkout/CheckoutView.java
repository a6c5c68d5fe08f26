/*
 * Contract between the checkout screen and its presenter. Beyond the load, content and error
 * display it inherits for a Checkout, it covers moving to other screens and to payment, a stack of
 * page breadcrumb tags, the current step number, and an edit-mode flag.
 */
package com.raldarel.android.senukai.ui.checkout;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldarel.android.senukai.base.view.lci.BaseMvpLciView;
import com.raldarel.android.senukai.data.models.response.checkout.Checkout;
import com.raldarel.android.senukai.data.models.response.order.Order;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface CheckoutView extends BaseMvpLciView<Checkout> {

    void close();

    MvpView getCurrentPage();

    @NonNull
    Checkout getData();

    boolean isEditMode();

    void openCategories();

    void openExternalPayment(Intent intent, int requestCode);

    void openLobby();

    void openOrder(Order order);

    void openPayment(String paymentUrl, int requestCode);

    /**
     * May return null; the spelling peak stands as declared, and implementors must match it.
     */
    @Nullable
    String peakPage();

    /**
     * May return null; the CheckoutViewState version returns the page left on top after removal.
     */
    @Nullable
    String popPage();

    void pushPage(String breadCrumb);

    void setCurrentStep(int step);

    void setEditMode(boolean editMode);

    void showErrorMessage(String errorMessage);

    void showPage(String tag);

    void showProgress(boolean show, boolean pullToRefresh);

    void updateCheckout(Checkout data);
}
