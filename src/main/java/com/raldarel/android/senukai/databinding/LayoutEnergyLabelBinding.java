/*
 * Declares the binding for layout_energy_label. It keeps the energy label text view and a bindable
 * EnergyLabel, and leaves setEnergyLabel and the view updates to the concrete subclass. The static
 * inflate and bind factories create or attach the binding, and the overloads without a component
 * use DataBindingUtil's default component.
 */
package com.raldarel.android.senukai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldarel.android.senukai.data.models.response.products.EnergyLabel;

import ee.krauta.android.app.R;

public abstract class LayoutEnergyLabelBinding extends ViewDataBinding {
  @NonNull
  @SuppressWarnings("unused")
  public final TextView energyLabelView;

  /**
   * Null until setEnergyLabel assigns it; getEnergyLabel returns it unchanged.
   */
  @Bindable
  public EnergyLabel mEnergyLabel;

  /**
   * energyLabelView is the view the subclass passes in from binding slot 4.
   */
  public LayoutEnergyLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView energyLabelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.energyLabelView = energyLabelView;
  }

  public abstract void setEnergyLabel(@Nullable EnergyLabel EnergyLabel);

  @Nullable
  public EnergyLabel getEnergyLabel() {
    return mEnergyLabel;
  }

  @NonNull
  public static LayoutEnergyLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEnergyLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching the result only when attachToRoot is true.
    return ViewDataBinding.<LayoutEnergyLabelBinding>inflateInternal(inflater, R.layout.layout_energy_label, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEnergyLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEnergyLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<LayoutEnergyLabelBinding>inflateInternal(inflater, R.layout.layout_energy_label, null, false, component);
  }

  public static LayoutEnergyLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEnergyLabelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view and casts the shared result to this binding type.
    return (LayoutEnergyLabelBinding)bind(component, view, R.layout.layout_energy_label);
  }
}
