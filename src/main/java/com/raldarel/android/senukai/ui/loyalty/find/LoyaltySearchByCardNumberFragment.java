/*
 * Card number search page: the user types into an autocomplete field, each text change goes to the
 * presenter, and the search button sends the current text. The presenter answers through the
 * LoyaltySearchView calls here. Those calls toggle the button, fill suggestions, mark input
 * errors, and show either a blocking progress dialog or a Snackbar message. Views are looked up in
 * onCreateView and wired in onViewCreated. Calls that arrive before that find null fields, and
 * only the suggestion and input error calls guard against this.
 */
package com.raldarel.android.senukai.ui.loyalty.find;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jakewharton.rxbinding.widget.RxTextView;

import com.google.android.material.snackbar.Snackbar;
import com.raldarel.android.senukai.base.view.BaseMvpFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.ui.loyalty.LoyaltyInjection;
import com.raldarel.android.senukai.utils.ResourceUtils;
import com.raldarel.android.senukai.utils.Utils;

import dagger.Lazy;

import com.afollestad.materialdialogs.MaterialDialog;

import ee.krauta.android.app.R;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class LoyaltySearchByCardNumberFragment
        extends BaseMvpFragment<LoyaltySearchView, LoyaltySearchByCardNumberPresenter>
        implements LoyaltySearchView {

    public View rootView;

    public AutoCompleteTextView inputView;

    public Button searchButton;

    public MaterialDialog progressDialog;

    public static LoyaltySearchByCardNumberFragment newInstance() {
        return new LoyaltySearchByCardNumberFragment();
    }

    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((LoyaltyInjection.Component) component).inject(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_loyalty_search_card, container, false);
        rootView = view.findViewById(R.id.loyalty_search_root);
        inputView = view.findViewById(R.id.input);
        searchButton = view.findViewById(R.id.search);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The label is three spaces plus the uppercased search string; the first space becomes the
        // icon below, and the other two pad it from the text.
        final SpannableString spannableString = new SpannableString(
                new StringBuilder("   ").append(getString(R.string.search).toUpperCase()).toString()
        );
        // 18 dp converted to pixels, used as both width and height of the loaded icon bitmap.
        final int iconSize = Utils.convertDp2Pixels(getContext(), 18);
        final Bitmap bitmap = ResourceUtils.loadBitmap(getContext(), R.drawable.ic_search, iconSize, iconSize);
        ImageSpan imageSpan = new ImageSpan(getContext(), bitmap, ImageSpan.ALIGN_BOTTOM);
        spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Clearing the transformation method stops any button transformation, such as all caps,
        // from rewriting the spanned text and dropping the icon; the text is uppercased by hand
        // above instead.
        searchButton.setTransformationMethod(null);
        searchButton.setText(spannableString);
        // RxBinding emits the current text as soon as this subscribes, so the presenter gets the
        // starting input at once; the subscription is handed to the presenter to hold.
        presenter.addSubscription(
            RxTextView.textChanges(inputView)
                    .subscribe(
                            this::onInputChanged,
                            LoyaltySearchByCardNumberFragment::onSearchError
                    )
        );
        searchButton.setOnClickListener(this::onSearchClick);
        inputView.requestFocus();
        Utils.showSoftKeyboard(getContext(), inputView);
    }

    @Override
    public void setSearchEnabled(boolean enabled) {
        searchButton.setEnabled(enabled);
    }

    @Override
    public void setSearchSuggestions(List<String> results) {
        if (inputView != null) {
            inputView.setAdapter(new ArrayAdapter<>(getContext(),
                    R.layout.support_simple_spinner_dropdown_item, results));
        }
    }

    @Override
    public void showError(boolean isFatal, String message) {
        // isFatal is not used; a null message shows nothing.
        if (message != null) {
            Snackbar.make(rootView, message, Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void showInputError(String error) {
        if (inputView != null) {
            inputView.setError(error);
        }
    }

    /**
     * The dialog is built once and reused. Back and an outside tap cannot cancel it, and it shows
     * an indeterminate spinner, so only a call with false removes it. show and dismiss each run
     * only when they would change its state.
     */
    @Override
    public void showProgress(boolean show) {
        if (show) {
            if (progressDialog == null) {
                final MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
                builder.content(R.string.loading);
                builder.cancelable(false);
                builder.canceledOnTouchOutside(false);
                builder.progress(true, 0);
                progressDialog = builder.build();
            }
            if(!progressDialog.isShowing()) {
                progressDialog.show();
            }
        } else {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    @Inject
    public Lazy<LoyaltySearchByCardNumberPresenter> presenterLazy;

    @NonNull
    @Override
    public LoyaltySearchByCardNumberPresenter createPresenter() {
        return presenterLazy.get();
    }

    public void onSearchClick(View view) {
        // Sends whatever the field holds at click time, with no check here.
        presenter.search(inputView.getText().toString());
    }

    void onInputChanged(CharSequence input) {
        presenter.inputChange(input);
    }

    /**
     * Errors from the text change stream are only logged. The stream ends after an error, so later
     * typing no longer reaches the presenter.
     */
    public static void onSearchError(Throwable error) {
        Timber.e(error, error.getMessage());
    }
}
