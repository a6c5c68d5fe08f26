/*
 * Saves and restores the cart screen's load, content and error state across recreation by writing
 * it to a Parcel. The parent class does all the reading and writing.
 */
package com.raldarel.android.senukai.ui.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.raldarel.android.senukai.base.view.viewstate.lci.ParcelableDataLciViewState;
import com.raldarel.android.senukai.data.models.presentation.CartPresentationModel;

public class CartFragmentViewState
        extends ParcelableDataLciViewState<CartPresentationModel, CartFragmentView> {

    /**
     * Android rebuilds this state from a Parcel through this field, so it must stay public,
     * static, final and named CREATOR.
     */
    public static final Parcelable.Creator<CartFragmentViewState> CREATOR =
            new Parcelable.Creator<CartFragmentViewState>() {
                @Override
                public CartFragmentViewState createFromParcel(Parcel source) {
                    return new CartFragmentViewState(source);
                }

                @Override
                public CartFragmentViewState[] newArray(int size) {
                    return new CartFragmentViewState[size];
                }
            };

    public CartFragmentViewState() {
    }

    public CartFragmentViewState(Parcel in) {
        super(in);
    }
}
