/*
 * Keeps the chosen payment method, the chosen bill receiver and the loaded receiver list, so the
 * fragment can be restored after recreation. The fragment's setters write into it as they update
 * the screen, and apply writes the values back through those same setters. It can be saved into a
 * Bundle through saveInstanceState and restoreInstanceState. It can also be saved as a Parcelable
 * through writeToParcel, the Parcel constructor and CREATOR.
 */
package com.raldarel.android.senukai.ui.checkout.payment;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.checkout.PaymentMethod;

import java.util.ArrayList;
import java.util.List;

public class BillPaymentViewState implements RestorableParcelableViewState<BillPaymentView> {

    private static final String KEY_PAYMENT_METHOD = "key.payment.method";
    private static final String KEY_RECEIVER = "key.receiver";
    private static final String KEY_RECEIVERS = "key.receivers";

    public PaymentMethod paymentMethod;
    public Address receiver;
    /**
     * setReceivers replaces the contents of this list rather than the list itself.
     */
    public List<Address> receivers = new ArrayList<>();

    public BillPaymentViewState() {}

    public Address getReceiver() {
        return receiver;
    }

    @Override
    public RestorableViewState<BillPaymentView> restoreInstanceState(Bundle state) {
        // Returns null for a null bundle, reporting that no state could be restored.
        if (state == null) {
            return null;
        }
        paymentMethod = state.getParcelable(KEY_PAYMENT_METHOD);
        receiver = state.getParcelable(KEY_RECEIVER);
        receivers = state.getParcelableArrayList(KEY_RECEIVERS);
        return this;
    }

    @Override
    public void saveInstanceState(@NonNull Bundle out) {
        out.putParcelable(KEY_PAYMENT_METHOD, paymentMethod);
        out.putParcelable(KEY_RECEIVER, receiver);
        out.putParcelableArrayList(KEY_RECEIVERS, (ArrayList<Address>) receivers);
    }

    public void setPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setReceiver(Address receiver) {
        this.receiver = receiver;
    }

    public void setReceivers(List<Address> receivers) {
        this.receivers.clear();
        this.receivers.addAll(receivers);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Values are written in the same order the Parcel constructor reads them; changing one
        // order without the other misreads the fields.
        dest.writeValue(this.paymentMethod);
        dest.writeValue(this.receiver);
        dest.writeTypedList(this.receivers);
    }

    public BillPaymentViewState(Parcel in) {
        this.paymentMethod = (PaymentMethod) in.readValue(PaymentMethod.class.getClassLoader());
        this.receiver = (Address) in.readValue(Address.class.getClassLoader());
        // The field initializer has already created an empty list, so readTypedList fills that
        // list.
        this.receivers.clear();
        in.readTypedList(this.receivers, Address.PARCELABLE_CREATOR);
    }

    public static final Parcelable.Creator<BillPaymentViewState> CREATOR = new Parcelable.Creator<BillPaymentViewState>() {
        @Override
        public BillPaymentViewState createFromParcel(Parcel source) {
            return new BillPaymentViewState(source);
        }

        @Override
        public BillPaymentViewState[] newArray(int size) {
            return new BillPaymentViewState[size];
        }
    };

    @Override
    public void apply(BillPaymentView view, boolean retained) {
        view.setPaymentMethod(paymentMethod);
        // A copy is passed because the view's setBillReceivers calls setReceivers on this object,
        // which clears receivers before adding. Passing receivers itself would clear the source
        // and leave the list empty.
        view.setBillReceivers(new ArrayList<>(receivers));
        // The receiver is applied after the list, so its row exists when the adapter marks it
        // selected.
        view.setBillReceiver(receiver, false);
    }
}
