/*
 * Binds a ListProductPresentationModel and a click listener to a large product row: image, title,
 * not-sellable label, circle tag row and an included price layout. Setters store a value, OR a bit
 * into pendingBindings and request a rebind. executeBindings then takes and clears those bits
 * under the lock and updates only the views whose bits are set. Bit 1 is the model, 2 the listener
 * and 4 a full refresh, so mask 5 selects model-driven work and mask 6 selects listener-driven
 * work.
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

public class LiProductLargeListItemBindingImpl extends LiProductLargeListItemBinding {

    /**
     * Built in the static block; tells mapBindings which child holds an included layout and which
     * slot its binding lands in.
     */
    @Nullable
    public static final IncludedLayouts includedLayouts;
    /**
     * A wrapper that is created once and reused, so changing the caller's listener does not
     * allocate a new view listener on each pass.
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
     * whether the last bound model was sellable.
     */
    public long pendingBindings;
    /**
     * The binding of the included price layout, taken from slot 6 of the mapped views.
     */
    @Nullable
    public final LayoutListItemPriceBinding priceBinding;
    @NonNull
    public final ProductCircleTagLayout tagLayout;

    public LiProductLargeListItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, includedLayouts, null));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared together under the lock, so a setter that runs during
            // this pass leaves its bit for the next pass.
            dirtyFlags = this.pendingBindings;
            this.pendingBindings = 0;
        }
        ListProductPresentationModel model = this.mModel;
        View.OnClickListener clickListener = this.mClickListener;
        boolean sellable = false;
        // Nonzero when the model was set or everything was invalidated; after setModel alone the
        // flags are 1, and 1 & 5 = 1.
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
                // A null model leaves sellable false, so the row shows the not-sellable label and
                // an image dimmed to 0.4, with no title, price or tags.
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
            // Sellable products draw at full opacity and the rest at 0.4.
            imageAlpha = sellable ? 1.0f : 0.4f;
        } else {
            // These values go unused, because the view updates below run under the same mask 5 and
            // are skipped.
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
        // Listener work runs for bit 2 or a full refresh; after setModel alone 1 & 6 = 0, so the
        // root's listener stays as it was.
        long clickDirty = dirtyFlags & 6;
        OnClickListenerImpl onClickListenerImpl;
        if (clickDirty != 0 && clickListener != null) {
            OnClickListenerImpl cachedListenerImpl = this.clickListenerImpl;
            // Created on the first non-null listener and kept for later passes.
            if (cachedListenerImpl == null) {
                cachedListenerImpl = new OnClickListenerImpl();
                this.clickListenerImpl = cachedListenerImpl;
            }
            // setValue returns the wrapper itself here, since clickListener is non-null.
            onClickListenerImpl = cachedListenerImpl.setValue(clickListener);
        } else {
            onClickListenerImpl = null;
        }
        // A null listener in a dirty pass reaches setOnClickListener(null) and removes the click
        // handler.
        if (clickDirty != 0) {
            this.rootLayout.setOnClickListener(onClickListenerImpl);
        }
        if ((dirtyFlags & 5) != 0) {
            // View.setAlpha exists from Honeycomb on; older builds keep the image's default
            // opacity.
            if (ViewDataBinding.getBuildSdkInt() >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                this.productImage.setAlpha(imageAlpha);
            }
            BindingAdapters.loadImage(this.productImage, imageUrl, imageSize, displayType);
            // Hands the price model to the included binding, which applies it to its own views
            // when it executes.
            this.priceBinding.setPriceModel(priceModel);
            TextViewBindingAdapter.setText(this.titleView, title);
            BindingAdapters.setVisibleOrGone(this.notSellableView, notSellable);
            // The tags are set first, and then the whole tag row is hidden when the model reports
            // no info tags.
            BindingAdapters.setInfoTagsOnProductCircleTagLayout(this.tagLayout, infoTags);
            BindingAdapters.setVisibleOrGone(this.tagLayout, hasInfoTags);
        }
        // Runs on every pass, even when no bit here was set, so pending changes in the price
        // layout are flushed with this row.
        ViewDataBinding.executeBindingsOn(this.priceBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingBindings != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included price layout has unapplied changes.
        return this.priceBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so bit 4 alone stands for a full refresh and matches both
            // mask 5 and mask 6.
            this.pendingBindings = 4;
        }
        this.priceBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included price layout observes with the same lifecycle.
        this.priceBinding.setLifecycleOwner(lifecycleOwner);
    }

    static {
        // There are seven mapped views; the child in slot 2 includes layout_list_item_price, whose
        // binding goes to slot 6.
        IncludedLayouts layouts = new IncludedLayouts(7);
        includedLayouts = layouts;
        layouts.setIncludes(2, new String[]{"layout_list_item_price"}, new int[]{6}, new int[]{R.layout.layout_list_item_price});
    }

    private LiProductLargeListItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0);
        // Starts with every bit set; invalidateAll at the end of the constructor replaces this
        // with 4.
        this.pendingBindings = -1;
        ForegroundLinearLayout foregroundLinearLayout = (ForegroundLinearLayout) objArr[0];
        this.rootLayout = foregroundLinearLayout;
        foregroundLinearLayout.setTag((Object) null);
        ImageView imageView = (ImageView) objArr[1];
        this.productImage = imageView;
        imageView.setTag((Object) null);
        ((LinearLayout) objArr[2]).setTag((Object) null);
        LayoutListItemPriceBinding layoutListItemPriceBinding = (LayoutListItemPriceBinding) objArr[6];
        this.priceBinding = layoutListItemPriceBinding;
        // Makes this binding the container of the price binding, so rebinds the price binding
        // requests go through this one.
        setContainedBinding(layoutListItemPriceBinding);
        AppCompatTextView titleTextView = (AppCompatTextView) objArr[3];
        this.titleView = titleTextView;
        titleTextView.setTag((Object) null);
        AppCompatTextView notSellableTextView = (AppCompatTextView) objArr[4];
        this.notSellableView = notSellableTextView;
        notSellableTextView.setTag((Object) null);
        ProductCircleTagLayout productCircleTagLayout = (ProductCircleTagLayout) objArr[5];
        this.tagLayout = productCircleTagLayout;
        productCircleTagLayout.setTag((Object) null);
        // Tags the root so this binding can later be found from the view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are watched, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Id 9 goes to setModel and id 3 to setClickListener, the same ids those setters notify;
        // any other id returns false.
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
        // Tells property observers of this binding that the model changed, then schedules a pass.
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
                // Returning null makes the view get no listener, rather than a wrapper whose
                // onClick would call a null delegate.
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            // Forwards the click to the listener stored by the last setValue.
            this.value.onClick(view);
        }
    }
}
