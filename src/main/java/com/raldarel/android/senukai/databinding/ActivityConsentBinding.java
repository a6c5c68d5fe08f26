/*
 * Declares the binding for the consent screen's layout: the ten views it needs by name, set once
 * through the constructor, plus one ConsentPresenter variable whose setter a subclass implements.
 * Each inflate and bind overload resolves to ViewDataBinding with the activity_consent layout id,
 * and the overloads without a component use DataBindingUtil's default.
 */
package com.raldarel.android.senukai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.raldarel.android.senukai.ui.consent.ConsentPresenter;

public abstract class ActivityConsentBinding extends ViewDataBinding {

  /**
   * Views are taken purely by position. Six are AppCompatTextView and two each are MaterialButton
   * and CheckBox, so swapping two same-typed arguments, such as termsText and marketingText,
   * compiles and wires the wrong view.
   */
  public ActivityConsentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView consentBody, AppCompatTextView noteText, AppCompatTextView marketingText,
      AppCompatTextView termsText, AppCompatTextView infoText, AppCompatTextView consentTitle,
      MaterialButton acceptButton, MaterialButton declineButton, CheckBox termsCheckBox,
      CheckBox marketingCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consentBody = consentBody;
    this.noteText = noteText;
    this.marketingText = marketingText;
    this.termsText = termsText;
    this.infoText = infoText;
    this.consentTitle = consentTitle;
    this.acceptButton = acceptButton;
    this.declineButton = declineButton;
    this.termsCheckBox = termsCheckBox;
    this.marketingCheckBox = marketingCheckBox;
  }

  @NonNull
  public final AppCompatTextView consentBody;

  @NonNull
  public final AppCompatTextView noteText;

  @NonNull
  public final AppCompatTextView marketingText;

  @NonNull
  public final AppCompatTextView termsText;

  @NonNull
  public final AppCompatTextView infoText;

  @NonNull
  public final AppCompatTextView consentTitle;

  @NonNull
  public final MaterialButton acceptButton;

  @NonNull
  public final MaterialButton declineButton;

  @NonNull
  public final CheckBox termsCheckBox;

  @NonNull
  public final CheckBox marketingCheckBox;

  /**
   * Read by getPresenter; only the subclass setter also triggers a rebind.
   */
  @Bindable
  public ConsentPresenter mPresenter;

  public abstract void setPresenter(@Nullable ConsentPresenter presenter);

  @Nullable
  public ConsentPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  @Deprecated
  public static ActivityConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConsentBinding>inflateInternal(inflater, ee.krauta.android.app.R.layout.activity_consent, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, for the caller to attach.
    return ViewDataBinding.<ActivityConsentBinding>inflateInternal(inflater, ee.krauta.android.app.R.layout.activity_consent, null, false, component);
  }

  @NonNull
  public static ActivityConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConsentBinding bind(@NonNull View view, @Nullable Object component) {
    // The unqualified three-argument bind resolves to the inherited ViewDataBinding.bind, not to
    // this class's two-argument overload, so there is no recursion.
    return (ActivityConsentBinding)bind(component, view, ee.krauta.android.app.R.layout.activity_consent);
  }

  public static ActivityConsentBinding bind(@NonNull View view) {
    // Same as the deprecated overload with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
