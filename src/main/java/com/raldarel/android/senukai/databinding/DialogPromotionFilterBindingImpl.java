/*
 * Forwards clicks on the promotion filter dialog's back, clear and apply buttons to whichever
 * listeners are currently set on the binding. Each button is given one fixed proxy listener,
 * created at construction. A click reaches _internalCallbackOnClick with the proxy's source id,
 * and that method reads the matching listener field and calls it if it is non-null. Setters store
 * the listener, set a bit in mDirtyFlags and request a rebind, while executeBindings swaps the
 * flags out and acts only on the full-invalidate bit 0x8. All reads and writes of mDirtyFlags
 * inside these methods are synchronized on the binding.
 */
package com.raldarel.android.senukai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogPromotionFilterBindingImpl extends DialogPromotionFilterBinding implements com.raldarel.android.senukai.generated.callback.OnClickListener.Listener {

    /**
     * mapBindings fills a seven-slot array: slot 0 is the root and slots 1-3 are the back, clear
     * and apply buttons, per the constructor's casts, while these entries put the title, recycler
     * and button area in slots 4-6.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ee.krauta.android.app.R.id.title, 4);
        sViewsWithIds.put(ee.krauta.android.app.R.id.recycler, 5);
        sViewsWithIds.put(ee.krauta.android.app.R.id.button_area, 6);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    /**
     * Source ids: mCallback1 is back, mCallback2 is clear and mCallback3 is apply, matching the
     * cases in _internalCallbackOnClick and the buttons executeBindings gives them.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public DialogPromotionFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DialogPromotionFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tags mapBindings used to find these views, leaving each tag free.
        this.backButton.setTag(null);
        this.applyButton.setTag(null);
        this.clearButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.raldarel.android.senukai.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.raldarel.android.senukai.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.raldarel.android.senukai.generated.callback.OnClickListener(this, 2);
        // The proxies are built first so the full bind this schedules has them to attach; the
        // listener fields start null, so clicks do nothing until a setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 0x8, the one executeBindings tests.
                mDirtyFlags = 0x8L;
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
        // Ids 10 (apply), 12 (clear) and 11 (back) route to the setters; any other id returns
        // false and sets nothing, and a non-listener value throws ClassCastException at the cast.
        if (10 == variableId) {
            setOnApplyClickListener((android.view.View.OnClickListener) variable);
        }
        else if (12 == variableId) {
            setOnClearClickListener((android.view.View.OnClickListener) variable);
        }
        else if (11 == variableId) {
            setOnBackClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnApplyClickListener(@Nullable android.view.View.OnClickListener OnApplyClickListener) {
        // The field is written first, so a click proxied after this call sees the new listener;
        // the 0x1 bit and the rebind leave the button's proxy as it is, since executeBindings
        // checks only 0x8.
        this.mOnApplyClickListener = OnApplyClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setOnClearClickListener(@Nullable android.view.View.OnClickListener OnClearClickListener) {
        this.mOnClearClickListener = OnClearClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setOnBackClickListener(@Nullable android.view.View.OnClickListener OnBackClickListener) {
        this.mOnBackClickListener = OnBackClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and nothing here triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps the flags out under the lock, so bits that a setter sets during this pass
            // schedule another pass rather than being wiped afterward.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x8, so the first pass attaches all three
        // proxies and sets the apply label. A later setter leaves only 0x1, 0x2 or 0x4, which
        // fails this test, so that pass does nothing.
        if ((dirtyFlags & 0x8L) != 0) {

            this.backButton.setOnClickListener(mCallback1);
            this.applyButton.setOnClickListener(mCallback3);
            // The label comes from the button_apply_filter string in the button's own resources,
            // so it follows that view's configuration.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.applyButton, this.applyButton.getResources().getString(ee.krauta.android.app.R.string.button_apply_filter));
            this.clearButton.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                android.view.View.OnClickListener onApplyClickListener = mOnApplyClickListener;
                // onApplyClickListener != null
                boolean onApplyClickListenerJavaLangObjectNull = false;



                onApplyClickListenerJavaLangObjectNull = (onApplyClickListener) != (null);
                if (onApplyClickListenerJavaLangObjectNull) {


                    onApplyClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                android.view.View.OnClickListener onBackClickListener = mOnBackClickListener;
                // onBackClickListener != null
                boolean onBackClickListenerJavaLangObjectNull = false;



                onBackClickListenerJavaLangObjectNull = (onBackClickListener) != (null);
                if (onBackClickListenerJavaLangObjectNull) {


                    onBackClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                android.view.View.OnClickListener onClearClickListener = mOnClearClickListener;
                // onClearClickListener != null
                boolean onClearClickListenerJavaLangObjectNull = false;



                onClearClickListenerJavaLangObjectNull = (onClearClickListener) != (null);
                if (onClearClickListenerJavaLangObjectNull) {


                    onClearClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onApplyClickListener
        flag 1 (0x2L): onClearClickListener
        flag 2 (0x4L): onBackClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
