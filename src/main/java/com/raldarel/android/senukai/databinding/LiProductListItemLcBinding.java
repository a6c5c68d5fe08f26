/*
 * Declares the binding contract for the li_product_list_item_lc layout. It holds the bound model
 * and click listener and leaves their setters abstract for LiProductListItemLcBindingImpl. Static
 * factories either inflate the layout or attach to an existing view, and each overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.li_product_list_item_lc. Overloads called
 * without a component use DataBindingUtil's default component.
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

public abstract class LiProductListItemLcBinding extends ViewDataBinding {
  /**
   * Current product model, written by the subclass's setModel and returned by getModel.
   */
  @Bindable
  public ListProductPresentationModel mModel;

  /**
   * Current row click listener, written by the subclass's setClickListener and returned by
   * getClickListener.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * No views are passed up here; the subclass constructor casts and stores its own views.
   */
  public LiProductListItemLcBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable ListProductPresentationModel model);

  @Nullable
  public ListProductPresentationModel getModel() {
    return mModel;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Inflates the layout into root, attaching only when attachToRoot is true, using the default
   * binding component.
   */
  @NonNull
  public static LiProductListItemLcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiProductListItemLcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here, passing the li_product_list_item_lc layout id to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static LiProductListItemLcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiProductListItemLcBinding>inflateInternal(inflater, R.layout.li_product_list_item_lc, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LiProductListItemLcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching to one.
    return ViewDataBinding.<LiProductListItemLcBinding>inflateInternal(inflater, R.layout.li_product_list_item_lc, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component; the cast in the overload below
   * requires the view to come from this layout.
   */
  public static LiProductListItemLcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiProductListItemLcBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiProductListItemLcBinding)bind(component, view, R.layout.li_product_list_item_lc);
  }
}
