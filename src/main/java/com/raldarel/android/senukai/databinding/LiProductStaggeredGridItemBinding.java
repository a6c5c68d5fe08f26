/*
 * Declares the typed binding for the li_product_staggered_grid_item layout. It holds a bindable
 * product model and a bindable click listener and exposes no view fields. Static inflate and bind
 * methods create or attach an instance through ViewDataBinding. The getters return the stored
 * fields, and the abstract setters are for a subclass that stores the value and requests a rebind.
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

public abstract class LiProductStaggeredGridItemBinding extends ViewDataBinding {
  /**
   * Only changes made through the subclass's setClickListener mark the binding dirty; setting the
   * field directly does not.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public ListProductPresentationModel mModel;

  /**
   * Passes the local field count straight through, since this class adds no state of its own.
   */
  public LiProductStaggeredGridItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setModel(@Nullable ListProductPresentationModel model);

  @Nullable
  public ListProductPresentationModel getModel() {
    return mModel;
  }

  /**
   * Resolves to the default binding component; when attachToRoot is true, the new view is added to
   * root.
   */
  @NonNull
  public static LiProductStaggeredGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiProductStaggeredGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiProductStaggeredGridItemBinding>inflateInternal(inflater, R.layout.li_product_staggered_grid_item, root, attachToRoot, component);
  }

  @NonNull
  public static LiProductStaggeredGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiProductStaggeredGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent, so the view is created detached.
    return ViewDataBinding.<LiProductStaggeredGridItemBinding>inflateInternal(inflater, R.layout.li_product_staggered_grid_item, null, false, component);
  }

  /**
   * Uses the default binding component to bind a view that is already inflated.
   */
  public static LiProductStaggeredGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiProductStaggeredGridItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from li_product_staggered_grid_item.
    return (LiProductStaggeredGridItemBinding)bind(component, view, R.layout.li_product_staggered_grid_item);
  }
}
