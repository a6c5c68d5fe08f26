/*
 * Binds a CartPricePresentationModel to a cart item price row made of a container, a price text
 * and a struck-through compare-price text. Calling setPriceModel or setVariable sets a dirty bit
 * and asks for a rebind. executeBindings later reads the model once, turns its two flags into
 * visibilities and writes text, colour and visibility to the views. mDirtyFlags is the state
 * shared between the setters and executeBindings, and they only touch it inside synchronized
 * blocks on this object.
 */
package com.raldarel.android.senukai.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.raldarel.android.senukai.utils.BindingAdapters;

public class LayoutCartItemPriceBindingImpl extends LayoutCartItemPriceBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView comparePriceText;
    @NonNull
    public final android.widget.LinearLayout container;

    // bit 0: price model changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public LayoutCartItemPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has three slots, read by the private constructor: index 0 the
        // container, 1 the price text, 2 the compare-price text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private LayoutCartItemPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been taken from the bindings array.
        this.container.setTag(null);
        this.priceText = (AppCompatTextView) bindings[1];
        this.priceText.setTag(null);
        this.comparePriceText = (AppCompatTextView) bindings[2];
        this.comparePriceText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass writes every view, including the one-off
        // strike-through.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the flags rather than ORing them. Bit 1 alone is enough because
            // every value-driven block tests mask 0x3, so a full rebind also covers a pending
            // model change.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1 that is present before the
            // constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 15, the price model, is handled; any other id returns false so the
        // caller knows it was not applied. A value of the wrong type makes the cast throw
        // ClassCastException.
        if (15 == variableId) {
            setPriceModel((com.raldarel.android.senukai.data.models.presentation.CartPricePresentationModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPriceModel(@Nullable com.raldarel.android.senukai.data.models.presentation.CartPricePresentationModel PriceModel) {
        mPriceModel = PriceModel;
        synchronized (this) {
            // The bit is set under the lock before the rebind is requested, so a running
            // executeBindings either picks it up or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local fields, so no field change can call for a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setPriceModel that lands during
            // binding sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String priceModelPrice = null;
        int priceModelPriceColor = 0;
        int priceModelHasDiscountViewVISIBLEViewGONE = 0;
        java.lang.String priceModelComparePrice = null;
        com.raldarel.android.senukai.data.models.presentation.CartPricePresentationModel priceModel = mPriceModel;
        int priceModelIsLegacyLayoutViewVISIBLEViewGONE = 0;
        boolean priceModelHasDiscount = false;
        boolean priceModelIsLegacyLayout = false;


        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model every value keeps its default: null texts, colour 0 and both flags
            // false. As a result the container and the compare-price text end up GONE.
            if (priceModel != null) {
                // read priceModel.hasDiscount
                priceModelHasDiscount = priceModel.hasDiscount();
                // read priceModel.price
                priceModelPrice = priceModel.getPrice();
                // read priceModel.isLegacyLayout()
                priceModelIsLegacyLayout = priceModel.isLegacyLayout();
                // read priceModel.getPriceColor(getRoot().getContext())
                priceModelPriceColor = priceModel.getPriceColor(getRoot().getContext());
                // read priceModel.comparePrice
                priceModelComparePrice = priceModel.getComparePrice();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (priceModelHasDiscount) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (priceModelIsLegacyLayout) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read priceModel.hasDiscount ? View.VISIBLE : View.GONE
            priceModelHasDiscountViewVISIBLEViewGONE = ((priceModelHasDiscount) ? (View.VISIBLE) : (View.GONE));
            // read priceModel.isLegacyLayout() ? View.VISIBLE : View.GONE
            priceModelIsLegacyLayoutViewVISIBLEViewGONE = ((priceModelIsLegacyLayout) ? (View.VISIBLE) : (View.GONE));
        }
        // Either bit reaches this block, for example dirtyFlags 0x1 after setPriceModel or 0x2
        // after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

            this.container.setVisibility(priceModelIsLegacyLayoutViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceModelPrice);
            BindingAdapters.setTextColor(this.priceText, priceModelPriceColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comparePriceText, priceModelComparePrice);
            this.comparePriceText.setVisibility(priceModelHasDiscountViewVISIBLEViewGONE);
        }
        // The strike-through never depends on the model, so it is applied only on a full rebind
        // (bit 1), not on every model change.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.setStrikeThru(this.comparePriceText, true);
        }
    }
}
