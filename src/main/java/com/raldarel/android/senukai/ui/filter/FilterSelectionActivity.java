/*
 * Builds its own injection component on first use and gets the presenter and view state through
 * Lazy fields. On a fresh start, onNewViewStateInstance reads the filter from the intent. After a
 * restore, the view state hands the filter back through setFilter. Button clicks go to the
 * presenter, which calls clear or submit back on this activity. submit puts the filter held in the
 * view state into the result.
 */
package com.raldarel.android.senukai.ui.filter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.raldarel.android.senukai.base.view.BaseToolbarViewStateActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.filters.Filter;
import com.raldarel.android.senukai.data.models.response.filters.Filters;
import com.raldarel.android.senukai.ui.lobby.LobbyActivity;
import com.raldarel.android.senukai.utils.widgets.ImageWithCount;

import dagger.Lazy;

import ee.krauta.android.app.R;

import javax.inject.Inject;

/**
 * Edits the options of the one filter passed in "extra.filter" and returns it under the same key.
 * A sort filter is a single choice that returns as soon as it is picked; any other filter is a
 * multiple choice returned by Submit.
 */
public class FilterSelectionActivity extends BaseToolbarViewStateActivity<FilterSelectionView,
        FilterSelectionPresenter> implements FilterSelectionView {

  @Inject
  public Lazy<FilterSelectionPresenter> lazyPresenter;

  @Inject
  public Lazy<FilterSelectionViewState> lazyViewState;

  /**
   * Built once per activity instance by getComponent and reused on later calls.
   */
  public FilterInjection.Component injectionComponent;

  /**
   * Stays null until the options menu is created, and also if that menu has no cart item;
   * setCartCount checks for this.
   */
  public ImageWithCount cartView;
  public RecyclerView recyclerView;
  public View clearButton;
  /**
   * Set only for a filter that is not a sort filter; clear does nothing while it is null.
   */
  public FilterMultiSelectAdapter multiSelectAdapter;

  /**
   * The title is resolved to text here, as FilterActivity does.
   */
  public static Intent createIntent(final Context context,
                                    final Filter filter,
                                    @StringRes final int titleId) {
    return new Intent(context, FilterSelectionActivity.class)
            .putExtra("extra.filter", filter)
            .putExtra("extra.title", context.getString(titleId));
  }

  @Override
  public BaseActivityComponent getComponent() {
    if (injectionComponent == null) {
      // Depends on the application component and adds an ActivityModule tied to this activity.
      injectionComponent = DaggerFilterInjection_Component.builder()
              .applicationComponent(getSenukaiApplication().component())
              .activityModule(new ActivityModule(this))
              .build();
    }
    return injectionComponent;
  }

  @Override
  public void injectComponent(final BaseActivityComponent baseActivityComponent) {
    ((FilterInjection.Component) baseActivityComponent).inject(this);
  }

  @NonNull
  @Override
  public FilterSelectionPresenter createPresenter() {
    return lazyPresenter.get();
  }

  @NonNull
  @Override
  public ViewState<FilterSelectionView> createViewState() {
    return lazyViewState.get();
  }

  @Override
  public FilterSelectionViewState getViewState() {
    // The cast holds because createViewState always returns a FilterSelectionViewState.
    return (FilterSelectionViewState) super.getViewState();
  }

  @Override
  public void onCreate(@Nullable final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_filter);

    clearButton = findViewById(R.id.clear);
    clearButton.setOnClickListener(new FilterSelectionClickListener(this, 0));
    findViewById(R.id.submit).setOnClickListener(new FilterSelectionClickListener(this, 1));

    setToolbarNavigationIcon(R.drawable.ic_close);
    setToolbarNavigationClickListener(new FilterSelectionAltClickListener(this, 0));

    recyclerView = findViewById(R.id.list);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_cart_count, menu);

    final MenuItem item = menu.findItem(R.id.action_cart);
    // findItem returns null when the inflated menu has no cart item, and in that case cartView
    // keeps its old value.
    if (item != null) {
      cartView = (ImageWithCount) item.getActionView();
      cartView.setIconResource(R.drawable.ic_cart);
      cartView.setBadgeBackgroundResource(R.drawable.bg_notification_count);
      cartView.setOnClickListener(new FilterSelectionAltClickListener(this, 1));
    }
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public void onNewViewStateInstance() {
    // The cart count is set first, and then the filter comes from the launch intent; a null extra
    // leaves the list without an adapter.
    presenter.init();
    setFilter(getIntent().getParcelableExtra("extra.filter"));
  }

  @Override
  public Filter getFilter() {
    return getViewState().getFilter();
  }

  @Override
  public void setFilter(Filter filter) {
    // The filter is stored even when null, so the view state always matches the last call.
    getViewState().setFilter(filter);
    if (filter == null) {
      return;
    }
    // The constant is on the left, so a filter whose type is null takes the multiple-choice
    // branch.
    if (Filters.FILTER_SORT.equals(filter.getType())) {
      multiSelectAdapter = null;
      clearButton.setVisibility(View.GONE);
      // The single-choice adapter gets presenter::submit as its callback. The Clear button is
      // hidden because clear only works on the multiple-choice adapter.
      recyclerView.setAdapter(new FilterSingleSelectAdapter(filter.getName(), filter.getOptions(),
              presenter::submit));
    } else {
      // The adapter changes the values of the Option objects it is given; submit returns the
      // filter held in the view state.
      multiSelectAdapter = new FilterMultiSelectAdapter(filter.getName(), filter.getOptions());
      clearButton.setVisibility(View.VISIBLE);
      recyclerView.setAdapter(multiSelectAdapter);
    }
  }

  @Override
  public void clear() {
    if (multiSelectAdapter != null) {
      multiSelectAdapter.clearSelection();
    }
  }

  @Override
  public void submit() {
    // The edited filter goes back under the same key it arrived with.
    setResult(RESULT_OK, new Intent().putExtra("extra.filter", getFilter()));
    finish();
  }

  @Override
  public void openCart() {
    startActivity(LobbyActivity.getIntent(this, 3));
  }

  @Override
  public void setCartCount(int itemCount) {
    if (cartView != null) {
      cartView.setCount(itemCount);
    }
    // The count is stored even when there is no cart view yet, so the view state can apply it
    // again after a restore.
    getViewState().setCartCount(itemCount);
  }

  void onClearClicked(final View view) {
    presenter.clear();
  }

  void onSubmitClicked(final View view) {
    presenter.submit();
  }

  void onCloseClicked(final View view) {
    // setResult is not called, so the caller gets Android's default RESULT_CANCELED.
    finish();
  }

  void onCartClicked(final View view) {
    presenter.onCartMenuClick();
  }
}
