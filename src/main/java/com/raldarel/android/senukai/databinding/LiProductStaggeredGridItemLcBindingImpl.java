/*
 * Binds one product card in a staggered grid: a ListProductPresentationModel and a click listener
 * drive the root ForegroundLinearLayout, an image, a title, a second text view, an info-tag layout
 * and an included price binding. setModel and setClickListener each store their value, set one bit
 * in mDirtyFlags and request a rebind. executeBindings takes and clears those bits, reads the
 * model only when the model bit (0x1) or the full-refresh bit (0x4) is set, and touches the
 * listener only for 0x2 or 0x4. It then pushes the values into the views and finally runs the
 * included price binding's pending work in the same pass. OnClickListenerImpl is kept once and
 * re-pointed at each new listener.
 */
package com.raldarel.android.senukai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.raldarel.android.senukai.data.models.presentation.ListProductPresentationModel;
import com.raldarel.android.senukai.data.models.presentation.PricePresentationModel;
import com.raldarel.android.senukai.data.models.response.products.InfoTag;
import com.raldarel.android.senukai.ui.products.tags.circletag.ProductCircleTagLayout;
import com.raldarel.android.senukai.utils.BindingAdapters;
import com.raldarel.android.senukai.utils.views.foreground.ForegroundLinearLayout;

import ee.krauta.android.app.R;

import java.util.List;

public class LiProductStaggeredGridItemLcBindingImpl extends LiProductStaggeredGridItemLcBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Seven binding slots are reserved. The view in slot 2 (the LinearLayout) contains the
        // included layout_list_item_price_lc, and its binding object is placed in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, 
            new String[] {"layout_list_item_price_lc"},
            new int[] {6},
            new int[] {R.layout.layout_list_item_price_lc});
    }
    // views
    @NonNull
    public final ForegroundLinearLayout mboundView0;
    // listeners
    public OnClickListenerImpl mClickListenerImpl;
    @NonNull
    public final AppCompatTextView mboundView1;
    @NonNull
    public final ImageView mboundView2;
    @Nullable
    public final LayoutListItemPriceLcBinding priceBinding;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final ProductCircleTagLayout infoTagsLayout;

    public LiProductStaggeredGridItemLcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 7-entry array. The private constructor
        // below reads each index as a fixed view, so a layout change must keep these indices in
        // step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, null));
    }
    private LiProductStaggeredGridItemLcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable fields are watched; that is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (ForegroundLinearLayout) bindings[0];
        // The tag is cleared once the view has been located during mapping, so it no longer
        // carries binding data.
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[1];
        this.mboundView2.setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        this.priceBinding = (LayoutListItemPriceLcBinding) bindings[6];
        // Registers the price binding as a child of this binding, so it is invalidated, checked
        // for pending work, given the lifecycle owner and executed together with its parent in the
        // methods below.
        setContainedBinding(this.priceBinding);
        this.titleText = (AppCompatTextView) bindings[3];
        this.titleText.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[4];
        this.mboundView1.setTag(null);
        this.infoTagsLayout = (ProductCircleTagLayout) bindings[5];
        this.infoTagsLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first binding pass fills every view even when no setter
        // has been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is assigned, not OR-ed: it alone passes both the 0x5 and 0x6 tests in
                // executeBindings, so any other pending bits become redundant.
                mDirtyFlags = 0x4L;
        }
        // The price binding keeps its own dirty state, which the flags of this class do not cover,
        // so it must be invalidated separately.
        priceBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this object has any dirty bit or the included price binding still
            // has work of its own.
            if (mDirtyFlags != 0) {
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
        // Routes a variable by id: 9 goes to setModel and 3 goes to setClickListener, and each
        // value is cast first, so a wrong type throws ClassCastException. Any other id returns
        // false so the caller knows the variable was not applied here.
        boolean variableSet = true;
        if (9 == variableId) {
            setModel((ListProductPresentationModel) variable);
        }
        else if (3 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ListProductPresentationModel Model) {
        // The field is written before the bit is set. A rebind triggered by this call therefore
        // reads the new model. Property id 9 is then announced to observers before the rebind is
        // requested.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // Uses bit 0x2, which only the listener branch of executeBindings tests. Changing the
        // listener therefore never re-reads the model.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        priceBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one synchronized step. A setter that runs after
            // this point sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelDisplayType = null;
        boolean modelSellable = false;
        String modelImageUrl = null;
        List<InfoTag> modelInfoTags = null;
        String modelTitle = null;
        int modelImageSize = 0;
        PricePresentationModel modelPriceModel = null;
        boolean modelHasInfoTags = false;
        ListProductPresentationModel model = mModel;
        View.OnClickListener clickListener = mClickListener;
        boolean modelNotSellable = false;
        float modelFloat1Point0F0Point4F = 0f;
        OnClickListenerImpl clickListenerOnClick = null;

        // 0x5 combines the model bit and the full-refresh bit. With a null model the defaults stay
        // in force: null strings, image size 0 and sellable false.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.imageUrl
                    modelImageUrl = model.getImageUrl();
                    // read model.hasInfoTags
                    modelHasInfoTags = model.getHasInfoTags();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.displayType
                    modelDisplayType = model.getDisplayType();
                    // read model.imageSize
                    modelImageSize = model.getImageSize();
                    // read model.sellable
                    modelSellable = model.isSellable();
                    // read model.priceModel
                    modelPriceModel = model.getPriceModel();
                    // read model.infoTags
                    modelInfoTags = model.getInfoTags();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelSellable) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read !model.sellable
                modelNotSellable = !modelSellable;
                // read model.sellable ? 1.0f : 0.4f
                modelFloat1Point0F0Point4F = ((modelSellable) ? (1.0f) : (0.4f));
        }
        // 0x6 combines the listener bit and the full-refresh bit. If clickListener is null,
        // clickListenerOnClick stays null, so the root's click handler is removed rather than
        // pointed at an empty wrapper.
        if ((dirtyFlags & 0x6L) != 0) {

                if (clickListener != null) {
                    // reuse the cached listener stub for clickListener
                    if (mClickListenerImpl == null) {
                        // A single wrapper is reused across passes; setValue re-targets it instead
                        // of allocating a new one each time.
                        mClickListenerImpl = new OnClickListenerImpl();
                    }
                    clickListenerOnClick = mClickListenerImpl.setValue(clickListener);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(clickListenerOnClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            if (getBuildSdkInt() >= android.os.Build.VERSION_CODES.HONEYCOMB) { this.mboundView2.setAlpha(modelFloat1Point0F0Point4F);
}
            // The URL, size and display type come from the same model read, so they always
            // describe one product.
            BindingAdapters.loadImage(this.mboundView2, modelImageUrl, modelImageSize, modelDisplayType);
            // The price model is handed to the included binding. That binding's pending work runs
            // at executeBindingsOn at the end of this method.
            this.priceBinding.setPriceModel(modelPriceModel);
            TextViewBindingAdapter.setText(this.titleText, modelTitle);
            // mboundView1 is visible exactly when the product is not sellable, the inverse of the
            // image's full opacity.
            BindingAdapters.setVisibleOrGone(this.mboundView1, modelNotSellable);
            // Tags are set before visibility, so the layout already holds the current list when
            // hasInfoTags decides whether it is shown.
            BindingAdapters.setInfoTagsOnProductCircleTagLayout(this.infoTagsLayout, modelInfoTags);
            BindingAdapters.setVisibleOrGone(this.infoTagsLayout, modelHasInfoTags);
        }
        // batch finished
        executeBindingsOn(priceBinding);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        public View.OnClickListener value;
        /**
         * Returning null for a null target lets the caller pass null to setOnClickListener;
         * otherwise the caller receives this wrapper, now forwarding to the new target.
         */
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Clicks go to whichever listener was set most recently through setValue.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
        flag 3 (0x8L): model.sellable ? 1.0f : 0.4f
        flag 4 (0x10L): model.sellable ? 1.0f : 0.4f
    flag mapping end*/
    //end
}
