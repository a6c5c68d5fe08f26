/*
 * Keeps the list of payment methods shown by a payment method selection view so it can be rebuilt
 * after a configuration change or process death. The list travels two ways: through a Bundle under
 * one key in saveInstanceState and restoreInstanceState, and through a Parcel in writeToParcel and
 * the Parcel constructor used by CREATOR. apply gives the view a fresh copy of the list rather
 * than the stored object.
 */
package com.raldarel.android.senukai.ui.checkout.payment;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.raldarel.android.senukai.data.models.response.checkout.PaymentMethod;

import java.util.ArrayList;
import java.util.List;
import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;

public class PaymentMethodSelectionViewState implements RestorableParcelableViewState<PaymentMethodSelectionView> {

    /**
     * Both saveInstanceState and restoreInstanceState use this key, so changing it on one side
     * alone loses the saved list.
     */
    private static final String PAYMENT_METHODS_KEY = "key.payment.methods";

    public List<PaymentMethod> paymentMethods;

    public PaymentMethodSelectionViewState() {
        // Starts empty so setPaymentMethods and apply work before any data arrives or any restore
        // happens.
        paymentMethods = new ArrayList<>();
    }

    @Override
    public RestorableViewState<PaymentMethodSelectionView> restoreInstanceState(Bundle bundle) {
        // A null bundle means nothing was saved, and returning null instead of this tells the
        // caller no state was restored.
        if (bundle == null) {
            return null;
        }
        // Replaces the list object with the one read from the bundle instead of copying into the
        // existing list.
        this.paymentMethods = bundle.getParcelableArrayList(PAYMENT_METHODS_KEY);
        return this;
    }

    @Override
    public void saveInstanceState(@NonNull Bundle bundle) {
        // The cast holds for the lists this class creates itself or reads back from a Bundle, all
        // of which are ArrayList instances.
        bundle.putParcelableArrayList(PAYMENT_METHODS_KEY, (ArrayList<? extends Parcelable>) paymentMethods);
    }

    public void setPaymentMethods(List<PaymentMethod> paymentMethods) {
        // Clears and refills the held list, so its identity stays the same and later changes to
        // the caller's list do not reach it.
        this.paymentMethods.clear();
        this.paymentMethods.addAll(paymentMethods);
    }


    public static final Parcelable.Creator<PaymentMethodSelectionViewState> CREATOR =
            new Parcelable.Creator<PaymentMethodSelectionViewState>() {
                @Override
                public PaymentMethodSelectionViewState createFromParcel(Parcel in) {
                    return new PaymentMethodSelectionViewState(in);
                }

                @Override
                public PaymentMethodSelectionViewState[] newArray(int size) {
                    return new PaymentMethodSelectionViewState[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel carries only the list, and readTypedList in the Parcel constructor must read
        // it back in the same form.
        dest.writeTypedList(paymentMethods);
    }

    public PaymentMethodSelectionViewState(Parcel in) {
        paymentMethods = new ArrayList<>();
        paymentMethods.clear();
        in.readTypedList(paymentMethods, PaymentMethod.PARCELABLE_CREATOR);
    }

    @Override
    public void apply(PaymentMethodSelectionView view, boolean retained) {
        // The view gets its own copy, so changes it makes to that list leave the saved state
        // untouched.
        view.setPaymentMethods(new ArrayList<>(paymentMethods));
    }
}
