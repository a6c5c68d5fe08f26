/*
 * Keeps the checkout screen's state across configuration changes and process death: the current
 * step, a stack of page breadcrumb tags and the edit-mode flag, alongside the Checkout data held
 * by the parent class. State travels by two paths. The Parcel path uses writeToParcel, the Parcel
 * constructor and readFromParcel; the Bundle path uses saveInstanceState and restoreInstanceState.
 * apply sets the step on the view before the parent applies the rest. Reading and changing the
 * page stack is synchronized on this object.
 */
package com.raldarel.android.senukai.ui.checkout;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldarel.android.senukai.base.view.viewstate.lci.ParcelableDataLciViewState;
import com.raldarel.android.senukai.data.models.response.checkout.Checkout;
import com.raldarel.android.senukai.utils.parcel.ParcelableStack;

public class CheckoutViewState extends ParcelableDataLciViewState<Checkout, CheckoutView> {

    /**
     * Keys for the Bundle path only; the Parcel path relies on field order instead.
     */
    private static final String KEY_STEP = "key.step";
    private static final String KEY_BREAD_CRUMB = "key.bread.crumb";
    private static final String KEY_EDIT_MODE = "key.edit.mode";

    /**
     * Step number shown in the toolbar; the no-argument constructor starts it at 1.
     */
    public int step;

    public ParcelableStack<String> pageStack;
    public boolean editMode;

    public CheckoutViewState() {
        step = 1;
        if (pageStack == null) {
            pageStack = new ParcelableStack<>();
        }
    }

    public boolean isEditMode() {
        return editMode;
    }

    public synchronized @Nullable
    String peakPage() {
        if (!pageStack.isEmpty()) {
            return pageStack.peek();
        }

        return null;
    }

    public synchronized @Nullable
    String popPage() {
        if (!pageStack.isEmpty()) {
            pageStack.pop();

            if (!pageStack.isEmpty()) {
                return pageStack.peek();
            }
        }

        return null;
    }

    public synchronized void pushPage(String breadCrumb) {
        pageStack.push(breadCrumb);
    }

    @Override
    public void readFromParcel(Parcel in) {
        // Read order must match writeToParcel exactly: step, page stack, edit flag, then the
        // parent's fields. The edit flag is stored as an int, 1 for true and 0 for false.
        step = in.readInt();
        pageStack = in.readParcelable(ParcelableStack.class.getClassLoader());
        editMode = in.readInt() == 1;

        super.readFromParcel(in);
    }

    @Override
    public void saveInstanceState(@NonNull Bundle outState) {
        outState.putInt(KEY_STEP, step);
        outState.putParcelable(KEY_BREAD_CRUMB, pageStack);
        outState.putBoolean(KEY_EDIT_MODE, editMode);

        // The parent saves its own part, including the Checkout data, after the three
        // checkout-specific fields.
        super.saveInstanceState(outState);
    }

    public void setCheckout(Checkout data) {
        this.data = data;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public void setStep(int step) {
        this.step = step;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(step);
        dest.writeParcelable(pageStack, flags);
        dest.writeInt(editMode ? 1 : 0);

        super.writeToParcel(dest, flags);
    }

    @Override
    public void apply(CheckoutView view, boolean retained) {
        // The step is pushed to the view before the parent applies the rest of the state.
        view.setCurrentStep(step);

        super.apply(view, retained);
    }

    @Override
    public CheckoutViewState restoreInstanceState(Bundle savedInstanceState) {
        // With no saved bundle, nothing is restored and null is returned in place of this object.
        if (savedInstanceState == null) {
            return null;
        }

        step = savedInstanceState.getInt(KEY_STEP);
        // For a missing key, getInt and getBoolean return 0 and false and getParcelable returns
        // null; no empty stack is put in here.
        pageStack = savedInstanceState.getParcelable(KEY_BREAD_CRUMB);
        editMode = savedInstanceState.getBoolean(KEY_EDIT_MODE);

        return (CheckoutViewState) super.restoreInstanceState(savedInstanceState);
    }

    public CheckoutViewState(Parcel in) {
        // If the parent's parcel reading leaves no stack, an empty one is put in so the page
        // methods find a stack to work on.
        super(in);

        if (pageStack == null) {
            pageStack = new ParcelableStack<>();
        }
    }

    /**
     * Parcelable requires this CREATOR to rebuild the object; it always goes through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<CheckoutViewState> CREATOR = new Parcelable.Creator<CheckoutViewState>() {
        @Override
        public CheckoutViewState createFromParcel(Parcel in) {
            return new CheckoutViewState(in);
        }

        @Override
        public CheckoutViewState[] newArray(int size) {
            return new CheckoutViewState[size];
        }
    };
}
