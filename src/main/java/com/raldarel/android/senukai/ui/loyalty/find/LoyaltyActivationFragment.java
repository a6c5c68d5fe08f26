/*
 * Shows the loyalty activation screen in SMS or email mode, chosen when the presenter's init runs
 * with the "extra.activation.type" argument. In SMS mode it starts the Play Services SMS Retriever
 * and registers a receiver that copies a code found in the incoming message into the input; onStop
 * unregisters that receiver. Text changes in the input decide whether confirm is enabled, and
 * pressing confirm hands the current text to the presenter's activateSMS.
 */
package com.raldarel.android.senukai.ui.loyalty.find;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.raldarel.android.senukai.base.view.BaseMvpFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.ui.loyalty.LoyaltyInjection;

import dagger.Lazy;

import ee.krauta.android.app.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import timber.log.Timber;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.google.android.gms.auth.api.phone.SmsRetriever;

public class LoyaltyActivationFragment extends BaseMvpFragment<LoyaltyActivationView, LoyaltyActivationPresenter> implements LoyaltyActivationView {
    public Button confirmButton;

    public View smsActivationContainer;
    public View emailActivationContainer;

    public EditText input;
    public Lazy<LoyaltyActivationPresenter> presenterLazy;

    /**
     * Created with the fragment and reused for every register and unregister, so
     * unregisterReceiver gets the same instance that was registered.
     */
    public final LoyaltyActivationSmsReceiver smsReceiver = new LoyaltyActivationSmsReceiver();

    public class LoyaltyActivationSmsReceiver extends BroadcastReceiver {
        private LoyaltyActivationSmsReceiver() {
        }

        /** Takes the first number surrounded by spaces in the message text. */
        @Nullable
        private String parseCode(@Nullable String message) {
            if (message == null) {
                return null;
            }
            // group(0) includes the surrounding spaces, hence the trim. "Your code is 4821 ."
            // yields "4821". "code:4821" gives null, and so does a number at the very start or end
            // of the text with no other match.
            Matcher matcher = Pattern.compile("( \\d+ )").matcher(message);
            if (!matcher.find()) {
                return null;
            }
            return matcher.group(0).trim();
        }

        @Override // android.content.BroadcastReceiver
        public void onReceive(Context context, Intent intent) {
            // Other broadcasts are ignored. Only a successful retrieval is parsed, and a message
            // without a code leaves the input untouched.
            if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED".equals(intent.getAction())) {
                Bundle extras = intent.getExtras();
                if (((Status) extras.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS")).getStatusCode() == CommonStatusCodes.SUCCESS) {
                    String code = parseCode((String) extras.get("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE"));
                    if (code != null) {
                        // Setting the text fires the text-change subscription, so confirm becomes
                        // enabled just as if the code had been typed.
                        LoyaltyActivationFragment.this.input.setText(code);
                    }
                }
            }
        }
    }

    public static Bundle createBundleArguments(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("extra.activation.type", type);
        return bundle;
    }

    /**
     * The type goes into the arguments rather than a field, so it survives the system recreating
     * the fragment.
     */
    public static LoyaltyActivationFragment newInstance(String type) {
        LoyaltyActivationFragment loyaltyActivationFragment = new LoyaltyActivationFragment();
        loyaltyActivationFragment.setArguments(createBundleArguments(type));
        return loyaltyActivationFragment;
    }

    /**
     * Called from showActivationSms. Any exception is printed and swallowed, leaving the input to
     * be filled in by hand.
     */
    private void registerSmsReceiver() {
        try {
            Context context = getContext();
            // start SMS retrieval, then listen for the retrieved message
            SmsRetriever.getClient(context).startSmsRetriever();
            getActivity().registerReceiver(this.smsReceiver, new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void unregisterSmsReceiver() {
        try {
            // onStop also calls this in email mode, when nothing was registered;
            // unregisterReceiver then throws IllegalArgumentException, which is caught here.
            getActivity().unregisterReceiver(this.smsReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // com.raldarel.android.senukai.ui.loyalty.find.LoyaltyActivationView
    public void close() {
        getActivity().finish();
    }

    @Override
    public void injectComponent(BaseActivityComponent baseActivityComponent) {
        ((LoyaltyInjection.Component) baseActivityComponent).inject(this);
    }

    @Override // androidx.fragment.app.Fragment
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing or null type falls back to "email", so newInstance(null) starts in email
            // mode. With no arguments at all, init is not called.
            this.presenter.init(arguments.getString("extra.activation.type", "email"));
        }
    }

    @Override // androidx.fragment.app.Fragment
    @Nullable
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_loyalty_activation, viewGroup, false);
        this.smsActivationContainer = view.findViewById(R.id.sms_activation_container);
        this.emailActivationContainer = view.findViewById(R.id.email_activation_container);
        this.input = view.findViewById(R.id.input);
        this.confirmButton = view.findViewById(R.id.confirm);
        return view;
    }

    @Override // androidx.fragment.app.Fragment
    public void onStop() {
        super.onStop();
        unregisterSmsReceiver();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // textChanges emits the current text when subscribed, so confirm is disabled for an empty
        // field before anything is typed.
        this.presenter.addSubscription(RxTextView.textChanges(this.input).subscribe(
                sequence -> this.presenter.inputChange(sequence),
                throwable -> Timber.e(throwable, throwable.getMessage())));
        // Reads the input at click time, so a code filled in by the SMS receiver is sent the same
        // way as a typed one.
        this.confirmButton.setOnClickListener(v -> this.presenter.activateSMS(this.input.getText().toString()));
    }

    @Override // com.raldarel.android.senukai.ui.loyalty.find.LoyaltyActivationView
    public void setConfirmEnabled(boolean enabled) {
        this.confirmButton.setEnabled(enabled);
    }

    @Override // com.raldarel.android.senukai.ui.loyalty.find.LoyaltyActivationView
    public void showActivationEmail() {
        // Exactly one container is shown.
        this.smsActivationContainer.setVisibility(View.GONE);
        this.emailActivationContainer.setVisibility(View.VISIBLE);
    }

    @Override // com.raldarel.android.senukai.ui.loyalty.find.LoyaltyActivationView
    public void showActivationSms() {
        this.smsActivationContainer.setVisibility(View.VISIBLE);
        this.emailActivationContainer.setVisibility(View.GONE);
        // Only SMS mode starts retrieval and registers the receiver.
        registerSmsReceiver();
    }

    @Override
    public LoyaltyActivationPresenter createPresenter() {
        return this.presenterLazy.get();
    }
}
