/*
 * Screen where the user types a loyalty credential and starts a search, serving as the
 * LoyaltySearchView for LoyaltySearchByCredentialsPresenter. onCreateView inflates the layout and
 * keeps the root, input and button. onViewCreated puts a search icon into the button label,
 * forwards each text change to the presenter's inputChange and each click to its search, then
 * opens the soft keyboard. The presenter calls back to show progress, errors, input errors, the
 * button's enabled state and drop-down suggestions. The presenter comes from a Dagger Lazy set
 * during injectComponent, so injection must happen before createPresenter runs.
 */
package com.raldarel.android.senukai.ui.loyalty.find;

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

import com.google.android.material.snackbar.Snackbar;
import com.raldarel.android.senukai.base.view.BaseMvpFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.ui.loyalty.LoyaltyInjection;
import com.raldarel.android.senukai.utils.ResourceUtils;
import com.raldarel.android.senukai.utils.Utils;

import dagger.Lazy;

import ee.krauta.android.app.R;

import java.util.List;
import timber.log.Timber;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jakewharton.rxbinding.widget.RxTextView;

public class LoyaltySearchByCredentialsFragment extends
        BaseMvpFragment<LoyaltySearchView, LoyaltySearchByCredentialsPresenter>
        implements LoyaltySearchView {

    /**
     * Set by the members injector; resolved in createPresenter.
     */
    public Lazy<LoyaltySearchByCredentialsPresenter> lazyPresenter;

    /**
     * Anchor view for error snackbars.
     */
    public View rootView;
    public AutoCompleteTextView searchInput;
    public Button searchButton;
    /**
     * Built on the first showProgress(true) and reused afterwards.
     */
    public MaterialDialog progressDialog;

    public static LoyaltySearchByCredentialsFragment newInstance() {
        return new LoyaltySearchByCredentialsFragment();
    }

    /**
     * Error handler for the text-change stream; it only logs.
     */
    public static void onReportError(Throwable t) { Timber.e(t, t.getMessage()); }

    /**
     * Sends the current input text, unchanged, to the presenter.
     */
    public void onSearchClick(View v) {
        presenter.search(searchInput.getText().toString());
    }

    public void onInputChange(CharSequence s) {
        presenter.inputChange(s);
    }

    /**
     * The hosting activity's component must implement LoyaltyInjection.Component, or this cast
     * throws ClassCastException.
     */
    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((LoyaltyInjection.Component) component).inject(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root =
                inflater.inflate(R.layout.fragment_loyalty_search, container, false);
        rootView = root.findViewById(R.id.loyalty_search_root);
        searchInput = root.findViewById(R.id.input);
        searchButton = root.findViewById(R.id.search);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The three leading spaces matter. The first is replaced by the icon below and the other
        // two leave a gap before the label. Caps are applied here because the transformation is
        // cleared below.
        String buttonTitle = "   " + getString(R.string.search).toUpperCase();
        SpannableString spannableString = new SpannableString(buttonTitle);
        // The icon is an 18 dp square converted to pixels for the screen density, e.g. 54 px at
        // density 3.0.
        int imageSize = Utils.convertDp2Pixels(getContext(), 18);
        ImageSpan imageSpan = new ImageSpan(getContext(),
                ResourceUtils.loadBitmap(getContext(), R.drawable.ic_search, imageSize, imageSize),
                ImageSpan.ALIGN_BOTTOM);
        // The exclusive-exclusive flag stops text inserted at either edge of index 0 from taking
        // on the icon span.
        spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        searchButton.setTransformationMethod(null);
        searchButton.setText(spannableString);

        // The subscription is stored with the presenter's own subscriptions. RxTextView emits the
        // current text at once on subscribe, so the button's enabled state is set right away.
        presenter.addSubscription(RxTextView.textChanges(searchInput)
                .subscribe(this::onInputChange, LoyaltySearchByCredentialsFragment::onReportError));
        searchButton.setOnClickListener(this::onSearchClick);

        Utils.showSoftKeyboard(getContext(), searchButton);
    }

    @NonNull
    @Override
    public LoyaltySearchByCredentialsPresenter createPresenter() {
        // The first get() creates the presenter, and later calls on the same Lazy return that
        // instance.
        return lazyPresenter.get();
    }

    /**
     * A long snackbar appears only when a message is given; the null-message reset that search
     * sends shows nothing here.
     */
    @Override
    public void showError(boolean show, String message) {
        if (message != null) {
            Snackbar.make(rootView, message, Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * The null check covers calls that arrive before onCreateView has set the field.
     */
    @Override
    public void showInputError(String message) {
        if (searchInput != null) {
            searchInput.setError(message);
        }
    }

    /**
     * The dialog cannot be cancelled by back or outside taps and shows an indeterminate spinner.
     * builder.show() creates and displays it, so the isShowing check matters only on later calls,
     * where a dismissed dialog is shown again.
     */
    @Override
    public void showProgress(boolean show) {
        if (show) {
            if (progressDialog == null) {
                MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
                builder.content(R.string.loading);
                builder.cancelable(false);
                builder.canceledOnTouchOutside(false);
                builder.progress(true, 0);
                progressDialog = builder.show();
            }

            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        } else if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void setSearchEnabled(boolean enabled) {
        searchButton.setEnabled(enabled);
    }

    /**
     * Each call replaces the input's adapter with a new one built from the given list.
     */
    @Override
    public void setSearchSuggestions(List<String> suggestions) {
        if (searchInput != null) {
            ArrayAdapter<String> adapter =
                    new ArrayAdapter<>(getContext(),
                            R.layout.support_simple_spinner_dropdown_item, suggestions);
            searchInput.setAdapter(adapter);
        }
    }

}
