/*
 * Renders a sheet of activation buttons for one loyalty card (email, SMS, or activation without
 * confirmation) and forwards taps to LoyaltyActivationSheetPresenter. The host calls
 * setLoyaltyCard with the card and a direct flag. The presenter inspects the card and calls back
 * showActivationControls, which picks the buttons to show or hides the whole sheet. On a tap the
 * layout passes the stored card and flag to the presenter, which runs the request and reports back
 * through showProgress and showActivationError. The presenter comes from an injected Lazy, so
 * injectComponent must run before createPresenter is called.
 */
package com.raldarel.android.senukai.ui.loyalty.find;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.raldarel.android.senukai.base.view.BaseMvpLinearLayout;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.loyalty.LoyaltyCard;
import com.raldarel.android.senukai.ui.loyalty.LoyaltyInjection;
import com.raldarel.android.senukai.utils.PermissionHelper;

import com.afollestad.materialdialogs.MaterialDialog;
import dagger.Lazy;

import ee.krauta.android.app.R;

public class LoyaltyActivationSheetLayout
        extends BaseMvpLinearLayout<LoyaltyActivationSheetView, LoyaltyActivationSheetPresenter>
        implements LoyaltyActivationSheetView {

    /**
     * Card the sheet works with. It starts as LoyaltyCard.empty(), which the presenter maps to
     * type 5, so the sheet stays hidden until a real card is set.
     */
    private LoyaltyCard loyaltyCard;
    /**
     * When true, email and SMS taps ask the presenter to activate at once instead of sending a
     * confirmation. The no-confirmation button ignores this flag.
     */
    private boolean activateDirectly;

    private TextView activationTitle;
    private Button emailButton;
    private Button smsButton;
    private Button noneButton;

    /**
     * Set by LoyaltyActivationSheetLayout_MembersInjector. createPresenter calls get(), which
     * builds the presenter on first use and returns that same instance afterwards.
     */
    Lazy<LoyaltyActivationSheetPresenter> lazyPresenter;

    /**
     * Built on the first showProgress(true) and reused afterwards, so repeated calls never stack
     * dialogs.
     */
    private MaterialDialog progressDialog;

    @Override public void injectComponent(BaseActivityComponent component) {
        ((LoyaltyInjection.Component) component).inject(this);
    }

    public LoyaltyActivationSheetLayout(Context context) {
        super(context);
        loyaltyCard = LoyaltyCard.empty();
        activateDirectly = false;
        init(context);
    }

    public LoyaltyActivationSheetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        loyaltyCard = LoyaltyCard.empty();
        activateDirectly = false;
        init(context);
    }

    public LoyaltyActivationSheetLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loyaltyCard = LoyaltyCard.empty();
        activateDirectly = false;
        init(context);
    }

    public LoyaltyActivationSheetLayout(Context context, AttributeSet attrs, int defStyleAttr,
                                        int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        loyaltyCard = LoyaltyCard.empty();
        activateDirectly = false;
        init(context);
    }

    /**
     * Replays the stored card after the base attach step. A card passed to setLoyaltyCard while
     * presenter was still null is applied here.
     */
    @Override public void onAttachedToWindow() {
        super.onAttachedToWindow();
        setLoyaltyCard(loyaltyCard, activateDirectly);
    }

    /**
     * Every constructor calls this after setting the defaults, so the child views exist before any
     * showActivationControls call touches them.
     */
    private void init(Context context) {
        inflate(context, R.layout.layout_loyalty_activation_sheet, this);

        activationTitle = findViewById(R.id.activation_title);
        emailButton = findViewById(R.id.activation_email);
        smsButton = findViewById(R.id.activation_sms);
        noneButton = findViewById(R.id.activation_none);

        emailButton.setOnClickListener(this::onEmailClick);
        smsButton.setOnClickListener(this::onSmsClick);
        noneButton.setOnClickListener(this::onNoneClick);
    }

    @Override public LoyaltyActivationSheetPresenter createPresenter() {
        return lazyPresenter.get();
    }

    public void onSmsClick(View v) {
        getPresenter().activateSms(loyaltyCard, activateDirectly);
    }

    void onEmailClick(View v) {
        getPresenter().activateEmail(loyaltyCard, activateDirectly);
    }

    void onNoneClick(View v) {
        getPresenter().activateNoConfirm(loyaltyCard);
    }

    /**
     * Stores the card and flag for later taps and for the replay on attach. While presenter is
     * null only the fields change; the presenter sees the card in onAttachedToWindow.
     */
    public void setLoyaltyCard(LoyaltyCard loyaltyCard, boolean activateDirectly) {
        this.loyaltyCard = loyaltyCard;
        this.activateDirectly = activateDirectly;
        if (presenter != null) {
            presenter.updateActivation(loyaltyCard);
        }
    }

    /**
     * Cases 1 to 3 show the title with the email and/or SMS buttons, case 4 shows only the
     * no-confirmation button, and case 5 hides the whole layout. Any other value changes nothing.
     * Example: type 3 keeps the title and the SMS button visible and hides email and none.
     */
    @Override public void showActivationControls(@ActivationType int type) {
        switch (type) {
            case 1:
                activationTitle.setVisibility(View.VISIBLE);
                emailButton.setVisibility(View.VISIBLE);
                smsButton.setVisibility(View.VISIBLE);
                noneButton.setVisibility(View.GONE);
                setVisibility(View.VISIBLE);
                break;
            case 2:
                activationTitle.setVisibility(View.VISIBLE);
                emailButton.setVisibility(View.VISIBLE);
                smsButton.setVisibility(View.GONE);
                noneButton.setVisibility(View.GONE);
                setVisibility(View.VISIBLE);
                break;
            case 3:
                activationTitle.setVisibility(View.VISIBLE);
                emailButton.setVisibility(View.GONE);
                smsButton.setVisibility(View.VISIBLE);
                noneButton.setVisibility(View.GONE);
                setVisibility(View.VISIBLE);
                break;
            case 4:
                activationTitle.setVisibility(View.GONE);
                emailButton.setVisibility(View.GONE);
                smsButton.setVisibility(View.GONE);
                noneButton.setVisibility(View.VISIBLE);
                setVisibility(View.VISIBLE);
                break;
            case 5:
                setVisibility(View.GONE);
                break;
        }
    }

    /**
     * A null message is ignored. The presenter's showActivationError replaces null with a generic
     * text before it gets here.
     */
    @Override public void showActivationError(String errorMessage) {
        if (errorMessage != null) {
            Snackbar.make(this, errorMessage, Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * The dialog can't be cancelled by back or by an outside touch and shows an indeterminate
     * spinner, so it stays up until showProgress(false). Hiding when there is no dialog, or when
     * it isn't showing, does nothing.
     */
    @Override public void showProgress(boolean show) {
        if (show) {
            if (progressDialog == null) {
                MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
                builder.content(R.string.loading);
                builder.cancelable(false);
                builder.canceledOnTouchOutside(false);
                builder.progress(true, 0);
                progressDialog = builder.build();
            }
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        } else if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Delegates to the shared PermissionHelper. The presenter's listener decides what happens
     * after the result.
     */
    @Override
    public void requestSmsPermission(PermissionHelper.SinglePermissionRequestListener callback) {
        getPermissionHelper().requestSmsPermission(callback);
    }
}
