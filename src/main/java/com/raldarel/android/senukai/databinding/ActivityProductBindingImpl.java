/*
 * Binds one layout of the product screen to a price model and an energy label, and stores a
 * presenter. The constructor maps the inflated view tree into 28 numbered slots through the two
 * static tables, passes most slots to the parent class as typed views, and keeps three included
 * price layouts as child bindings. Setters store a value, OR a bit into mDirtyFlags and request a
 * rebind. executeBindings then reads and clears those bits under the instance lock, pushes only
 * the changed values into the energy label view and the children, and runs the children's own
 * pending work.
 */
package com.raldarel.android.senukai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ee.krauta.android.app.R;

public class ActivityProductBindingImpl extends ActivityProductBinding  {

    /**
     * Slot 1 holds three includes, which mapBindings places in slots 3, 4 and 5, matched by
     * position to the names and layout resources below.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View ids the code needs as fields, each mapped to its slot in the bindings array; together
     * they fill slots 6 to 27.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(1, 
            new String[] {"layout_product_price_lc", "layout_item_price", "layout_coupon_discount_info"},
            new int[] {3, 4, 5},
            new int[] {R.layout.layout_product_price_lc, R.layout.layout_item_price, R.layout.layout_coupon_discount_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentView, 6);
        sViewsWithIds.put(R.id.header, 7);
        sViewsWithIds.put(R.id.photo_pager, 8);
        sViewsWithIds.put(R.id.photo_pager_indicator, 9);
        sViewsWithIds.put(R.id.ar_action, 10);
        sViewsWithIds.put(R.id.content, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.category_container, 13);
        sViewsWithIds.put(R.id.category_title, 14);
        sViewsWithIds.put(R.id.min_quantity, 15);
        sViewsWithIds.put(R.id.product_code_container, 16);
        sViewsWithIds.put(R.id.gtin, 17);
        sViewsWithIds.put(R.id.ean, 18);
        sViewsWithIds.put(R.id.product_tags, 19);
        sViewsWithIds.put(R.id.additional_content, 20);
        sViewsWithIds.put(R.id.bought_recommendations, 21);
        sViewsWithIds.put(R.id.viewed_recommendations, 22);
        sViewsWithIds.put(R.id.toolbar, 23);
        sViewsWithIds.put(R.id.main, 24);
        sViewsWithIds.put(R.id.product_bar, 25);
        sViewsWithIds.put(R.id.loadingView, 26);
        sViewsWithIds.put(R.id.infoView, 27);
    }
    @Nullable
    public final com.raldarel.android.senukai.databinding.LayoutProductPriceLcBinding mboundView11;
    @Nullable
    public final com.raldarel.android.senukai.databinding.LayoutItemPriceBinding mboundView111;
    /**
     * Besides the price model, this include's root visibility follows the model's coupon flag in
     * executeBindings.
     */
    @Nullable
    public final com.raldarel.android.senukai.databinding.LayoutCouponDiscountInfoBinding mboundView112;

    public ActivityProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments are positional and must follow the parent's constructor order. The parent gets
     * null in three positions because this layout has no view for them, and slot 0, the root, is
     * passed as a FrameLayout.
     */
    private ActivityProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (com.raldarel.android.senukai.ui.products.recommendations.BoughtRecommendationsLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (com.raldarel.android.senukai.utils.views.ObservableScrollView) bindings[6]
            , null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (com.raldarel.android.senukai.utils.widgets.energylabel.EnergyLabelView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.view.View) bindings[7]
            , (com.raldarel.android.senukai.base.infostate.InfoStateView) bindings[27]
            , (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[26]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            , (com.raldarel.android.senukai.utils.widgets.CircleIndicator) bindings[9]
            , null
            , (android.widget.FrameLayout) bindings[0]
            , (com.raldarel.android.senukai.ui.products.ProductBar) bindings[25]
            , (android.widget.LinearLayout) bindings[16]
            , (com.raldarel.android.senukai.ui.products.tags.ProductExtendedTagsView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , null
            , (androidx.appcompat.widget.Toolbar) bindings[23]
            , (com.raldarel.android.senukai.ui.products.recommendations.ViewedRecommendationsLayout) bindings[22]
            );
        // Captured views have their binding tags cleared; slot 1 is kept in no field, so its tag
        // is cleared through a cast.
        this.energyLabelView.setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // setContainedBinding links each include to this binding, so its pending work is run from
        // this binding's executeBindings.
        this.mboundView11 = (com.raldarel.android.senukai.databinding.LayoutProductPriceLcBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.mboundView111 = (com.raldarel.android.senukai.databinding.LayoutItemPriceBinding) bindings[4];
        setContainedBinding(this.mboundView111);
        this.mboundView112 = (com.raldarel.android.senukai.databinding.LayoutCouponDiscountInfoBinding) bindings[5];
        setContainedBinding(this.mboundView112);
        this.bottomBarContainer.setTag(null);
        setRootTag(root);
        // Has to follow the child assignments above, because invalidateAll calls each child
        // directly.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: the all-ones start value and any earlier bits are replaced
                // by 0x8. That bit lies inside both masks used in executeBindings (0xa and 0xc),
                // so the next pass rebinds everything.
                mDirtyFlags = 0x8L;
        }
        mboundView11.invalidateAll();
        mboundView111.invalidateAll();
        mboundView112.invalidateAll();
        requestRebind();
    }

    /**
     * Returns at the first source of pending work: its own flags under the lock, then each child;
     * false only when all four are clean.
     */
    @Override
    public boolean hasPendingBindings() {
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
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView111.setLifecycleOwner(lifecycleOwner);
        mboundView112.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Ids 14, 15 and 16 select the presenter, price model and energy label; any other id returns
     * false, meaning this layout declares no such variable.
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

    /**
     * Only stores the value: no dirty bit or rebind follows, and executeBindings never reads
     * mPresenter.
     */
    @Override
    public void setPresenter(@Nullable com.raldarel.android.senukai.ui.products.ProductActivityPresenter Presenter) {
        this.mPresenter = Presenter;
    }
    @Override
    public void setPriceModel(@Nullable com.raldarel.android.senukai.data.models.presentation.PricePresentationModel PriceModel) {
        this.mPriceModel = PriceModel;
        synchronized(this) {
            // Example: from clean flags the next pass sees 0x2. Since 0x2 & 0xa is nonzero and 0x2
            // & 0xc is zero, the includes and coupon visibility update but the energy label is
            // left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setProductEnergyLabel(@Nullable com.raldarel.android.senukai.data.models.response.products.EnergyLabel ProductEnergyLabel) {
        this.mProductEnergyLabel = ProductEnergyLabel;
        synchronized(this) {
            // Bit 0x4 matches only mask 0xc, so a new label redraws the energy label view without
            // touching the includes.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered here, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setter on another thread lands either
            // before, and is handled now, or after, and is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // priceModel
        com.raldarel.android.senukai.data.models.presentation.PricePresentationModel priceModel = mPriceModel;
        // productEnergyLabel
        com.raldarel.android.senukai.data.models.response.products.EnergyLabel productEnergyLabel = mProductEnergyLabel;
        // Stays false when the price model is null, so a null model sends false for the coupon
        // include.
        boolean discountCouponInfoVisibility = false;

        if ((dirtyFlags & 0xaL) != 0) {
                if (priceModel != null) {
                    // read priceModel.couponCodeInfoVisible
                    discountCouponInfoVisibility = priceModel.isCouponCodeInfoVisible();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.raldarel.android.senukai.utils.widgets.energylabel.EnergyLabelView.setEnergyLabel(this.energyLabelView, productEnergyLabel);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView11.setPriceModel(priceModel);
            this.mboundView111.setPriceModel(priceModel);
            this.mboundView112.setPriceModel(priceModel);
            // Runs under the same mask as the read above, so the default false is used only when
            // the model is null.
            com.raldarel.android.senukai.utils.BindingAdapters.setVisibleOrGone(this.mboundView112.getRoot(), discountCouponInfoVisibility);
        }
        // Children run on every pass, even when none of this binding's bits were set, so changes
        // queued on an include alone are still applied.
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
