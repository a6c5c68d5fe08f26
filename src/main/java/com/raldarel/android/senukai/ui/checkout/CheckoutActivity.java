/*
 * Runs the whole checkout as one activity that shows a single page fragment at a time in the
 * container, while the presenter decides which page comes next. The presenter calls showPage with
 * a tag. showPage sets the title, the step indicator and the cancel or close menu group, and then
 * a show method takes the cached fragment for that tag or creates one. replace then detaches the
 * page on screen and attaches, adds or restores the new one. The page stack, the step, the edit
 * mode and the Checkout are kept in the view state, while the tag-to-fragment map outlives
 * recreation by saving its keys and finding each fragment again by tag. Back, cancel, close and
 * continue are all handed to the presenter, and activity results wait until onPostResume.
 */
package com.raldarel.android.senukai.ui.checkout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.snackbar.Snackbar;
import com.raldarel.android.senukai.base.form.BaseFormFragment;
import com.raldarel.android.senukai.base.view.androidx.MvpFragment;
import com.raldarel.android.senukai.base.view.androidx.MvpViewStateFragment;
import com.raldarel.android.senukai.base.view.lci.BaseToolbarLciViewStateActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.checkout.Checkout;
import com.raldarel.android.senukai.data.models.response.checkout.ShippingMethodIdentifier;
import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.ui.checkout.payment.BillPaymentFragment;
import com.raldarel.android.senukai.ui.checkout.payment.PaymentInfoFormFragment;
import com.raldarel.android.senukai.ui.checkout.payment.WebPayContainerActivity;
import com.raldarel.android.senukai.ui.checkout.pickup.PickupDeliveryFragment;
import com.raldarel.android.senukai.ui.checkout.shipping.CourierDeliveryFragment;
import com.raldarel.android.senukai.ui.checkout.shipping.CourierFormFragment;
import com.raldarel.android.senukai.ui.checkout.shipping.ShippingMethodSelectionFragment;
import com.raldarel.android.senukai.ui.checkout.summary.ConfirmationFragment;
import com.raldarel.android.senukai.ui.checkout.summary.SummaryFragment;
import com.raldarel.android.senukai.ui.lobby.LobbyActivity;
import com.raldarel.android.senukai.ui.orders.OrderDetailsActivity;

import dagger.Lazy;

import ee.krauta.android.app.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.afollestad.materialdialogs.MaterialDialog;

public class CheckoutActivity extends
        BaseToolbarLciViewStateActivity<View, Checkout, CheckoutView, CheckoutPresenter>
        implements CheckoutView {

    /**
     * Bundle key for the tags of all cached fragments, written in onSaveInstanceState and read in
     * onRestoreInstanceState to rebuild the fragments map.
     */
    private static final String KEY_FRAGMENT_MAP = "key.fragment.map";

    /**
     * These tags serve three roles: page names passed to showPage and kept on the view state
     * stack, keys of the fragments map, and fragment manager tags used to find pages again after
     * recreation.
     */
    private static final String TAG_COURIER_FORM = "tag.courier.form";
    private static final String TAG_PICK_UP_FORM = "tag.pick.up.form";
    private static final String TAG_PAYMENT_METHOD_SELECTION = "tag.payment.method.selection";
    private static final String TAG_SUMMARY = "tag.summary";
    private static final String TAG_CONFIRMATION = "tag.confirmation";
    private static final String TAG_PARCEL_TERMINAL_FORM = "tag.parcel.terminal.form";
    private static final String TAG_SHIPPING_METHOD_SELECTION = "tag.shipping.method.selection";
    // Fragment tags of the form pages that edit the courier and bank link choices from the
    // summary. The page stack keeps the courier and payment tags for them.
    private static final String TAG_COURIER_EDIT_FORM = "tag.courier.edit.form";
    private static final String TAG_PAYMENT_INFO_FORM = "tag.payment.info.form";

    /**
     * Both are Lazy, so the presenter and the view state are built on the first get, made by
     * createPresenter and createViewState.
     */
    public Lazy<CheckoutPresenter> lazyPresenter;
    public Lazy<CheckoutViewState> lazyViewState;

    public MaterialProgressBar progressBar;
    public MaterialDialog progressDialog;

    public CheckoutInjection.Component component;

    /**
     * Page now attached to the container; replace detaches it before showing the next page, and
     * toggleToolbarContinue reads its type.
     */
    public MvpFragment currentFragment;
    /**
     * One fragment per tag, so a page shown again is the same instance with its earlier input
     * kept.
     */
    public final ArrayMap<String, MvpViewStateFragment> fragments = new ArrayMap<>();
    /**
     * Starts as Checkout.empty() rather than null; updateCheckout and setData replace it.
     */
    public Checkout checkout = Checkout.empty();
    /**
     * Null until onCreateOptionsMenu runs; both toolbar toggles do nothing while it is null.
     */
    public Menu menu;
    // activity result handed to the presenter once the activity has resumed
    public Runnable pendingResult;

    public CheckoutActivity() {
    }

    /**
     * Carries no extras; the activity loads its data through presenter.load.
     */
    public static Intent getIntent(final Context context) {
        return new Intent(context, CheckoutActivity.class);
    }

    private void cacheFragment(final String tag, final MvpViewStateFragment fragment) {
        fragments.put(tag, fragment);
    }

    @Nullable
    private MvpViewStateFragment getFragment(final String tag) {
        // Null for a tag never cached, and each show method then builds a new fragment.
        return fragments.containsKey(tag) ? fragments.get(tag) : null;
    }

    private void replace(final MvpViewStateFragment fragment, final String tag) {
        // Caching comes first so the tag is saved with the instance state even when the page was
        // already cached.
        cacheFragment(tag, fragment);

        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            // Detach rather than remove keeps the fragment in the manager, so showing it again
            // later only needs attach.
            transaction.detach(currentFragment);
        }

        // Three cases: detached by an earlier replace, so attach it again; never added, so add it
        // with its tag so that findFragmentByTag can find it after recreation; otherwise already
        // in the manager, so its view state is restored in place.
        if (fragment.isDetached()) {
            transaction.attach(fragment);
        } else if (!fragment.isAdded()) {
            transaction.add(R.id.container, fragment, tag);
        } else {
            fragment.onViewStateInstanceRestored(true);
        }
        // Set before toggleToolbarContinue, which checks this field to decide whether continue is
        // visible.
        currentFragment = fragment;
        // The form pages have no advance button of their own; the toolbar's continue moves on.
        toggleToolbarContinue();
        // commit schedules the transaction; the swap happens on a later pass of the main thread.
        transaction.commit();
    }

    private void showConfirmation() {
        MvpViewStateFragment fragment = getFragment(TAG_CONFIRMATION);
        // The order is passed only when the fragment is first made; a cached confirmation is
        // reused as it is.
        fragment = fragment == null ? ConfirmationFragment.newInstance(checkout.getOrder())
                : fragment;
        replace(fragment, TAG_CONFIRMATION);
    }

    private void showCourierForm() {
        // Back from the summary with the same courier method, whose delivery time the order still
        // holds, the address, delivery time and services are changed through the form rows and
        // their pickers. A new method drops the time, and its slots are chosen on the full page.
        if (isEditMode() && checkout.getOrder() != null
                && checkout.getOrder().getDeliveryTime() != null) {
            // The edit form and the full courier page are cached under separate tags, so each
            // keeps its own state.
            MvpViewStateFragment form = getFragment(TAG_COURIER_EDIT_FORM);
            replace(form == null ? CourierFormFragment.newInstance() : form, TAG_COURIER_EDIT_FORM);
            return;
        }
        MvpViewStateFragment fragment = getFragment(TAG_COURIER_FORM);
        fragment = fragment == null ? CourierDeliveryFragment.newInstance() : fragment;
        replace(fragment, TAG_COURIER_FORM);
    }

    private void showParcelTerminalForm() {
        MvpViewStateFragment fragment = getFragment(TAG_PARCEL_TERMINAL_FORM);
        fragment = fragment == null ? PickupDeliveryFragment.newInstance(
                ShippingMethodIdentifier.PARCEL_TERMINAL) : fragment;
        replace(fragment, TAG_PARCEL_TERMINAL_FORM);
    }

    private void showPaymentMethodSelection() {
        // Back from the summary with a bank link chosen, the bank and the payer are changed through
        // the form rows and their pickers.
        if (isEditMode() && checkout.getPaymentMethod().isBankLink()) {
            MvpViewStateFragment form = getFragment(TAG_PAYMENT_INFO_FORM);
            replace(form == null ? PaymentInfoFormFragment.newInstance() : form, TAG_PAYMENT_INFO_FORM);
            return;
        }
        MvpViewStateFragment fragment = getFragment(TAG_PAYMENT_METHOD_SELECTION);
        fragment = fragment == null ? BillPaymentFragment.newInstance() : fragment;
        replace(fragment, TAG_PAYMENT_METHOD_SELECTION);
    }

    private void showPickUpForm() {
        MvpViewStateFragment fragment = getFragment(TAG_PICK_UP_FORM);
        fragment = fragment == null ? PickupDeliveryFragment.newInstance(
                ShippingMethodIdentifier.COLLECT_IN_STORE) : fragment;
        replace(fragment, TAG_PICK_UP_FORM);
    }

    private void showShippingMethodSelection() {
        MvpViewStateFragment fragment = getFragment(TAG_SHIPPING_METHOD_SELECTION);
        // The available shipping methods are handed over only when the page is first created.
        fragment = fragment == null ? ShippingMethodSelectionFragment.newInstance(
                checkout.getAvailiableShippingMethods()) : fragment;
        replace(fragment, TAG_SHIPPING_METHOD_SELECTION);
    }

    private void showSummary() {
        MvpViewStateFragment fragment = getFragment(TAG_SUMMARY);
        fragment = fragment == null ? new SummaryFragment() : fragment;
        replace(fragment, TAG_SUMMARY);
    }

    /**
     * Keeps exactly one of the cancel and close groups visible. Both menu items lead to
     * presenter.cancel(). Before onCreateOptionsMenu has run there is no menu yet; it then sets the
     * groups from the page on top.
     */
    private void toggleToolbarCancel(final boolean showCancel) {
        if (menu == null) {
            return;
        }
        // The confirmation page shows close instead of cancel.
        menu.setGroupVisible(R.id.menu_group_cancel, showCancel);
        menu.setGroupVisible(R.id.menu_group_close, !showCancel);
    }

    private void toggleToolbarContinue() {
        if (menu != null) {
            // Continue is visible only while the page on top is a BaseFormFragment.
            menu.setGroupVisible(R.id.menu_group_continue, currentFragment instanceof BaseFormFragment);
        }
    }

    @Override
    public void close() {
        // Goes to the base class directly, bypassing this class's onBackPressed, which would send
        // back to the presenter again.
        super.onBackPressed();
    }

    @Override
    public BaseActivityComponent getComponent() {
        // Built on the first call and reused after that; the same component is used for injection.
        if (component == null) {
            component = DaggerCheckoutInjection_Component.builder()
                    .applicationComponent(getSenukaiApplication().component())
                    .activityModule(new ActivityModule(this))
                    .build();
        }
        return component;
    }

    @Override
    public MvpView getCurrentPage() {
        return currentFragment;
    }

    @Override
    public boolean hasData() {
        // True whenever checkout is non-null, which includes the initial Checkout.empty().
        return checkout != null;
    }

    @Override
    public void injectComponent(final BaseActivityComponent component) {
        ((CheckoutInjection.Component) component).inject(this);
    }

    @Override
    public boolean isEditMode() {
        return getViewState().isEditMode();
    }

    @Override
    public void loadData(final boolean pullToRefresh) {
        presenter.load(pullToRefresh);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the latest result is kept; a newer one replaces a result not yet run. Running it
        // from onPostResume means fragment changes the presenter makes happen after the saved
        // state is restored.
        pendingResult = () -> presenter.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back never goes straight to the system; close() is the path to the default behaviour.
        presenter.back();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkout);
        setTitle(getString(R.string.checkout_shipping_method));
        progressBar = findViewById(R.id.progress_indicator);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        this.menu = menu;
        getMenuInflater().inflate(R.menu.menu_checkout, menu);
        // The view state may not exist yet, and then the groups stay as inflated. Cancel is shown
        // on every page but the confirmation, matching showPage.
        if (getViewState() != null) {
            toggleToolbarCancel(!TAG_CONFIRMATION.equals(peakPage()));
        }
        // Covers the case where replace ran before the menu existed and could not set the continue
        // group.
        toggleToolbarContinue();
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == R.id.action_cancel
                || item.getItemId() == R.id.action_close) {
            // Cancel and close lead to the same presenter call; only their visibility differs.
            presenter.cancel();
            return true;
        } else if (item.getItemId() == R.id.action_continue) {
            presenter.next();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        if (pendingResult != null) {
            pendingResult.run();
            // Cleared so each result reaches the presenter once.
            pendingResult = null;
        }
    }

    @Override
    public void onRestoreInstanceState(final Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            // Each saved tag belongs to a fragment that replace added with that tag, so the
            // fragment manager's recreated instance is put back into the map.
            final String[] keys = savedInstanceState.getStringArray(KEY_FRAGMENT_MAP);
            for (String key : keys) {
                cacheFragment(key, (MvpViewStateFragment) getSupportFragmentManager()
                        .findFragmentByTag(key));
            }
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // The array is sized to the key count so toArray fills it in place.
        final String[] extra = new String[fragments.keySet().size()];
        outState.putStringArray(KEY_FRAGMENT_MAP, fragments.keySet().toArray(extra));
    }

    @Override
    public void openCategories() {
        // lobby tab index
        startActivity(LobbyActivity.getIntent(getContext(), 1));
    }

    @Override
    public void openExternalPayment(final Intent intent, final int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void openLobby() {
        // Opens the lobby on tab 0, while openCategories uses tab 1.
        startActivity(LobbyActivity.getIntent(getContext(), 0));
    }

    @Override
    public void openOrder(final Order order) {
        startActivity(OrderDetailsActivity.getIntent(getContext(), order));
    }

    @Override
    public void openPayment(final String url, final int requestId) {
        // The result comes back through onActivityResult with the same requestId and goes to the
        // presenter after resume.
        startActivityForResult(WebPayContainerActivity.getIntent(getContext(), url), requestId);
    }

    @Override
    @Nullable
    public String peakPage() {
        // The page stack is held by the view state, not by this activity; peakPage and popPage
        // return null when there is nothing to return.
        return getViewState().peakPage();
    }

    @Override
    @Nullable
    public String popPage() {
        return getViewState().popPage();
    }

    @Override
    public void pushPage(final String tag) {
        getViewState().pushPage(tag);
    }

    @Override
    public void setCurrentStep(final int step) {
        // The step is both drawn in the toolbar and stored in the view state.
        getToolbar().setStep(step);
        getViewState().setStep(step);
    }

    @Override
    public void setEditMode(final boolean editMode) {
        getViewState().setEditMode(editMode);
    }

    @Override
    public void showErrorMessage(final String message) {
        Snackbar.make(findViewById(R.id.container), message,
                Snackbar.LENGTH_LONG)
                .show();
    }

    @Override
    public void showPage(final String tag) {
        // Each known tag sets title, step indicator and cancel group before the page swap; an
        // unknown tag leaves the screen unchanged.
        switch (tag) {
            case TAG_COURIER_FORM:
                setTitle(getString(R.string.checkout_main_title));
                getToolbar().toggleStepIndicator(true);
                toggleToolbarCancel(true);
                showCourierForm();
                break;
            case TAG_PARCEL_TERMINAL_FORM:
                setTitle(getString(R.string.checkout_pickup_info));
                getToolbar().toggleStepIndicator(true);
                toggleToolbarCancel(true);
                showParcelTerminalForm();
                break;
            case TAG_PAYMENT_METHOD_SELECTION:
                setTitle(getString(R.string.checkout_payment_info));
                getToolbar().toggleStepIndicator(true);
                toggleToolbarCancel(true);
                showPaymentMethodSelection();
                break;
            case TAG_PICK_UP_FORM:
                setTitle(getString(R.string.checkout_pickup_info));
                getToolbar().toggleStepIndicator(true);
                toggleToolbarCancel(true);
                showPickUpForm();
                break;
            case TAG_SHIPPING_METHOD_SELECTION:
                setTitle(getString(R.string.checkout_shipping_method));
                getToolbar().toggleStepIndicator(true);
                toggleToolbarCancel(true);
                showShippingMethodSelection();
                break;
            case TAG_SUMMARY:
                setTitle(getString(R.string.confirm_order));
                getToolbar().toggleStepIndicator(true);
                toggleToolbarCancel(true);
                showSummary();
                break;
            case TAG_CONFIRMATION:
                setTitle(getString(R.string.success_order));
                // The step indicator is hidden and close replaces cancel once the order is placed.
                getToolbar().toggleStepIndicator(false);
                toggleToolbarCancel(false);
                showConfirmation();
                break;
            default:
                //do nothing
                break;
        }
    }

    @Override
    public void showProgress(final boolean show, final boolean pullToRefresh) {
        if (show) {
            // Pull to refresh uses the inline bar; any other load shows a modal dialog that back
            // and outside touches cannot dismiss.
            if (pullToRefresh) {
                progressBar.setVisibility(View.VISIBLE);
            } else {
                // The dialog is built once and reused; builder.show() already shows it the first
                // time.
                if (progressDialog == null) {
                    MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
                    builder.content(R.string.processing);
                    builder.cancelable(false);
                    builder.canceledOnTouchOutside(false);
                    // Indeterminate progress, so the max of 0 is not used.
                    builder.progress(true, 0);
                    progressDialog = builder.show();
                }
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }
        } else {
            // Hiding clears both indicators whichever one was shown.
            if ((progressDialog != null) && (progressDialog.isShowing())) {
                progressDialog.dismiss();
            }
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateCheckout(final Checkout checkout) {
        // Stored in the view state as well as the field; setData, by contrast, sets only the field
        // and asks the presenter to restore.
        getViewState().setCheckout(checkout);
        this.checkout = checkout;
    }

    @Override
    @NonNull
    public CheckoutPresenter createPresenter() {
        // The first get builds the presenter; DoubleCheck.lazy in the injector returns that same
        // instance on later calls.
        return lazyPresenter.get();
    }

    @Override
    @NonNull
    public Checkout getData() {
        return checkout;
    }

    @Override
    public CheckoutToolbar getToolbar() {
        // Narrowed to CheckoutToolbar for setStep and toggleStepIndicator.
        return (CheckoutToolbar) super.getToolbar();
    }

    @Override
    public void setData(final Checkout checkout) {
        this.checkout = checkout;
        presenter.restore();
    }

    @Override
    @NonNull
    public CheckoutViewState createViewState() {
        return lazyViewState.get();
    }

    @Override
    public CheckoutViewState getViewState() {
        return (CheckoutViewState) super.getViewState();
    }
}
