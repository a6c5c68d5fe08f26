/*
 * Hosts a category browser whose fragment container shows either a CategoryFragment list or a
 * ProductsFragment. The fragment shown depends on CategoryModel entries kept on a stack in
 * CategoriesViewState. Navigation requests go to CategoriesPresenter, which pushes onto the stack
 * through this view and asks it to swap the fragment and set the title. Back presses go to the
 * presenter, which pops the stack and either shows the previous category or calls close(). A fresh
 * view state starts from the launch Intent: its extras, a deep-link category id, or a search query
 * from the Intent URI.
 */
package com.raldarel.android.senukai.ui.categories;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.appsflyer.AppsFlyerLib;
import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.raldarel.android.senukai.base.view.BaseToolbarViewStateActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.filters.Operation;
import com.raldarel.android.senukai.ui.lobby.LobbyActivity;
import com.raldarel.android.senukai.ui.products.ProductsFragment;
import com.raldarel.android.senukai.ui.search.SearchActivity;
import com.raldarel.android.senukai.utils.IntentUtils;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.widgets.ImageWithCount;

import dagger.Lazy;

import ee.krauta.android.app.R;

public class CategoriesActivity extends BaseToolbarViewStateActivity<CategoriesView, CategoriesPresenter> implements CategoriesView {
    public CategoryInjection.Component component;
    public ImageWithCount cartIcon;
    public Lazy<CategoriesPresenter> presenterLazy;
    public AnalyticsLogger analyticsLogger;

    /**
     * Carries the operation, the leaf flag and the parent title that onNewViewStateInstance reads
     * back under the same extra keys.
     */
    public static Intent createIntent(Context context, Operation operation, boolean isLeaf, String parentTitle) {
        return new Intent(context, CategoriesActivity.class)
                .putExtra("extra.operation", operation)
                .putExtra("extra.is.leaf", isLeaf)
                .putExtra("extra.parent.name", parentTitle);
    }

    /**
     * Omits the leaf extra, so onNewViewStateInstance reads it as false and opens a category list
     * rather than products.
     */
    public static Intent createIntent(Context context, Operation operation, String parentTitle) {
        return new Intent(context, CategoriesActivity.class)
        .putExtra("extra.operation", operation)
                .putExtra("extra.parent.name", parentTitle);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppsFlyerLib.getInstance().sendDeepLinkData(this);
        setContentView(R.layout.activity_categories);
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        getMenuInflater().inflate(R.menu.menu_cart_count, menu);
        MenuItem cartItem = menu.findItem(R.id.action_cart);
        // The cart badge exists only if the inflated menu has the cart item; setCartItemCount
        // ignores counts until then.
        if (cartItem != null) {
            cartIcon = (ImageWithCount) cartItem.getActionView();
            cartIcon.setIconResource(R.drawable.ic_cart);
            cartIcon.setBadgeBackgroundResource(R.drawable.bg_notification_count);
            cartIcon.setOnClickListener(v -> presenter.onCartClick());
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_search:
                startActivity(SearchActivity.getIntent(this));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * The passed component must be a CategoryInjection.Component, as built by getComponent, or the
     * cast throws ClassCastException.
     */
    @Override public void injectComponent(BaseActivityComponent baseComponent) {
        CategoryInjection.Component component = (CategoryInjection.Component)baseComponent;
        component.inject(this);
    }

    /**
     * The system back handling is not called here; the presenter decides whether to show the
     * previous category or call close().
     */
    @Override public void onBackPressed() {
        presenter.back();
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The result is passed on to whichever fragment currently fills the container, since that
        // fragment does not get it otherwise.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);

        if(fragment != null) fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public BaseActivityComponent getComponent() {
        // Built on first call and cached, so every later call gets the same component.
        if (component == null) {
            component = DaggerCategoryInjection_Component.builder()
                    .applicationComponent(getSenukaiApplication().component())
                    .activityModule(new ActivityModule(this))
                    .build();
        }
        return component;
    }

    /**
     * Always pushes onto the stack, so the new category becomes the target of the next back press.
     */
    @Override public void load(CategoryModel category, boolean isLeaf) {
        presenter.load(category, isLeaf, true);
    }

    @NonNull @Override public CategoriesPresenter createPresenter() {
        return presenterLazy.get();
    }

    @NonNull @Override public ViewState<CategoriesView> createViewState() {
        return new CategoriesViewState();
    }

    @Override public CategoriesViewState getViewState() {
        return (CategoriesViewState) super.getViewState();
    }

    @Override public void setCartItemCount(int count) {
        if (cartIcon != null) {
            cartIcon.setCount(count);
        }
    }

    /**
     * Replaces whatever fragment is in the container; the back stack used for navigation is the
     * view-state stack, not the FragmentManager's.
     */
    @Override public void showProducts(Operation operation, String name, boolean isPush) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, ProductsFragment.newInstance(name, operation))
                .commit();
    }

    @Override public void showCategory(long parentId, String name, boolean isPush) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, CategoryFragment.newInstance(parentId))
                .commit();
    }

    @Override public void showTitle(String title) {
        setTitle(title);
    }

    @Override public CategoryModel peakCategory() {
        return getViewState().peakCategory();
    }

    @Override public CategoryModel popCategory() {
        return getViewState().popCategory();
    }

    @Override public void pushCategory(CategoryModel category) {
        getViewState().pushCategory(category);
    }

    /**
     * Runs only when no saved view state exists. Intent extras and a deep-link id are checked
     * independently, so one Intent can cause two loads. A query is tried only when the deep-link
     * id is 0.
     */
    @Override public void onNewViewStateInstance() {
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("extra.operation")) {
            CategoryModel category = CategoryModel.create(
                    getIntent().getParcelableExtra("extra.operation"),
                    getIntent().getStringExtra("extra.parent.name"));

            boolean isLeaf = getIntent().getBooleanExtra("extra.is.leaf", false);

            load(category, isLeaf);
        }

        long categoryId = getDeepLinkCategoryId(getIntent());
        // An id of 0 means the Intent URI carried no category id.
        if (categoryId != 0) {
            presenter.loadFromDeepLink(Operation.category(categoryId));
        } else {
            String query = IntentUtils.getQueryFromIntentUri(getIntent());
            if (query != null) load(CategoryModel.create(Operation.query(query), query), true);
        }
    }

    @Override public void openSearch() {
        startActivity(SearchActivity.getIntent(this));
    }

    @Override public void openCart() {
        startActivity(LobbyActivity.getIntent(this, 3));
    }

    /**
     * Calls the superclass handler directly, because this class's onBackPressed would send control
     * back to the presenter instead of closing.
     */
    @Override public void close() {
        super.onBackPressed();
    }

    private long getDeepLinkCategoryId(Intent intent) {
        long categoryId = IntentUtils.getIdFromIntentUri(intent);
        // Every lookup is logged, including the 0 result when there is no deep link.
        analyticsLogger.logCategoryDeepLink(categoryId);
        return categoryId;
    }
}
