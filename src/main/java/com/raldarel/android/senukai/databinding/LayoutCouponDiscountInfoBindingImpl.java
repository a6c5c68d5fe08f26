/*
 * Fills the coupon discount info layout from a PricePresentationModel. The description goes
 * through an HTML text adapter, while the discount amount and valid-until texts are set as plain
 * strings. When the binding is built, its views are collected into a seven-slot array, some by tag
 * and some by id. setPriceModel and invalidateAll set dirty bits and request a rebind, and
 * executeBindings later reads the three coupon strings once and writes them to the views.
 */
package com.raldarel.android.senukai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import ee.krauta.android.app.R;

public class LayoutCouponDiscountInfoBindingImpl extends LayoutCouponDiscountInfoBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.coupon_discount_decor_arrow_top, 4);
        sViewsWithIds.put(R.id.coupon_discount_amount_container, 5);
        sViewsWithIds.put(R.id.coupon_discount_info, 6);
    }

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView couponDiscountValidUntil;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView couponDiscountAmount;

    // bit 0: price model changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public LayoutCouponDiscountInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: indices 0 to 3 are read below as tagged views, and indices 4 to 6 are
        // filled through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private LayoutCouponDiscountInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 4, 2 and 6 are passed to the base class constructor, which keeps slot 2 as
        // couponDiscountInfo.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[5], (ImageView) bindings[4],
                (AppCompatTextView) bindings[2], (ConstraintLayout) bindings[6]);
        this.couponDiscountInfo.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.couponDiscountAmount = (AppCompatTextView) bindings[1];
        this.couponDiscountAmount.setTag(null);
        this.couponDiscountValidUntil = (AppCompatTextView) bindings[3];
        this.couponDiscountValidUntil.setTag(null);
        setRootTag(root);
        // Schedules the first full rebind so the texts are written even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone suffices, because every update block tests mask 0x3.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 15 is accepted, and its value must be a PricePresentationModel or the cast
        // throws ClassCastException.
        if (15 == variableId) {
            setPriceModel((com.raldarel.android.senukai.data.models.presentation.PricePresentationModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPriceModel(@Nullable com.raldarel.android.senukai.data.models.presentation.PricePresentationModel PriceModel) {
        mPriceModel = PriceModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        // The rebind is requested after the dirty bit is set, so the pending pass sees the new
        // model.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no field change triggers a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets a model set in the middle of a
            // pass keep its bit for the next pass.
            mDirtyFlags = 0;
        }
        com.raldarel.android.senukai.data.models.presentation.PricePresentationModel priceModel = mPriceModel;
        java.lang.String priceModelCouponDiscountValidUntil = null;
        java.lang.String priceModelCouponDiscountAmount = null;
        java.lang.String priceModelCouponDiscountDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model all three strings stay null and are written as such, which empties
            // any earlier coupon text.
            if (priceModel != null) {
                // read priceModel.couponDiscountAmount
                priceModelCouponDiscountAmount = priceModel.getCouponDiscountAmount();
                // read priceModel.couponDiscountDescription
                priceModelCouponDiscountDescription = priceModel.getCouponDiscountDescription();
                // read priceModel.couponDiscountValidUntil
                priceModelCouponDiscountValidUntil = priceModel.getCouponDiscountValidUntil();
            }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The description is the only value rendered as HTML; the amount and the validity date
            // below are set as plain text.
            com.raldarel.android.senukai.utils.BindingAdapters.setHtmlTextValue(this.couponDiscountInfo, priceModelCouponDiscountDescription, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponDiscountAmount, priceModelCouponDiscountAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponDiscountValidUntil, priceModelCouponDiscountValidUntil);
        }
    }
}
