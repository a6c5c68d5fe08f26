/*
 * Declares the typed handle for the promo suggestions screen layout. It keeps references to the
 * views that the layout's bindings touch and holds the presenter those bindings read. The inflate
 * overloads build the view tree from the activity_promo_suggestions layout and bind it, and bind
 * attaches to an already inflated view. The short forms pass the default binding component to the
 * deprecated forms, which do the work. Setting the presenter is abstract, so the concrete subclass
 * decides how the change is flagged and rebound.
 */
package com.raldarel.android.senukai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.raldarel.android.senukai.ui.promotion.suggestions.PromoSuggestionsPresenter;

import ee.krauta.android.app.R;

public abstract class ActivityPromoSuggestionsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton clearFiltersButton;

  @NonNull
  public final MaterialButton filtersButton;

  @NonNull
  public final ChipGroup filtersChipGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView resultsCountText;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Read by getPresenter and by the subclass when it rebinds. Change it through setPresenter so
   * the change is flagged and a rebind is requested.
   */
  @Bindable
  public PromoSuggestionsPresenter mPresenter;

  /**
   * Takes ten views but stores only seven, and the rootLayout argument is kept as
   * coordinatorLayout; filterButtonsArea and toolbar are not kept as fields.
   */
  public ActivityPromoSuggestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton clearFiltersButton, MaterialButton filtersButton,
      ConstraintLayout filterButtonsArea, ChipGroup filtersChipGroup, RecyclerView recyclerView,
      TextView resultsCountText, CoordinatorLayout rootLayout, SwipeRefreshLayout swipeRefreshLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearFiltersButton = clearFiltersButton;
    this.filtersButton = filtersButton;
    this.filtersChipGroup = filtersChipGroup;
    this.recyclerView = recyclerView;
    this.resultsCountText = resultsCountText;
    this.coordinatorLayout = rootLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setPresenter(@Nullable PromoSuggestionsPresenter presenter);

  @Nullable
  public PromoSuggestionsPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityPromoSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPromoSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPromoSuggestionsBinding>inflateInternal(inflater, R.layout.activity_promo_suggestions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPromoSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPromoSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root view is created unattached, and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<ActivityPromoSuggestionsBinding>inflateInternal(inflater, R.layout.activity_promo_suggestions, null, false, component);
  }

  public static ActivityPromoSuggestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPromoSuggestionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for the view by this layout id and casts the result to this
    // type.
    return (ActivityPromoSuggestionsBinding)bind(component, view, R.layout.activity_promo_suggestions);
  }
}
