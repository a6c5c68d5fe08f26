/*
 * Concrete binding for the cart row variant whose price area is a LayoutCartItemPriceLcBinding. It
 * maps twelve views, hands the price model to that child and mirrors its own invalidateAll,
 * hasPendingBindings and lifecycle owner onto it. Dirty bits record what changed: 0x2 from
 * setPriceModel, 0x1 when onFieldChange reports a child change, and 0x4 from invalidateAll.
 * executeBindings takes and clears the mask under the lock, sets the model on the child only for
 * bits 0x2 or 0x4, and then always lets the child run its own bindings.
 */
package com.raldarel.android.senukai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.raldarel.android.senukai.data.models.presentation.CartPricePresentationModel;
import com.raldarel.android.senukai.utils.views.foreground.ForegroundRelativeLayout;
import com.raldarel.android.senukai.utils.views.foreground.ForegroundSwipeLayout;

import ee.krauta.android.app.R;

public class LiCartItemLcBindingImpl extends LiCartItemLcBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"layout_cart_item_price_lc"},
            new int[] {2},
            new int[] {R.layout.layout_cart_item_price_lc});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_container, 3);
        sViewsWithIds.put(R.id.action_wish_list, 4);
        sViewsWithIds.put(R.id.action_remove, 5);
        sViewsWithIds.put(R.id.image, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.amount_label, 8);
        sViewsWithIds.put(R.id.amount_input, 9);
        sViewsWithIds.put(R.id.error, 10);
        sViewsWithIds.put(R.id.menu, 11);
    }

    public LiCartItemLcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LiCartItemLcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the one observed field is the included price binding, which
        // onFieldChange sees as local field 0.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[3]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[4]
            , (EditText) bindings[9]
            , (AppCompatTextView) bindings[8]
            , (ForegroundSwipeLayout) bindings[0]
            , (ForegroundRelativeLayout) bindings[1]
            , (AppCompatTextView) bindings[10]
            , (ImageView) bindings[6]
            , (ImageView) bindings[11]
            , (LayoutCartItemPriceLcBinding) bindings[2]
            , (AppCompatTextView) bindings[7]
            );
        this.swipeLayout.setTag(null);
        this.foregroundLayout.setTag(null);
        // Records priceLayout as contained in this binding, so that its rebinds are driven from
        // here by executeBindingsOn.
        setContainedBinding(this.priceLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the child as well means that a full rebind also refreshes all the price
        // views.
        priceLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child keeps the row pending, even after this binding's own mask has
        // been cleared.
        if (priceLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setPriceModel((CartPricePresentationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the child the same owner, so that parent and child observe under one lifecycle.
        priceLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setPriceModel(@Nullable CartPricePresentationModel PriceModel) {
        this.mPriceModel = PriceModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 15 is the variable id that setVariable maps to this setter.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the price child; other ids fall through and report no change.
                return onChangePricePayout((LayoutCartItemPriceLcBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePricePayout(LayoutCartItemPriceLcBinding PricePayout, int fieldId) {
        // Only field id 0 sets the child bit and returns true. Any other id changes nothing and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartPricePresentationModel priceModel = mPriceModel;
        // Mask 0x6 combines the model bit and the all bit. For example, after setPriceModel the
        // mask is 0x2, and 0x2 & 0x6 is 2, so the child receives the model.
        if ((dirtyFlags & 0x6L) != 0) {
            this.priceLayout.setPriceModel(priceModel);
        }
        // Called on every pass, so a mask of only 0x1 still flushes the child's own pending
        // bindings.
        executeBindingsOn(priceLayout);
    }
    // dirty flags: 0x1L priceLayout, 0x2L priceModel, 0x4L rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
