/*
 * Binds a PromoSuggestionPresenterModel to a promo row with show-more and show-less buttons, an
 * expandable layout and an included image binding. It watches three observable fields of the
 * model, registered as local fields 0 to 2. A change to one of them sets only its own dirty bit,
 * so executeBindings refreshes only the views that field feeds. Three click callbacks share
 * _internalCallbackOnClick, which switches on their source id to call onPromotionClicked or
 * toggleShowMore. Click listeners are attached only on a full refresh (bit 0x20), which only
 * invalidateAll sets.
 */
package com.raldarel.android.senukai.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.raldarel.android.senukai.generated.callback.OnClickListener;
import com.raldarel.android.senukai.ui.promotion.suggestions.PromoSuggestionPresenterModel;
import com.raldarel.android.senukai.utils.BindingAdapters;

import ee.krauta.android.app.R;

public class LiPromoSuggestionBindingImpl extends LiPromoSuggestionBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Six slots are reserved. The root in slot 0 includes li_promo_suggestion_image, and its
        // binding object is placed in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"li_promo_suggestion_image"},
            new int[] {5},
            new int[] {R.layout.li_promo_suggestion_image});
    }
    // variables
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback8;
    @Nullable
    public final View.OnClickListener mCallback7;
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    public LiPromoSuggestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, null));
    }
    private LiPromoSuggestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 4, which gives room for the registration slots 0 to 3 that
        // onFieldChange handles. The bindings indices map slot 4 to the show-more button, 3 to the
        // show-less button, 2 to the layout, 1 to the view and 5 to the image binding.
        super(bindingComponent, root, 4
            , (MaterialButton) bindings[4]
            , (MaterialButton) bindings[3]
            , (LinearLayout) bindings[2]
            , (View) bindings[1]
            , (LiPromoSuggestionImageBinding) bindings[5]
            );
        this.showMoreButton.setTag(null);
        this.showLessButton.setTag(null);
        this.moreLayout.setTag(null);
        this.moreView.setTag(null);
        setContainedBinding(this.imageBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 2);
        mCallback8 = new OnClickListener(this, 3);
        mCallback7 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is included in every mask tested in executeBindings (0x31, 0x32, 0x34 and
                // 0x20 itself), so a full refresh re-reads all fields and reattaches the
                // listeners.
                mDirtyFlags = 0x20L;
        }
        imageBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (imageBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9 (the model) is accepted here; every other id is reported as not set.
        if (9 == variableId) {
            setModel((PromoSuggestionPresenterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable PromoSuggestionPresenterModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x10 is part of the 0x31, 0x32 and 0x34 masks. A new model therefore causes all
            // three observable fields to be re-read and their registrations moved to the new
            // model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a field was registered under. fieldId 0 is the whole-object
        // change that ObservableBoolean and ObservableField report when set. Returning true asks
        // for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelShowingMore((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelMainPromoImageUrl((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeModelShowingLess((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeMainPromoImage((LiPromoSuggestionImageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelShowingMore(ObservableBoolean ModelShowingMore, int fieldId) {
        // For example, model.showingMore.set(true) arrives as (0, field, 0) and sets 0x1. The next
        // pass then runs only the 0x31 branches, updating the show-more button, moreLayout and
        // moreView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMainPromoImageUrl(ObservableField<String> ModelMainPromoImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowingLess(ObservableBoolean ModelShowingLess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainPromoImage(LiPromoSuggestionImageBinding MainPromoImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        imageBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so a field change that arrives
            // mid-pass sets new bits and triggers another pass.
            mDirtyFlags = 0;
        }
        ObservableBoolean modelShowingMore = null;
        PromoSuggestionPresenterModel model = mModel;
        boolean modelShowingLessGet = false;
        boolean modelShowingMoreGet = false;
        ObservableBoolean modelShowingLess = null;
        String modelMainPromoImageUrlGet = null;
        ObservableField<String> modelMainPromoImageUrl = null;

        // 0x37 is the union of the three field branches below; when none of their bits is set, the
        // model is not read at all.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (model != null) {
                        // read model.showingMore
                        modelShowingMore = model.showingMore;
                    }
                    // Moves slot 0's listener from the previously observed field to this one, or
                    // drops it when this is null. A replaced model's field therefore stops
                    // triggering rebinds. With a null model the value stays false and the three
                    // views are hidden.
                    updateRegistration(0, modelShowingMore);


                if (modelShowingMore != null) {
                    // read model.showingMore.get()
                    modelShowingMoreGet = modelShowingMore.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (model != null) {
                        // read model.mainPromoImageUrl
                        modelMainPromoImageUrl = model.mainPromoImageUrl;
                    }
                    // The same re-registration for slot 1. With no field, the URL passed to the
                    // image binding stays null.
                    updateRegistration(1, modelMainPromoImageUrl);


                if (modelMainPromoImageUrl != null) {
                    // read model.mainPromoImageUrl.get()
                    modelMainPromoImageUrlGet = modelMainPromoImageUrl.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (model != null) {
                        // read model.showingLess
                        modelShowingLess = model.showingLess;
                    }
                    // The same for slot 2; a missing field leaves showingLess false, so
                    // showLessButton is hidden.
                    updateRegistration(2, modelShowingLess);


                if (modelShowingLess != null) {
                    // read model.showingLess.get()
                    modelShowingLessGet = modelShowingLess.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.showMoreButton.setOnClickListener(mCallback8);
            // Listeners are set only on a full refresh; a later model swap keeps the same
            // callbacks, which read mModel when they fire.
            this.showLessButton.setOnClickListener(mCallback6);
            this.imageBinding.getRoot().setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            BindingAdapters.setVisibleOrGone(this.showMoreButton, modelShowingMoreGet);
            // The show-more button, moreLayout and moreView all follow the single showingMore
            // value, so they appear and disappear together.
            BindingAdapters.setVisibleOrGone(this.moreLayout, modelShowingMoreGet);
            BindingAdapters.setVisibleOrGone(this.moreView, modelShowingMoreGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            BindingAdapters.setVisibleOrGone(this.showLessButton, modelShowingLessGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            this.imageBinding.setPromoImageUrl(modelMainPromoImageUrlGet);
        }
        // batch finished
        executeBindingsOn(imageBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // model
        PromoSuggestionPresenterModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // Source 1 (image root) calls onPromotionClicked with the clicked view. Sources 2 and 3
        // (show-less and show-more) both call toggleShowMore. A null model, or any other id, makes
        // the click do nothing.
        switch(sourceId) {
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onPromotionClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.toggleShowMore();
                }
                break;
            }
            case 3: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.toggleShowMore();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.showingMore
        flag 1 (0x2L): model.mainPromoImageUrl
        flag 2 (0x4L): model.showingLess
        flag 3 (0x8L): mainPromoImage
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
