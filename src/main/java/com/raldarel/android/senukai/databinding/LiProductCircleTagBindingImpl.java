/*
 * Binds a layout that declares no variables and holds a background image and an icon, both found
 * by id. The constructor maps three views from the root, passes both image views to the
 * superclass, clears the root's tag and schedules a first pass. Later passes only reset the dirty
 * flag, because no expression reads any data.
 */
package com.raldarel.android.senukai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ee.krauta.android.app.R;

public class LiProductCircleTagBindingImpl extends LiProductCircleTagBinding {

    /**
     * Maps the background image and icon ids to slots 1 and 2 of the array that mapBindings
     * returns; slot 0 holds the root ConstraintLayout.
     */
    @Nullable
    public static final SparseIntArray viewIds;
    public long pendingBindings;

    private LiProductCircleTagBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ImageView) objArr[1], (ImageView) objArr[2]);
        // With every bit set, everything counts as dirty until invalidateAll below replaces the
        // value with 1.
        this.pendingBindings = -1;
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    public LiProductCircleTagBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, (IncludedLayouts) null, viewIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to write to the views, so a pass only marks the binding clean.
            this.pendingBindings = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingBindings != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingBindings = 1;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.background_image, 1);
        sparseIntArray.put(R.id.icon, 2);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Reports every variable id as handled, yet stores nothing.
        return true;
    }
}
