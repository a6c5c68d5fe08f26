/*
 * Shows the filters of an Operation passed in by intent as a list, lets the user edit them, and
 * returns the edited Operation as the activity result. The Operation lives in a FilterViewState.
 * setOperation stores it there and hands its filters to a FilterAdapter. The adapter's row
 * callbacks and the button clicks go to the FilterPresenter, which calls back into this view
 * through the FilterView methods. Tapping a filter header opens FilterSelectionActivity with
 * request code 1003, and onActivityResult merges the returned filter back into the adapter.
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

import com.raldarel.android.senukai.base.view.BaseToolbarViewStateActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.filters.Filter;
import com.raldarel.android.senukai.data.models.response.filters.Filters;
import com.raldarel.android.senukai.data.models.response.filters.Operation;
import com.raldarel.android.senukai.ui.cart.CartDividerDecoration;
import com.raldarel.android.senukai.ui.lobby.LobbyActivity;
import com.raldarel.android.senukai.utils.ResourceUtils;
import com.raldarel.android.senukai.utils.widgets.ImageWithCount;

import dagger.Lazy;

import ee.krauta.android.app.R;

import java.util.ArrayList;

import javax.inject.Inject;
import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;

public class FilterActivity extends BaseToolbarViewStateActivity<FilterView,
        FilterPresenter> implements FilterView {

  @Inject
  public Lazy<FilterViewState> viewStateLazy;

  @Inject
  public Lazy<FilterPresenter> presenterLazy;

  public FilterInjection.Component injectionComponent;

  public ImageWithCount cartView;
  public RecyclerView recyclerView;

  public FilterAdapter adapter;

  /**
   * Callers start this for a result, and submit returns the edited Operation under the same
   * "extra.operation" key. The title is resolved to a string here, so the extra holds text rather
   * than a resource id.
   */
  public static Intent createIntent(final Context context,
                                    final Operation operation,
                                    @StringRes final int titleId) {
    return new Intent(context, FilterActivity.class)
            .putExtra("extra.operation", operation)
            .putExtra("extra.title", context.getString(titleId));
  }

  @Override
  public void clear() {
    final Operation operation = getViewState().getOperation();
    operation.getFilters().clear();
  }

  @NonNull
  @Override
  public ViewState<FilterView> createViewState() {
    return viewStateLazy.get();
  }

  /**
   * Built on the first call and reused, so every injection for this activity comes from one
   * component and shares its per-activity presenter.
   */
  @Override
  public BaseActivityComponent getComponent() {
    if (injectionComponent == null) {
      injectionComponent = DaggerFilterInjection_Component.builder()
              .applicationComponent(getSenukaiApplication().component())
              .activityModule(new ActivityModule(this))
              .build();
    }
    return injectionComponent;
  }

  /**
   * Wraps the adapter's live list, which already holds range changes, removed options and filters
   * merged from the selection screen.
   */
  @Override
  public Filters getFilters() {
    return Filters.create(adapter.getFilters());
  }

  @Override
  public Operation getOperation() {
    return getViewState().getOperation();
  }

  @Override
  public void injectComponent(final BaseActivityComponent baseActivityComponent) {
    ((FilterInjection.Component) baseActivityComponent).inject(this);
  }

  @Override
  public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    // 1003 matches the request code sent in onFilterClick. A cancelled or failed selection leaves
    // the list untouched.
    switch (requestCode) {
      case 1003:
        if (resultCode == RESULT_OK) {
          final Filter filter = data.getParcelableExtra("extra.filter");
          filter.getType();
          // Replaces the matching header row's filter and its option rows, then lets the presenter
          // react to the change.
          adapter.update(filter);

          presenter.update();
        }
        break;
      default:
        super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onCreate(@Nullable final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_filter);

    findViewById(R.id.clear).setOnClickListener(v -> presenter.clear());
    findViewById(R.id.submit).setOnClickListener(v -> presenter.submit());

    setToolbarNavigationIcon(R.drawable.ic_close);
    setToolbarNavigationClickListener(this::onCloseClicked);

    recyclerView = findViewById(R.id.list);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.addItemDecoration(new CartDividerDecoration(
            ResourceUtils.getDrawable(this, R.drawable.divider_horizontal))
    );

    // The adapter starts empty and is filled by setOperation. onFilterChange ignores its argument,
    // which the adapter passes as null, while clicks on a header open the selection screen.
    adapter = new FilterAdapter(this, new ArrayList<>(), new FilterAdapter.FilterActionListener() {
      @Override
      public void onFilterChange(final Filter filter) {
        presenter.update();
      }

      @Override
      public void onFilterClick(final Filter filter) {
        startActivityForResult(
                FilterSelectionActivity.createIntent(FilterActivity.this, filter, R.string.open_filter),
                1003);
      }
    });
    recyclerView.setAdapter(adapter);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_cart_count, menu);

    final MenuItem item = menu.findItem(R.id.action_cart);
    // cartView stays null when the menu has no cart item, which is why setCartCount checks it.
    if (item != null) {
      cartView = (ImageWithCount) item.getActionView();
      cartView.setIconResource(R.drawable.ic_cart);
      cartView.setBadgeBackgroundResource(R.drawable.bg_notification_count);
      cartView.setOnClickListener(this::onCartClicked);
    }
    return super.onCreateOptionsMenu(menu);
  }

  /**
   * Runs only when no earlier view state exists, so the Operation is read from the intent for a
   * fresh screen and not on restore.
   */
  @Override
  public void onNewViewStateInstance() {
    presenter.init();
    setOperation(getIntent().getParcelableExtra("extra.operation"));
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

    // Stored in the view state even while cartView is still null, so the count is not lost.
    getViewState().setCartCount(itemCount);
  }

  @Override
  public void setFilters(final Filters filters) {
    adapter.set(filters.getFilters());
  }

  @Override
  public void setOperation(Operation operation) {
    getViewState().setOperation(operation);
    setFilters(operation.getFilters());
  }

  @Override
  public void submit() {
    setResult(RESULT_OK, new Intent().putExtra("extra.operation", getViewState().getOperation()));
    finish();
  }

  void onCartClicked(final View view) {
    presenter.onCartMenuClick();
  }

  void onCloseClicked(final View view) {
    finish();
  }

  @NonNull
  @Override
  public FilterPresenter createPresenter() {
    return presenterLazy.get();
  }

  @Override
  public FilterViewState getViewState() {
    return (FilterViewState) super.getViewState();
  }
}
