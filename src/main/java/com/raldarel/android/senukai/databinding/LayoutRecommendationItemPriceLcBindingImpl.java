/*
 * Renders a PricePresentationModel into the compact recommendation price layout. setPriceModel
 * sets dirty bit 0x1 and invalidateAll sets bit 0x2, and each schedules executeBindings. That pass
 * reads the model once and sets price text and colour, compare price text, and visibility for the
 * root, discount icon and compare price. It computes visibility values directly and calls
 * setVisibility itself. The discount icon image is reapplied only on a full rebind (bit 0x2).
 */
package com.raldarel.android.senukai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutRecommendationItemPriceLcBindingImpl extends LayoutRecommendationItemPriceLcBinding  {

    /**
     * The four views sit in slots 0 to 3 in the order their index tags give. mapBindings finds
     * them without an id table.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView discountIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView comparePriceText;

    public LayoutRecommendationItemPriceLcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is one more than the highest index tag, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private LayoutRecommendationItemPriceLcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the index tag that mapBindings used to find the view.
        this.rootLayout.setTag(null);
        this.discountIcon = (android.widget.ImageView) bindings[1];
        this.discountIcon.setTag(null);
        this.priceText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.priceText.setTag(null);
        this.comparePriceText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.comparePriceText.setTag(null);
        setRootTag(root);
        // Runs after all fields are assigned, so the first pass can touch every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending 0x1. The mask 0x3 in executeBindings still refreshes
                // the model values.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 15, the id that setPriceModel notifies. Other ids return false without
        // changing anything.
        if (15 == variableId) {
            setPriceModel((com.raldarel.android.senukai.data.models.presentation.PricePresentationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPriceModel(@Nullable com.raldarel.android.senukai.data.models.presentation.PricePresentationModel PriceModel) {
        this.mPriceModel = PriceModel;
        synchronized(this) {
            // ORs the bit so a pending full rebind is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        // Listeners hear of the change before the rebind is scheduled.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset atomically, so a model set during this pass schedules its
        // own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model is null. The price and compare price become null,
        // and both visibilities end as GONE, as computed below.
        java.lang.String priceModelPrice = null;
        boolean priceModelHasDiscount = false;
        int priceModelPriceColor = 0;
        java.lang.String priceModelComparePrice = null;
        boolean priceModelIsLoyaltyClubLayout = false;
        // A single read of the field keeps this whole pass on one model.
        com.raldarel.android.senukai.data.models.presentation.PricePresentationModel priceModel = mPriceModel;
        int discountVisibility = 0;
        int loyaltyClubLayoutVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null model skips the getters and leaves every default in place.
                if (priceModel != null) {
                    // read priceModel.hasDiscount
                    priceModelHasDiscount = priceModel.hasDiscount();
                    // read priceModel.price
                    priceModelPrice = priceModel.getPrice();
                    // read priceModel.isLoyaltyClubLayout
                    priceModelIsLoyaltyClubLayout = priceModel.isLoyaltyClubLayout();
                    // read priceModel.priceColor for the root view's context
                    priceModelPriceColor = priceModel.getPriceColor(getRoot().getContext());
                    // read priceModel.comparePrice
                    priceModelComparePrice = priceModel.getComparePrice();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(priceModelHasDiscount) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(priceModelIsLoyaltyClubLayout) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read priceModel.hasDiscount ? VISIBLE : GONE
            discountVisibility = ((priceModelHasDiscount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read priceModel.isLoyaltyClubLayout ? VISIBLE : GONE
            loyaltyClubLayoutVisibility = ((priceModelIsLoyaltyClubLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The root holds the other views, so GONE here hides the whole price block, whatever
            // the discount state.
            this.rootLayout.setVisibility(loyaltyClubLayoutVisibility);
            this.discountIcon.setVisibility(discountVisibility);
            // The compare price shares the discount icon's visibility, so it shows only for
            // discounted items.
            this.comparePriceText.setVisibility(discountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comparePriceText, priceModelComparePrice);
            // The colour is resolved against the root view's context, and the price text is
            // applied after it.
            com.raldarel.android.senukai.utils.BindingAdapters.setTextColor(this.priceText, priceModelPriceColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceModelPrice);
        }
        // Reached only on a full rebind, so a plain model change keeps the current icon. The icon
        // gets null, so its image comes from setLoyaltyDiscountIcon alone.
        if ((dirtyFlags & 0x2L) != 0) {

            com.raldarel.android.senukai.utils.BindingAdapters.setLoyaltyDiscountIcon(this.discountIcon, null);
        }
    }
    // dirty flag: 0x1L priceModel changed, 0x2L full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
