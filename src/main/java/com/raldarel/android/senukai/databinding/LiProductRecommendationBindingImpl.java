/*
 * Binds a product recommendation card to a ListProductPresentationModel and a click listener.
 * setModel and setClickListener store their values in the superclass fields, set bits in
 * mDirtyFlags and request a rebind. executeBindings then fills the image, title, price, price
 * colour, compare price and the root's click listener. Bit 0x1 marks a model change, 0x2 a
 * listener change and 0x4 a full refresh. The price text, its colour and the compare price's text
 * and visibility all come from the model's PricePresentationModel, which is read in the same pass.
 * There is no nested binding, so invalidateAll and hasPendingBindings look only at this card's own
 * flags.
 */
package com.raldarel.android.senukai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LiProductRecommendationBindingImpl extends LiProductRecommendationBinding {

    @NonNull
    
    public final com.raldarel.android.senukai.utils.views.foreground.ForegroundLinearLayout mboundView0;
    /**
     * Click wrapper, created on first use in executeBindings and reused afterwards.
     */
    public OnClickListenerImpl clickListenerImpl;
    /**
     * Dirty bits guarded by synchronized(this); the initial -1 is replaced with 0x4 by the
     * constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public LiProductRecommendationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots with no includes: 0 is the root, 1 the image, 2 the title, 3 the price and 4
        // the compare price.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private LiProductRecommendationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 are cast and handed to the superclass, which stores them in its final view
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.image.setTag(null);
        this.mboundView0 = (com.raldarel.android.senukai.utils.views.foreground.ForegroundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.price.setTag(null);
        this.comparePrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain 0x4 is enough because it matches the 0x5, 0x6 and 0x4 checks in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this card's own bits matter, because it has no child binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 9 is routed to setModel and id 3 to setClickListener; any other id returns false.
        boolean variableSet = true;
        if (9 == variableId) {
            setModel((com.raldarel.android.senukai.data.models.presentation.ListProductPresentationModel) variable);
        }
        else if (3 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.raldarel.android.senukai.data.models.presentation.ListProductPresentationModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The model bit triggers the image, text and price updates but not the click-listener
            // update.
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified of property 9, and the view update itself is deferred to the
        // scheduled rebind.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // The listener bit triggers only the click-listener update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes made during this pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelImageUrl = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        int modelImageSize = 0;
        boolean modelPriceModelHasDiscount = false;
        java.lang.String modelPriceModelPrice = null;
        java.lang.String modelTitle = null;
        com.raldarel.android.senukai.data.models.presentation.ListProductPresentationModel model = mModel;
        com.raldarel.android.senukai.data.models.presentation.PricePresentationModel modelPriceModel = null;
        int modelPriceModelGetPriceColorAndroidDatabindingViewGetContextInt0 = 0;
        java.lang.String modelPriceModelComparePrice = null;
        int modelPriceModelHasDiscountViewVISIBLEViewGONE = 0;
        OnClickListenerImpl clickListenerOnClick = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model the image URL, title and price model stay null and the image
                // size stays 0.
                if (model != null) {
                    // read model.imageUrl
                    modelImageUrl = model.getImageUrl();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.imageSize
                    modelImageSize = model.getImageSize();
                    // read model.priceModel
                    modelPriceModel = model.getPriceModel();
                }


                // Price values are read only when a price model exists; otherwise the price and
                // compare price texts are null, 0 is passed to setTextColor and the compare price
                // is hidden.
                if (modelPriceModel != null) {
                    // read model.priceModel.getPriceColor(context)
                    modelPriceModelGetPriceColorAndroidDatabindingViewGetContextInt0 = modelPriceModel.getPriceColor(getRoot().getContext());
                    // read model.priceModel.hasDiscount
                    modelPriceModelHasDiscount = modelPriceModel.hasDiscount();
                    // read model.priceModel.comparePrice
                    modelPriceModelComparePrice = modelPriceModel.getComparePrice();
                    // read model.priceModel.price
                    modelPriceModelPrice = modelPriceModel.getPrice();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelPriceModelHasDiscount) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read model.priceModel.hasDiscount ? View.VISIBLE : View.GONE
                modelPriceModelHasDiscountViewVISIBLEViewGONE = ((modelPriceModelHasDiscount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null listener leaves clickListenerOnClick null, which clears the root's listener
        // below.
        if ((dirtyFlags & 0x6L) != 0 && clickListener != null) {
            // reuse one wrapper instance across rebinds
            OnClickListenerImpl listenerImpl = this.clickListenerImpl;
            if (listenerImpl == null) {
                listenerImpl = new OnClickListenerImpl();
                this.clickListenerImpl = listenerImpl;
            }
            clickListenerOnClick = listenerImpl.setValue(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The null argument is cast to Drawable to select the loadImage overload whose fourth
            // parameter is a Drawable.
            com.raldarel.android.senukai.utils.BindingAdapters.loadImage(this.image, modelImageUrl, modelImageSize, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, modelPriceModelPrice);
            // The price colour is applied on every model change, right after the price text is
            // set.
            com.raldarel.android.senukai.utils.BindingAdapters.setTextColor(this.price, modelPriceModelGetPriceColorAndroidDatabindingViewGetContextInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comparePrice, modelPriceModelComparePrice);
            // Example: hasDiscount true shows the compare price with View.VISIBLE; false, or a
            // missing price model, hides it with View.GONE.
            this.comparePrice.setVisibility(modelPriceModelHasDiscountViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Installs the wrapper or null on the root when the listener bit or the full-refresh
            // bit is set.
            this.mboundView0.setOnClickListener(clickListenerOnClick);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The strike-through does not depend on the model or the listener, so it is applied
            // only on a full refresh, such as the one the constructor requests.
            com.raldarel.android.senukai.utils.BindingAdapters.setStrikeThru(this.comparePrice, true);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Listener that each click on the card is forwarded to.
         */
        public android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null listener so no wrapper is installed; otherwise it returns
            // this same wrapper.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change
        // invalidates anything.
        return false;
    }

}
