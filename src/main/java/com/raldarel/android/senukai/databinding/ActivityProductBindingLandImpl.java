/*
 * Binds this layout variant of the product screen to a price model and an energy label, and keeps
 * a presenter reference. Construction maps the view tree into 30 slots via the static include and
 * id tables, hands most of them to the parent as typed views and wraps three included price
 * layouts as child bindings. Each setter records a dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the instance lock, updates only what those bits
 * select, then runs the children's pending work.
 */
package com.raldarel.android.senukai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ee.krauta.android.app.R;

public class ActivityProductBindingLandImpl extends ActivityProductBinding  {

    /**
     * Three layouts are included inside slot 1 and bound into slots 3, 4 and 5; the arrays are
     * parallel, so the nth name, slot and resource belong together.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each id maps to the slot that mapBindings fills with that view, covering slots 6 to 29.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(1, 
            new String[] {"layout_product_price_lc", "layout_item_price", "layout_coupon_discount_info"},
            new int[] {3, 4, 5},
            new int[] {R.layout.layout_product_price_lc, R.layout.layout_item_price, R.layout.layout_coupon_discount_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.picture_land_layout, 6);
        sViewsWithIds.put(R.id.header, 7);
        sViewsWithIds.put(R.id.photo_pager, 8);
        sViewsWithIds.put(R.id.photo_pager_indicator, 9);
        sViewsWithIds.put(R.id.ar_action, 10);
        sViewsWithIds.put(R.id.contentView_land_layout, 11);
        sViewsWithIds.put(R.id.contentView, 12);
        sViewsWithIds.put(R.id.content, 13);
        sViewsWithIds.put(R.id.title, 14);
        sViewsWithIds.put(R.id.category_container, 15);
        sViewsWithIds.put(R.id.category_title, 16);
        sViewsWithIds.put(R.id.min_quantity, 17);
        sViewsWithIds.put(R.id.product_code_container, 18);
        sViewsWithIds.put(R.id.gtin, 19);
        sViewsWithIds.put(R.id.ean, 20);
        sViewsWithIds.put(R.id.product_tags, 21);
        sViewsWithIds.put(R.id.additional_content, 22);
        sViewsWithIds.put(R.id.bought_recommendations, 23);
        sViewsWithIds.put(R.id.viewed_recommendations, 24);
        sViewsWithIds.put(R.id.product_bar, 25);
        sViewsWithIds.put(R.id.main, 26);
        sViewsWithIds.put(R.id.toolbar, 27);
        sViewsWithIds.put(R.id.loadingView, 28);
        sViewsWithIds.put(R.id.infoView, 29);
    }
    @Nullable
    public final com.raldarel.android.senukai.databinding.LayoutProductPriceLcBinding mboundView11;
    /**
     * Second include, slot 4; like the other two it only ever receives the price model from this
     * class.
     */
    @Nullable
    public final com.raldarel.android.senukai.databinding.LayoutItemPriceBinding mboundView111;
    @Nullable
    public final com.raldarel.android.senukai.databinding.LayoutCouponDiscountInfoBinding mboundView112;

    public ActivityProductBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slot array into the parent's typed view fields by position. Here slots 6 and 11
     * also go to the parent, and only one parent position receives null.
     */
    private ActivityProductBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[10]
            , (com.raldarel.android.senukai.ui.products.recommendations.BoughtRecommendationsLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (com.raldarel.android.senukai.utils.views.ObservableScrollView) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (com.raldarel.android.senukai.utils.widgets.energylabel.EnergyLabelView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.view.View) bindings[7]
            , (com.raldarel.android.senukai.base.infostate.InfoStateView) bindings[29]
            , (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[28]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            , (com.raldarel.android.senukai.utils.widgets.CircleIndicator) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (com.raldarel.android.senukai.ui.products.ProductBar) bindings[25]
            , (android.widget.LinearLayout) bindings[18]
            , (com.raldarel.android.senukai.ui.products.tags.ProductExtendedTagsView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , null
            , (androidx.appcompat.widget.Toolbar) bindings[27]
            , (com.raldarel.android.senukai.ui.products.recommendations.ViewedRecommendationsLayout) bindings[24]
            );
        // Slot 1 holds the includes but has no field of its own, so its binding tag is cleared
        // through a direct cast.
        this.energyLabelView.setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Each include's binding is taken from its slot, then registered as contained so this
        // binding drives its rebinds.
        this.mboundView11 = (com.raldarel.android.senukai.databinding.LayoutProductPriceLcBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.mboundView111 = (com.raldarel.android.senukai.databinding.LayoutItemPriceBinding) bindings[4];
        setContainedBinding(this.mboundView111);
        this.mboundView112 = (com.raldarel.android.senukai.databinding.LayoutCouponDiscountInfoBinding) bindings[5];
        setContainedBinding(this.mboundView112);
        this.bottomBarContainer.setTag(null);
        // Tags the root with this binding, so the binding can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all earlier bits with 0x8, which both masks tested in executeBindings
                // contain (0x8 & 0xa and 0x8 & 0xc are both nonzero). As a result, the first pass
                // after construction binds every value.
                mDirtyFlags = 0x8L;
        }
        // Each child is reset as well, so a full rebind also redraws everything inside the
        // includes.
        mboundView11.invalidateAll();
        mboundView111.invalidateAll();
        mboundView112.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the same lock the setters use, then the children in order;
        // any one pending is enough for true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView111.hasPendingBindings()) {
            return true;
        }
        if (mboundView112.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView111.setLifecycleOwner(lifecycleOwner);
        mboundView112.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * A known id casts the value to the variable's type before storing it; unknown ids leave every
     * field untouched and return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setPresenter((com.raldarel.android.senukai.ui.products.ProductActivityPresenter) variable);
        }
        else if (15 == variableId) {
            setPriceModel((com.raldarel.android.senukai.data.models.presentation.PricePresentationModel) variable);
        }
        else if (16 == variableId) {
            setProductEnergyLabel((com.raldarel.android.senukai.data.models.response.products.EnergyLabel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.raldarel.android.senukai.ui.products.ProductActivityPresenter Presenter) {
        // Kept only for reference: no flag is set and nothing here redraws for it.
        this.mPresenter = Presenter;
    }
    @Override
    public void setPriceModel(@Nullable com.raldarel.android.senukai.data.models.presentation.PricePresentationModel PriceModel) {
        this.mPriceModel = PriceModel;
        synchronized(this) {
            // Setting the price model to the same object again still sets 0x2 and triggers a full
            // update of the includes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setProductEnergyLabel(@Nullable com.raldarel.android.senukai.data.models.response.products.EnergyLabel ProductEnergyLabel) {
        this.mProductEnergyLabel = ProductEnergyLabel;
        synchronized(this) {
            // With 0x4 alone, the next pass runs only the energy label step: 0x4 & 0xc is 0x4,
            // while 0x4 & 0xa is 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing in the same locked block as the read prevents a bit set by a concurrent
            // setter from being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // priceModel
        com.raldarel.android.senukai.data.models.presentation.PricePresentationModel priceModel = mPriceModel;
        // productEnergyLabel
        com.raldarel.android.senukai.data.models.response.products.EnergyLabel productEnergyLabel = mProductEnergyLabel;
        // Default used when the model is null; the coupon include then gets false.
        boolean discountCouponInfoVisibility = false;

        if ((dirtyFlags & 0xaL) != 0) {
                if (priceModel != null) {
                    // read priceModel.couponCodeInfoVisible
                    discountCouponInfoVisibility = priceModel.isCouponCodeInfoVisible();
                }
        }
        // Mask 0xc is 0x8 | 0x4: a full invalidation or a new energy label.
        if ((dirtyFlags & 0xcL) != 0) {
            com.raldarel.android.senukai.utils.widgets.energylabel.EnergyLabelView.setEnergyLabel(this.energyLabelView, productEnergyLabel);
        }
        // Mask 0xa is 0x8 | 0x2: a full invalidation or a new price model. All three includes get
        // the same model, null included.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView11.setPriceModel(priceModel);
            this.mboundView111.setPriceModel(priceModel);
            this.mboundView112.setPriceModel(priceModel);
            com.raldarel.android.senukai.utils.BindingAdapters.setVisibleOrGone(this.mboundView112.getRoot(), discountCouponInfoVisibility);
        }
        // Run unconditionally so work queued on a child by itself is not skipped when this binding
        // had nothing dirty.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView111);
        executeBindingsOn(mboundView112);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): priceModel
        flag 2 (0x4L): productEnergyLabel
        flag 3 (0x8L): null
    flag mapping end*/
}
