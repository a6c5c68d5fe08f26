/*
 * Hosts the address form screen. It shows a toolbar with a close icon, places the form fragment in
 * its container and passes the launching intent's extras to that fragment as arguments. It also
 * builds and caches the Dagger component that both it and the fragment inject from.
 */
package com.raldarel.android.senukai.ui.address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.raldarel.android.senukai.base.view.BaseToolbarActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;

import ee.krauta.android.app.R;

public class AddressCreationActivity extends BaseToolbarActivity {
  public AddressInjection.Component component;

  /**
   * Sets only the title, so the fragment later reads the address type as its default of 0.
   */
  public static Intent getIntent(Context context, String title) {
    return new Intent(context, AddressCreationActivity.class)
        .putExtra("extra.title", title);
  }

  public static Intent getIntent(Context context, int type, String title) {
    return new Intent(context, AddressCreationActivity.class)
        .putExtra("extra.address.type", type)
        .putExtra("extra.title", title);
  }

  @Override public void injectComponent(BaseActivityComponent component) {
    ((AddressInjection.Component) component).inject(this);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_address_creation);
    setToolbarNavigationIcon(R.drawable.ic_close);

    // On recreation the fragment manager restores the existing fragment, so adding another here
    // would stack a duplicate form.
    if (savedInstanceState == null) {
      getSupportFragmentManager()
          .beginTransaction()
          .replace(R.id.container, AddressCreationFragment.newInstance(getIntent().getExtras()))
          .commit();
    }
  }

  @Override public AddressInjection.Component getComponent() {
    // Built on the first request and reused after that, so the activity and its fragment share one
    // component.
    if (component == null) {
      component = DaggerAddressInjection_Component.builder()
                      .applicationComponent(getSenukaiApplication().component())
                      .activityModule(new ActivityModule(this))
                      .build();
    }
    return component;
  }
}
