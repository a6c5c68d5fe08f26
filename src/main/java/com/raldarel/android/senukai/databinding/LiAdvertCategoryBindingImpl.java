/*
 * Concrete binding for the advert category row. It maps a three-view hierarchy and tracks which
 * bindable values changed in a bit mask. On executeBindings it pushes the image URL through
 * BindingAdapters.loadImage and the title through TextViewBindingAdapter. Each setter stores its
 * value, sets a dirty bit under the instance lock, notifies observers and requests a rebind.
 * executeBindings then reads and clears the mask in one locked step and only touches the views
 * whose bits are set.
 */
package com.raldarel.android.senukai.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raldarel.android.senukai.utils.BindingAdapters;

public class LiAdvertCategoryBindingImpl extends LiAdvertCategoryBinding {

    public LiAdvertCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views from root. Slot 0 is the ConstraintLayout root, slot 1 the
        // image and slot 2 the title, which is the order the private constructor casts them in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private LiAdvertCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the all-views bit, so the first executeBindings fills both views even if no setter
        // has run yet. This replaces the all-ones initial mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 alone already selects both views in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        // Routes generic variable ids to typed setters: 21 goes to the title and 7 to the image
        // URL. Any other id returns false, so the caller can tell that this layout has no such
        // variable.
        if (21 == variableId) {
            setTitle((String) variable);
        }
        else if (7 == variableId) {
            setImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        // The rebind is deferred rather than run here, so several setter calls in a row collapse
        // into one executeBindings pass.
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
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
            // The mask is copied and zeroed inside one lock, so a setter that runs during binding
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        String imageUrl = mImageUrl;
        // Mask 0x6 is the image-URL bit plus the all bit. For example, after only setTitle the
        // mask is 0x1; 0x1 & 0x6 is 0, so the image is not reloaded.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.loadImage(this.imageView, imageUrl, 0, (Drawable) null);
        }
        // Mask 0x5 is the title bit plus the all bit. With the same 0x1 mask, 0x1 & 0x5 is 1, so
        // only the text is set.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
    // dirty flags: 0x1L title, 0x2L imageUrl, 0x4L rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
