/*
 * Binds a CartPricePresentationModel to the loyalty-club price row, which is a container plus one
 * price text whose colour comes from the model. setPriceModel or setVariable sets dirty bit 0 and
 * schedules a rebind, while invalidateAll sets bit 1. executeBindings reads the model once and
 * writes the container's visibility, the price text and its colour. The setters and
 * executeBindings share mDirtyFlags, and both read and write it only while holding this object's
 * lock.
 */
package com.raldarel.android.senukai.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.raldarel.android.senukai.data.models.presentation.CartPricePresentationModel;
import com.raldarel.android.senukai.utils.BindingAdapters;

public class LayoutCartItemPriceLcBindingImpl extends LayoutCartItemPriceLcBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceText;
    @NonNull
    public final android.widget.LinearLayout container;

    // bit 0: price model changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public LayoutCartItemPriceLcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots: index 0 is the container and index 1 is the price text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private LayoutCartItemPriceLcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.priceText = (AppCompatTextView) bindings[1];
        this.priceText.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the first pass writes every view even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone is enough, because each update block tests mask 0x3, which covers both
            // bits.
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
        // Only id 15, the price model, is handled; any other id returns false and changes nothing.
        if (15 == variableId) {
            setPriceModel((CartPricePresentationModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPriceModel(@Nullable CartPricePresentationModel PriceModel) {
        mPriceModel = PriceModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 15 are notified before the rebind is requested.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so a field change never needs a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock, so a model set during binding leaves its bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String priceModelPrice = null;
        int priceModelPriceColor = 0;
        CartPricePresentationModel priceModel = mPriceModel;
        int priceModelIsLoyaltyClubLayoutViewVISIBLEViewGONE = 0;
        boolean priceModelIsLoyaltyClubLayout = false;


        if ((dirtyFlags & 0x3L) != 0) {


            // A null model leaves the price null, the colour 0 and the loyalty flag false, so the
            // container ends up GONE.
            if (priceModel != null) {
                // read priceModel.isLoyaltyClubLayout
                priceModelIsLoyaltyClubLayout = priceModel.isLoyaltyClubLayout();
                // read priceModel.price
                priceModelPrice = priceModel.getPrice();
                // read priceModel.getPriceColor(getRoot().getContext())
                priceModelPriceColor = priceModel.getPriceColor(getRoot().getContext());
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (priceModelIsLoyaltyClubLayout) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read priceModel.isLoyaltyClubLayout ? View.VISIBLE : View.GONE
            priceModelIsLoyaltyClubLayoutViewVISIBLEViewGONE = ((priceModelIsLoyaltyClubLayout) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a model whose isLoyaltyClubLayout() is true gives View.VISIBLE, and false
            // gives View.GONE, while the price text below is still filled in.
            this.container.setVisibility(priceModelIsLoyaltyClubLayoutViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceModelPrice);
            BindingAdapters.setTextColor(this.priceText, priceModelPriceColor);
        }
    }
}
