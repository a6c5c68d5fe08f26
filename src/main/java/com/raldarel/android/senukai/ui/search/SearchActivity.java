/*
 * Shows the search input screen and forwards user actions to a SearchInputPresenter. Typed text,
 * after a debounce, goes to presenter.search, the keyboard search action goes to presenter.submit,
 * and the clear and voice buttons go to clear and onVoiceInputClick. Dependencies come from a
 * DaggerSearchInjection_Component, built lazily in getComponent and applied in injectComponent,
 * and the presenter and view state are taken from the injected Lazy handles. Voice input leaves
 * the app through a speech recognition intent whose result returns in onActivityResult, and
 * launches from a shortcut or with the voice action extra are detected on creation. Public static
 * methods expose the private handlers and loggers to code outside the class.
 */
package com.raldarel.android.senukai.ui.search;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutManager;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.raldarel.android.senukai.base.view.BaseToolbarViewStateActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.ui.SenukaiConstants;
import com.raldarel.android.senukai.ui.loyalty.CallbackRouter;
import com.raldarel.android.senukai.ui.lobby.LobbyActivity;
import com.raldarel.android.senukai.ui.scanner.FunctionSwitch;
import com.raldarel.android.senukai.ui.scanner.ProductScannerActivity;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.IntentUtils;
import com.raldarel.android.senukai.utils.PermissionHelper;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import com.afollestad.materialdialogs.MaterialDialog;

import dagger.Lazy;

import ee.krauta.android.app.R;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import timber.log.Timber;
import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.afollestad.materialdialogs.DialogAction;
import com.jakewharton.rxbinding.widget.TextViewEditorActionEvent;
import com.jakewharton.rxbinding.widget.RxTextView;

/**
 * Acts both as the view the presenter drives (close, clearInput, setInput, hasInput,
 * startVoiceInput, openCategories, openScanner) and as the source of input events.
 */
public class SearchActivity extends BaseToolbarViewStateActivity<SearchInputView, SearchInputPresenter> implements SearchInputView {
    /**
     * Matched in onActivityResult. Results with other request codes are passed only to super.
     */
    private static final int REQUEST_VOICE_INPUT = 1050;
    @Inject
    public AnalyticsLogger analyticsLogger;
    @Inject
    public Lazy<SearchInputPresenter> presenterLazy;
    @Inject
    public Lazy<SearchInputViewState> viewStateLazy;
    /**
     * Assigned in onCreate. The view methods below read it, so they assume onCreate has run.
     */
    public EditText inputField;
    /**
     * Built on the first getComponent call and then cached, so repeated calls return the same
     * graph and the objects it caches.
     */
    public SearchInjection.Component component;
    /**
     * Overwritten in onCreate from the intent extra, with 500 when the extra is absent.
     */
    public int debounceTime = 500;

    /**
     * Static entry point that FunctionSwitch.filterErrorHandler calls when the editor-action
     * stream fails.
     */
    public static void reportFilterError(Throwable error) {
        logFilterError(error);
    }

    public static Intent getIntent(Context context) {
        return new Intent(context, SearchActivity.class);
    }

    /**
     * With the action "voice.search", onPostCreate starts voice input straight away.
     */
    public static Intent getIntent(Context context, String action) {
        return new Intent(context, SearchActivity.class)
                .putExtra("extra.action", action);
    }

    public static Intent getIntent(Context context, int debounceTimeMills) {
        return new Intent(context, SearchActivity.class)
                .putExtra("extra.input.debounce.time", debounceTimeMills);
    }

    @NonNull
    @Override
    public SearchInputPresenter createPresenter() {
        // Taken from the injected Lazy, so injection must have happened before the base class asks
        // for the presenter.
        return presenterLazy.get();
    }

    @NonNull
    @Override
    public ViewState<SearchInputView> createViewState() {
        return viewStateLazy.get();
    }

    @Override
    public void onNewViewStateInstance() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        analyticsLogger.logScreenView("Search");
        setContentView(R.layout.activity_search_input);
        // The ShortcutManager is queried only when SHORTCUTS_SUPPORTED is set.
        if (SenukaiConstants.SHORTCUTS_SUPPORTED) {
            getSystemService(ShortcutManager.class).reportShortcutUsed(SenukaiConstants.SEARCH_SHORTCUT_ID);
        }
        // Must run before the debounce subscription below, which reads the field once. For
        // example, getIntent(context, 300) makes the stream wait for 300 ms of quiet.
        debounceTime = getIntent().getIntExtra("extra.input.debounce.time", 500);
        inputField = (EditText) findViewById(R.id.input);
        findViewById(R.id.clear).setOnClickListener(new SearchViewHolderClickListener(this));
        findViewById(R.id.voice_input).setOnClickListener(new SearchActivityClickListener(this));
        // The voice button is hidden unless the voice_search feature is present, although its
        // click listener stays attached.
        findViewById(R.id.voice_input)
                .setVisibility(Features.get(this).hasFeature("voice_search") ? View.VISIBLE : View.GONE);
        // Text changes are emitted once the input has been quiet for debounceTime ms. For example,
        // with 500 ms, keys typed 200 ms apart yield a single emission 500 ms after the last key.
        // Errors go to debounceErrorHandler, which logs them through reportDebounceError.
        presenter.addSubscription(
                RxTextView.textChanges(inputField)
                        .debounce(debounceTime, TimeUnit.MILLISECONDS)
                        .subscribe(new SearchActivityListener(this, 0), FunctionSwitch.debounceErrorHandler));
        // Only editor actions that pass the filterSubmitEvent check reach CallbackRouter. Errors go
        // to filterErrorHandler, which logs them through reportFilterError.
        presenter.addSubscription(
                RxTextView.editorActionEvents(inputField)
                        .filter(SearchActivity::filterSubmitEvent)
                        .subscribe(new CallbackRouter(this),
                                FunctionSwitch.filterErrorHandler));

        // Runs only on first creation. After a recreation the fragment manager restores the
        // existing fragment, and replacing it again would discard that fragment and its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, SearchSuggestionFragment.newInstance())
                    .commit();
        }
        // Covers launches that create the activity. onNewIntent covers launches that reuse an
        // existing instance.
        checkIfShortcutLaunch(getIntent());
    }

    /**
     * Static entry point that FunctionSwitch.debounceErrorHandler calls when the text stream
     * fails.
     */
    public static void reportDebounceError(Throwable error) {
        logDebounceError(error);
    }

    @Override
    public BaseActivityComponent getComponent() {
        // Needs getSenukaiApplication().component() to be available on first call. Later calls
        // return the cached component without rebuilding.
        return component == null
                ? (component = DaggerSearchInjection_Component.builder()
                .applicationComponent(getSenukaiApplication().component())
                .activityModule(new ActivityModule(this))
                .build())
                : component;
    }

    /**
     * Expects the component built by getComponent. Any other BaseActivityComponent fails the cast
     * with ClassCastException.
     */
    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((SearchInjection.Component) component).inject(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // onCreate does not run again when an existing instance is reused, so the shortcut check
        // is repeated here.
        checkIfShortcutLaunch(intent);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void clearInput() {
        inputField.setText("");
    }

    @Override
    public void setInput(String input) {
        // Writes only when the text differs, so echoing the current text back neither moves the
        // cursor nor triggers another textChanges emission. A null input always writes. After a
        // write the cursor moves to the end.
        if (input == null || !input.equals(inputField.getText().toString())) {
            inputField.setText(input);
            inputField.setSelection(inputField.length());
        }
    }

    @Override
    public boolean hasInput() {
        return inputField.length() > 0;
    }

    @Override
    public void startVoiceInput(String language) {
        final Intent voiceIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE, language);

        // If no app can resolve the speech intent, a dialog is shown instead of starting the
        // activity.
        if (IntentUtils.isIntentResolverAvailable(this, voiceIntent)) {
            startActivityForResult(voiceIntent, REQUEST_VOICE_INPUT);
        } else {
            showVoiceRequiredAppMissing();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful voice request reaches the presenter. Cancelled results and other
        // request codes skip it, and super runs in every case.
        if (requestCode == REQUEST_VOICE_INPUT && resultCode == RESULT_OK) {
            presenter.onVoiceInputResult(
                    data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Checked only here, once after creation. A later intent carrying the same action through
        // onNewIntent does not start voice input.
        if ("voice.search".equals(getIntent().getStringExtra("extra.action"))) {
            presenter.onVoiceInputClick();
        }
    }

    @Override
    public void openCategories() {
        startActivity(LobbyActivity.getIntent(getContext(), 1));
    }

    @Override
    public void openScanner() {
        getPermissionHelper().requestCameraPermission(new PermissionHelper.SinglePermissionRequestListener() {
            @Override
            public boolean onShowPermissionRationale(PermissionHelper.RationaleCallbackListener callback) {
                return false;
            }

            @Override
            public void onResult(int status) {
                // Only a granted permission opens the scanner. Any other status does nothing.
                if (status == PackageManager.PERMISSION_GRANTED) {
                    startActivity(ProductScannerActivity.getIntent(getContext()));
                }
            }
        });
    }

    /**
     * The positive button is handled by a SearchActivityListener of kind 1. The negative button
     * gets no listener of its own.
     */
    private void showVoiceRequiredAppMissing() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title(getText(R.string.dialog_missing_search_app_title));
        builder.content(R.string.dialog_missing_search_app_description);
        builder.positiveText(R.string.download);
        builder.onPositive(new SearchActivityListener(this, 1));
        builder.negativeText(R.string.title_cancel).build().show();
    }

    private void checkIfShortcutLaunch(Intent intent) {
        // A missing extra counts as false, so ordinary launches skip onShortcutLaunch.
        if (intent.getBooleanExtra("isShortcutLaunch", false)) {
            presenter.onShortcutLaunch();
        }
    }

    private void handleClearClick(View view) {
        presenter.clear();
    }

    private void handleVoiceClick(View view) {
        presenter.onVoiceInputClick();
    }

    private void handleTextChanged(CharSequence text) {
        presenter.search(text);
    }

    private static void logDebounceError(Throwable throwable) {
        Timber.e(throwable, throwable.getMessage());
    }

    /**
     * Only IME_ACTION_SEARCH passes. Every other editor action id is dropped by the filter in
     * onCreate.
     */
    private static Boolean checkSubmitEvent(TextViewEditorActionEvent event) {
        return event.actionId() == EditorInfo.IME_ACTION_SEARCH;
    }

    /**
     * Submits the text currently in the view that fired the event, not a copy stored by the
     * activity.
     */
    private void handleSubmit(TextViewEditorActionEvent event) {
        presenter.submit(event.view().getText());
    }

    private static void logFilterError(Throwable throwable) {
        Timber.e(throwable, throwable.getMessage());
    }

    private void handleVoiceAppDialogOk(MaterialDialog dialog, DialogAction which) {
        openVoiceAppDownload();
    }

    private void openVoiceAppDownload() {
        // Opens the market page for the package named here through IntentUtils.openMarket.
        IntentUtils.openMarket(this, "com.google.android.googlequicksearchbox");
    }

    /**
     * Each of these static wrappers only forwards its arguments to the matching private handler on
     * the given activity.
     */
    public static void dispatchSubmit(SearchActivity activity, TextViewEditorActionEvent event) {
        activity.handleSubmit(event);
    }

    public static void dispatchVoiceClick(SearchActivity activity, View view) {
        activity.handleVoiceClick(view);
    }

    public static void dispatchTextChanged(SearchActivity activity, CharSequence text) {
        activity.handleTextChanged(text);
    }

    public static void dispatchVoiceAppDialogOk(SearchActivity activity, MaterialDialog dialog, DialogAction which) {
        activity.handleVoiceAppDialogOk(dialog, which);
    }

    /**
     * Public form of checkSubmitEvent, used by the editor-action filter in onCreate and by
     * FunctionSwitch kind 2.
     */
    public static Boolean filterSubmitEvent(TextViewEditorActionEvent event) {
        return checkSubmitEvent(event);
    }

    public static void dispatchClearClick(SearchActivity activity, View view) {
        activity.handleClearClick(view);
    }
}
