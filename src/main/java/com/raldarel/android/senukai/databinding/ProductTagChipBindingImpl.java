/*
 * Pushes the four chip values into a Material Chip that is the layout root, using one dirty bit
 * per value plus an invalidate-all bit. Setters store a value, set its bit under the lock, notify
 * observers of that property id and request a rebind. executeBindings snapshots and clears the
 * mask, then derives colour state lists and the unboxed text colour only when their inputs
 * changed. It then calls only the chip setters whose bits are set.
 */
package com.raldarel.android.senukai.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProductTagChipBindingImpl extends ProductTagChipBinding  {

    /**
     * The root chip itself, found in slot 0 of the single-slot array from mapBindings.
     */
    @NonNull
    public final com.google.android.material.chip.Chip mboundView0;

    public ProductTagChipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ProductTagChipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.chip.Chip) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every mask that executeBindings tests, so the next pass
                // applies all four values.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2, 5, 6 and 1 match the ids each setter passes to notifyPropertyChanged; any other
        // id returns false.
        if (2 == variableId) {
            setChipText((String) variable);
        }
        else if (5 == variableId) {
            setFrontColor((Integer) variable);
        }
        else if (6 == variableId) {
            setIconDrawable((Drawable) variable);
        }
        else if (1 == variableId) {
            setBackColor((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackColor(@Nullable Integer BackColor) {
        this.backColor = BackColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setChipText(@Nullable String ChipText) {
        this.chipText = ChipText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setFrontColor(@Nullable Integer FrontColor) {
        this.frontColor = FrontColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setIconDrawable(@Nullable Drawable IconDrawable) {
        this.iconDrawable = IconDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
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
            mDirtyFlags = 0;
        }
        java.lang.String chipText = this.chipText;
        java.lang.Integer frontColor = this.frontColor;
        android.graphics.drawable.Drawable iconDrawable = this.iconDrawable;
        java.lang.Integer backColor = this.backColor;
        // These stay null or 0 when their inputs did not change; they are read only under the same
        // masks that compute them.
        android.content.res.ColorStateList iconTint = null;
        int frontColorInt = 0;
        android.content.res.ColorStateList chipBackgroundColor = null;

        // 0x18 means backColor (0x8) or invalidate all (0x10).
        if ((dirtyFlags & 0x18L) != 0) {

            chipBackgroundColor = androidx.databinding.adapters.Converters.convertColorToColorStateList(backColor);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // One front colour drives both the icon tint and the text colour; safeUnbox turns a
            // null frontColor into 0 for setTextColor.
            iconTint = androidx.databinding.adapters.Converters.convertColorToColorStateList(frontColor);

                frontColorInt = androidx.databinding.ViewDataBinding.safeUnbox(frontColor);
        }
        // For example, after setChipText and setIconDrawable the mask is 0x5. Then 0x5 & 0x11 and
        // 0x5 & 0x14 are non-zero, so the text and icon update, while 0x5 & 0x18 and 0x5 & 0x12
        // are 0, so the colours are left as they are.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, chipText);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView0.setChipBackgroundColor(chipBackgroundColor);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView0.setChipIcon(iconDrawable);
        }
        // Tint and text colour are set together because both come from frontColor.
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView0.setChipIconTint(iconTint);

                this.mboundView0.setTextColor(frontColorInt);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chipText
        flag 1 (0x2L): frontColor
        flag 2 (0x4L): iconDrawable
        flag 3 (0x8L): backColor
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
