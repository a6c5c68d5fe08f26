/*
 * Abstract binding for the LC variant of the large product list item, holding a product model and
 * a click listener for a subclass to apply. Its static inflate and bind overloads all use
 * li_product_large_list_item_lc through ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The subclass
 * setters store a value, raise a dirty bit and request a rebind.
 */
package com.raldarel.android.senukai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldarel.android.senukai.data.models.presentation.ListProductPresentationModel;

import ee.krauta.android.app.R;

public abstract class LiProductLargeListItemLcBinding extends ViewDataBinding {
    /**
     * Exposed through the getters; assigning it directly skips the dirty bit and rebind that the
     * subclass setters add.
     */
    @Bindable
    public View.OnClickListener mClickListener;
    @Bindable
    public ListProductPresentationModel mModel;

    public abstract void setClickListener(@Nullable View.OnClickListener onClickListener);

    public abstract void setModel(@Nullable ListProductPresentationModel listProductPresentationModel);

    /**
     * The third argument is the count of observable fields the binding watches, passed straight to
     * the superclass.
     */
    public LiProductLargeListItemLcBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    @Nullable
    public ListProductPresentationModel getModel() {
        return this.mModel;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return this.mClickListener;
    }

    @NonNull
    public static LiProductLargeListItemLcBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiProductLargeListItemLcBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // The root is inflated with no parent and is not attached, so no parent layout params are
        // applied.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiProductLargeListItemLcBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (LiProductLargeListItemLcBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.li_product_large_list_item_lc, (ViewGroup) null, false, obj);
    }

    @Deprecated
    public static LiProductLargeListItemLcBinding bind(@NonNull View view, @Nullable Object obj) {
        return (LiProductLargeListItemLcBinding) ViewDataBinding.bind(obj, view, R.layout.li_product_large_list_item_lc);
    }

    @Deprecated
    @NonNull
    public static LiProductLargeListItemLcBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // With z true the inflated root is added to viewGroup, which also provides its layout
        // params.
        return (LiProductLargeListItemLcBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.li_product_large_list_item_lc, viewGroup, z, obj);
    }

    public static LiProductLargeListItemLcBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
