/*
 * Loads a promo image URL into the layout's single ImageView. A drawable built from
 * R.drawable.bg_rect_white and a size of 0 are passed alongside the URL. Two dirty bits drive the
 * load: 0x1 from setPromoImageUrl and 0x2 from invalidateAll, and either one reloads the image. No
 * observable fields are registered, so onFieldChange always returns false.
 */
package com.raldarel.android.senukai.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldarel.android.senukai.utils.BindingAdapters;

import ee.krauta.android.app.R;

public class LiPromoSuggestionImageBindingImpl extends LiPromoSuggestionImageBinding  {

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    public LiPromoSuggestionImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 holds the root ConstraintLayout and 1 the ImageView. No included layouts
        // are passed in.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private LiPromoSuggestionImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.promoImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; the 0x3 test in executeBindings also covers it.
                mDirtyFlags = 0x2L;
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
        // Id 17 is the promo image URL; a non-String value makes the cast throw
        // ClassCastException.
        if (17 == variableId) {
            setPromoImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPromoImageUrl(@Nullable String PromoImageUrl) {
        // Stored before the bit is set, so the pass triggered by requestRebind sees the new URL,
        // null included.
        this.mPromoImageUrl = PromoImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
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
            // The flags are copied and cleared under the lock, so a URL set during the pass
            // schedules another one.
            mDirtyFlags = 0;
        }
        String promoImageUrl = mPromoImageUrl;

        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            BindingAdapters.loadImage(this.promoImage, promoImageUrl, 0, AppCompatResources.getDrawable(promoImage.getContext(), R.drawable.bg_rect_white));
        }
    }
    /* flag mapping
        flag 0 (0x1L): promoImageUrl
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
