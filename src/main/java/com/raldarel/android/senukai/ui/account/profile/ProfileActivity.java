/*
 * Hosts the profile screen. The activity lazily builds and caches its account injection component,
 * injects itself through it, and on a fresh start puts a new ProfileFragment into the container of
 * the shared list layout under the user data title.
 */
package com.raldarel.android.senukai.ui.account.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.raldarel.android.senukai.base.view.BaseToolbarActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.ui.account.AccountInjection;
import com.raldarel.android.senukai.ui.account.DaggerAccountInjection_Component;

import ee.krauta.android.app.R;

public class ProfileActivity extends BaseToolbarActivity {
  public AccountInjection.Component component;

  public static Intent getIntent(Context context) {
    return new Intent(context, ProfileActivity.class);
  }

  @Override
  public BaseActivityComponent getComponent() {
    // Created once per activity instance and reused, so the activity and its fragments share this
    // component.
    if (component == null) {
      component =
          DaggerAccountInjection_Component.builder()
              .applicationComponent(getSenukaiApplication().component())
              .activityModule(new ActivityModule(this))
              .build();
    }
    return component;
  }

  @Override
  public void injectComponent(BaseActivityComponent component) {
    ((AccountInjection.Component) component).inject(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_lists);
    setTitle(getString(R.string.user_data));
    // Skipped after recreation because the fragment manager restores the fragment already there; a
    // second replace would drop that restored fragment.
    if (savedInstanceState == null) {
      getSupportFragmentManager()
          .beginTransaction()
          .replace(R.id.container, ProfileFragment.newInstance())
          .commit();
    }
  }
}
