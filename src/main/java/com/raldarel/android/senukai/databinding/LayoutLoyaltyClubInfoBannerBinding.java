/*
 * Typed access to the loyalty-club info banner layout, R.layout.layout_loyalty_club_info_banner,
 * exposing the banner text view. It has no bindable variables, so after inflate or bind the caller
 * updates the banner by working with bannerTextView directly.
 */
package com.raldarel.android.senukai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ee.krauta.android.app.R;

public abstract class LayoutLoyaltyClubInfoBannerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView bannerTextView;

  /**
   * Receives four views but keeps only bannerTextView as a field; the image view, club text view
   * and container are not stored here.
   */
  public LayoutLoyaltyClubInfoBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bannerImageView, TextView loyaltyClubTextView,
      ConstraintLayout rootContainer, AppCompatTextView bannerTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerTextView = bannerTextView;
  }

  @NonNull
  public static LayoutLoyaltyClubInfoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component DataBindingUtil holds at call time, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */

  @Deprecated
  @NonNull
  public static LayoutLoyaltyClubInfoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the banner is added to root; if false, root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutLoyaltyClubInfoBannerBinding>inflateInternal(inflater, R.layout.layout_loyalty_club_info_banner, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoyaltyClubInfoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */

  @Deprecated
  @NonNull
  public static LayoutLoyaltyClubInfoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the banner detached, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<LayoutLoyaltyClubInfoBannerBinding>inflateInternal(inflater, R.layout.layout_loyalty_club_info_banner, null, false, component);
  }

  public static LayoutLoyaltyClubInfoBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */

  @Deprecated
  public static LayoutLoyaltyClubInfoBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from the banner layout rather than creating a new one.
    return (LayoutLoyaltyClubInfoBannerBinding)bind(component, view, R.layout.layout_loyalty_club_info_banner);
  }
}
