/*
 * Shows the presenter's barcode string in a BarcodeImageView. A call to setPresenter, or a change
 * to the presenter's barcode ObservableField, sets a dirty bit and requests a rebind.
 * executeBindings then clears the bits, re-reads presenter.barcode, re-registers the field
 * listener and passes the current string to BindingAdapters.setBarcode. All dirty-flag reads and
 * writes happen under a lock on this object.
 */
package com.raldarel.android.senukai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raldarel.android.senukai.utils.views.BarcodeImageView;

public class ActivityBarcodeBindingImpl extends ActivityBarcodeBinding  {

    @NonNull
    public final BarcodeImageView mboundView1;

    public ActivityBarcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans two views: index 0 is the root ConstraintLayout and index 1 is the
        // barcode view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ActivityBarcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the single observed object, presenter.barcode, tracked as
        // field 0.
        super(bindingComponent, root, 1
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (BarcodeImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings pushes the barcode even before a
        // presenter is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with bit 0x4, which alone is enough to pass
                // the 0x7 mask in executeBindings.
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
        // Id 14 is the presenter variable, the same id notifyPropertyChanged uses below; any other
        // id leaves state untouched and returns false.
        if (14 == variableId) {
            setPresenter((com.raldarel.android.senukai.ui.barcode.BarcodePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.raldarel.android.senukai.ui.barcode.BarcodePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterBarcode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterBarcode(androidx.databinding.ObservableField<java.lang.String> PresenterBarcode, int fieldId) {
        // Only fieldId 0 marks the barcode bit; other ids return false and cause no rebind.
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
            // Clearing inside the lock means a change that arrives while the views update sets a
            // fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        com.raldarel.android.senukai.ui.barcode.BarcodePresenter presenter = mPresenter;
        java.lang.String presenterBarcodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> presenterBarcode = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (presenter != null) {
                    // read presenter.barcode
                    presenterBarcode = presenter.barcode;
                }
                // Called even when presenterBarcode is null, which drops the listener from a
                // previous presenter so its changes no longer mark this binding dirty.
                updateRegistration(0, presenterBarcode);


                if (presenterBarcode != null) {
                    // read presenter.barcode.get()
                    presenterBarcodeGet = presenterBarcode.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null presenter or field, setBarcode receives null.
            com.raldarel.android.senukai.utils.BindingAdapters.setBarcode(this.mboundView1, presenterBarcodeGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.barcode
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
