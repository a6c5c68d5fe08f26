/*
 * Hosts PaymentMethodSelectionFragment on a toolbar screen with a close icon, passing along the
 * payment methods it was started with. createIntent stores the list under "extra.payment.methods",
 * and onCreate hands the whole extras bundle to the fragment, which reads the same key.
 */
package com.raldarel.android.senukai.ui.checkout.payment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.raldarel.android.senukai.base.view.BaseToolbarActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.checkout.PaymentMethod;
import com.raldarel.android.senukai.ui.checkout.CheckoutInjection;
import com.raldarel.android.senukai.ui.checkout.DaggerCheckoutInjection_Component;

import ee.krauta.android.app.R;

import java.util.ArrayList;

public class PaymentMethodSelectionActivity extends BaseToolbarActivity {

    public CheckoutInjection.Component checkoutComponent;

    public static Intent createIntent(Context context, ArrayList<PaymentMethod> paymentMethods) {
        return new Intent(context, PaymentMethodSelectionActivity.class)
                .putExtra("extra.payment.methods", paymentMethods);
    }

    @Override
    public BaseActivityComponent getComponent() {
        // Built on first request and cached, so injection and any later caller share one checkout
        // component tied to this activity.
        if (checkoutComponent == null) {
            checkoutComponent = DaggerCheckoutInjection_Component.builder()
                    .applicationComponent(getSenukaiApplication().component())
                    .activityModule(new ActivityModule(this))
                    .build();
        }
        return checkoutComponent;
    }

    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((CheckoutInjection.Component) component).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_selection);
        setTitle(getString(R.string.title_payment_method));
        setToolbarNavigationIcon(R.drawable.ic_close);
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container,
                            PaymentMethodSelectionFragment.newInstance(getIntent().getExtras()))
                    .commit();
        }
    }
}
