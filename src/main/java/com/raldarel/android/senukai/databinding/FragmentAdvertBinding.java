/*
 * Gives typed access to four views of the fragment_advert layout: the category recycler, image
 * slider, info panel and promo area. It declares no binding variables, so it only inflates or
 * binds the layout and holds view references. Overloads without a component fill in
 * DataBindingUtil's default and delegate to the library's inflateInternal or bind with that layout
 * id.
 */
package com.raldarel.android.senukai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.raldarel.android.imageslider.ImageSlider;
import com.raldarel.android.senukai.base.infostate.InfoStateView;
import com.raldarel.android.senukai.utils.infopanel.InfoPanel;

import ee.krauta.android.app.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public abstract class FragmentAdvertBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoryRecycler;

  @NonNull
  public final ImageSlider imageSlider;

  @NonNull
  public final InfoPanel infoPanel;

  @NonNull
  public final ConstraintLayout promoArea;

  /**
   * The concrete binding passes views by position, so reordering these parameters without changing
   * its casts would hand a view to the wrong type.
   */
  public FragmentAdvertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoryRecycler, SwipeRefreshLayout contentView, ImageSlider imageSlider,
      InfoPanel infoPanel, InfoStateView infoView, MaterialProgressBar loadingView,
      ConstraintLayout promoArea, ImageView promoImage, TextView promoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryRecycler = categoryRecycler;
    this.imageSlider = imageSlider;
    this.infoPanel = infoPanel;
    this.promoArea = promoArea;
  }

  @NonNull
  public static FragmentAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root the inflater does not attach, whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attach: the view comes back detached, with no parent layout params.
    return ViewDataBinding.<FragmentAdvertBinding>inflateInternal(inflater, R.layout.fragment_advert, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAdvertBinding>inflateInternal(inflater, R.layout.fragment_advert, root, attachToRoot, component);
  }

  public static FragmentAdvertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdvertBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_advert, since that layout id
    // picks the binding class.
    return (FragmentAdvertBinding)bind(component, view, R.layout.fragment_advert);
  }
}
