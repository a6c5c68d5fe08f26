/*
 * Connects the promo suggestions layout to its presenter. The presenter's refreshing, total count,
 * has-filters and loading LiveData drive the refresh spinner, the results count text, the
 * visibility of the filter controls and an included progress bar binding. A six-bit mask in
 * mDirtyFlags records what changed: setters and LiveData observers set bits under the instance
 * lock and request a rebind, and executeBindings takes and clears the mask, then updates only the
 * views whose inputs are flagged. Clicks and swipe-to-refresh go through numbered callback objects
 * built with this instance; the _internalCallback methods read whichever presenter is current when
 * the event fires.
 */
package com.raldarel.android.senukai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ee.krauta.android.app.R;

public class ActivityPromoSuggestionsBindingImpl extends ActivityPromoSuggestionsBinding implements com.raldarel.android.senukai.generated.callback.OnClickListener.Listener, com.raldarel.android.senukai.generated.callback.OnRefreshListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The mapping array has twelve slots. The include named progress_bar sits inside the view
        // at slot 1, and its nested binding lands in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"progress_bar"},
            new int[] {8},
            new int[] {R.layout.progress_bar});
        // Views that carry an id but no bound expressions still get fixed slots 9 to 11, so the
        // constructor can hand them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.filter_buttons_area, 10);
        sViewsWithIds.put(R.id.recycler, 11);
    }
    // views
    @Nullable
    public final ProgressBarBinding progressBar;
    @NonNull
    public final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public ActivityPromoSuggestionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the twelve-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPromoSuggestionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, matching the four LiveData slots used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.chip.ChipGroup) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        // Clears the tag that marked each bound view for mapping, since references to these views
        // are now held directly.
        this.clearFiltersButton.setTag(null);
        this.filtersButton.setTag(null);
        this.filtersChipGroup.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        this.progressBar = (ProgressBarBinding) bindings[8];
        // Makes the included progress bar binding a child of this one, so its rebinds are driven
        // through this binding.
        setContainedBinding(this.progressBar);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.resultsCountText.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.raldarel.android.senukai.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.raldarel.android.senukai.generated.callback.OnRefreshListener(this, 3);
        mCallback2 = new com.raldarel.android.senukai.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial mask with the single invalidateAll bit, which every branch
        // of executeBindings tests, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x20 alone is enough: every update mask in
                // executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated as well, since its state is not covered by this
        // mask.
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 14 is accepted and routed to setPresenter. Any other id returns false, so the
        // caller knows the variable does not belong to this layout.
        if (14 == variableId) {
            setPresenter((com.raldarel.android.senukai.ui.promotion.suggestions.PromoSuggestionsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.raldarel.android.senukai.ui.promotion.suggestions.PromoSuggestionsPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x10 is in all four LiveData masks. A new presenter therefore makes
            // executeBindings re-read every LiveData and move each observer from the old
            // presenter's data to the new one's.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its LiveData observation follows the same
        // lifecycle.
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is refreshing, 1 total
        // count, 2 has filters and 3 loading. A true result tells the base class that the change
        // was recorded and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePresenterResultCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangePresenterHasFilters((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangePresenterLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PresenterRefreshing, int fieldId) {
        // Only field id 0 marks the data dirty. Any other id is ignored and returns false, leaving
        // the mask unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterResultCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> PresenterResultCount, int fieldId) {
        // Follows the same pattern as the refreshing handler but sets bit 0x2, which only the 0x32
        // mask in executeBindings picks up.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterHasFilters(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PresenterHasFilters, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PresenterLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one locked step. A flag set by another thread during this
        // pass is then kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterResultCountGetValueResultsFoundWithCount = null;
        java.lang.Boolean presenterLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> presenterRefreshing = null;
        com.raldarel.android.senukai.ui.promotion.suggestions.PromoSuggestionsPresenter presenter = mPresenter;
        androidx.lifecycle.LiveData<java.lang.Integer> presenterResultCount = null;
        java.lang.Integer presenterResultCountGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> presenterHasFilters = null;
        android.content.res.Resources presenterResultCountGetValueResources = null;
        java.lang.Boolean presenterRefreshingGetValue = null;
        java.lang.Boolean presenterHasFiltersGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> presenterLoading = null;

        // 0x3f covers all six flags, so the LiveData reads below run only if at least one flag is
        // set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means refreshing, presenter or invalidateAll. For example, if only the
            // refreshing LiveData changed, the mask is 0x1: this branch and the setRefreshing step
            // run, while the count, filter and loading branches are skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read presenter != null ? presenter.refreshingLiveData : null
                    presenterRefreshing = ((presenter != null) ? (presenter.refreshingLiveData) : (null));
                    // Points observer slot 0 at the current LiveData, or drops the observer when
                    // the presenter or its LiveData is null.
                    updateLiveDataRegistration(0, presenterRefreshing);
                    presenterRefreshingGetValue = ((presenterRefreshing != null) ? (presenterRefreshing.getValue()) : (null));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    // read presenter != null ? presenter.totalCountLiveData : null
                    presenterResultCount = ((presenter != null) ? (presenter.totalCountLiveData) : (null));
                    updateLiveDataRegistration(1, presenterResultCount);
                    presenterResultCountGetValue = ((presenterResultCount != null) ? (presenterResultCount.getValue()) : (null));

                // read resultsCountText.getResources()
                presenterResultCountGetValueResources = resultsCountText.getResources();
                // read @string/button_results_found_with_count
                presenterResultCountGetValueResultsFoundWithCount = presenterResultCountGetValueResources.getString(R.string.button_results_found_with_count, presenterResultCountGetValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // read presenter != null ? presenter.hasFiltersLiveData : null
                    presenterHasFilters = ((presenter != null) ? (presenter.hasFiltersLiveData) : (null));
                    updateLiveDataRegistration(2, presenterHasFilters);
                    presenterHasFiltersGetValue = ((presenterHasFilters != null) ? (presenterHasFilters.getValue()) : (null));
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    // read presenter != null ? presenter.loadingLiveData : null
                    presenterLoading = ((presenter != null) ? (presenter.loadingLiveData) : (null));
                    updateLiveDataRegistration(3, presenterLoading);
                    presenterLoadingGetValue = ((presenterLoading != null) ? (presenterLoading.getValue()) : (null));
            }
        }
        // Listeners are attached only on a full invalidate. They read mPresenter when fired, so
        // swapping the presenter needs no re-attach.
        if ((dirtyFlags & 0x20L) != 0) {

            this.clearFiltersButton.setOnClickListener(mCallback2);
            this.filtersButton.setOnClickListener(mCallback1);
            this.swipeRefreshLayout.setOnRefreshListener(mCallback3);
        }
        // One has-filters value drives three views together: the clear button, the chip group and
        // the image at slot 3. A null value goes to the adapter unchanged.
        if ((dirtyFlags & 0x34L) != 0) {

            com.raldarel.android.senukai.utils.BindingAdapters.setVisibleOrGone(this.clearFiltersButton, presenterHasFiltersGetValue);
            com.raldarel.android.senukai.utils.BindingAdapters.setVisibleOrGone(this.filtersChipGroup, presenterHasFiltersGetValue);
            com.raldarel.android.senukai.utils.BindingAdapters.setVisibleOrGone(this.mboundView3, presenterHasFiltersGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Forwarded to the included binding, whose own rebind runs through executeBindingsOn
            // below.
            this.progressBar.setLoading(presenterLoadingGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultsCountText, presenterResultCountGetValueResultsFoundWithCount);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // safeUnbox turns a null value into false, so a missing presenter or LiveData value
            // stops the refresh indicator.
            this.swipeRefreshLayout.setRefreshing(safeUnbox(presenterRefreshingGetValue));
        }
        // Runs the included binding's pending updates, such as the loading value just set, in this
        // same pass.
        executeBindingsOn(progressBar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.raldarel.android.senukai.ui.promotion.suggestions.PromoSuggestionsPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // mPresenter is copied once above, so a setPresenter(null) from another thread cannot slip
        // in between the null check and the call.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // presenter.openFilters()
                    presenter.openFilters();
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // presenter.clearFilters()
                    presenter.clearFilters();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.raldarel.android.senukai.ui.promotion.suggestions.PromoSuggestionsPresenter presenter = mPresenter;



        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        // With no presenter the swipe reaches nothing. The refresh state is then set only by the
        // refreshing LiveData through executeBindings.
        if (presenterJavaLangObjectNull) {


            // presenter.refresh()
            presenter.refresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.refreshing
        flag 1 (0x2L): presenter.resultCount
        flag 2 (0x4L): presenter.hasFilters
        flag 3 (0x8L): presenter.loading
        flag 4 (0x10L): presenter
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
