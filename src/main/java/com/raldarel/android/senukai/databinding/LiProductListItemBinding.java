/*
 * Abstract binding for the product list item layout, carrying a product model and a click listener
 * that a subclass writes into the views. Every static inflate or bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with li_product_list_item. The overloads
 * without a component use DataBindingUtil.getDefaultComponent(). The model and listener change
 * through the abstract setters, which a subclass implements.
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

public abstract class LiProductListItemBinding extends ViewDataBinding {
    /**
     * Returned by the getters; a direct field write bypasses the abstract setters and so does not
     * schedule a rebind.
     */
    @Bindable
    public View.OnClickListener mClickListener;
    @Bindable
    public ListProductPresentationModel mModel;

    public abstract void setClickListener(@Nullable View.OnClickListener onClickListener);

    public abstract void setModel(@Nullable ListProductPresentationModel listProductPresentationModel);

    /**
     * The third argument is the count of observable fields to watch, forwarded unchanged to
     * ViewDataBinding.
     */
    public LiProductListItemBinding(Object obj, View view, int i) {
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
    public static LiProductListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiProductListItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and does not attach, so the root gets no parent layout params.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiProductListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (LiProductListItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.li_product_list_item, (ViewGroup) null, false, obj);
    }

    @Deprecated
    public static LiProductListItemBinding bind(@NonNull View view, @Nullable Object obj) {
        return (LiProductListItemBinding) ViewDataBinding.bind(obj, view, R.layout.li_product_list_item);
    }

    @Deprecated
    @NonNull
    public static LiProductListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // If z is true the inflated root is attached to viewGroup, whose layout params it uses.
        return (LiProductListItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.li_product_list_item, viewGroup, z, obj);
    }

    public static LiProductListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
