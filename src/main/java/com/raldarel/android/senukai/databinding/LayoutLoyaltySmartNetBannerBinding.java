/*
 * Declares the smart net banner binding, which keeps the description text view for callers. Every
 * static bind and inflate overload ends in the ViewDataBinding helpers with the
 * layout_loyalty_smart_net_banner resource, and DataBindingUtil's default component fills in when
 * none is passed. The concrete subclass looks the views up and hands them to the constructor.
 */
package com.raldarel.android.senukai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ee.krauta.android.app.R;

public abstract class LayoutLoyaltySmartNetBannerBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  /**
   * Takes views the subclass already pulled from its bindings array. The local field count tells
   * ViewDataBinding how many observable fields to track, and the shown subclass passes zero.
   */
  public LayoutLoyaltySmartNetBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, ImageView smartNetImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
  }

  /**
   * Wraps a view that was already inflated. The cast in the two-argument overload expects that
   * view to come from this layout.
   */
  public static LayoutLoyaltySmartNetBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLoyaltySmartNetBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: when attachToRoot is true, the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoyaltySmartNetBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutLoyaltySmartNetBannerBinding)bind(component, view, R.layout.layout_loyalty_smart_net_banner);
  }

  @Deprecated
  @NonNull
  public static LayoutLoyaltySmartNetBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the resource and returns the binding created for it. The cast
    // narrows that binding to this type.
    return (LayoutLoyaltySmartNetBannerBinding)inflateInternal(inflater, R.layout.layout_loyalty_smart_net_banner, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoyaltySmartNetBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLoyaltySmartNetBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The caller must add the returned root view to
    // a container.
    return (LayoutLoyaltySmartNetBannerBinding)inflateInternal(inflater, R.layout.layout_loyalty_smart_net_banner, null, false, component);
  }
}
