/*
 * Maps the advert fragment layout's views and binds nothing else. The constructor collects ten
 * views into a slot array, hands them to the parent's fields by position and clears the root's
 * tag. There are no variables, listeners or observed fields, so executeBindings only resets the
 * dirty flags.
 */
package com.raldarel.android.senukai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ee.krauta.android.app.R;

public class FragmentAdvertBindingImpl extends FragmentAdvertBinding  {

    /**
     * Slots 1-9 come from these ids; slot 0 is the root FrameLayout, hence the array size of 10
     * passed to mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentView, 1);
        sViewsWithIds.put(R.id.image_slider, 2);
        sViewsWithIds.put(R.id.promo_area, 3);
        sViewsWithIds.put(R.id.promo_image, 4);
        sViewsWithIds.put(R.id.promo_text, 5);
        sViewsWithIds.put(R.id.category_recycler, 6);
        sViewsWithIds.put(R.id.info_panel, 7);
        sViewsWithIds.put(R.id.loadingView, 8);
        sViewsWithIds.put(R.id.infoView, 9);
    }

    public FragmentAdvertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentAdvertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts by slot in the parent's parameter order, for example slot 6 to the category
        // RecyclerView and slot 3 to the promo ConstraintLayout; if a layout change alters a
        // view's type, the cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.raldarel.android.imageslider.ImageSlider) bindings[2]
            , (com.raldarel.android.senukai.utils.infopanel.InfoPanel) bindings[7]
            , (com.raldarel.android.senukai.base.infostate.InfoStateView) bindings[9]
            , (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules one pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so this always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
