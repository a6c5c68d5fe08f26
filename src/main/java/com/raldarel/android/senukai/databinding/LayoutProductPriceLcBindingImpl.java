/*
 * Renders a PricePresentationModel into the product price layout. setPriceModel and setVariable
 * store the model and set dirty bit 0x1, and invalidateAll sets bit 0x2; both then schedule a
 * rebind. executeBindings later snapshots and clears the bits, reads every model value once, and
 * pushes text, colour and visibility to eleven views found by index tags. Either bit refreshes
 * those values, but only bit 0x2 reapplies the two discount icons, so a model change alone leaves
 * the icons as they were.
 */
package com.raldarel.android.senukai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ee.krauta.android.app.R;

public class LayoutProductPriceLcBindingImpl extends LayoutProductPriceLcBinding  {

    /**
     * Each view's slot follows its index tag in the layout, not the order of these fields. For
     * example, priceText is slot 2 and loggedOutDiscountIcon is slot 8.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView discountIcon;
    @NonNull
    public final android.widget.ImageView loggedOutDiscountIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView loyaltySavingsText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceDifferentInStoreText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView comparePriceText;
    @NonNull
    public final android.widget.LinearLayout discountTagLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView disclaimerText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView loggedInDiscountText;
    @NonNull
    public final android.widget.LinearLayout loggedOutDiscountLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceText;

    public LayoutProductPriceLcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is passed because every view is found by index tag. The count 11 must be one
        // more than the highest tag, here 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, null));
    }
    private LayoutProductPriceLcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the index tag that mapBindings used to locate the view.
        this.rootLayout.setTag(null);
        this.discountIcon = (android.widget.ImageView) bindings[1];
        this.discountIcon.setTag(null);
        this.loggedOutDiscountIcon = (android.widget.ImageView) bindings[8];
        this.loggedOutDiscountIcon.setTag(null);
        this.loyaltySavingsText = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.loyaltySavingsText.setTag(null);
        this.priceDifferentInStoreText = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.priceDifferentInStoreText.setTag(null);
        this.comparePriceText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.comparePriceText.setTag(null);
        this.discountTagLayout = (android.widget.LinearLayout) bindings[4];
        this.discountTagLayout.setTag(null);
        this.disclaimerText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.disclaimerText.setTag(null);
        this.loggedInDiscountText = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.loggedInDiscountText.setTag(null);
        this.loggedOutDiscountLayout = (android.widget.LinearLayout) bindings[7];
        this.loggedOutDiscountLayout.setTag(null);
        this.priceText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.priceText.setTag(null);
        // Tags the root so DataBindingUtil can find this binding from the view.
        setRootTag(root);
        // Called last so the first pass sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces rather than ORs the flags. Dropping a pending 0x1 is harmless,
                // because executeBindings tests both bits with the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pass is also pending right after construction, when the flags are all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 15 is the same id that setPriceModel notifies. Any other id returns false and leaves
        // the model untouched. A value of the wrong type makes the cast throw ClassCastException.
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
            // ORs the bit so a pending full rebind (0x2) survives.
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property listeners first, then schedules executeBindings.
        notifyPropertyChanged(15);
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
        // Copies and clears the flags under the lock. A setPriceModel arriving during this pass
        // then sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model is null. Texts are null, every flag is false and the
        // colour is 0, which hides the root and picks the friends circle disclaimer.
        java.lang.String priceModelPrice = null;
        boolean priceModelHasDiscountTag = false;
        java.lang.String priceModelComparePrice = null;
        java.lang.String priceModelDiscount = null;
        boolean priceModelLoggedOutLCDiscountVisible = false;
        boolean priceModelCanPriceBeDifferentInStore = false;
        boolean priceModelIsLoggedInLCDiscountVisible = false;
        int priceModelPriceColor = 0;
        boolean priceModelIsLoyaltyClubLayout = false;
        java.lang.String priceModelDisclaimerText = null;
        boolean priceModelHasDiscount = false;
        // Reads the field once, so every value in this pass comes from one model even if the field
        // is replaced meanwhile.
        com.raldarel.android.senukai.data.models.presentation.PricePresentationModel priceModel = mPriceModel;
        boolean priceModelIsSmartNet = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model skips every getter and keeps the defaults above.
                if (priceModel != null) {
                    // read priceModel.price
                    priceModelPrice = priceModel.getPrice();
                    // read priceModel.hasDiscountTag
                    priceModelHasDiscountTag = priceModel.hasDiscountTag();
                    // read priceModel.comparePrice
                    priceModelComparePrice = priceModel.getComparePrice();
                    // read priceModel.discount
                    priceModelDiscount = priceModel.getDiscount();
                    // read priceModel.loggedOutLCDiscountVisible
                    priceModelLoggedOutLCDiscountVisible = priceModel.isLoggedOutLCDiscountVisible();
                    // read priceModel.canPriceBeDifferentInStore
                    priceModelCanPriceBeDifferentInStore = priceModel.getCanPriceBeDifferentInStore();
                    // read priceModel.isLoggedInLCDiscountVisible
                    priceModelIsLoggedInLCDiscountVisible = priceModel.isLoggedInLCDiscountVisible();
                    // read priceModel.priceColor for the root view's context
                    priceModelPriceColor = priceModel.getPriceColor(getRoot().getContext());
                    // read priceModel.isLoyaltyClubLayout
                    priceModelIsLoyaltyClubLayout = priceModel.isLoyaltyClubLayout();
                    // read priceModel.hasDiscount
                    priceModelHasDiscount = priceModel.hasDiscount();
                    // read priceModel.isSmartNet
                    priceModelIsSmartNet = priceModel.isSmartNet();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(priceModelIsSmartNet) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // smart net prices get their own disclaimer, everything else the friends circle one
            priceModelDisclaimerText = priceModelIsSmartNet ? disclaimerText.getResources().getString(R.string.smart_net_price_disclaimer) : disclaimerText.getResources().getString(R.string.friends_circle_price_disclaimer);
        }
        // Example: after setPriceModel on an already bound view, the flags are 0x1. Since 0x1 &
        // 0x3 is non-zero this block runs, but 0x1 & 0x2 is zero, so the icon block below is
        // skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            // The root wraps every other view, so when isLoyaltyClubLayout is false the whole
            // block is gone, whatever the flags below say.
            com.raldarel.android.senukai.utils.BindingAdapters.setVisibleOrGone(this.rootLayout, priceModelIsLoyaltyClubLayout);
            // hasDiscount drives both the icon and the compare price, so the two show and hide
            // together.
            com.raldarel.android.senukai.utils.BindingAdapters.setVisibleOrGone(this.discountIcon, priceModelHasDiscount);
            com.raldarel.android.senukai.utils.BindingAdapters.setVisibleOrGone(this.priceDifferentInStoreText, priceModelCanPriceBeDifferentInStore);
            com.raldarel.android.senukai.utils.BindingAdapters.setVisibleOrGone(this.comparePriceText, priceModelHasDiscount);
            com.raldarel.android.senukai.utils.BindingAdapters.setVisibleOrGone(this.discountTagLayout, priceModelHasDiscountTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.disclaimerText, priceModelDisclaimerText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loggedInDiscountText, priceModelDiscount);
            com.raldarel.android.senukai.utils.BindingAdapters.setVisibleOrGone(this.loggedInDiscountText, priceModelIsLoggedInLCDiscountVisible);
            com.raldarel.android.senukai.utils.BindingAdapters.setVisibleOrGone(this.loggedOutDiscountLayout, priceModelLoggedOutLCDiscountVisible);
            // The discount string feeds both the logged-in text above and the savings text through
            // this adapter.
            com.raldarel.android.senukai.utils.BindingAdapters.setLoyaltySavingsText(this.loyaltySavingsText, priceModelDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comparePriceText, priceModelComparePrice);
            // The colour and the price text come from the same model read. The colour was resolved
            // with the root view's context.
            com.raldarel.android.senukai.utils.BindingAdapters.setTextColor(this.priceText, priceModelPriceColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceModelPrice);
        }
        // Only a full rebind reaches this block: invalidateAll or the initial all-ones flags. Both
        // icons get null, so their image depends only on how setLoyaltyDiscountIcon treats null,
        // never on the model.
        if ((dirtyFlags & 0x2L) != 0) {

            com.raldarel.android.senukai.utils.BindingAdapters.setLoyaltyDiscountIcon(this.discountIcon, null);
            com.raldarel.android.senukai.utils.BindingAdapters.setLoyaltyDiscountIcon(this.loggedOutDiscountIcon, null);
        }
    }
    // dirty flag: 0x1L priceModel changed, 0x2L full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
