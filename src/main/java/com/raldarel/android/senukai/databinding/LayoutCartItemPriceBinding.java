/*
 * Declares the abstract binding for the cart item price layout. It holds the bindable price model
 * and offers static inflate and bind entry points, each built on R.layout.layout_cart_item_price,
 * while setPriceModel is left to a concrete subclass. The overloads without a component argument
 * pass DataBindingUtil's default component.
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

import com.raldarel.android.senukai.data.models.presentation.CartPricePresentationModel;

import ee.krauta.android.app.R;

public abstract class LayoutCartItemPriceBinding extends ViewDataBinding {
    /**
     * getPriceModel returns this as it is, so it is null until a model is set.
     */
    @Bindable
    public CartPricePresentationModel mPriceModel;

    public LayoutCartItemPriceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract, so storing the model and scheduling a rebind belong to the concrete subclass.
     */
    public abstract void setPriceModel(@Nullable CartPricePresentationModel PriceModel);

    @Nullable
    public CartPricePresentationModel getPriceModel() {
        return mPriceModel;
    }

    @NonNull
    public static LayoutCartItemPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutCartItemPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaches it only when attachToRoot is
        // true, and returns the binding created for it. The cast assumes that binding is this
        // type.
        return (LayoutCartItemPriceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_cart_item_price, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutCartItemPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutCartItemPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the view is inflated without a parent.
        return (LayoutCartItemPriceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_cart_item_price, null, false, component);
    }
    public static LayoutCartItemPriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutCartItemPriceBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the layout id tells the library which binding to
        // create for it.
        return (LayoutCartItemPriceBinding)bind(component, view, R.layout.layout_cart_item_price);
    }
}
