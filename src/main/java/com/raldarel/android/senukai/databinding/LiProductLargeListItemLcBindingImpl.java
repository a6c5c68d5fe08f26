/*
 * Binds a ListProductPresentationModel and a click listener to the LC large product row: image,
 * title, not-sellable label, circle tag row and an included LC price layout. Each setter ORs its
 * bit into pendingBindings and requests a rebind. executeBindings takes and clears the bits under
 * the lock, then updates the views selected by the bits. Bit 1 is the model, 2 the listener and 4
 * a full refresh, so mask 5 drives the model views and mask 6 drives the root's click listener.
 */
package com.raldarel.android.senukai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.raldarel.android.senukai.data.models.presentation.ListProductPresentationModel;
import com.raldarel.android.senukai.data.models.presentation.PricePresentationModel;
import com.raldarel.android.senukai.data.models.response.products.InfoTag;
import com.raldarel.android.senukai.ui.products.tags.circletag.ProductCircleTagLayout;
import com.raldarel.android.senukai.utils.BindingAdapters;
import com.raldarel.android.senukai.utils.views.foreground.ForegroundLinearLayout;

import ee.krauta.android.app.R;

import java.util.List;

public class LiProductLargeListItemLcBindingImpl extends LiProductLargeListItemLcBinding {

    /**
     * Created in the static block; tells mapBindings where the included price layout sits and
     * which slot receives its binding.
     */
    @Nullable
    public static final IncludedLayouts includedLayouts;
    /**
     * A single wrapper reused across passes, so a new caller listener is swapped in without
     * allocating a new view listener.
     */
    public OnClickListenerImpl clickListenerImpl;
    @NonNull
    public final ForegroundLinearLayout rootLayout;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView notSellableView;
    /**
     * Dirty bits: 1 is the model, 2 the click listener and 4 a full refresh; 8 or 16 records
     * whether the bound model was sellable.
     */
    public long pendingBindings;
    /**
     * Binding of the included LC price layout, read from slot 6 of the mapped views.
     */
    @Nullable
    public final LayoutListItemPriceLcBinding priceBinding;
    @NonNull
    public final ProductCircleTagLayout tagLayout;

    public LiProductLargeListItemLcBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, includedLayouts, null));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and reset in one locked step, so a bit set concurrently by a setter is kept for
            // the next pass.
            dirtyFlags = this.pendingBindings;
            this.pendingBindings = 0;
        }
        ListProductPresentationModel model = this.mModel;
        View.OnClickListener clickListener = this.mClickListener;
        boolean sellable = false;
        // Nonzero after setModel or a full refresh; with flags 4 from invalidateAll, 4 & 5 = 4.
        long modelDirty = dirtyFlags & 5;
        String imageUrl;
        String title;
        String displayType;
        List<InfoTag> infoTags;
        boolean hasInfoTags;
        boolean notSellable;
        float imageAlpha;
        int imageSize;
        PricePresentationModel priceModel;
        if (modelDirty != 0) {
            if (model != null) {
                imageUrl = model.getImageUrl();
                hasInfoTags = model.getHasInfoTags();
                title = model.getTitle();
                displayType = model.getDisplayType();
                imageSize = model.getImageSize();
                sellable = model.isSellable();
                priceModel = model.getPriceModel();
                infoTags = model.getInfoTags();
            } else {
                // A null model keeps sellable false, so the image is dimmed to 0.4 and the
                // not-sellable label shows, with no title, price or tags.
                infoTags = null;
                imageUrl = null;
                title = null;
                displayType = null;
                hasInfoTags = false;
                imageSize = 0;
                priceModel = null;
            }
            if (modelDirty != 0) {
                dirtyFlags |= sellable ? 16 : 8;
            }
            notSellable = !sellable;
            // Full opacity for sellable products, 0.4 otherwise.
            imageAlpha = sellable ? 1.0f : 0.4f;
        } else {
            // These values are never applied, because the view updates below share mask 5 and are
            // skipped.
            infoTags = null;
            imageUrl = null;
            title = null;
            displayType = null;
            imageAlpha = 0.0f;
            imageSize = 0;
            notSellable = false;
            hasInfoTags = false;
            priceModel = null;
        }
        // Listener work runs only for bit 2 or a full refresh; with flags 1, 1 & 6 = 0 and the
        // root's listener is untouched.
        long clickDirty = dirtyFlags & 6;
        OnClickListenerImpl onClickListenerImpl;
        if (clickDirty != 0 && clickListener != null) {
            OnClickListenerImpl cachedListenerImpl = this.clickListenerImpl;
            // Created the first time a non-null listener is bound and kept afterwards.
            if (cachedListenerImpl == null) {
                cachedListenerImpl = new OnClickListenerImpl();
                this.clickListenerImpl = cachedListenerImpl;
            }
            // The wrapper returns itself because clickListener is non-null on this branch.
            onClickListenerImpl = cachedListenerImpl.setValue(clickListener);
        } else {
            onClickListenerImpl = null;
        }
        // When the listener is dirty but null, setOnClickListener(null) clears the root's click
        // handling.
        if (clickDirty != 0) {
            this.rootLayout.setOnClickListener(onClickListenerImpl);
        }
        if ((dirtyFlags & 5) != 0) {
            // View.setAlpha is available from Honeycomb; earlier builds skip the dimming.
            if (ViewDataBinding.getBuildSdkInt() >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                this.productImage.setAlpha(imageAlpha);
            }
            BindingAdapters.loadImage(this.productImage, imageUrl, imageSize, displayType);
            // The included binding stores the price model and applies it when it executes.
            this.priceBinding.setPriceModel(priceModel);
            TextViewBindingAdapter.setText(this.titleView, title);
            BindingAdapters.setVisibleOrGone(this.notSellableView, notSellable);
            // The tags are filled first; the tag row is then shown or removed according to the
            // model's hasInfoTags flag.
            BindingAdapters.setInfoTagsOnProductCircleTagLayout(this.tagLayout, infoTags);
            BindingAdapters.setVisibleOrGone(this.tagLayout, hasInfoTags);
        }
        // Always runs, so changes pending in the included price layout are applied in the same
        // pass as this row.
        ViewDataBinding.executeBindingsOn(this.priceBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingBindings != 0) {
                return true;
            }
        }
        // Pending work in the included price layout also counts, even when this binding's own
        // flags are clear.
        return this.priceBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with bit 4, which by itself satisfies both mask 5 and mask 6.
            this.pendingBindings = 4;
        }
        this.priceBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included price layout receives the same lifecycle owner as this binding.
        this.priceBinding.setLifecycleOwner(lifecycleOwner);
    }

    static {
        // Seven mapped views; the child in slot 2 includes layout_list_item_price_lc, whose
        // binding is placed in slot 6.
        IncludedLayouts layouts = new IncludedLayouts(7);
        includedLayouts = layouts;
        layouts.setIncludes(2, new String[]{"layout_list_item_price_lc"}, new int[]{6}, new int[]{R.layout.layout_list_item_price_lc});
    }

    private LiProductLargeListItemLcBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0);
        // All bits start set; the invalidateAll call at the end of the constructor narrows this to
        // 4.
        this.pendingBindings = -1;
        ForegroundLinearLayout foregroundLinearLayout = (ForegroundLinearLayout) objArr[0];
        this.rootLayout = foregroundLinearLayout;
        foregroundLinearLayout.setTag((Object) null);
        ImageView imageView = (ImageView) objArr[1];
        this.productImage = imageView;
        imageView.setTag((Object) null);
        ((LinearLayout) objArr[2]).setTag((Object) null);
        LayoutListItemPriceLcBinding layoutListItemPriceLcBinding = (LayoutListItemPriceLcBinding) objArr[6];
        this.priceBinding = layoutListItemPriceLcBinding;
        // Links the price binding to this one as its container, so its rebind requests go through
        // this binding.
        setContainedBinding(layoutListItemPriceLcBinding);
        AppCompatTextView titleTextView = (AppCompatTextView) objArr[3];
        this.titleView = titleTextView;
        titleTextView.setTag((Object) null);
        AppCompatTextView notSellableTextView = (AppCompatTextView) objArr[4];
        this.notSellableView = notSellableTextView;
        notSellableTextView.setTag((Object) null);
        ProductCircleTagLayout productCircleTagLayout = (ProductCircleTagLayout) objArr[5];
        this.tagLayout = productCircleTagLayout;
        productCircleTagLayout.setTag((Object) null);
        // Tags the root so the binding can be found from the view later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Id 9 is routed to setModel and id 3 to setClickListener, matching the ids those setters
        // notify; other ids return false.
        if (9 == i) {
            setModel((ListProductPresentationModel) obj);
        } else if (3 != i) {
            return false;
        } else {
            setClickListener((View.OnClickListener) obj);
        }
        return true;
    }

    @Override
    public void setModel(@Nullable ListProductPresentationModel listProductPresentationModel) {
        this.mModel = listProductPresentationModel;
        synchronized (this) {
            this.pendingBindings |= 1;
        }
        // Notifies property observers that the model changed before scheduling the rebind.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener onClickListener) {
        this.mClickListener = onClickListener;
        synchronized (this) {
            this.pendingBindings |= 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        public View.OnClickListener value;

        public OnClickListenerImpl setValue(View.OnClickListener onClickListener) {
            this.value = onClickListener;
            if (onClickListener == null) {
                // A null result leaves the view without a listener, instead of a wrapper that
                // would call a null delegate.
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            // Delegates to the listener most recently passed to setValue.
            this.value.onClick(view);
        }
    }
}
