/*
 * Binds the loyalty club info banner layout, which takes no variables. The public constructor has
 * mapBindings fill a five-slot array from the inflated root, using the static table to find four
 * views by id. The private constructor then passes slots 1 to 4 to the parent as the logo, name,
 * card type area and description views. The dirty flag only records that a pass is pending, and
 * executeBindings just clears it, so no view is changed after inflation.
 */
package com.raldarel.android.senukai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ee.krauta.android.app.R;

public class LayoutLoyaltyClubInfoBannerBindingImpl extends LayoutLoyaltyClubInfoBannerBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is taken by the root
     * ConstraintLayout, so numbering starts at 1.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loyalty_card_type_area, 1);
        sViewsWithIds.put(R.id.loyalty_card_logo, 2);
        sViewsWithIds.put(R.id.loyalty_card_name, 3);
        sViewsWithIds.put(R.id.loyalty_club_banner_description, 4);
    }

    public LayoutLoyaltyClubInfoBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers the root plus the four id-mapped views. It must exceed the largest
        // slot number in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LayoutLoyaltyClubInfoBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Queues the first pass. Here that pass only resets the dirty flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses. Replacing the initial all-ones value with
                // it still leaves a pass pending.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no variables to read, clearing the flag is the whole pass. hasPendingBindings
            // then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
