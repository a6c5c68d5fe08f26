/*
 * Declares the binding for the barcode screen's layout, holding one BarcodePresenter variable
 * whose setter a subclass implements. Every inflate and bind overload ends in ViewDataBinding with
 * the activity_barcode layout id, and the overloads without a component argument fill in
 * DataBindingUtil's default component.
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

import com.raldarel.android.senukai.ui.barcode.BarcodePresenter;

public abstract class ActivityBarcodeBinding extends ViewDataBinding {

  /**
   * Public and written by setPresenter in the subclass; assigning it directly skips the dirty flag
   * and rebind, so the views keep the old barcode.
   */
  @Bindable
  public BarcodePresenter mPresenter;

  public ActivityBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public BarcodePresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setPresenter(
      @Nullable BarcodePresenter presenter);

  @NonNull
  @Deprecated
  public static ActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBarcodeBinding>inflateInternal(inflater, ee.krauta.android.app.R.layout.activity_barcode, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root is returned unattached.
    return ViewDataBinding.<ActivityBarcodeBinding>inflateInternal(inflater, ee.krauta.android.app.R.layout.activity_barcode, null, false, component);
  }

  @NonNull
  public static ActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBarcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of inflating a new one; the result is cast down from
    // ViewDataBinding.
    return (ActivityBarcodeBinding)ViewDataBinding.bind(component, view, ee.krauta.android.app.R.layout.activity_barcode);
  }

  public static ActivityBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
