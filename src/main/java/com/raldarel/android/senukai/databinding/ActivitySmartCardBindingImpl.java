/*
 * Keeps the smart card screen in step with a SmartCardPresentationModel. Each setter stores its
 * value, sets a bit in mDirtyFlags and requests a rebind; executeBindings later takes and clears
 * those bits and pushes the model's values into the views. Bit 0x4 marks a full refresh and is the
 * only bit that installs the click forwarders; the constructor sets it through invalidateAll. The
 * presenter never reaches the views: the forwarders call back into _internalCallbackOnClick, which
 * reads the current presenter at click time.
 */
package com.raldarel.android.senukai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ee.krauta.android.app.R;

/**
 * Binds the smart card model to the card views. Clicks on the barcode and the action button go to
 * the presenter, told apart by their sourceId.
 */
public class ActivitySmartCardBindingImpl extends ActivitySmartCardBinding implements com.raldarel.android.senukai.generated.callback.OnClickListener.Listener {

    /**
     * Maps a view id to its slot in the array that mapBindings fills. These seven entries,
     * together with the six tagged views in slots 0 to 5, make up the 13 slots the public
     * constructor asks for.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no expressions take slots 6 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_guideline, 6);
        sViewsWithIds.put(R.id.top_content_guideline, 7);
        sViewsWithIds.put(R.id.bottom_content_guideline, 8);
        sViewsWithIds.put(R.id.guideline2, 9);
        sViewsWithIds.put(R.id.logo, 10);
        sViewsWithIds.put(R.id.title_text, 11);
        sViewsWithIds.put(R.id.smart_card_key_text, 12);
    }
    // views
    // The base class takes the card number and balance texts without keeping them.
    @NonNull
    public final android.widget.TextView mboundView2;
    /**
     * Same view as slot 3 handed to the base constructor; executeBindings writes the balance into
     * it.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Built once in the constructor with source id 2, while mCallback1 uses 1. When clicked, it
     * calls _internalCallbackOnClick with that id.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks the root and fills 13 slots: by layout tag for slots 0 to 5 and through
     * sViewsWithIds for 6 to 12. The private constructor then casts each slot to its view type.
     */
    public ActivitySmartCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivitySmartCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields this binding tracks, which fits
        // onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (com.raldarel.android.senukai.utils.views.BarcodeImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            );
        this.actionButton.setTag(null);
        this.barcodeImage.setTag(null);
        this.rootLayout.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.loadingProgressBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.raldarel.android.senukai.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.raldarel.android.senukai.generated.callback.OnClickListener(this, 2);
        // The field initializer starts mDirtyFlags with every bit set. invalidateAll narrows it to
        // 0x4 and schedules the first executeBindings, which installs the click forwarders and,
        // with no model set yet, applies the empty defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 already covers the model branch, so
                // any pending 0x1 is not lost.
                mDirtyFlags = 0x4L;
        }
        // Only schedules executeBindings; the views change when the pending binding runs, not when
        // this call returns.
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including a lone 0x2 from setSmartCardPresenter, even
     * though that bit alone changes no view.
     */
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
        // 18 is smartCardModel and 19 is smartCardPresenter, the ids the setters notify.
        if (18 == variableId) {
            setSmartCardModel((com.raldarel.android.senukai.ui.smartcard.SmartCardPresentationModel) variable);
        }
        else if (19 == variableId) {
            setSmartCardPresenter((com.raldarel.android.senukai.ui.smartcard.SmartCardPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every call marks the model dirty, even when the same object is passed again. Calling it
     * again is how changes made inside the model reach the views.
     */
    @Override
    public void setSmartCardModel(@Nullable com.raldarel.android.senukai.ui.smartcard.SmartCardPresentationModel SmartCardModel) {
        this.mSmartCardModel = SmartCardModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setSmartCardPresenter(@Nullable com.raldarel.android.senukai.ui.smartcard.SmartCardPresenter SmartCardPresenter) {
        this.mSmartCardPresenter = SmartCardPresenter;
        synchronized(this) {
            // No binding branch tests 0x2 alone. The click callbacks read mSmartCardPresenter
            // when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * No fields of the model are observed, so edits inside a model that is already set cause no
     * rebind; only setSmartCardModel or invalidateAll does.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and resets them in one locked step, so a setter that runs during
        // this pass marks its bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when the model is null: no texts and no barcode, and false for
        // both visibility flags.
        java.lang.String smartCardModelBalance = null;
        java.lang.String smartCardModelCardNumber = null;
        boolean smartCardModelLoading = false;
        java.lang.String smartCardModelManageUrl = null;
        boolean smartCardModelManageUrlJavaLangObjectNull = false;
        java.lang.String smartCardModelBarcode = null;
        com.raldarel.android.senukai.ui.smartcard.SmartCardPresentationModel smartCardModel = mSmartCardModel;

        // 0x5 is smartCardModel (0x1) plus invalidateAll (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                if (smartCardModel != null) {
                    // read smartCardModel.balance
                    smartCardModelBalance = smartCardModel.getBalance();
                    // read smartCardModel.cardNumber
                    smartCardModelCardNumber = smartCardModel.getCardNumber();
                    // read smartCardModel.loading
                    smartCardModelLoading = smartCardModel.isLoading();
                    // read smartCardModel.manageUrl
                    smartCardModelManageUrl = smartCardModel.getManageUrl();
                    // read smartCardModel.barcode
                    smartCardModelBarcode = smartCardModel.getBarcode();
                }


                // read smartCardModel.manageUrl != null
                smartCardModelManageUrlJavaLangObjectNull = (smartCardModelManageUrl) != (null);
        }
        // The click forwarders are installed once, on full invalidation only.
        if ((dirtyFlags & 0x4L) != 0) {

            this.actionButton.setOnClickListener(mCallback2);
            this.barcodeImage.setOnClickListener(mCallback1);
        }
        // Uses the same mask as the read block above, so the values read there are the ones
        // written here.
        if ((dirtyFlags & 0x5L) != 0) {

            // Passes true only for a non-null manage URL. A model whose manageUrl is null, or no
            // model at all, passes false.
            com.raldarel.android.senukai.utils.BindingAdapters.setVisibleOrGone(this.actionButton, smartCardModelManageUrlJavaLangObjectNull);
            com.raldarel.android.senukai.utils.BindingAdapters.setBarcode(this.barcodeImage, smartCardModelBarcode);
            com.raldarel.android.senukai.utils.BindingAdapters.setVisibleOrGone(this.loadingProgressBar, smartCardModelLoading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, smartCardModelCardNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, smartCardModelBalance);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // smartCardPresenter
        com.raldarel.android.senukai.ui.smartcard.SmartCardPresenter smartCardPresenter = mSmartCardPresenter;
        // smartCardPresenter != null
        boolean smartCardPresenterJavaLangObjectNull = false;



        // Source 1 is barcodeImage and source 2 is actionButton. With no presenter, the click is
        // dropped.
        switch(sourceId) {
            // Works on the presenter captured at the top of the method, so a new presenter takes
            // effect on the next click without a rebind. A sourceId other than 1 or 2 matches no
            // case and does nothing.
            case 1: {
                // smartCardPresenter != null
                smartCardPresenterJavaLangObjectNull = (smartCardPresenter) != (null);
                if (smartCardPresenterJavaLangObjectNull) {


                    // smartCardPresenter.openBarcodeScreen()
                    smartCardPresenter.openBarcodeScreen();
                }
                break;
            }
            case 2: {
                // smartCardPresenter != null
                smartCardPresenterJavaLangObjectNull = (smartCardPresenter) != (null);
                if (smartCardPresenterJavaLangObjectNull) {


                    // smartCardPresenter.openManageCard()
                    smartCardPresenter.openManageCard();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): smartCardModel
        flag 1 (0x2L): smartCardPresenter
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
