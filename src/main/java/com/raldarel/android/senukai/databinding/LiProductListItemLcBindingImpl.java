/*
 * Binds one row of the li_product_list_item_lc layout to a ListProductPresentationModel and a
 * click listener, with an included price row bound through LayoutListItemPriceLcBinding. setModel
 * and setClickListener record bits in dirtyFlags and schedule a rebind. executeBindings then uses
 * those bits to update the image alpha and source, the title, the unsellable label, the info tags
 * and the nested price model. Bit 0x1 means the model changed, 0x2 the listener changed and 0x4 a
 * full refresh, so the 0x5 and 0x6 tests also pass on a full refresh. The nested priceBinding
 * shares this binding's invalidation, pending check, lifecycle owner and execution.
 */
package com.raldarel.android.senukai.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldarel.android.senukai.ui.products.tags.circletag.ProductCircleTagLayout;
import com.raldarel.android.senukai.utils.BindingAdapters;

import ee.krauta.android.app.R;

/**
 * Concrete binding for the li_product_list_item_lc row; its fields hold the views and the nested
 * price binding found by mapBindings.
 */
public class LiProductListItemLcBindingImpl extends LiProductListItemLcBinding {

    /**
     * Include table: the LinearLayout at index 2 hosts layout_list_item_price_lc, and that
     * layout's binding goes into slot 6 of the seven-slot bindings array.
     */
    @Nullable
    public static final IncludedLayouts sIncludes;
    
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, new String[] {"layout_list_item_price_lc"}, new int[] {6}, new int[] {R.layout.layout_list_item_price_lc});
    }
    /**
     * Click wrapper, created lazily in executeBindings and kept so later passes reuse the same
     * object.
     */
    public OnClickListenerImpl clickListenerImpl;

    @NonNull
    
    public final com.raldarel.android.senukai.utils.views.foreground.ForegroundLinearLayout foregroundLayout;

    @NonNull
    
    public final android.widget.ImageView image;


    @Nullable
    
    public final com.raldarel.android.senukai.databinding.LayoutListItemPriceLcBinding priceBinding;

    @NonNull
    
    public final androidx.appcompat.widget.AppCompatTextView title;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView unsellableText;

    @NonNull
    public final ProductCircleTagLayout tagLayout;


    /**
     * Dirty bits guarded by synchronized(this); they start with all bits set (-1) until the
     * constructor's invalidateAll sets them to 0x4.
     */
    public long dirtyFlags = -1;

    public LiProductListItemLcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns seven slots: 0 to 5 are views of this layout and 6 is the included
        // price binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, null));
    }
    private LiProductListItemLcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.foregroundLayout = (com.raldarel.android.senukai.utils.views.foreground.ForegroundLinearLayout) bindings[0];
        // Clearing the tag removes the lookup marker that mapBindings relied on to find this view.
        this.foregroundLayout.setTag(null);
        this.image = (android.widget.ImageView) bindings[1];
        this.image.setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        this.priceBinding = (com.raldarel.android.senukai.databinding.LayoutListItemPriceLcBinding) bindings[6];
        // Makes the included price binding a child of this one, so they are handled as a single
        // tree.
        setContainedBinding(this.priceBinding);
        this.title = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.title.setTag(null);
        this.unsellableText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.unsellableText.setTag(null);
        this.tagLayout = (ProductCircleTagLayout) bindings[5];
        this.tagLayout.setTag(null);
        setRootTag(root);
        // Requests the first full bind; priceBinding is assigned above because invalidateAll uses
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x4 matches both the 0x5 and 0x6 masks, so the next
                // pass updates everything.
                dirtyFlags = 0x4;
        }
        // A full refresh here is passed on to the nested price binding as well.
        priceBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work means either this binding's bits or the nested binding's pending state.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (priceBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 9 goes to setModel and id 3 to setClickListener; unknown ids return false without
        // changing anything.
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
            // Sets only the model bit, so the listener block is skipped on the next pass unless
            // another bit requires it.
            dirtyFlags |= 0x1;
        }
        // Observers are told property 9 changed, and the actual view update happens later, when
        // requestRebind's scheduled pass runs.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Sets only the listener bit, so the model is not reread for a listener-only change.
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is shared with the nested price binding.
        priceBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * @return true if the data was invalidated as a result of this update.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observables are tracked, so this always reports no
        // invalidation.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock keeps bits set by concurrent setters for the
            // following pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With a null model these defaults are bound: not sellable, so alpha 0.4 and a true flag
        // for the unsellable label, with null title, image URL, tags and price model.
        boolean modelIsSellable = false;
        java.lang.String modelImageUrl = null;
        boolean modelNotSellable = false;
        java.util.List<com.raldarel.android.senukai.data.models.response.products.InfoTag> modelInfoTags = null;
        java.lang.String modelTitle = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String modelDisplayType = null;
        int modelImageSize = 0;
        float modelIsSellableFloat1Float04f = 0;
        boolean modelHasInfoTags = false;
        com.raldarel.android.senukai.data.models.presentation.PricePresentationModel modelPriceModel = null;
        com.raldarel.android.senukai.data.models.presentation.ListProductPresentationModel model = mModel;
        OnClickListenerImpl clickListenerOnClick = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // Model values are read only when a model exists.
                if (model != null) {
                    // read model.imageUrl
                    modelImageUrl = model.getImageUrl();
                    // read model.hasInfoTags()
                    modelHasInfoTags = model.getHasInfoTags();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.displayType
                    modelDisplayType = model.getDisplayType();
                    // read model.imageSize
                    modelImageSize = model.getImageSize();
                    // read model.isSellable
                    modelIsSellable = model.isSellable();
                    // read model.priceModel
                    modelPriceModel = model.getPriceModel();
                    // read model.infoTags
                    modelInfoTags = model.getInfoTags();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelIsSellable) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read !model.isSellable
                modelNotSellable = !modelIsSellable;
            // read model.isSellable ? 1.0f : 0.4f
            modelIsSellableFloat1Float04f = ((modelIsSellable) ? (1.0f) : (0.4f));
        }
        // A null listener skips the wrapper, leaving clickListenerOnClick null so the root's
        // listener is cleared.
        if ((dirtyFlags & 0x6L) != 0 && clickListener != null) {
            // reuse one wrapper instance across rebinds
            OnClickListenerImpl listenerImpl = this.clickListenerImpl;
            if (listenerImpl == null) {
                listenerImpl = new OnClickListenerImpl();
                this.clickListenerImpl = listenerImpl;
            }
            // The returned value is the cached wrapper itself whenever the listener is non-null.
            clickListenerOnClick = listenerImpl.setValue(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Installs the wrapper or null whenever the listener bit or the full-refresh bit is
            // set.
            this.foregroundLayout.setOnClickListener(clickListenerOnClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: isSellable true gives alpha 1.0f; isSellable false, or no model at all,
            // gives 0.4f.
            if (getBuildSdkInt() >= android.os.Build.VERSION_CODES.HONEYCOMB) {

                    this.image.setAlpha(modelIsSellableFloat1Float04f);
            }
            com.raldarel.android.senukai.utils.BindingAdapters.loadImage(this.image, modelImageUrl, modelImageSize, modelDisplayType);
            // The nested binding receives the price model now and applies it when
            // executeBindingsOn runs below.
            this.priceBinding.setPriceModel(modelPriceModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTitle);
            // The label's flag is the negation of isSellable, matching the dimmed image.
            BindingAdapters.setVisibleOrGone(this.unsellableText, modelNotSellable);
            BindingAdapters.setInfoTagsOnProductCircleTagLayout(tagLayout, modelInfoTags);
            // Visibility of the tag layout follows hasInfoTags, separately from the tag list
            // passed just above.
            BindingAdapters.setVisibleOrGone(tagLayout, modelHasInfoTags);
        }
        // Executes the nested price binding last, after it has received the new price model.
        executeBindingsOn(priceBinding);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Listener that receives each forwarded click.
         */
        public android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // A null listener yields null so no wrapper is installed; otherwise this same instance
            // is returned.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }

}
