/*
 * Declares the typed handle for the smart card screen layout. It keeps references to the action
 * button, barcode image, title text, root layout and loading progress bar, and holds a
 * presentation model and a presenter for the layout's bindings to read. The inflate overloads
 * build the view tree from the activity_smart_card layout and bind it, and bind attaches to an
 * existing view. The short forms supply the default binding component. Both setters are abstract,
 * so the concrete subclass decides how a new model or presenter is flagged and rebound.
 */
package com.raldarel.android.senukai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldarel.android.senukai.ui.smartcard.SmartCardPresentationModel;
import com.raldarel.android.senukai.ui.smartcard.SmartCardPresenter;
import com.raldarel.android.senukai.utils.views.BarcodeImageView;

import ee.krauta.android.app.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public abstract class ActivitySmartCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final BarcodeImageView barcodeImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialProgressBar loadingProgressBar;

  /**
   * Change it through setSmartCardModel, not by direct assignment, so the subclass can flag the
   * change and rebind.
   */
  @Bindable
  public SmartCardPresentationModel mSmartCardModel;

  /**
   * The same rule applies here: assign through setSmartCardPresenter so a rebind follows.
   */
  @Bindable
  public SmartCardPresenter mSmartCardPresenter;

  /**
   * Takes thirteen views but stores only five. The guidelines, logo, textView and the two card
   * texts are accepted without being kept as fields.
   */
  public ActivitySmartCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, BarcodeImageView barcodeImage, Guideline bottomContentGuideline,
      ImageView logo, AppCompatTextView titleText, ConstraintLayout rootLayout,
      TextView smartCardCodeText, TextView smartCardKeyText, Guideline guideline2,
      MaterialProgressBar loadingProgressBar, Guideline topContentGuideline,
      AppCompatTextView textView, Guideline topGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.barcodeImage = barcodeImage;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.loadingProgressBar = loadingProgressBar;
  }

  public abstract void setSmartCardModel(@Nullable SmartCardPresentationModel smartCardModel);

  @Nullable
  public SmartCardPresentationModel getSmartCardModel() {
    return mSmartCardModel;
  }

  public abstract void setSmartCardPresenter(@Nullable SmartCardPresenter smartCardPresenter);

  @Nullable
  public SmartCardPresenter getSmartCardPresenter() {
    return mSmartCardPresenter;
  }

  @NonNull
  public static ActivitySmartCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so the result matches the four-argument form
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmartCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmartCardBinding>inflateInternal(inflater, R.layout.activity_smart_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmartCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmartCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<ActivitySmartCardBinding>inflateInternal(inflater, R.layout.activity_smart_card, null, false, component);
  }

  public static ActivitySmartCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmartCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the base lookup returns for this layout id to this type.
    return (ActivitySmartCardBinding)bind(component, view, R.layout.activity_smart_card);
  }
}
