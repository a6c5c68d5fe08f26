/*
 * Hosts the loyalty card search and activation flow as fragment pages inside one activity.
 * LoyaltyFindPresenter drives navigation through pushPage, popPage and showPage. The page stack,
 * search results and activation type live in LoyaltyFindViewState so they survive recreation.
 * showPage maps a tag to a fragment, and replace swaps it in by detaching the current page and
 * attaching or adding the new one, caching fragments by tag. Only the tag list is saved; on
 * restore the fragments are looked up again in the FragmentManager by those tags, and back presses
 * go to the presenter, which calls close to leave.
 */
package com.raldarel.android.senukai.ui.loyalty.find;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.raldarel.android.senukai.base.view.BaseToolbarViewStateActivity;
import com.raldarel.android.senukai.base.view.androidx.MvpFragment;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.loyalty.LoyaltyCard;
import com.raldarel.android.senukai.data.models.response.loyalty.LoyaltySearchMethod;
import com.raldarel.android.senukai.ui.loyalty.DaggerLoyaltyInjection_Component;
import com.raldarel.android.senukai.ui.loyalty.LoyaltyConfirmationActivity;
import com.raldarel.android.senukai.ui.loyalty.LoyaltyInjection;
import com.raldarel.android.senukai.utils.TypeUtils;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;

import dagger.Lazy;

import ee.krauta.android.app.R;

import java.util.ArrayList;
import java.util.List;

public class LoyaltyFindActivity
        extends BaseToolbarViewStateActivity<LoyaltyFindView, LoyaltyFindPresenter>
        implements LoyaltyFindView {

    /**
     * Maps page tags to fragments so the search pages are reused instead of rebuilt. After a
     * restore an entry may be null if the manager no longer holds that tag.
     */
    private final ArrayMap<String, MvpFragment> fragmentCache = new ArrayMap<>();
    /**
     * The page now shown; replace detaches it before showing another.
     */
    private MvpFragment currentFragment;

    Lazy<LoyaltyFindPresenter> presenterLazy;
    Lazy<LoyaltyFindViewState> viewStateLazy;

    /**
     * Built once by getComponent and reused for every injection in this activity.
     */
    private LoyaltyInjection.Component component;

    public static Intent createIntent(Context context) {
        return new Intent(context, LoyaltyFindActivity.class);
    }

    private void cacheFragment(String tag, MvpFragment fragment) {
        fragmentCache.put(tag, fragment);
    }

    /**
     * A tag stored with a null fragment also returns null, so callers then create a new instance.
     */
    @Nullable private MvpFragment getFragment(String tag) {
        return fragmentCache.containsKey(tag) ? fragmentCache.get(tag) : null;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loyalty_find);
    }

    @Override public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            // Re-links each saved tag to the fragment the FragmentManager restored. A tag with no
            // fragment caches null, which getFragment treats as absent.
            for (String tag : savedInstanceState.getStringArray("fragment.map")) {
                //noinspection ConstantConditions
                cacheFragment(tag,
                        (MvpFragment) getSupportFragmentManager().findFragmentByTag(tag));
            }
        }
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves only the tags, because the FragmentManager restores the fragments themselves.
        outState.putStringArray("fragment.map", fragmentCache.keySet().toArray(
                new String[fragmentCache.keySet().size()]));
    }

    @NonNull @Override public ViewState<LoyaltyFindView> createViewState() {
        return viewStateLazy.get();
    }

    @Override public LoyaltyFindViewState getViewState() {
        return (LoyaltyFindViewState) super.getViewState();
    }

    /**
     * Runs when there is no earlier state, so the presenter starts the flow from scratch;
     * onViewStateInstanceRestored calls restore instead.
     */
    @Override public void onNewViewStateInstance() {
        presenter.init();
    }

    @Override @NonNull public LoyaltyFindPresenter createPresenter() {
        return presenterLazy.get();
    }

    /**
     * On first call, builds the Dagger component from the application component and an
     * ActivityModule for this activity. Later calls return the same component.
     */
    @Override public BaseActivityComponent getComponent() {
        if (component == null) {
            component = DaggerLoyaltyInjection_Component
                    .builder()
                    .applicationComponent(getSenukaiApplication().component())
                    .activityModule(new ActivityModule(this))
                    .build();
        }
        return component;
    }

    @Override public void injectComponent(BaseActivityComponent component) {
        ((LoyaltyInjection.Component) component).inject(this);
    }

    @Override public void onViewStateInstanceRestored(boolean instanceStateRetained) {
        super.onViewStateInstanceRestored(instanceStateRetained);
        presenter.restore();
    }

    @Override public void pushPage(String pageKey) {
        getViewState().pushPage(pageKey);
    }

    @Nullable @Override public String peakPage() {
        return getViewState().peakPage();
    }

    @Nullable @Override public String popPage() {
        return getViewState().popPage();
    }

    /**
     * Unknown keys do nothing. Results are handed to showSearchResults through TypeUtils.doIf with
     * ArrayList.class. The activation page uses the type stored earlier through setActivationType.
     */
    @Override public void showPage(String key) {
        switch (key) {
            case "tag.search.type":
                showSearchType();
                break;
            case "tag.search.by.credentials":
                showSearchByCredentials();
                break;
            case "tag.search.by.card.number":
                showSearchByCardNumber();
                break;
            case "tag.search.results":
                TypeUtils.doIf(getViewState().getResults(), ArrayList.class,
                        this::showSearchResults);
                break;
            case "tag.activation":
                showActivation(getViewState().getActivationType());
                break;
        }
    }

    @Override public void setResults(List<LoyaltyCard> results) {
        getViewState().setResults(results);
    }

    @Override public void setActivationType(String type) {
        getViewState().setActivationType(type);
    }

    @Override public void openConfirmation(String token, String type) {
        startActivity(LoyaltyConfirmationActivity.createIntent(getContext(), token, type));
    }

    /**
     * Back goes to the presenter first so it can pop a page instead of leaving; close performs the
     * real back action.
     */
    @Override public void onBackPressed() {
        presenter.back();
    }

    @Override public void close() {
        super.onBackPressed();
    }

    @Override public MvpView getCurrentPage() {
        return currentFragment;
    }

    private void showSearchType() {
        setTitle(getString(R.string.activate_new_loyalty));
        MvpFragment fragment = getFragment("tag.search.type");
        replace(fragment == null ? LoyaltySearchMethodSelectionFragment.newInstance(
                LoyaltySearchMethod.base(getContext())) : fragment,
                "tag.search.type");
    }

    private void showSearchByCardNumber() {
        setTitle(getString(R.string.activate_new_loyalty));
        MvpFragment fragment = getFragment("tag.search.by.card.number");
        replace((fragment == null ? LoyaltySearchByCardNumberFragment.newInstance() : fragment),
                "tag.search.by.card.number");
    }

    private void showSearchByCredentials() {
        setTitle(getString(R.string.activate_new_loyalty));
        MvpFragment fragment = getFragment("tag.search.by.credentials");
        replace(
                (fragment == null ? LoyaltySearchByCredentialsFragment.newInstance() : fragment),
                "tag.search.by.credentials");
    }

    /**
     * Always builds a new fragment from the given cards, unlike the search pages, which reuse
     * cached ones. replace then removes the old fragment under this tag.
     */
    public void showSearchResults(ArrayList<LoyaltyCard> loyaltyCards) {
        setTitle(getString(R.string.activate_new_loyalty));
        replace(LoyaltyResultFragment.newInstance(loyaltyCards),
                "tag.search.results");
    }

    /**
     * Also builds a fresh fragment each time, for the given type.
     */
    private void showActivation(String type) {
        setTitle(getString(R.string.activate_new_loyalty));
        replace(LoyaltyActivationFragment.newInstance(type), "tag.activation");
    }

    /**
     * Example: going from the search type page to card number search detaches the type fragment,
     * adds the card number fragment to container and marks it current. Returning later reattaches
     * the cached type fragment. A different fragment already under the same tag is removed in the
     * same transaction.
     */
    private void replace(MvpFragment fragment, String tag) {
        cacheFragment(tag, fragment);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            ft.detach(currentFragment);
        }
        if (fragment.isDetached()) {
            ft.attach(fragment);
        } else if (!fragment.isAdded()) {
            ft.add(R.id.container, fragment, tag);
        }
        Fragment existing = getSupportFragmentManager().findFragmentByTag(tag);
        if (existing != null && existing != fragment) {
            ft.remove(existing);
        }
        currentFragment = fragment;
        ft.commit();
    }

}
