/*
 * Hosts the bank link picker. getIntent packs the payment methods and the preselected id into
 * extras, and onCreate forwards those extras unchanged to a BankLinkSelectionFragment.
 * getComponent supplies the checkout component that this activity and its fragment inject from.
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

public class BankLinkSelectionActivity
    extends BaseToolbarActivity {

  public CheckoutInjection.Component checkoutComponent;

  /**
   * These extra keys must match the ones BankLinkSelectionFragment reads in
   * onNewViewStateInstance.
   */
  public static Intent getIntent(Context context, ArrayList<PaymentMethod> paymentMethods, long selectedId) {
    return new Intent(context, BankLinkSelectionActivity.class)
        .putExtra("extra.bank.links", paymentMethods)
        .putExtra("extra.selected.id", selectedId);
  }

  @Override
  public BaseActivityComponent getComponent() {
    // Built once and kept, so repeated calls return the same component and its scoped objects.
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
    setTitle(getString(R.string.bank_link));
    setToolbarNavigationIcon(R.drawable.ic_close);
    // On recreation the fragment manager restores the existing fragment, so adding it again would
    // stack a second copy.
    if (savedInstanceState == null) {
      // getIntent() here is the inherited launch intent, not the static factory above.
      getSupportFragmentManager().beginTransaction()
          .replace(R.id.container, BankLinkSelectionFragment.newInstance(getIntent().getExtras()))
          .commit();
    }
  }
}
