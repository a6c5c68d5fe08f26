/*
 * Opens a screen for picking a delivery time: getIntent packs the list of times and the currently
 * selected id into extras, and onCreate passes those extras unchanged to
 * DeliveryTimeSelectionFragment as its arguments, inside the shared toolbar layout. The activity
 * also builds the checkout Dagger component, which both it and the fragment use to inject
 * themselves.
 */
package com.raldarel.android.senukai.ui.checkout.shipping;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.base.view.BaseToolbarActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.checkout.DeliveryTime;
import com.raldarel.android.senukai.ui.checkout.CheckoutInjection;
import com.raldarel.android.senukai.ui.checkout.DaggerCheckoutInjection_Component;

import ee.krauta.android.app.R;

import java.util.ArrayList;

public class DeliveryTimeSelectionActivity extends BaseToolbarActivity {

  public CheckoutInjection.Component component;

  /**
   * The extra keys here must match the ones DeliveryTimeSelectionFragment reads from its
   * arguments, because the whole extras bundle becomes the fragment's arguments.
   */
  public static Intent getIntent(
      Context context,
      ArrayList<DeliveryTime> times,
      long id
  ) {
    return new Intent(context, DeliveryTimeSelectionActivity.class)
        .putExtra("extra.delivery.times", times)
        .putExtra("extra.selected.id", id);
  }

  @Override public BaseActivityComponent getComponent() {
    // Built once and cached in the field, so repeated calls give every injection the same
    // component.
    if (component == null) {
      component = DaggerCheckoutInjection_Component.builder()
          .applicationComponent(getSenukaiApplication().component())
          .activityModule(new ActivityModule(this))
          .build();
    }

    return component;
  }

  @Override public void injectComponent(BaseActivityComponent component) {
    ((CheckoutInjection.Component) component).inject(this);
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_base_toolbar);
    setTitle(getString(R.string.delivery_time));
    setToolbarNavigationIcon(R.drawable.ic_close);
    // Only on first creation: after recreation the fragment manager restores the existing
    // fragment, and replacing it again would swap the restored one for a fresh instance.
    if (savedInstanceState == null) {
      getSupportFragmentManager()
          .beginTransaction()
          .replace(R.id.container,
              DeliveryTimeSelectionFragment.newInstance(getIntent().getExtras()))
          .commit();
    }
  }
}
