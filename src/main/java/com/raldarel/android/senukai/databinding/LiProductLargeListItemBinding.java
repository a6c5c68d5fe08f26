/*
 * Abstract binding for the large product list item layout, holding a product model and a click
 * listener that a subclass writes into the views. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with li_product_large_list_item. Where
 * no component is given, they fill in DataBindingUtil.getDefaultComponent(). The subclass setters
 * store a value, mark it dirty and request a rebind.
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

public abstract class LiProductLargeListItemBinding extends ViewDataBinding {
    /**
     * Read back through the getters; set it through the subclass setters, because a direct field
     * write raises no dirty bit and schedules no rebind.
     */
    @Bindable
    public View.OnClickListener mClickListener;
    @Bindable
    public ListProductPresentationModel mModel;

    public abstract void setClickListener(@Nullable View.OnClickListener onClickListener);

    public abstract void setModel(@Nullable ListProductPresentationModel listProductPresentationModel);

    /**
     * The third argument is the number of observable fields the binding watches, and it is passed
     * on unchanged.
     */
    public LiProductLargeListItemBinding(Object obj, View view, int i) {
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
    public static LiProductLargeListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiProductLargeListItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiProductLargeListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (LiProductLargeListItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.li_product_large_list_item, (ViewGroup) null, false, obj);
    }

    @Deprecated
    public static LiProductLargeListItemBinding bind(@NonNull View view, @Nullable Object obj) {
        return (LiProductLargeListItemBinding) ViewDataBinding.bind(obj, view, R.layout.li_product_large_list_item);
    }

    @Deprecated
    @NonNull
    public static LiProductLargeListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // When z is true the inflated root is attached to viewGroup, which also supplies its
        // layout params.
        return (LiProductLargeListItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.li_product_large_list_item, viewGroup, z, obj);
    }

    public static LiProductLargeListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
