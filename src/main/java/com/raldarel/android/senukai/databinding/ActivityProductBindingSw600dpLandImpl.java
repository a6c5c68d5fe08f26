/*
 * Binds this product screen layout to a price model and an energy label and holds a presenter. The
 * view tree is mapped into 30 slots, and every slot except the include slots 3, 4 and 5 goes to
 * the parent as a typed view; those three become child bindings. Setters raise bits in mDirtyFlags
 * and request a rebind. executeBindings consumes the bits under the instance lock, applies only
 * the selected updates and finishes by running the children.
 */
package com.raldarel.android.senukai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ee.krauta.android.app.R;

public class ActivityProductBindingSw600dpLandImpl extends ActivityProductBinding  {

    /**
     * Includes sit inside slot 1 and are bound into slots 3, 4 and 5, paired by array position
     * with their names and layout resources.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table filling slots 6 to 29; the casts in the private constructor read views by
     * these slot numbers, so both must change together.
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
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.category_container, 12);
        sViewsWithIds.put(R.id.category_title, 13);
        sViewsWithIds.put(R.id.min_quantity, 14);
        sViewsWithIds.put(R.id.product_code_container, 15);
        sViewsWithIds.put(R.id.gtin, 16);
        sViewsWithIds.put(R.id.ean, 17);
        sViewsWithIds.put(R.id.product_tags, 18);
        sViewsWithIds.put(R.id.contentView_land_layout, 19);
        sViewsWithIds.put(R.id.contentView, 20);
        sViewsWithIds.put(R.id.content, 21);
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
    @Nullable
    public final com.raldarel.android.senukai.databinding.LayoutItemPriceBinding mboundView111;
    /**
     * Third include, slot 5; its root is shown or hidden from the price model's coupon flag.
     */
    @Nullable
    public final com.raldarel.android.senukai.databinding.LayoutCouponDiscountInfoBinding mboundView112;

    public ActivityProductBindingSw600dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Every slot except 3, 4 and 5 is passed to the parent by position, including slot 1 as a
     * LinearLayout, so no parent position receives null here.
     */
    private ActivityProductBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[10]
            , (com.raldarel.android.senukai.ui.products.recommendations.BoughtRecommendationsLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (com.raldarel.android.senukai.utils.views.ObservableScrollView) bindings[20]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (com.raldarel.android.senukai.utils.widgets.energylabel.EnergyLabelView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.view.View) bindings[7]
            , (com.raldarel.android.senukai.base.infostate.InfoStateView) bindings[29]
            , (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[28]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            , (com.raldarel.android.senukai.utils.widgets.CircleIndicator) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (com.raldarel.android.senukai.ui.products.ProductBar) bindings[25]
            , (android.widget.LinearLayout) bindings[15]
            , (com.raldarel.android.senukai.ui.products.tags.ProductExtendedTagsView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[27]
            , (com.raldarel.android.senukai.ui.products.recommendations.ViewedRecommendationsLayout) bindings[24]
            );
        // Captured views lose their binding tags; slot 1 is handed to the parent here, so no
        // direct cast clears its tag.
        this.energyLabelView.setTag(null);
        this.mboundView11 = (com.raldarel.android.senukai.databinding.LayoutProductPriceLcBinding) bindings[3];
        // Registers the include with this binding, so its rebinds are driven from
        // executeBindingsOn below.
        setContainedBinding(this.mboundView11);
        this.mboundView111 = (com.raldarel.android.senukai.databinding.LayoutItemPriceBinding) bindings[4];
        setContainedBinding(this.mboundView111);
        this.mboundView112 = (com.raldarel.android.senukai.databinding.LayoutCouponDiscountInfoBinding) bindings[5];
        setContainedBinding(this.mboundView112);
        this.bottomBarContainer.setTag(null);
        this.optionalContainer.setTag(null);
        setRootTag(root);
        // Last step, after the children exist, since invalidateAll calls into all three.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: whatever bits were set, including the all-ones start value,
                // become just 0x8, the bit that both executeBindings masks include.
                mDirtyFlags = 0x8L;
        }
        mboundView11.invalidateAll();
        mboundView111.invalidateAll();
        mboundView112.invalidateAll();
        // Schedules the pass rather than running it now, so several setter calls before it merge
        // into one update.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the setters', so a bit set by a concurrent setter is seen; children are
        // asked only if this binding's flags are clear.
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
        // Owner goes to the parent first, then to each include in slot order.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView111.setLifecycleOwner(lifecycleOwner);
        mboundView112.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Three ids are accepted; for example, id 15 routes to setPriceModel, and an id outside 14 to
     * 16 returns false without changing anything.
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
     * Plain assignment: unlike the other setters, no dirty bit is set and no rebind is requested.
     */
    @Override
    public void setPresenter(@Nullable com.raldarel.android.senukai.ui.products.ProductActivityPresenter Presenter) {
        this.mPresenter = Presenter;
    }
    /**
     * Stores the model, ORs in 0x2 under the lock, notifies property 15, then requests a rebind.
     * If the energy label was set earlier too, flags become 0x6 and both masks match in one pass.
     */
    @Override
    public void setPriceModel(@Nullable com.raldarel.android.senukai.data.models.presentation.PricePresentationModel PriceModel) {
        this.mPriceModel = PriceModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setProductEnergyLabel(@Nullable com.raldarel.android.senukai.data.models.response.products.EnergyLabel ProductEnergyLabel) {
        this.mProductEnergyLabel = ProductEnergyLabel;
        synchronized(this) {
            // 0x4 lies only in mask 0xc, so the includes are not touched for a label change.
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
            // Taking a copy and zeroing the field in one block lets setters keep adding bits for
            // the next pass while this one works from the copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // priceModel
        com.raldarel.android.senukai.data.models.presentation.PricePresentationModel priceModel = mPriceModel;
        // productEnergyLabel
        com.raldarel.android.senukai.data.models.response.products.EnergyLabel productEnergyLabel = mProductEnergyLabel;
        // False unless a non-null model says the coupon info is visible.
        boolean discountCouponInfoVisibility = false;

        if ((dirtyFlags & 0xaL) != 0) {
                if (priceModel != null) {
                    // read priceModel.couponCodeInfoVisible
                    discountCouponInfoVisibility = priceModel.isCouponCodeInfoVisible();
                }
        }
        // 0xc catches a new label (0x4) or a full invalidation (0x8), and passes the label on as
        // is, even null.
        if ((dirtyFlags & 0xcL) != 0) {
            com.raldarel.android.senukai.utils.widgets.energylabel.EnergyLabelView.setEnergyLabel(this.energyLabelView, productEnergyLabel);
        }
        // 0xa catches a new model (0x2) or a full invalidation (0x8); each include then receives
        // the same model.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView11.setPriceModel(priceModel);
            this.mboundView111.setPriceModel(priceModel);
            this.mboundView112.setPriceModel(priceModel);
            com.raldarel.android.senukai.utils.BindingAdapters.setVisibleOrGone(this.mboundView112.getRoot(), discountCouponInfoVisibility);
        }
        // Runs each child's pending bindings on every pass, whether or not any bit of this binding
        // was set.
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
