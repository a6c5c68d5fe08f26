/*
 * Binds one product list row to a ListProductPresentationModel and a click listener, including a
 * nested price row. setModel and setClickListener store their values, set bits in dirtyFlags and
 * request a rebind. executeBindings later reads those bits and pushes the model's values into the
 * image, title, unsellable label, tag layout and the included price binding. Bit 0x1 marks a model
 * change, 0x2 a listener change and 0x4 a full refresh, so the 0x5 and 0x6 checks also fire on a
 * full refresh. The nested priceBinding is invalidated, queried for pending work, given the
 * lifecycle owner and executed together with this binding.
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
 * Concrete binding for the product list row; its fields hold the views found by mapBindings and
 * the nested price binding.
 */
public class LiProductListItemBindingImpl extends LiProductListItemBinding {

    /**
     * Include table: the LinearLayout at binding index 2 contains the layout_list_item_price
     * layout, whose binding is placed in slot 6 of the seven-slot array that mapBindings fills.
     */
    @Nullable
    public static final IncludedLayouts sIncludes;
    
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, new String[] {"layout_list_item_price"}, new int[] {6}, new int[] {R.layout.layout_list_item_price});
    }
    /**
     * Wrapper around the current click listener, created on first need in executeBindings and
     * reused on later passes instead of allocating a new one each time.
     */
    public OnClickListenerImpl clickListenerImpl;

    @NonNull
    
    public final com.raldarel.android.senukai.utils.views.foreground.ForegroundLinearLayout foregroundLayout;

    @NonNull
    
    public final android.widget.ImageView image;


    @Nullable
    
    public final com.raldarel.android.senukai.databinding.LayoutListItemPriceBinding priceBinding;

    @NonNull
    
    public final androidx.appcompat.widget.AppCompatTextView title;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView unsellableText;

    @NonNull
    public final ProductCircleTagLayout tagLayout;


    /**
     * Pending-change bits, read and written only inside synchronized(this); the initial -1 sets
     * every bit, and the constructor's invalidateAll then replaces it with 0x4.
     */
    public long dirtyFlags = -1;

    /**
     * mapBindings walks root and returns seven slots: indices 0 to 5 are this layout's own views
     * and index 6 is the included price binding described by sIncludes.
     */
    public LiProductListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, null));
    }
    private LiProductListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.foregroundLayout = (com.raldarel.android.senukai.utils.views.foreground.ForegroundLinearLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to locate the view, so it no
        // longer carries binding-lookup data.
        this.foregroundLayout.setTag(null);
        this.image = (android.widget.ImageView) bindings[1];
        this.image.setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        this.priceBinding = (com.raldarel.android.senukai.databinding.LayoutListItemPriceBinding) bindings[6];
        // Registers the included price binding as a child of this binding, so the two are handled
        // as one tree.
        setContainedBinding(this.priceBinding);
        this.title = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.title.setTag(null);
        this.unsellableText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.unsellableText.setTag(null);
        this.tagLayout = (ProductCircleTagLayout) bindings[5];
        this.tagLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; priceBinding must already be assigned here because
        // invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x4 alone satisfies both the 0x5 and 0x6 masks in
                // executeBindings, so every block runs on the next pass.
                dirtyFlags = 0x4;
        }
        // The nested price row is invalidated too, so a full refresh also rebinds the price views.
        priceBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit is set here or if the nested price binding still has
            // pending work.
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
        // Variable id 9 is routed to setModel and id 3 to setClickListener; any other id sets
        // nothing and returns false.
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
            // Only the model bit is set, so the next pass refreshes model-driven views without
            // reinstalling the click listener.
            dirtyFlags |= 0x1;
        }
        // Notifies observers of property 9, then requestRebind schedules executeBindings rather
        // than running it immediately.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Only the listener bit is set, so the next pass reinstalls the click listener without
            // rereading the model.
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested price binding receives the same lifecycle owner as this one.
        priceBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * @return true if the data was invalidated as a result of this update.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (local field count 0), so no field change
        // can invalidate anything and false is returned.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter running during this
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Defaults apply when the model is null: isSellable stays false, so the image gets 0.4
        // alpha and the unsellable label receives true, while title, image URL, tags and price
        // model are all null.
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



                // The model's values are read only when a model is present; otherwise the defaults
                // above are bound.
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
        // The wrapper is refreshed only for a non-null listener; with a null listener
        // clickListenerOnClick stays null and the row's listener is cleared below.
        if ((dirtyFlags & 0x6L) != 0 && clickListener != null) {
            // reuse one wrapper instance across rebinds
            OnClickListenerImpl listenerImpl = this.clickListenerImpl;
            if (listenerImpl == null) {
                listenerImpl = new OnClickListenerImpl();
                this.clickListenerImpl = listenerImpl;
            }
            // setValue returns the same wrapper instance, so the view keeps a stable listener
            // object across rebinds.
            clickListenerOnClick = listenerImpl.setValue(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs on a listener change or a full refresh and installs either the wrapper or null
            // on the root layout.
            this.foregroundLayout.setOnClickListener(clickListenerOnClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Alpha example: a sellable model gives 1.0f, and an unsellable product or a null
            // model gives 0.4f, dimming the image.
            if (getBuildSdkInt() >= android.os.Build.VERSION_CODES.HONEYCOMB) {

                    this.image.setAlpha(modelIsSellableFloat1Float04f);
            }
            // The image URL, size and display type are all passed to loadImage in a single call.
            com.raldarel.android.senukai.utils.BindingAdapters.loadImage(this.image, modelImageUrl, modelImageSize, modelDisplayType);
            // The nested binding only stores the price model here; its own executeBindings, run at
            // the end of this method, applies it to the views.
            this.priceBinding.setPriceModel(modelPriceModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTitle);
            // The label receives true exactly when the product is not sellable, so it is the
            // inverse of the alpha choice above.
            BindingAdapters.setVisibleOrGone(this.unsellableText, modelNotSellable);
            BindingAdapters.setInfoTagsOnProductCircleTagLayout(tagLayout, modelInfoTags);
            // The tag layout receives the tag list first and then a visibility flag based on the
            // model's hasInfoTags.
            BindingAdapters.setVisibleOrGone(tagLayout, modelHasInfoTags);
        }
        // Runs the nested price binding after setPriceModel, so the price row reflects the new
        // model within this same pass.
        executeBindingsOn(priceBinding);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target listener; each click on the root layout is forwarded to it.
         */
        public android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null listener, so the caller installs no wrapper; otherwise it
            // returns this same instance.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates the click and its view to the stored listener.
            this.value.onClick(arg0); 
        }
    }

}
