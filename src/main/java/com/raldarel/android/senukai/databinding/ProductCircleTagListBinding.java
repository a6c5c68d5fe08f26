/*
 * Exposes the product_circle_tag_list layout's recycler, selected item card and selected text view
 * as final fields. Static inflate and bind entry points return the concrete binding. The class
 * declares no bindable variables, so callers fill these views themselves, for example by giving
 * recycler an adapter.
 */
package com.raldarel.android.senukai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import ee.krauta.android.app.R;

public abstract class ProductCircleTagListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MaterialCardView selectedItemCard;

  @NonNull
  public final TextView selectedTextView;

  /**
   * Stores the views the subclass looked up; _localFieldCount is passed through to ViewDataBinding
   * unchanged.
   */
  public ProductCircleTagListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, MaterialCardView selectedItemCard, TextView selectedTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.selectedItemCard = selectedItemCard;
    this.selectedTextView = selectedTextView;
  }

  @NonNull
  public static ProductCircleTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which is null unless the app set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductCircleTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductCircleTagListBinding>inflateInternal(inflater, R.layout.product_circle_tag_list, root, attachToRoot, component);
  }

  @NonNull
  public static ProductCircleTagListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductCircleTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back unattached and the caller adds
    // getRoot() where it is needed.
    return ViewDataBinding.<ProductCircleTagListBinding>inflateInternal(inflater, R.layout.product_circle_tag_list, null, false, component);
  }

  public static ProductCircleTagListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductCircleTagListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of product_circle_tag_list.
    return (ProductCircleTagListBinding)bind(component, view, R.layout.product_circle_tag_list);
  }
}
