/*
 * Shows a swipeable pager of advert categories, one page per category, with search and cart
 * actions in the toolbar. The categories and the start page come from the launching intent, which
 * either getIntent overload builds. onNewViewStateInstance reads them, and setData pushes them
 * into the pager adapter, the view state and the presenter. The view state keeps the list and the
 * selected page so they survive recreation, and each page change updates it and tells the
 * presenter. Toolbar taps go to the presenter, which calls back openCart, openSearch or
 * setCartItemCount.
 */
package com.raldarel.android.senukai.ui.advert;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.raldarel.android.senukai.base.view.BaseToolbarViewStateActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.advert.AdvertCategory;
import com.raldarel.android.senukai.ui.lobby.LobbyActivity;
import com.raldarel.android.senukai.ui.search.SearchActivity;
import com.raldarel.android.senukai.utils.widgets.ImageWithCount;

import dagger.Lazy;

import ee.krauta.android.app.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class AdvertCategoryActivity extends
  BaseToolbarViewStateActivity<AdvertCategoryActivityView, AdvertCategoryActivityPresenter>
  implements AdvertCategoryActivityView {

  /**
   * Both are Lazy, so the presenter and view state are built only when the base class first asks
   * for them through createPresenter and createViewState, after injection.
   */
  @Inject public Lazy<AdvertCategoryActivityPresenter> lazyPresenter;
  @Inject public Lazy<AdvertCategoryActivityViewState> lazyViewState;

  public ViewPager viewPager;
  public AdvertCategoryActivityPagerAdapter pagerAdapter;
  public ImageWithCount cartIcon;
  /**
   * Filled on the first getComponent call and reused after that.
   */
  public AdvertInjection.Component component;

  /**
   * Single-category launch; onNewViewStateInstance turns this one parcelable into a one-element
   * list.
   */
  public static Intent getIntent(@NonNull Context context, AdvertCategory category) {
    return new Intent(context, AdvertCategoryActivity.class)
      .putExtra("extra.advert.ic_category", category);
  }

  /**
   * Stores the list under the same key as the single-category overload, plus the page to open
   * first. onNewViewStateInstance tries the list form first, then falls back to the single form.
   */
  public static Intent getIntent(@NonNull Context context,
    ArrayList<AdvertCategory> categories, int position) {
    return new Intent(context, AdvertCategoryActivity.class)
      .putParcelableArrayListExtra("extra.advert.ic_category", categories)
      .putExtra("extra.current.advert.ic_category", position);
  }

  @NonNull
  @Override public AdvertCategoryActivityPresenter createPresenter() {
    return lazyPresenter.get();
  }

  /**
   * The component passed in must be an AdvertInjection.Component, such as the one getComponent
   * builds, or the cast fails.
   */
  @Override public void injectComponent(BaseActivityComponent baseActivityComponent) {
    ((AdvertInjection.Component) baseActivityComponent).inject(this);
  }

  @Override public AdvertInjection.Component getComponent() {
    // Built once and cached, so every later call returns the same component.
    if (component == null) {
      component = DaggerAdvertInjection_Component.builder()
        .applicationComponent(getSenukaiApplication().component())
        .activityModule(new ActivityModule(this))
        .build();
    }
    return component;
  }

  @Override public ViewState<AdvertCategoryActivityView> createViewState() {
    return lazyViewState.get();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_advert_category);
    viewPager = (ViewPager) findViewById(R.id.pager);

    pagerAdapter = new AdvertCategoryActivityPagerAdapter(getSupportFragmentManager());

    viewPager.setAdapter(pagerAdapter);
    // Keeps two pages on each side of the current one alive, so neighboring category fragments are
    // not rebuilt on every swipe.
    viewPager.setOffscreenPageLimit(2);
    viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override public void onPageSelected(int position) {
        // Records the position first so a recreated activity reopens this page, then lets the
        // presenter react.
        getViewState().setPosition(position);
        presenter.onPageChange(position);
      }
    });
  }

  @Override public void onNewViewStateInstance() {
    // Defaults used when there is no intent: an empty pager opened at page 0.
    List<AdvertCategory> advertCategories = Collections.emptyList();
    int position = 0;
    Intent intent = getIntent();
    if (intent != null) {
      advertCategories =
        intent.getParcelableArrayListExtra("extra.advert.ic_category");
      // No list extra means the single-category overload was used. If that extra is missing as
      // well, the pager is empty.
      if (advertCategories == null) {
        AdvertCategory category = intent.getParcelableExtra("extra.advert.ic_category");
        advertCategories = category != null
          ? Collections.singletonList(category) : Collections.<AdvertCategory>emptyList();
      }
      // A missing position extra falls back to 0; for example, a single-category launch opens page
      // 0.
      position = intent.getIntExtra("extra.current.advert.ic_category", 0);
    }

    setData(advertCategories, position);
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    // Both menus are inflated into the same menu, so the search and cart items appear together.
    getMenuInflater().inflate(R.menu.menu_search, menu);
    getMenuInflater().inflate(R.menu.menu_cart_count, menu);

    MenuItem item = menu.findItem(R.id.action_cart);

    if (item != null) {
      // The cart item uses a custom action view, and taps on such a view do not reach
      // onOptionsItemSelected, so it gets its own listener.
      cartIcon = (ImageWithCount) item.getActionView();
      cartIcon.setIconResource(R.drawable.ic_cart);
      cartIcon.setBadgeBackgroundResource(R.drawable.bg_notification_count);
      cartIcon.setOnClickListener(this::handleCartClick);
    }
    return super.onCreateOptionsMenu(menu);
  }

  public void handleCartClick(View view) {
    presenter.onCartClick();
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    int menuItemId = item.getItemId();
    if (menuItemId == R.id.action_search) {
      presenter.onSearchClick();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override public List<AdvertCategory> getCategories() {
    return getViewState().getCategories();
  }

  @Override public void openCart() {
    startActivity(LobbyActivity.getIntent(this, 3));
  }

  @Override public void openSearch() {
    startActivity(SearchActivity.getIntent(this));
  }

  /**
   * A count that arrives before the menu is created is dropped, because cartIcon is still null and
   * nothing replays it.
   */
  @Override public void setCartItemCount(int itemsCount) {
    if (cartIcon != null) {
      cartIcon.setCount(itemsCount);
    }
  }

  /**
   * The view state's apply also calls this on recreation, so the adapter, pager, stored state and
   * presenter are updated together.
   */
  @Override public void setData(List<AdvertCategory> advertCategories, int currentSelectedPosition) {
    pagerAdapter.setData(advertCategories);
    // false jumps to the page without animation. Example: a list of 5 with position 3 opens page 3
    // directly.
    viewPager.setCurrentItem(currentSelectedPosition, false);

    getViewState().setData(advertCategories, currentSelectedPosition);

    // Called directly because setCurrentItem may report no selection when the item is already
    // current, such as position 0 on a fresh pager.
    presenter.onPageChange(currentSelectedPosition);
  }

  /**
   * The cast relies on createViewState returning an AdvertCategoryActivityViewState.
   */
  @Override public AdvertCategoryActivityViewState getViewState() {
    return (AdvertCategoryActivityViewState) super.getViewState();
  }

}
