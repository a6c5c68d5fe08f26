/*
 * Exposes the fragment_registration layout's input fields (email, first and last name, password
 * and plastic card number), its three check boxes and the root CoordinatorLayout as typed fields,
 * plus one bindable presenter. The presenter setter is left to a concrete binding, while
 * getPresenter returns the mPresenter field that the setter writes, so it stays null until set.
 * Static inflate and bind overloads resolve the layout id and fill in DataBindingUtil's default
 * component when none is passed.
 */
package com.raldarel.android.senukai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldarel.android.senukai.ui.account.registration.RegistrationPresenter;
import com.raldarel.android.senukai.utils.widgets.ErrorStateEditText;
import com.raldarel.android.senukai.utils.widgets.PasswordToggleEditText;

import ee.krauta.android.app.R;

public abstract class FragmentRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final ErrorStateEditText emailInput;

  @NonNull
  public final ErrorStateEditText firstNameInput;

  @NonNull
  public final CheckBox plasticCardCheckBox;

  @NonNull
  public final ErrorStateEditText lastNameInput;

  @NonNull
  public final CheckBox newsletterCheckBox;

  @NonNull
  public final PasswordToggleEditText passwordInput;

  @NonNull
  public final ErrorStateEditText plasticCardNumberInput;

  @NonNull
  public final AppCompatCheckBox agreementCheckBox;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @Bindable
  public RegistrationPresenter mPresenter;

  /**
   * A concrete binding passes views by position, so this parameter order must match its casts.
   */
  public FragmentRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ErrorStateEditText emailInput, ErrorStateEditText firstNameInput, CheckBox plasticCardCheckBox,
      ErrorStateEditText lastNameInput, CheckBox newsletterCheckBox,
      PasswordToggleEditText passwordInput, ErrorStateEditText plasticCardNumberInput, TextView registerButton,
      AppCompatCheckBox agreementCheckBox, AppCompatTextView infoButton,
      CoordinatorLayout rootLayout) {
    // The super call must come first; each view field is final, so it is set once, here.
    super(_bindingComponent, _root, _localFieldCount);
    this.emailInput = emailInput;
    this.firstNameInput = firstNameInput;
    this.plasticCardCheckBox = plasticCardCheckBox;
    this.lastNameInput = lastNameInput;
    this.newsletterCheckBox = newsletterCheckBox;
    this.passwordInput = passwordInput;
    this.plasticCardNumberInput = plasticCardNumberInput;
    this.agreementCheckBox = agreementCheckBox;
    this.rootLayout = rootLayout;
  }

  /**
   * An implementation must write mPresenter itself, or getPresenter keeps returning null.
   */
  public abstract void setPresenter(@Nullable RegistrationPresenter presenter);

  @Nullable
  public RegistrationPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and goes through the four-argument overload; a null root
    // means no attach, whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attach: the view is returned detached.
    return ViewDataBinding.<FragmentRegistrationBinding>inflateInternal(inflater, R.layout.fragment_registration, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegistrationBinding>inflateInternal(inflater, R.layout.fragment_registration, root, attachToRoot, component);
  }

  public static FragmentRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from fragment_registration yields this binding type, since the layout
    // id picks the class.
    return (FragmentRegistrationBinding)bind(component, view, R.layout.fragment_registration);
  }
}
